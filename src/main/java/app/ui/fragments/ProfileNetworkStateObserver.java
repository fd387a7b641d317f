/*
 * Observes ProfileViewModel load states for diagnostics. For each non-null state it passes the
 * view model to CoroutineUtils.logTag while text for the status, response and failure is built,
 * and nothing in the UI changes.
 */
package app.ui.fragments;

import app.api.model.ApiResponse2;

import app.viewmodel.ProfileViewModel;

import app.utils.CoroutineUtils;

import androidx.lifecycle.Observer;

public final class ProfileNetworkStateObserver<T> implements Observer {
    public final ProfileViewModel viewModel;

    public ProfileNetworkStateObserver(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse2 networkState = (ApiResponse2) obj;
        if (networkState != null) {
            CoroutineUtils.logTag(this.viewModel);
            String str = "onChanged NetworkState: " + networkState.status;
            CoroutineUtils.logTag(this.viewModel);
            String str2 = "onChanged getResponse: " + networkState.response;
            CoroutineUtils.logTag(this.viewModel);
            String str3 = "onChanged getRequestFailure: " + networkState.requestFailure;
            return;
        }
        // A null state is rejected with a NullPointerException naming networkState, so the
        // observed LiveData must never post null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "networkState");
        throw null;
    }
}
