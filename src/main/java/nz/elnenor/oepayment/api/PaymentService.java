package nz.elnenor.oepayment.api;

import nz.elnenor.oepayment.model.Payment;
import nz.elnenor.oepayment.model.PaymentSearchCriteria;
import nz.elnenor.shared.models.searching.PaginatedSearchResults;
import nz.elnenor.web.shared.exception.RecordNotFoundException;

/**
 * Service for managing payments.
 *
 */
public interface PaymentService {

    /**
     * Fetches a payment by its ID.
     *
     * @param paymentId Identifier for the payment.
     * @return the payment that matches provided ID.
     * @throws RecordNotFoundException if the payment cannot be found.
     */
    Payment getPayment(String paymentId) throws RecordNotFoundException;

   
    /**
     * Unlike updatePayment, creating declares no RecordNotFoundException, so callers handle no
     * not-found case here.
     */
    Payment createPayment(Payment payment);

   
    /**
     * Declares RecordNotFoundException, so every caller must handle the case where the payment to
     * update cannot be found, whether by catching it or by propagating it.
     */
    Payment updatePayment(Payment payment) throws RecordNotFoundException;

    /**
     * Lists all the payments according to the search criteria
     *
     * @param searchCriteria the search criteria.
     * @return the paginated search results of {@link Payment}s.
     */
    PaginatedSearchResults<Payment> searchPayment(PaymentSearchCriteria searchCriteria);

    /**
     * Gets the total amount of unsettled payments for a merchant.
     *
     * @param merchantId the merchant identifier.
     * @return the total unsettled payment amount.
     */
    Object getTotalUnsettledPaymentAmountForMerchant(String merchantId);

}
