/*
 * LiveData observer, used through one shared instance, that reads an ApiResponse2. It joins the
 * value's status, response and request failure into one string through ViewTextHelper, putting a
 * fixed label before each part. A value of another type fails the cast with ClassCastException,
 * and a null value throws.
 */
package app.ui.fragments;

import app.api.model.ApiResponse2;
import app.ui.text.ViewTextHelper;
import androidx.lifecycle.Observer;

public final class NetworkStateObserver<T> implements Observer {
    public static final NetworkStateObserver instance = new NetworkStateObserver<>();

    @Override
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        if(networkState == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        } else {
            StringBuilder builder = ViewTextHelper.appendAndStartBuilder(ViewTextHelper.newBuilder("onChanged setupAccountInfoViewModel NetworkState: "), networkState.status, "onChanged setupAccountInfoViewModel getResponse: ");
            builder = ViewTextHelper.appendResponseAndStartBuilder(builder, networkState.response, "onChanged setupAccountInfoViewModel getRequestFailure: ");
            builder.append(networkState.requestFailure).toString();

        }
    }
}
