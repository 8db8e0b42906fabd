/*
 * Spring component that fulfils the payment service contract by delegating to the generic REST
 * client base class, which gets its service URL and two header values from configuration
 * properties, plus one hand-written GET for the unsettled total.
 */
package nz.elnenor.oepayment.web.client;

import nz.elnenor.client.shared.rest.AbstractRestClient;
import nz.elnenor.oepayment.api.PaymentService;
import nz.elnenor.oepayment.model.Payment;
import nz.elnenor.oepayment.model.PaymentPaginationRestModel;
import nz.elnenor.oepayment.model.PaymentSearchCriteria;
import nz.elnenor.shared.models.searching.PaginatedSearchResults;
import nz.elnenor.web.shared.exception.RecordNotFoundException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Component;

@Component
public class PaymentClient extends AbstractRestClient<Payment> implements PaymentService {

	@Value("${payment.service.auth}")
	private String headerAuth;

	@Value("${payment.service.partner}")
	private String headerPartner;

	@Value("${payment.service.url}")
	private String serviceUrl;

	@Override
	public Payment getPayment(final String id) throws RecordNotFoundException {
		return getEntity(id);
	}

	@Override
	public Payment createPayment(final Payment payment) {
		return createEntity(payment);
	}

	@Override
	public Payment updatePayment(final Payment payment) throws RecordNotFoundException {
		// The target id is read from the payment itself, so the payload and the path always refer
		// to the same record.
		return updateEntity(payment.getId(), payment);
	}

	protected String getBaseUrl() {
		return serviceUrl;
	}

	protected String getHeaderAuth() {
		return headerAuth;
	}

	protected String getHeaderPartner() {
		return headerPartner;
	}

	@Override
	public PaginatedSearchResults<Payment> searchPayment(PaymentSearchCriteria paymentSearchCriteria) {
		return searchByCriteriaPagination(paymentSearchCriteria, PaymentPaginationRestModel.class, Payment.class);
	}

	@Override
	public Object getTotalUnsettledPaymentAmountForMerchant(final String oeaccountId) {
		// The request carries no body, only the headers from getHeaders().
		final HttpEntity<?> request = new HttpEntity<Object>(getHeaders());
		// The account id is concatenated into the path as given; the body is read as a Long and
		// returned typed as Object, or null when the response has no body.
		final HttpEntity<?> response = restTemplate.exchange(getBaseUrl() + "/unsettledpaymentagg/" + oeaccountId,
				HttpMethod.GET, request, Long.class);
		return response.getBody();
	}

}
