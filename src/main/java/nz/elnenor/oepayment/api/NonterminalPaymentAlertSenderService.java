package nz.elnenor.oepayment.api;

/**
 * Service to check for payments that are in an invalid status and push out an alert.
 *
 */
public interface NonterminalPaymentAlertSenderService {
    /**
     * Checks and alerts in one call, declaring no checked exception, unlike cleanupPayments.
     */
    public void sendNonterminalAlerts();
}
