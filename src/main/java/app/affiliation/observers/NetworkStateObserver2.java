/*
 * Drives a CoachingAddressFragment from the network state of one of its requests. Each update is
 * logged with its status, response and failure. The status ordinal then picks which fragment
 * method runs, and the failure case also passes the state to CoroutineUtils.showNetworkError
 * together with the fragment's context.
 */
package app.affiliation.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;
import app.ui.text.ViewTextHelper;
import app.utils.CoroutineUtils;

public final class NetworkStateObserver2 implements Observer<Object> {

    public final CoachingAddressFragment fragment;

    public NetworkStateObserver2(CoachingAddressFragment coachingAddressFragment) {
        fragment = coachingAddressFragment;
    }

    @Override
    public void onChanged(Object t) {
        // Each value must be an ApiResponse2 with a non-null status; anything else fails here or
        // at the switch.
        ApiResponse2 networkState = (ApiResponse2) t;
        ViewTextHelper.appendWithLabel(ViewTextHelper.appendStatusWithLabel(ViewTextHelper.newBuilder("onChanged NetworkState: "),
                networkState.status, "onChanged getResponse: "), networkState.response,
                "onChanged getRequestFailure: ").append(networkState.requestFailure).toString();
        CoachingAddressFragment coachingAddressFragment;
        Context requireContext;
        // Branches go by the enum ordinal, so reordering its constants changes behaviour. Ordinal
        // 0 shows the host's progress, 1 and 2 only update the status, and 3 also shows the network
        // error. Other ordinals are ignored.
        switch (networkState.status.ordinal()) {
            case 1:
            case 2:
                fragment.updateActivityStatus();
                break;
            case 3: {
                coachingAddressFragment = fragment;
                fragment.updateActivityStatus();
                // requireContext throws if the fragment is no longer attached, so a failure state
                // arriving after detachment raises here.
                requireContext = coachingAddressFragment.requireContext();
                CoroutineUtils.showNetworkError(requireContext, networkState);
            }
            break;
            case 0:
                // Ordinal 0 moves the fragment on to its next screen.
                fragment.moveToNextScreen();

                break;
        }
    }
}
