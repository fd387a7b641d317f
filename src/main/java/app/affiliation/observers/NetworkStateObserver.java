/*
 * Observes network-state values for the edit fragment and maps the status enum's position onto
 * closeMyDialog or navigateBackSafely. For position 3 it also shows a network error through
 * CoroutineUtils. A null value is treated as an error, not skipped.
 */
package app.affiliation.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;

import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateObserver implements Observer<Object> {
    public final TutorPreferenceEditFragment fragment;

    public NetworkStateObserver(TutorPreferenceEditFragment tutorPreferenceEditFragment) {
        this.fragment = tutorPreferenceEditFragment;
    }

    @Override
    public void onChanged(Object o) {
        ApiResponse2 networkState = (ApiResponse2) o;
        // A null value never reaches the dispatch: the Kotlin check throws a NullPointerException
        // naming networkState, and throw null would throw one anyway.
        if (networkState == null) {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }
        String message = "onChanged NetworkState: " + networkState.status + "onChanged getResponse: "
                + networkState.response + "onChanged getRequestFailure: " + networkState.requestFailure;
        // Ordinal 0 shows the host's progress, 1 and 2 only hide it, and 3 also shows the
        // network error. Any higher ordinal does nothing.
        int ordinal = networkState.status.ordinal();
        // Example: a status at position 2 passes the ordinal != 1 test, fails ordinal != 2, and so
        // calls navigateBackSafely.
        if (ordinal == 0) {
            this.fragment.closeMyDialog(this.fragment);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    this.fragment.navigateBackSafely();
                    TutorPreferenceEditFragment tutorPreferenceEditFragment = this.fragment;
                    // requireContext throws IllegalStateException if the fragment has detached,
                    // after navigateBackSafely has already run.
                    Context requireContext = tutorPreferenceEditFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    CoroutineUtils.showNetworkError(requireContext, networkState);
                }
            } else {
                this.fragment.navigateBackSafely();
            }
        } else {
            this.fragment.navigateBackSafely();
        }
    }
}
