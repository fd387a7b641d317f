/*
 * Relays ApiResponse2 network states to an EditPersonalInfoFragment, showing the host's progress,
 * notifying the host of completion, or notifying it and then showing a network error through
 * CoroutineUtils, and, unlike NetworkStateObserver3, silently skips a null emission instead of
 * throwing.
 */
package app.affiliation.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;

import app.utils.CoroutineUtils;


import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateErrorFragmentObserver implements Observer<Object> {
    public final EditPersonalInfoFragment fragment;

    public NetworkStateErrorFragmentObserver(EditPersonalInfoFragment editPersonalInfoFragment) {
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse2 apiResponse22 = (ApiResponse2) obj;
        String joinedLabel = "onChanged NetworkState- : " + apiResponse22;
        if (apiResponse22 != null) {
            new StringBuilder().append("onChanged NetworkState: ").append(apiResponse22.status).append("onChanged NetworkState getResponse: ").append(apiResponse22.response).append("onChanged NetworkState getRequestFailure: ").append(apiResponse22.metadata).toString();
            // By status ordinal: 0 shows the host's progress, 1 and 2 hide it, and 3
            // notifies it and then passes the error on. Other ordinals are ignored, and reordering
            // the enum changes this mapping.
            int ordinal = apiResponse22.status.ordinal();
            if (ordinal == 0) {
                EditPersonalInfoFragment.Companion.showHostProgress(this.fragment);
            } else if (ordinal == 1 || ordinal == 2) {
                this.fragment.notifyHostCompleted();
            } else if (ordinal == 3) {
                EditPersonalInfoFragment editPersonalInfoFragment = this.fragment;
                // The host is told of completion first, so that call still happens even if
                // requireContext below throws.
                editPersonalInfoFragment.notifyHostCompleted();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("NetworkState getErrorResponse --->>>> ");
                sb2.append(apiResponse22.payload);
                sb2.toString();
                // requireContext throws IllegalStateException if the fragment has been detached by
                // the time a failure state arrives.
                Context context = editPersonalInfoFragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                CoroutineUtils.showNetworkError(context, apiResponse22);
            }
        }
    }
}
