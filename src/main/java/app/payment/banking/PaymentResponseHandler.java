package app.payment.banking;

import app.checkout.core.responses.PaymentError;
import app.checkout.core.responses.PaymentSuccess;

/**
 * Receives a payment reply: success, a payment error, or a request that failed (with the caller's
 * extra passed back).
 */
public interface PaymentResponseHandler {
    void onPaymentSuccess(PaymentSuccess success, String extra);

    void onPaymentError(PaymentError error, String extra);

    void onRequestFailed(String message, String extra);
}
