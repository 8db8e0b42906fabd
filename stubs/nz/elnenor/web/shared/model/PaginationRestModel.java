// Stand-in for the maker's shared library, which no registry serves: only what this project uses.
package nz.elnenor.web.shared.model;

import java.util.ArrayList;
import java.util.List;

import nz.elnenor.shared.models.searching.PaginatedSearchResults;

/**
 * JSON body of one page of a search: its entities, the total number of matches, the offset of the
 * page and, when more matches follow, the link of the next page.
 */
public class PaginationRestModel<T> {

    private final List<T> entities = new ArrayList<>();
    private long total;
    private int offset;
    private String next;

    public PaginationRestModel() {
    }

    /**
     * @param urlPattern the link of a page, with "{offset}" where its offset goes.
     */
    public PaginationRestModel(PaginatedSearchResults<T> searchResults, String urlPattern) {
        entities.addAll(searchResults.getResults());
        total = searchResults.getTotalResults();
        offset = searchResults.getOffset();
        int nextOffset = offset + entities.size();
        if (nextOffset < total) {
            next = urlPattern.replace("{offset}", String.valueOf(nextOffset));
        }
    }

    public List<T> getEntities() {
        return entities;
    }

    public void addEntities(List<T> entities) {
        this.entities.addAll(entities);
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
