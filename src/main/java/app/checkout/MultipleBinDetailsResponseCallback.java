/*
 * Adapts a NetworkSession reply to a MultiBinCallback. On success it forwards the JSON reply, and
 * on failure only the throwable's message, each with the tag fixed at construction.
 */
package app.checkout;

import org.json.JSONObject;

import app.checkout.core.listeners.MultiBinCallback;

/**
 * Passes the reply (or the error's message) to the caller's callback with its tag.
 */
public class MultipleBinDetailsResponseCallback implements NetworkSession.ResponseCallback {
    public final NetworkSession session;
    public final MultiBinCallback callback;
    public final String tag;

    public MultipleBinDetailsResponseCallback(NetworkSession session, MultiBinCallback callback, String tag) {
        this.session = session;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onSuccess(JSONObject response) {
        callback.onSuccess(response, tag);
    }

    @Override
    public void onError(Throwable throwable) {
        // The throwable's type and stack trace are dropped, and one without a message gives null.
        callback.onFailure(throwable.getMessage(), tag);
    }
}
