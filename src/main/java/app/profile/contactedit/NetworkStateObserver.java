/*
 * Observes ApiResponse2 values for a StudentPreferenceFragment and routes on the status ordinal.
 * Ordinal 0 opens the home screen, and 1 and 2 close the screen. Ordinal 3 closes it and then
 * shows a network error for that response through CoroutineUtils, and any other ordinal is
 * ignored.
 */
package app.profile.contactedit;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;

import app.utils.CoroutineUtils;

public final class NetworkStateObserver<T> implements Observer {
    public final StudentPreferenceFragment fragment;

    @Override
    public void onChanged(Object obj) {
        // The raw Observer receives Object, so any posted value must be an ApiResponse2 or this
        // cast throws.
        ApiResponse2 networkState = (ApiResponse2) obj;
        new StringBuilder("onChanged NetworkState: ").append(networkState.status).append("onChanged getResponse: ")
                .append(networkState.response).append("onChanged getRequestFailure: ").append(networkState.metadata).toString();
        int i = networkState.status.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    fragment.closeScreen();
                    Context fragReqContext = fragment.requireContext();
                    CoroutineUtils.showNetworkError(fragReqContext, networkState);
                    return;
                }
                fragment.closeScreen();
                return;
            }
            fragment.closeScreen();
            return;
        }
        fragment.openHomeScreen(fragment);
    }


    public NetworkStateObserver(StudentPreferenceFragment studentPreferenceFragment) {
        this.fragment = studentPreferenceFragment;
    }
}
