/*
 * JPA static metamodel for Payment. Each static field describes one single-valued Payment
 * attribute with its Java type, so Criteria API queries can refer to attributes such as
 * Payment_.merchantId in a type-checked way instead of by string name. The fields are null until
 * the persistence provider fills them when the persistence unit starts, which is why they are
 * volatile and not final. The class is abstract because it is never instantiated.
 */
package nz.elnenor.oepayment.model;

import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nz.elnenor.shared.models.enums.Currency;

/**
 * The annotation binds this metamodel to Payment, so every field's name and type must match a
 * mapped Payment attribute for the provider to populate it.
 */
@StaticMetamodel(Payment.class)
public abstract class Payment_ {

	public static volatile SingularAttribute<Payment, RatePlan> ratePlan;
	public static volatile SingularAttribute<Payment, LocalDateTime> creationTime;
	public static volatile SingularAttribute<Payment, String> payerId;
	public static volatile SingularAttribute<Payment, String> description;
	public static volatile SingularAttribute<Payment, String> merchantOrderId;
	public static volatile SingularAttribute<Payment, String> settlementId;
	public static volatile SingularAttribute<Payment, LocalDateTime> actualSettlementDate;
	public static volatile SingularAttribute<Payment, String> bankPaymentStatus;
	public static volatile SingularAttribute<Payment, String> merchantId;
	public static volatile SingularAttribute<Payment, LocalDateTime> modificationTime;
	public static volatile SingularAttribute<Payment, String> callbackUrl;
	public static volatile SingularAttribute<Payment, Currency> currency;
	public static volatile SingularAttribute<Payment, String> id;
	public static volatile SingularAttribute<Payment, Integer> bankPaymentId;
	public static volatile SingularAttribute<Payment, Integer> amount;
	public static volatile SingularAttribute<Payment, Integer> merchantIdCode;
	public static volatile SingularAttribute<Payment, String> userAgent;
	/**
	 * settlementDate holds only a date (LocalDate), while actualSettlementDate also carries a time
	 * of day.
	 */
	public static volatile SingularAttribute<Payment, LocalDate> settlementDate;
	public static volatile SingularAttribute<Payment, String> oeaccountId;
	public static volatile SingularAttribute<Payment, Bank> bankId;
	public static volatile SingularAttribute<Payment, Integer> transactionFee;
	public static volatile SingularAttribute<Payment, String> userIpAddress;
	public static volatile SingularAttribute<Payment, PayerIdType> payerIdType;
	public static volatile SingularAttribute<Payment, Integer> bankPaymentRequestId;
	public static volatile SingularAttribute<Payment, String> merchantUrl;
	public static volatile SingularAttribute<Payment, State> status;

}
