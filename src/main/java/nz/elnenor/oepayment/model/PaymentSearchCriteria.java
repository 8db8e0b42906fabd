/*
 * Mutable criteria for payment searches: each field is an optional filter that stays null unless
 * set, and offset and limit control paging. Values are set either through the plain setters or
 * through the with-methods, which call the matching setter and return this, so calls chain, e.g.
 * new PaymentSearchCriteria().withMerchantId(id).withStatus(state).withLimit(20). Nothing here
 * validates ranges or checks that a from-bound precedes its to-bound; how null or one-sided bounds
 * are applied is up to whatever consumes the object.
 */
package nz.elnenor.oepayment.model;

import java.time.LocalDateTime;

/**
 * The model object that holds search criteria for picking up payments.
 *
 */
public class PaymentSearchCriteria {

    private Integer bankPaymentRequestId;
    /**
     * fromCreationTime and toCreationTime form a range over a payment's creationTime, and either
     * end may be left null on its own.
     */
    private LocalDateTime fromCreationTime;
    private LocalDateTime toCreationTime;
    private String merchantId;
    private String merchantOrderId;
    /**
     * These bounds are LocalDateTime to match the actualSettlementDate attribute, not
     * settlementDate, which the metamodel types as LocalDate.
     */
    private LocalDateTime fromActualSettlementDate;
    private LocalDateTime toActualSettlementDate;
    /**
     * Holds a single State, so one search can filter on only one status.
     */
    private State status;
    private String payerId;
    /**
     * The Integer merchantIdCode is kept separate from the String merchantId, mirroring the two
     * distinct attributes on Payment.
     */
    private Integer merchantIdCode;
    private Integer bankPaymentId;
    /**
     * Kept as a raw String, unlike status, which is typed as State.
     */
    private String bankPaymentStatus;
    /**
     * Integer, like Payment's amount attribute; no currency is carried alongside it.
     */
    private Integer amount;
    private RatePlan ratePlan;
    /**
     * offset is a String while limit is an Integer, so the consumer must interpret the offset text
     * itself.
     */
    private String offset;

    /**
     * A null limit means none was set; this class applies no default.
     */
    private Integer limit;

    public Integer getBankPaymentId() {
        return bankPaymentId;
    }

    public void setBankPaymentId(Integer bankPaymentId) {
        this.bankPaymentId = bankPaymentId;
    }

    public LocalDateTime getFromCreationTime() {
        return fromCreationTime;
    }

    public void setFromCreationTime(LocalDateTime fromCreationTime) {
        this.fromCreationTime = fromCreationTime;
    }

    public LocalDateTime getToCreationTime() {
        return toCreationTime;
    }

    public void setToCreationTime(LocalDateTime toCreationTime) {
        this.toCreationTime = toCreationTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public void setMerchantOrderId(String merchantOrderId) {
        this.merchantOrderId = merchantOrderId;
    }

    public LocalDateTime getFromActualSettlementDate() {
        return fromActualSettlementDate;
    }

    public void setFromActualSettlementDate(LocalDateTime fromActualSettlementDate) {
        this.fromActualSettlementDate = fromActualSettlementDate;
    }

    public LocalDateTime getToActualSettlementDate() {
        return toActualSettlementDate;
    }

    public void setToActualSettlementDate(LocalDateTime toActualSettlementDate) {
        this.toActualSettlementDate = toActualSettlementDate;
    }

    public State getStatus() {
        return status;
    }

    public void setStatus(State status) {
        this.status = status;
    }

    public String getPayerId() {
        return payerId;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public Integer getMerchantIdCode() {
        return merchantIdCode;
    }

    public void setMerchantIdCode(Integer merchantIdCode) {
        this.merchantIdCode = merchantIdCode;
    }

    public Integer getBankPaymentRequestId() {
        return bankPaymentRequestId;
    }

    public void setBankPaymentRequestId(Integer bankPaymentRequestId) {
        this.bankPaymentRequestId = bankPaymentRequestId;
    }

    public String getBankPaymentStatus() {
        return bankPaymentStatus;
    }

    public void setBankPaymentStatus(String bankPaymentStatus) {
        this.bankPaymentStatus = bankPaymentStatus;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public RatePlan getRatePlan() {
        return ratePlan;
    }

    public void setRatePlan(RatePlan ratePlan) {
        this.ratePlan = ratePlan;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    /**
     * The fluent setters start here. Each delegates to its plain setter, so any logic later added
     * to a setter also applies to the chained form. Each returns this rather than a copy, so
     * chaining on a shared instance mutates that instance. Every field has a matching with-method.
     */
    public PaymentSearchCriteria withBankPaymentId(Integer bankPaymentId) {
        this.setBankPaymentId(bankPaymentId);
        return this;
    }

    public PaymentSearchCriteria withFromCreationTime(LocalDateTime fromCreationTime) {
        this.setFromCreationTime(fromCreationTime);
        return this;
    }

    public PaymentSearchCriteria withToCreationTime(LocalDateTime toCreationTime) {
        this.setToCreationTime(toCreationTime);
        return this;
    }

    public PaymentSearchCriteria withMerchantId(String merchantId) {
        this.setMerchantId(merchantId);
        return this;
    }

    public PaymentSearchCriteria withMerchantOrderId(String merchantOrderId) {
        this.setMerchantOrderId(merchantOrderId);
        return this;
    }

    public PaymentSearchCriteria withFromActualSettlementDate(LocalDateTime fromActualSettlementDate) {
        this.setFromActualSettlementDate(fromActualSettlementDate);
        return this;
    }

    public PaymentSearchCriteria withToActualSettlementDate(LocalDateTime toActualSettlementDate) {
        this.setToActualSettlementDate(toActualSettlementDate);
        return this;
    }

    public PaymentSearchCriteria withStatus(State status) {
        this.setStatus(status);
        return this;
    }

    public PaymentSearchCriteria withPayerId(String payerId) {
        this.setPayerId(payerId);
        return this;
    }

    public PaymentSearchCriteria withMerchantIdCode(Integer merchantIdCode) {
        this.setMerchantIdCode(merchantIdCode);
        return this;
    }

    /**
     * The paging values are stored unchanged, e.g. withOffset("40").withLimit(20) keeps the string
     * "40" and the integer 20 exactly as given.
     */
    public PaymentSearchCriteria withOffset(String offset) {
        this.setOffset(offset);
        return this;
    }

    public PaymentSearchCriteria withLimit(Integer limit) {
        this.setLimit(limit);
        return this;
    }

    /**
     * These with-methods follow the paging ones but behave the same way; calls may be chained in
     * any order.
     */
    public PaymentSearchCriteria withBankPaymentRequestId(Integer bankPaymentRequestId) {
        this.setBankPaymentRequestId(bankPaymentRequestId);
        return this;
    }

    public PaymentSearchCriteria withBankPaymentStatus(String bankPaymentStatus) {
        this.setBankPaymentStatus(bankPaymentStatus);
        return this;
    }

    public PaymentSearchCriteria withAmount(Integer amount) {
        this.setAmount(amount);
        return this;
    }

    public PaymentSearchCriteria withRatePlan(RatePlan ratePlan) {
        this.setRatePlan(ratePlan);
        return this;
    }

}
