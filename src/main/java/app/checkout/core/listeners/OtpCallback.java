package app.checkout.core.listeners;

public interface OtpCallback {
    /** The OTP was sent to identifier (phone number or user name). */
    void onSuccess(String identifier, String tag);

    void onFailure(String message, String tag);
}
