/*
 * Relays ApiResponse2 network states to a CoachingAddressFragment: ordinal 0 calls
 * moveToNextScreen, 1 and 2 call updateActivityStatus, and 3 calls updateActivityStatus and then
 * shows a network error through CoroutineUtils, while null emissions are skipped.
 */
package app.affiliation.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;

import app.utils.CoroutineUtils;


import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateErrorObserver implements Observer<Object> {
    public final CoachingAddressFragment fragment;

    public NetworkStateErrorObserver(CoachingAddressFragment coachingAddressFragment) {
        this.fragment = coachingAddressFragment;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse2 apiResponse22 = (ApiResponse2) obj;
        String joinedLabel = "onChanged NetworkState- : " + apiResponse22;
        if (apiResponse22 != null) {
            new StringBuilder().append("onChanged NetworkState: ").append(apiResponse22.status).append("onChanged NetworkState getResponse: ").append(apiResponse22.response).append("onChanged NetworkState getRequestFailure: ").append(apiResponse22.metadata).toString();
            // By status ordinal: 0 shows the host's progress, 1 and 2 update activity status, and 3
            // also passes the error on. Other ordinals do nothing, and reordering the enum changes
            // this mapping.
            int ordinal = apiResponse22.status.ordinal();
            if (ordinal == 0) {
                this.fragment.moveToNextScreen();
            } else if (ordinal == 1 || ordinal == 2) {
                this.fragment.updateActivityStatus();
            } else if (ordinal == 3) {
                CoachingAddressFragment coachingAddressFragment = this.fragment;
                // Activity status is updated before the error is shown, so it is applied even if
                // requireContext below throws.
                coachingAddressFragment.updateActivityStatus();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("NetworkState getErrorResponse --->>>> ");
                sb2.append(apiResponse22.payload);
                sb2.toString();
                // requireContext throws IllegalStateException if the fragment is detached when the
                // failure arrives.
                Context context = coachingAddressFragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                CoroutineUtils.showNetworkError(context, apiResponse22);
            }
        }
    }
}
