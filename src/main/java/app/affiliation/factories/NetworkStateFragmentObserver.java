/*
 * Forwards each ApiResponse2 posted to a LiveData to a FilterBottomSheet by status ordinal: 0
 * shows its progress, 1 and 2 hide it, 3 hides it and then shows a network error through
 * CoroutineUtils, and any other ordinal does nothing, so reordering that status enum changes the
 * behaviour.
 */
package app.affiliation.factories;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;

import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateFragmentObserver<T> implements Observer {
    public final FilterBottomSheet fragment;

    public NetworkStateFragmentObserver(FilterBottomSheet filterBottomSheet) {
        this.fragment = filterBottomSheet;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse2 apiResponse22 = (ApiResponse2) obj;
        // A null emission fails Kotlin's not-null check for "networkState" and throws a
        // NullPointerException instead of being skipped.
        if (apiResponse22 == null) {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }
        new StringBuilder().append("onChanged NetworkState: ").append(apiResponse22.status).append("onChanged getResponse: ").append(apiResponse22.response).append("onChanged getRequestFailure: ").append(apiResponse22.metadata).toString();
        int ordinal = apiResponse22.status.ordinal();
        if (ordinal == 0) {
            this.fragment.showProgress();
        } else if (ordinal == 1 || ordinal == 2) {
            this.fragment.hideProgress();
        } else if (ordinal == 3) {
            // Progress is hidden first, so it is cleared even if requireContext throws
            // IllegalStateException because the sheet is no longer attached when the failure
            // arrives.
            this.fragment.hideProgress();
            FilterBottomSheet filterBottomSheet = this.fragment;
            Context context = filterBottomSheet.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            CoroutineUtils.showNetworkError(context, apiResponse22);
        }
    }
}
