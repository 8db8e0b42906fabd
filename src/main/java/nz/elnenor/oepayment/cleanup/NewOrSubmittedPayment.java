/*
 * Serializable holder that pairs a payment's creation time and State with its bank payment request
 * id. All three fields start null and change only through their setters.
 */
package nz.elnenor.oepayment.cleanup;

import java.io.Serializable;
import java.time.LocalDateTime;

import nz.elnenor.oepayment.model.State;

public class NewOrSubmittedPayment implements Serializable {

    /**
     * Fixed at 1 so that serialized instances stay readable across builds. Change it only when the
     * field layout changes in an incompatible way.
     */
    private static final long serialVersionUID = 1L;
    private LocalDateTime creationTime;
    private State status;
    private Integer bankPaymentRequestId;

    public LocalDateTime getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(LocalDateTime creationTime) {
        this.creationTime = creationTime;
    }

    public State getStatus() {
        return status;
    }

    public void setStatus(State status) {
        this.status = status;
    }

    public Integer getBankPaymentRequestId() {
        return bankPaymentRequestId;
    }

    public void setBankPaymentRequestId(Integer bankPaymentRequestId) {
        this.bankPaymentRequestId = bankPaymentRequestId;
    }

}
