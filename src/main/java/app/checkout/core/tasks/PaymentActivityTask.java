package app.checkout.core.tasks;

import android.app.Activity;

import app.checkout.core.listeners.PaymentListener;
import app.checkout.core.requests.PaymentRequest;

/**
 * Starts the payment screen for a request. Billing is not rebuilt: no payment screen is opened
 * and the listener is told that the payment was not made.
 */
public class PaymentActivityTask {
    public PaymentActivityTask(PaymentListener paymentListener, PaymentRequest paymentRequest,
                               boolean flag, Activity activity, String tag) {
        paymentListener.onPaymentFailure("Payment not available", tag);
    }
}
