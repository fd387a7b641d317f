package app.checkout.core.utils;

/**
 * A payment reply that could not be read.
 */
public class PaymentException extends Exception {
    public PaymentException(String message) {
        super(message);
    }
}
