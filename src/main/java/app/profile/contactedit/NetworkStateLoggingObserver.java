/*
 * Routes a network state update for the connect screen to the fragment's navigation. The ordinal
 * of the update's status picks success navigation, failure navigation, or failure navigation plus
 * a network error message. A null update does nothing.
 */
package app.profile.contactedit;

import app.utils.CoroutineUtils;
import android.content.Context;

import app.api.model.ApiResponse2;

import androidx.lifecycle.Observer;

public final class NetworkStateLoggingObserver<T> implements Observer {
    public final StudentConnectFragment fragment;

    public NetworkStateLoggingObserver(StudentConnectFragment studentConnectFragment) {
        this.fragment = studentConnectFragment;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse2 apiResponse2 = (ApiResponse2) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("onChanged NetworkState- : ");
        sb.append(apiResponse2);
        sb.toString();
        if (apiResponse2 != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("onChanged NetworkState: ");
            sb2.append(apiResponse2.status);
            sb2.append("onChanged NetworkState getResponse: ");
            sb2.append(apiResponse2.response);
            sb2.append("onChanged NetworkState getRequestFailure: ");
            sb2.append(apiResponse2.metadata);
            sb2.toString();
            // Ordinal 0 calls the static navigateOnSuccess. Ordinals 1 and 2 fall out of the
            // nested ifs to navigateOnFailure. Ordinal 3 calls navigateOnFailure and then shows
            // the network error. Any higher ordinal returns without acting. Reordering the status
            // enum's constants changes the branch each status takes.
            int ordinal = apiResponse2.status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            this.fragment.navigateOnFailure();
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append("NetworkState getErrorResponse --->>>> ");
                            sb3.append(apiResponse2.payload);
                            sb3.toString();
                            StudentConnectFragment studentConnectFragment = this.fragment;
                            // requireContext is called after navigateOnFailure, so the fragment
                            // must still be attached at that point, or requireContext throws
                            // IllegalStateException.
                            Context requireContext = studentConnectFragment.requireContext();
                            CoroutineUtils.showNetworkError(requireContext, apiResponse2);
                            return;
                        }
                        return;
                    }
                }
                this.fragment.navigateOnFailure();
                return;
            }
            StudentConnectFragment.navigateOnSuccess(this.fragment);
        }
    }
}
