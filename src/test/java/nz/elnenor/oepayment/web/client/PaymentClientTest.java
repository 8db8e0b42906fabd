/*
 * Tests PaymentClient end to end over HTTP. It starts PaymentServiceStub on a free port, points
 * the payment.service.* system properties at it and builds the same Spring context as
 * PaymentClientExample, so the bean under test is the one an application would get. The properties
 * must be set before the context is built. All tests share one server and one in-memory store, so
 * each test uses its own merchant and account ids to keep its data apart from the others.
 */
package nz.elnenor.oepayment.web.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import com.sun.net.httpserver.HttpServer;

import nz.elnenor.oepayment.api.PaymentService;
import nz.elnenor.oepayment.example.PaymentClientExample;
import nz.elnenor.oepayment.model.Bank;
import nz.elnenor.oepayment.model.PayerIdType;
import nz.elnenor.oepayment.model.Payment;
import nz.elnenor.oepayment.model.PaymentSearchCriteria;
import nz.elnenor.oepayment.model.RatePlan;
import nz.elnenor.oepayment.model.State;
import nz.elnenor.oepayment.stub.PaymentServiceStub;
import nz.elnenor.shared.models.enums.Currency;
import nz.elnenor.shared.models.searching.PaginatedSearchResults;
import nz.elnenor.web.shared.exception.RecordNotFoundException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class PaymentClientTest {

    /**
     * The non-zero fraction of a second lets the create test check that the creation time keeps
     * its sub-second part through JSON and back.
     */
    private static final LocalDateTime T0 = LocalDateTime.of(2026, 3, 4, 5, 6, 7, 800_000_000);

    private static HttpServer server;
    private static AnnotationConfigApplicationContext context;
    private static PaymentService service;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 makes the server pick a free port. That port is read back from the server address
        // to form the service URL.
        server = PaymentServiceStub.start(0);
        System.setProperty("payment.service.url", "http://localhost:" + server.getAddress().getPort() + "/payments");
        System.setProperty("payment.service.auth", "test-auth");
        System.setProperty("payment.service.partner", "test-partner");
        context = PaymentClientExample.context();
        service = context.getBean(PaymentService.class);
    }

    @AfterAll
    static void stop() {
        context.close();
        server.stop(0);
    }

    private static Payment create(String merchantId, String oeaccountId, State status, LocalDateTime creationTime,
            int amount) {
        return service.createPayment(PaymentClientExample.payment(merchantId, oeaccountId, status, creationTime, amount));
    }

    @Test
    void createdPaymentIsGivenAnIdAndReadsBack() throws RecordNotFoundException {
        // Sets the enum fields that payment() leaves null, so the read below checks that each one
        // survives the round trip.
        Payment payment = PaymentClientExample.payment("merchant-create", "account-create", State.SUBMITTED, T0, 1234);
        payment.setBankId(Bank.ASB);
        payment.setRatePlan(RatePlan.DP);
        payment.setPayerIdType(PayerIdType.MOBILE);

        String id = service.createPayment(payment).getId();
        assertNotNull(id);
        Payment read = service.getPayment(id);
        assertEquals(T0, read.getCreationTime());
        assertEquals(Bank.ASB, read.getBankId());
        assertEquals(RatePlan.DP, read.getRatePlan());
        assertEquals(State.SUBMITTED, read.getStatus());
        assertEquals(PayerIdType.MOBILE, read.getPayerIdType());
        assertEquals(Currency.NZD, read.getCurrency());
        assertEquals(1234, read.getAmount());
    }

    @Test
    void getOfUnknownIdThrowsRecordNotFound() {
        assertThrows(RecordNotFoundException.class, () -> service.getPayment("no-such-payment"));
    }

    @Test
    void updateIsStoredAndUnknownIdThrowsRecordNotFound() throws RecordNotFoundException {
        Payment payment = create("merchant-update", "account-update", State.NEW, T0, 100);
        payment.setStatus(State.FAILED);
        payment.setAmount(200);
        service.updatePayment(payment);

        Payment read = service.getPayment(payment.getId());
        assertEquals(State.FAILED, read.getStatus());
        assertEquals(200, read.getAmount());
        // The client never sets this field, so a non-null value shows that the update went through
        // the service side.
        assertNotNull(read.getModificationTime());

        // Only the id changes, so the same body now points at a payment that does not exist. The
        // PUT must then fail with RecordNotFoundException instead of creating a record.
        payment.setId("no-such-payment");
        assertThrows(RecordNotFoundException.class, () -> service.updatePayment(payment));
    }

    @Test
    void searchReturnsOnlyMatchesAndCutsThePage() {
        // The merchant id holds characters that must be encoded in the query.
        String merchant = "merchant a&b+c";
        // Of the seven payments below, only those at T0+1h, T0+3h and T0+2h are COMPLETED, belong
        // to this merchant and fall in the window. The NEW one, the one at T0+4h, the one at T0
        // and the one of the other merchant are each excluded by a different criterion.
        Payment first = create(merchant, "a", State.COMPLETED, T0.plusHours(1), 1);
        Payment second = create(merchant, "a", State.COMPLETED, T0.plusHours(3), 1);
        Payment third = create(merchant, "a", State.COMPLETED, T0.plusHours(2), 1);
        create(merchant, "a", State.NEW, T0.plusHours(2), 1);
        create(merchant, "a", State.COMPLETED, T0.plusHours(4), 1);
        create(merchant, "a", State.COMPLETED, T0, 1);
        create("other merchant", "b", State.COMPLETED, T0.plusHours(2), 1);

        PaymentSearchCriteria criteria = new PaymentSearchCriteria().withMerchantId(merchant)
                .withStatus(State.COMPLETED).withFromCreationTime(T0.plusHours(1)).withToCreationTime(T0.plusHours(3));
        PaginatedSearchResults<Payment> all = service.searchPayment(criteria);
        // Results are ordered by creation time, +1h, +2h, +3h, so the expected list is first,
        // third, second. The first and second payments sit exactly on the from and to bounds,
        // which shows that both ends are inclusive.
        assertEquals(List.of(first.getId(), third.getId(), second.getId()), ids(all));
        assertEquals(3, all.getTotalResults());

        // Offset "1" with limit 1 skips the first match and keeps one, which is third. The total
        // still counts all three matches, not just the page.
        PaginatedSearchResults<Payment> page = service.searchPayment(criteria.withOffset("1").withLimit(1));
        assertEquals(List.of(third.getId()), ids(page));
        assertEquals(3, page.getTotalResults());
    }

    private static List<String> ids(PaginatedSearchResults<Payment> results) {
        return results.getResults().stream().map(Payment::getId).collect(Collectors.toList());
    }

    @Test
    void unsettledTotalSumsOnlyTheAccountsCompletedUnsettledPayments() throws RecordNotFoundException {
        // Only 100 + 250 = 350 should count. The NEW 400, the 800 on another account and the 1600
        // settled by the update below are each left out.
        create("merchant-total", "account-total", State.COMPLETED, T0, 100);
        create("merchant-total", "account-total", State.COMPLETED, T0, 250);
        create("merchant-total", "account-total", State.NEW, T0, 400);
        create("merchant-total", "other-account", State.COMPLETED, T0, 800);
        Payment settled = create("merchant-total", "account-total", State.COMPLETED, T0, 1600);
        settled.setActualSettlementDate(T0.plusDays(1));
        service.updatePayment(settled);

        assertEquals(350L, service.getTotalUnsettledPaymentAmountForMerchant("account-total"));
    }
}
