/*
 * Adapts a NetworkSession reply to an OtpCallback. On success it reports the identifier given at
 * construction, and on failure the throwable's message, each with the caller's tag.
 */
package app.checkout;

import org.json.JSONObject;

import app.checkout.core.listeners.OtpCallback;

/**
 * Tells the caller the OTP was sent to identifier (or why not), with its tag.
 */
public class SendOtpResponseCallback implements NetworkSession.ResponseCallback {
    public final NetworkSession session;
    public final String identifier;
    public final OtpCallback callback;
    public final String tag;

    public SendOtpResponseCallback(NetworkSession session, String identifier, OtpCallback callback, String tag) {
        this.session = session;
        this.identifier = identifier;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The reply body is not read; only the identifier stored here goes back.
        callback.onSuccess(identifier, tag);
    }

    @Override
    public void onError(Throwable throwable) {
        // A throwable without a message reaches onFailure as null.
        callback.onFailure(throwable.getMessage(), tag);
    }
}
