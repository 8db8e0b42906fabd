// Stand-in for the maker's shared library, which no registry serves: only what this project uses.
package nz.elnenor.web.shared.exception;

public class RecordNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public RecordNotFoundException(String message) {
        super(message);
    }
}
