package nz.elnenor.oepayment.model;

/**
 * Enumeration for payment states. NEW and SUBMITTED are not yet terminated; COMPLETED and FAILED
 * are terminal.
 *
 */
public enum State {

    NEW("NEW"),
    SUBMITTED("SUBMITTED"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED");

    private final String state;

    State(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return state;
    }

}
