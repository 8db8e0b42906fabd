// Stand-in for the payment service that PaymentClient talks to, which can't be had here: it holds
// payments in memory and answers on localhost what AbstractRestClient and PaymentClient send.
package nz.elnenor.oepayment.stub;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import nz.elnenor.oepayment.model.Payment;
import nz.elnenor.oepayment.model.PaymentPaginationRestModel;
import nz.elnenor.oepayment.model.PaymentSearchCriteria;
import nz.elnenor.oepayment.model.State;
import nz.elnenor.shared.models.searching.PaginatedSearchResults;

public final class PaymentServiceStub {

    private static final String PATH = "/payments";
    private static final String UNSETTLED = "/unsettledpaymentagg/";

    private final ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    private final Map<String, Payment> payments = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("Payment service stand-in at http://localhost:" + port + PATH);
    }

    /** Starts the stand-in on localhost; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, new PaymentServiceStub()::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String rest = exchange.getRequestURI().getPath().substring(PATH.length());
            if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
                reply(exchange, 401, null);
            } else if (rest.startsWith(UNSETTLED) && method.equals("GET")) {
                reply(exchange, 200, unsettledTotal(rest.substring(UNSETTLED.length())));
            } else if (rest.isEmpty() || rest.equals("/")) {
                if (method.equals("POST")) {
                    reply(exchange, 201, create(mapper.readValue(exchange.getRequestBody(), Payment.class)));
                } else if (method.equals("GET")) {
                    reply(exchange, 200, search(exchange.getRequestURI().getRawQuery()));
                } else {
                    reply(exchange, 405, null);
                }
            } else {
                String id = rest.substring(1);
                if (!payments.containsKey(id)) {
                    reply(exchange, 404, null);
                } else if (method.equals("GET")) {
                    reply(exchange, 200, payments.get(id));
                } else if (method.equals("PUT")) {
                    Payment payment = mapper.readValue(exchange.getRequestBody(), Payment.class);
                    payment.setId(id);
                    payment.setModificationTime(LocalDateTime.now());
                    payments.put(id, payment);
                    reply(exchange, 200, payment);
                } else {
                    reply(exchange, 405, null);
                }
            }
        }
    }

    private void reply(HttpExchange exchange, int status, Object body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] json = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, json.length);
        exchange.getResponseBody().write(json);
    }

    private Payment create(Payment payment) {
        if (payment.getId() == null) {
            payment.setId(UUID.randomUUID().toString());
        }
        if (payment.getCreationTime() == null) {
            payment.setCreationTime(LocalDateTime.now());
        }
        payments.put(payment.getId(), payment);
        return payment;
    }

    private long unsettledTotal(String oeaccountId) {
        return payments.values().stream()
                .filter(p -> oeaccountId.equals(p.getOeaccountId()) && p.getStatus() == State.COMPLETED
                        && p.getActualSettlementDate() == null && p.getAmount() != null)
                .mapToLong(Payment::getAmount).sum();
    }

    private PaymentPaginationRestModel search(String query) {
        Map<String, String> params = new HashMap<>();
        StringBuilder nextPage = new StringBuilder(PATH + "?");
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            String name = URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8);
            params.put(name, nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
            if (!name.equals("offset")) {
                nextPage.append(pair).append('&');
            }
        }
        PaymentSearchCriteria criteria = mapper.convertValue(params, PaymentSearchCriteria.class);
        List<Payment> matches = payments.values().stream().filter(p -> matches(p, criteria))
                .sorted(Comparator.comparing(Payment::getCreationTime,
                        Comparator.nullsFirst(Comparator.naturalOrder())))
                .collect(Collectors.toList());
        int offset = criteria.getOffset() == null ? 0 : Integer.parseInt(criteria.getOffset());
        int end = criteria.getLimit() == null ? matches.size() : Math.min(matches.size(), offset + criteria.getLimit());
        List<Payment> page = offset < end ? matches.subList(offset, end) : List.of();
        return new PaymentPaginationRestModel(new PaginatedSearchResults<>(page, matches.size(), offset),
                nextPage + "offset={offset}");
    }

    private static boolean matches(Payment p, PaymentSearchCriteria c) {
        return equal(c.getBankPaymentRequestId(), p.getBankPaymentRequestId())
                && equal(c.getMerchantId(), p.getMerchantId())
                && equal(c.getMerchantOrderId(), p.getMerchantOrderId())
                && equal(c.getStatus(), p.getStatus())
                && equal(c.getPayerId(), p.getPayerId())
                && equal(c.getMerchantIdCode(), p.getMerchantIdCode())
                && equal(c.getBankPaymentId(), p.getBankPaymentId())
                && equal(c.getBankPaymentStatus(), p.getBankPaymentStatus())
                && equal(c.getAmount(), p.getAmount())
                && equal(c.getRatePlan(), p.getRatePlan())
                && within(p.getCreationTime(), c.getFromCreationTime(), c.getToCreationTime())
                && within(p.getActualSettlementDate(), c.getFromActualSettlementDate(), c.getToActualSettlementDate());
    }

    private static boolean equal(Object wanted, Object actual) {
        return wanted == null || wanted.equals(actual);
    }

    private static boolean within(LocalDateTime time, LocalDateTime from, LocalDateTime to) {
        return (from == null || time != null && !time.isBefore(from)) && (to == null || time != null && !time.isAfter(to));
    }
}
