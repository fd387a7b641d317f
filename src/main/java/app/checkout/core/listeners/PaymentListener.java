package app.checkout.core.listeners;

public interface PaymentListener {
    /** The payment was not made; message says why. */
    void onPaymentFailure(String message, String tag);
}
