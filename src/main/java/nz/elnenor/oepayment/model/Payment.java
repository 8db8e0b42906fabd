/*
 * Holds one payment as a JPA entity with a getter and setter for each field, no defaults and no
 * checks, so every field stays null until it is set. PaymentClientExample and PaymentClientTest
 * build it, send it through PaymentService and read it back. The in-memory service in
 * PaymentServiceStub reads and writes it as JSON through Jackson, which names the JSON properties
 * after these getters and setters, so renaming an accessor also changes the wire format.
 */
package nz.elnenor.oepayment.model;

import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Entity;
import javax.persistence.Id;

import nz.elnenor.shared.models.enums.Currency;

/**
 * A payment, the JPA entity that Payment_ describes.
 *
 */
@Entity
public class Payment {

    /**
     * PaymentClientExample.payment leaves this null, and callers take the id from what
     * createPayment returns. getPayment and updatePayment then find the payment by this value.
     */
    @Id
    private String id;
    private String merchantId;
    private Integer merchantIdCode;
    private String merchantOrderId;
    private String merchantUrl;
    private String callbackUrl;
    /**
     * This is the key that getTotalUnsettledPaymentAmountForMerchant takes. PaymentClientTest
     * passes an oeaccountId there, not a merchantId, and expects only payments of that account to
     * be counted.
     */
    private String oeaccountId;
    private String description;
    /**
     * Boxed, so it may be null. PaymentClientTest adds amounts of 100 and 250 and expects a long
     * total of 350.
     */
    private Integer amount;
    /**
     * PaymentClientExample.payment always sets NZD here.
     */
    private Currency currency;
    private Integer transactionFee;
    private RatePlan ratePlan;
    /**
     * The setter does not enforce any order of states: PaymentClientTest moves a NEW payment
     * straight to FAILED through updatePayment. Only COMPLETED payments count toward the unsettled
     * total in that test.
     */
    private State status;
    /**
     * Despite its name, this holds a Bank value, not a number or a string key.
     */
    private Bank bankId;
    private Integer bankPaymentRequestId;
    private Integer bankPaymentId;
    private String bankPaymentStatus;
    private String payerId;
    private PayerIdType payerIdType;
    private String userAgent;
    private String userIpAddress;
    /**
     * Search criteria bound this field with fromCreationTime and toCreationTime, both ends
     * included, and search results are ordered by it. PaymentClientTest expects it back equal to
     * what was sent, down to the fraction of a second.
     */
    private LocalDateTime creationTime;
    /**
     * No client code shown here ever sets it. PaymentClientTest expects it to be filled after
     * updatePayment, so the service side supplies it.
     */
    private LocalDateTime modificationTime;
    private String settlementId;
    private LocalDate settlementDate;
    /**
     * This is a LocalDateTime despite the "Date" in its name, unlike settlementDate above, which
     * is a LocalDate. In PaymentClientTest, setting it drops a COMPLETED payment from the
     * unsettled total. Search criteria bound it with fromActualSettlementDate and
     * toActualSettlementDate.
     */
    private LocalDateTime actualSettlementDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getMerchantIdCode() {
        return merchantIdCode;
    }

    public void setMerchantIdCode(Integer merchantIdCode) {
        this.merchantIdCode = merchantIdCode;
    }

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public void setMerchantOrderId(String merchantOrderId) {
        this.merchantOrderId = merchantOrderId;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public void setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getOeaccountId() {
        return oeaccountId;
    }

    public void setOeaccountId(String oeaccountId) {
        this.oeaccountId = oeaccountId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Integer getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(Integer transactionFee) {
        this.transactionFee = transactionFee;
    }

    public RatePlan getRatePlan() {
        return ratePlan;
    }

    public void setRatePlan(RatePlan ratePlan) {
        this.ratePlan = ratePlan;
    }

    public State getStatus() {
        return status;
    }

    public void setStatus(State status) {
        this.status = status;
    }

    public Bank getBankId() {
        return bankId;
    }

    public void setBankId(Bank bankId) {
        this.bankId = bankId;
    }

    public Integer getBankPaymentRequestId() {
        return bankPaymentRequestId;
    }

    public void setBankPaymentRequestId(Integer bankPaymentRequestId) {
        this.bankPaymentRequestId = bankPaymentRequestId;
    }

    public Integer getBankPaymentId() {
        return bankPaymentId;
    }

    public void setBankPaymentId(Integer bankPaymentId) {
        this.bankPaymentId = bankPaymentId;
    }

    public String getBankPaymentStatus() {
        return bankPaymentStatus;
    }

    public void setBankPaymentStatus(String bankPaymentStatus) {
        this.bankPaymentStatus = bankPaymentStatus;
    }

    public String getPayerId() {
        return payerId;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public PayerIdType getPayerIdType() {
        return payerIdType;
    }

    public void setPayerIdType(PayerIdType payerIdType) {
        this.payerIdType = payerIdType;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserIpAddress() {
        return userIpAddress;
    }

    public void setUserIpAddress(String userIpAddress) {
        this.userIpAddress = userIpAddress;
    }

    public LocalDateTime getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(LocalDateTime creationTime) {
        this.creationTime = creationTime;
    }

    public LocalDateTime getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(LocalDateTime modificationTime) {
        this.modificationTime = modificationTime;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public LocalDate getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(LocalDate settlementDate) {
        this.settlementDate = settlementDate;
    }

    public LocalDateTime getActualSettlementDate() {
        return actualSettlementDate;
    }

    public void setActualSettlementDate(LocalDateTime actualSettlementDate) {
        this.actualSettlementDate = actualSettlementDate;
    }

}
