package app.ui.fragments;

import app.api.model.ApiResponse2;
import androidx.lifecycle.Observer;

/**
 * Stateless, so one shared instance serves all. A null NetworkState ends in a
 * NullPointerException; otherwise status, response and request failure are read into one string.
 */
public final class NetworkStateObserver<T> implements Observer {
    public static final NetworkStateObserver instance = new NetworkStateObserver<>();

    @Override
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        if(networkState == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        } else {
            new StringBuilder().append("onChanged setupAccountInfoViewModel NetworkState: ").append(networkState.status).toString();
            new StringBuilder().append("onChanged setupAccountInfoViewModel getResponse: ").append(networkState.response).toString();
            new StringBuilder().append("onChanged setupAccountInfoViewModel getRequestFailure: ").append(networkState.requestFailure).toString();

        }
    }
}
