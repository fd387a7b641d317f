/*
 * Receives the string body of a request sent through NetworkSession, records and logs its timing
 * and content, then parses it as JSON. A parsed reply goes to the callback through the session's
 * handler. A reply carrying an error key, or one that fails to parse, goes to handleError, which
 * checks for 401 and then calls NetworkSession.deliverError. The url, params and requestId fields
 * are used only in the logs and in the error-key exemption.
 */
package app.checkout;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkout.core.utils.SdkLogger;

/**
 * Listener for POST request responses.
 */
public class PostResponseListener implements Response.Listener {
    public final String url;
    public final Map params;
    public final int requestId;
    public final NetworkSession.ResponseCallback listener;
    public final NetworkSession session;

    /**
     * Constructor for PostResponseListener.
     * 
     * @param volleySession - Volley session
     * @param url - URL string
     * @param params - Parameters
     * @param requestId - Request ID
     * @param responseCallback - Response callback
     */
    public PostResponseListener(
            NetworkSession volleySession, 
            String url, 
            Map params, 
            int requestId, 
            NetworkSession.ResponseCallback responseCallback) {
        this.session = volleySession;
        this.url = url;
        this.params = params;
        this.requestId = requestId;
        this.listener = responseCallback;
    }

    /**
     * Handles error responses.
     * 
     * @param message - Error message
     * @param throwable - Error throwable
     */
    public void handleError(String message, Throwable throwable) {
        if (SdkBuildConfig.DEBUG) {
            throwable.getMessage();
        }
        
        // A 401 is detected by substring in the message text rather than by a status code, so any
        // message containing 401 counts.
        if (message.contains("401")) {
            // debugFlag is final false, so the else branch is the one that runs.
            if (Constants.debugFlag) {
                if (!session.ignoreNextUnauthorized) {
                    session.clearSession();
                } else {
                    session.ignoreNextUnauthorized = false;
                }
            } else {
                session.clearSession();
                // Unlike PostErrorListener, this path also cancels queued requests tagged q, after
                // the session is cleared.
                RequestQueue requestQueue = session.requestQueue;
                if (requestQueue != null) {
                    // Cancel all pending requests tagged "q"
                    requestQueue.cancelAll("q");
                }
            }
        }
        
        NetworkSession.deliverError(session, listener, throwable);
    }

    /**
     * Handles successful responses.
     * 
     * @param response - Response object
     */
    @Override
    public void onResponse(Object response) {
        String responseString = (String) response;
        
        // Log response
        session.responseTime = System.currentTimeMillis() - session.requestStartTime;
        // The elapsed time is measured against the session's single requestStartTime field and
        // stored back on the session.
        SdkLogger.info("Difference ", 
                new StringBuilder("URL=")
                        .append(url)
                        .append("Time=")
                        .append(session.responseTime)
                        .toString());
        SdkLogger.debug("PayUMoneySdk", 
                "SdkSession.postFetch.onSuccess: " + url + " " + params + " " + requestId + ": " + responseString);

        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // Any reply with an error key is treated as a failure, except replies from
            // postBackParamIcp.do, which reach the callback even with that key.
            if (jsonObject.has("error") && !url.contains("/payment/postBackParamIcp.do")) {
                handleError(jsonObject.getString("error"), new Throwable(jsonObject.getString("error")));
                // The session is cleared after handleError for every error reply, even when the
                // message contains no 401.
                session.clearSession();
            } else {
                // Delivery is posted to session.handler, so the callback runs on that handler's
                // looper.
                session.handler.post(new DeliverResponseRunnable(session, listener, jsonObject));
            }
        } catch (JSONException e) {
            // A body that is not valid JSON takes the same error path, using the parser's message.
            handleError(e.getMessage(), e);
        }
    }
}
