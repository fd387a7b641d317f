/*
 * Gets a JSON reply or an error message, plus the request's tag.
 */
package app.checkout.core.listeners;

import org.json.JSONObject;

public interface UserDataCallback {
    void onSuccess(JSONObject response, String tag);

    void onFailure(String message, String tag);
}
