/*
 * Observes network-state values for the experience fragment, toggling its progress from the status
 * and reporting failures through CoroutineUtils.showNetworkError. Unlike the logging variant, it
 * rejects a null value instead of skipping it.
 */
package app.affiliation.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;

import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceNetworkStateObserver implements Observer<Object> {
    public final TutorExperienceFragment fragment;

    public PreferenceNetworkStateObserver(TutorExperienceFragment tutorExperienceFragment) {
        this.fragment = tutorExperienceFragment;
    }

    @Override
    public void onChanged(Object o) {
        ApiResponse2 networkState = (ApiResponse2) o;
        // A null value throws a NullPointerException naming networkState before any UI call, and
        // throw null covers the case where the check returns.
        if (networkState == null) {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }
        String message = "onChanged NetworkState: " + networkState.status + "onChanged getResponse: "
                + networkState.response + "onChanged getRequestFailure: " + networkState.requestFailure;
        // Ordinal 0 shows the host's progress, 1 and 2 only hide it, and 3 also shows the network
        // error. Higher ordinals do nothing.
        int ordinal = networkState.status.ordinal();
        // Branches follow the enum's declaration order, so reordering its constants changes which
        // call runs.
        if (ordinal == 0) {
            this.fragment.showProgress();
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    this.fragment.hideProgress();
                    TutorExperienceFragment tutorExperienceFragment = this.fragment;
                    // requireContext throws IllegalStateException on a detached fragment, after
                    // hideProgress has already run.
                    Context requireContext = tutorExperienceFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    CoroutineUtils.showNetworkError(requireContext, networkState);
                }
            } else {
                this.fragment.hideProgress();
            }
        } else {
            this.fragment.hideProgress();
        }
    }
}
