/*
 * Adapts a NetworkSession reply to a BinCallback. On success it forwards the JSON reply, and on
 * failure only the throwable's message, each with the tag fixed at construction.
 */
package app.checkout;

import org.json.JSONObject;

import app.checkout.core.listeners.BinCallback;

/**
 * Passes the reply (or the error's message) to the caller's callback with its tag.
 */
public class BinDetailsResponseCallback implements NetworkSession.ResponseCallback {
    public final NetworkSession session;
    public final BinCallback callback;
    public final String tag;

    public BinDetailsResponseCallback(NetworkSession session, BinCallback callback, String tag) {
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
        // getMessage() can return null, so message may arrive as null.
        callback.onFailure(throwable.getMessage(), tag);
    }
}
