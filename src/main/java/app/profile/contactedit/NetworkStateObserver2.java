/*
 * Routes a network state update to the connect fragment's navigation like
 * NetworkStateLoggingObserver, but it reads the update's fields at once, so the update must be
 * non-null. Ordinal 0 navigates on success, 1 and 2 navigate on failure, 3 navigates on failure
 * and shows a network error, and higher ordinals do nothing.
 */
package app.profile.contactedit;

import app.utils.CoroutineUtils;
import android.content.Context;

import app.api.model.ApiResponse2;

import androidx.lifecycle.Observer;

public final class NetworkStateObserver2<T> implements Observer {
    public final StudentConnectFragment fragment;

    public NetworkStateObserver2(StudentConnectFragment studentConnectFragment) {
        this.fragment = studentConnectFragment;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse2 apiResponse2 = (ApiResponse2) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("onChanged NetworkState: ");
        sb.append(apiResponse2.status);
        sb.append("onChanged getResponse: ");
        sb.append(apiResponse2.response);
        sb.append("onChanged getRequestFailure: ");
        sb.append(apiResponse2.metadata);
        sb.toString();
        // The position of each constant in the status enum decides the branch, so inserting or
        // reordering constants reroutes statuses.
        int ordinal = apiResponse2.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        this.fragment.navigateOnFailure();
                        StudentConnectFragment studentConnectFragment = this.fragment;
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
