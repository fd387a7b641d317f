package app.checkout;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Custom request class for handling parameters.
 */
public class ParamsRequest extends StringRequest {
    
    public final Map params;
    
    /**
     * Constructor for ParamsRequest.
     * 
     * @param session - Network session (not used by the request)
     * @param method - HTTP method
     * @param url - Request URL
     * @param listener - Response listener
     * @param errorListener - Error listener
     * @param params - Request parameters
     */
    public ParamsRequest(NetworkSession session, int method, String url,
                        Response.Listener listener,
                        Response.ErrorListener errorListener,
                        Map params) {
        // The session argument is not stored; only the method, URL and listeners reach
        // StringRequest.
        super(method, url, listener, errorListener);
        this.params = params;
    }
    
    /**
     * Gets the request parameters.
     * 
     * @return The request parameters
     */
    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Volley form-encodes this map into the body. The map is returned as given, so its keys
        // and values must be Strings; a null or empty map sends no body.
        return params;
    }
    
    /**
     * Gets the content type for the request body.
     * 
     * @return The content type (URL encoded)
     */
    @Override
    public String getBodyContentType() {
        // Matches the form encoding Volley applies to getParams().
        return "application/x-www-form-urlencoded";
    }
}
