/*
 * Enumerates the kinds of payer identifier; toString returns the lowercase label, so MOBILE prints
 * as mobile, unlike name().
 */
package nz.elnenor.oepayment.model;

/**
 * Enumeration for Payer Id Types.
 *
 */
public enum PayerIdType {

    MOBILE("mobile");

    private final String payerIdType;

    PayerIdType(String payerIdType) {
        this.payerIdType = payerIdType;
    }

    @Override
    public String toString() {
        return payerIdType;
    }

}
