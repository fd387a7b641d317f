/*
 * Wraps one reply and its callback in a Runnable so the success call can be queued, for example on
 * a Handler, and run later on that thread.
 */
package app.checkout;

import org.json.JSONObject;

/**
 * Hands a successful reply to the callback (posted to the session's handler).
 */
public class DeliverResponseRunnable implements Runnable {
    public final NetworkSession session;
    public final NetworkSession.ResponseCallback listener;
    public final JSONObject response;

    public DeliverResponseRunnable(NetworkSession session, NetworkSession.ResponseCallback listener, JSONObject response) {
        this.session = session;
        this.listener = listener;
        this.response = response;
    }

    @Override
    public void run() {
        // A null listener simply drops the reply.
        if (listener != null) {
            listener.onSuccess(response);
        }
    }
}
