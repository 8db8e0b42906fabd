// Stand-in for the maker's shared library, which no registry serves: only what this project uses.
package nz.elnenor.shared.models.searching;

import java.util.List;

/**
 * One page of search results, the offset it starts at, and the total number of matches.
 */
public class PaginatedSearchResults<T> {

    private final List<T> results;
    private final long totalResults;
    private final int offset;

    public PaginatedSearchResults(List<T> results, long totalResults, int offset) {
        this.results = results;
        this.totalResults = totalResults;
        this.offset = offset;
    }

    public List<T> getResults() {
        return results;
    }

    public long getTotalResults() {
        return totalResults;
    }

    public int getOffset() {
        return offset;
    }
}
