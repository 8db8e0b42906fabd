/*
 * Enumerates the rate plans; toString returns the constructor label, which for OE, DP and ZERO
 * equals name().
 */
package nz.elnenor.oepayment.model;

public enum RatePlan {
    OE("OE"),
    DP("DP"),
    ZERO("ZERO");

    private final String ratePlan;

    RatePlan(String ratePlan) {
        this.ratePlan = ratePlan;
    }

    @Override
    public String toString() {
        return ratePlan;
    }
}
