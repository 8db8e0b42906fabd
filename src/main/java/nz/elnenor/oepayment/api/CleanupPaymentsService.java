package nz.elnenor.oepayment.api;

/**
 * Service to check for payments that were created or left submitted but are not terminated and clean them up
 *
 */
public interface CleanupPaymentsService {
    /**
     * cleanup the payments that meet the requirements
     */
    public void cleanupPayments() throws InterruptedException;
}
