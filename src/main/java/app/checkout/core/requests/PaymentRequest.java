package app.checkout.core.requests;

import app.checkout.core.listeners.PaymentParams;

/**
 * One payment to start: its parameters.
 */
public class PaymentRequest {
    public PaymentParams paymentParams;
}
