/*
 * Handles a failed Volley request. A 401 response clears the NetworkSession, and afterwards the
 * error is always forwarded to the response callback through NetworkSession.deliverError.
 */
package app.checkout;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Listener for POST request errors.
 */
public class PostErrorListener implements Response.ErrorListener {
    public final NetworkSession session;
    public final NetworkSession.ResponseCallback listener;

    /**
     * Constructor for PostErrorListener.
     * 
     * @param volleySession - Volley session
     * @param callback - Response callback
     */
    public PostErrorListener(
            NetworkSession volleySession,
            NetworkSession.ResponseCallback callback) {
        this.session = volleySession;
        this.listener = callback;
    }

    /**
     * Handles error responses.
     * 
     * @param volleyError - Volley error
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (SdkBuildConfig.DEBUG) {
            volleyError.getMessage();
        }
        
        if (volleyError != null) {
            NetworkResponse networkResponse = volleyError.networkResponse;
            // Only errors that carry a network response with HTTP status 401 touch the session;
            // every other error is just forwarded.
            if (networkResponse != null && networkResponse.statusCode == 401) {
                // debugFlag is a final false, so the else branch runs and every 401 clears the
                // session. With the flag on, one 401 arriving while ignoreNextUnauthorized is set
                // would be skipped, and the flag reset.
                if (Constants.debugFlag) {
                    if (!session.ignoreNextUnauthorized) {
                        session.clearSession();
                    } else {
                        session.ignoreNextUnauthorized = false;
                    }
                } else {
                    session.clearSession();
                }
            }
        }
        
        // Runs for every error, 401 or not, after any session clearing.
        NetworkSession.deliverError(session, listener, volleyError);
    }
}
