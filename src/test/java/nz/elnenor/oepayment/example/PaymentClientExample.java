/*
 * Runs each PaymentService operation once against a running service. It creates two NZD payments
 * for one merchant and account, and reads the first one back. It then marks the second COMPLETED,
 * searches, and asks for the account's unsettled total. Finally it reads an unknown id to show
 * RecordNotFoundException. PaymentClientTest reuses context() and payment(), so a change to either
 * also changes what the tests exercise.
 */
package nz.elnenor.oepayment.example;

import java.time.LocalDateTime;

import nz.elnenor.oepayment.api.PaymentService;
import nz.elnenor.oepayment.model.Payment;
import nz.elnenor.oepayment.model.PaymentSearchCriteria;
import nz.elnenor.oepayment.model.State;
import nz.elnenor.oepayment.web.client.PaymentClient;
import nz.elnenor.shared.models.enums.Currency;
import nz.elnenor.shared.models.searching.PaginatedSearchResults;
import nz.elnenor.web.shared.exception.RecordNotFoundException;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

/**
 * Uses PaymentClient as an application does. The payment.service.url, payment.service.auth and
 * payment.service.partner properties are read from system properties.
 */
public class PaymentClientExample {

    /** Wires PaymentClient; a missing payment.service.* property stops the context. */
    public static AnnotationConfigApplicationContext context() {
        // PropertySourcesPlaceholderConfigurer resolves the payment.service.* placeholders from
        // system properties. This method is static and public so a test can set those properties
        // first and then build the same context.
        return new AnnotationConfigApplicationContext(PaymentClient.class, PropertySourcesPlaceholderConfigurer.class);
    }

    public static void main(String[] args) throws RecordNotFoundException {
        // Try-with-resources closes the Spring context when main ends, even if a call throws.
        try (AnnotationConfigApplicationContext context = context()) {
            PaymentService service = context.getBean(PaymentService.class);
            LocalDateTime now = LocalDateTime.now();
            Payment first = service.createPayment(payment("merchant-1", "account-1", State.COMPLETED, now, 1500));
            Payment second = service.createPayment(payment("merchant-1", "account-1", State.NEW, now, 2500));
            System.out.println("created: " + first.getId() + ", " + second.getId());
            System.out.println("read: amount " + service.getPayment(first.getId()).getAmount());

            second.setStatus(State.COMPLETED);
            System.out.println("updated: status " + service.updatePayment(second).getStatus());

            // The window starts an hour before now, so both new payments fall inside it, and after
            // the update above both are COMPLETED. The service may already hold older matches, so
            // limit 10 caps only the page: with 12 matches, the output reads "10 of 12".
            PaginatedSearchResults<Payment> found = service.searchPayment(new PaymentSearchCriteria()
                    .withMerchantId("merchant-1").withStatus(State.COMPLETED)
                    .withFromCreationTime(now.minusHours(1)).withLimit(10));
            System.out.println("search: " + found.getResults().size() + " of " + found.getTotalResults());
            System.out.println("unsettled total of account-1: "
                    + service.getTotalUnsettledPaymentAmountForMerchant("account-1"));
            try {
                service.getPayment("no-such-id");
            } catch (RecordNotFoundException e) {
                System.out.println("unknown id: " + e);
            }
        }
    }

    /**
     * Sets only the fields the example and tests rely on, always in NZD. The id stays null.
     */
    public static Payment payment(String merchantId, String oeaccountId, State status, LocalDateTime creationTime,
            int amount) {
        Payment payment = new Payment();
        payment.setMerchantId(merchantId);
        payment.setOeaccountId(oeaccountId);
        payment.setStatus(status);
        payment.setCreationTime(creationTime);
        payment.setAmount(amount);
        payment.setCurrency(Currency.NZD);
        return payment;
    }
}
