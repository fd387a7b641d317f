package app.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.util.Map;

/**
 * The payment SDK's session: one per application, holding the request queue, the session
 * preferences and the flags the checkout reads. Requests go to SdkConfig.serviceUrl; replies are
 * delivered on the main thread.
 */
public class NetworkSession {

    public interface ResponseCallback {
        void onSuccess(JSONObject response);

        void onError(Throwable throwable);
    }

    public static final String SESSION_STATE_KEY = "session_state";
    public static final String ACCESS_TOKEN_KEY = "access_token";
    private static final String PREFS_NAME = "payment_sdk_session";

    private static NetworkSession instance;

    public final SharedPreferences preferences;
    public final RequestQueue requestQueue;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ResponseParser responseParser = new ResponseParser();
    public boolean sdkEnabled;
    public boolean autoReadEnabled;
    public boolean oneTapEnabled;
    public boolean ignoreNextUnauthorized;
    public long requestStartTime;
    public long responseTime;

    private NetworkSession(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.requestQueue = Volley.newRequestQueue(context);
    }

    public static synchronized NetworkSession getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkSession(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Sends a request for path (method 0 GET, 1 POST) with params as its form body, tagged "q".
     */
    public void postFetch(String path, Map<String, String> params, ResponseCallback callback, int method) {
        String url = SdkConfig.getInstance().serviceUrl + path;
        requestStartTime = System.currentTimeMillis();
        ParamsRequest request = new ParamsRequest(this, method, url,
                new PostResponseListener(this, url, params, method, callback),
                new PostErrorListener(this, callback), params);
        request.setTag("q");
        requestQueue.add(request);
    }

    /** "?key=value&..." with the values URL-encoded; an empty map gives "". */
    public String toQueryString(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(builder.length() == 0 ? "?" : "&")
                    .append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
        }
        return builder.toString();
    }

    public boolean isLoggedIn() {
        return preferences.getString(ACCESS_TOKEN_KEY, null) != null;
    }

    public void putPreference(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Forgets the signed-in user (access token). */
    public void clearSession() {
        preferences.edit().remove(ACCESS_TOKEN_KEY).apply();
    }

    /** Hands the error to the callback on the main thread. */
    public static void deliverError(NetworkSession session, final ResponseCallback callback, final Throwable throwable) {
        if (callback == null) {
            return;
        }
        session.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(throwable);
            }
        });
    }
}
