/*
 * Enumerates the supported banks; toString returns the label passed to the constructor rather than
 * name().
 */
package nz.elnenor.oepayment.model;

/**
 * Enumeration for banks.
 *
 */
public enum Bank {

    ASB("ASB");

    private final String bank;

    Bank(String bank) {
        this.bank = bank;
    }

    @Override
    public String toString() {
        return bank;
    }

}
