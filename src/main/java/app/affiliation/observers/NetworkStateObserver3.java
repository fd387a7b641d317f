/*
 * Relays ApiResponse2 network states to an EditPersonalInfoFragment through its host-progress and
 * completion hooks, showing a network error through CoroutineUtils on failure, and behaves like
 * NetworkStateErrorFragmentObserver except that a null emission throws.
 */
package app.affiliation.observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;

import app.utils.CoroutineUtils;


import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateObserver3 implements Observer<Object> {
    public final EditPersonalInfoFragment fragment;

    public NetworkStateObserver3(EditPersonalInfoFragment editPersonalInfoFragment) {
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse2 apiResponse22 = (ApiResponse2) obj;
        // A null state fails Kotlin's not-null check on "networkState" and throws
        // NullPointerException, so the LiveData feeding this observer must not post null.
        if (apiResponse22 == null) {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }
        new StringBuilder().append("onChanged NetworkState: ").append(apiResponse22.status).append("onChanged getResponse: ").append(apiResponse22.response).append("onChanged getRequestFailure: ").append(apiResponse22.metadata).toString();
        // 0 shows the host's progress, 1 and 2 hide it, 3 also reports the error, and
        // any other ordinal does nothing.
        int ordinal = apiResponse22.status.ordinal();
        if (ordinal == 0) {
            EditPersonalInfoFragment.Companion.showHostProgress(this.fragment);
        } else if (ordinal == 1 || ordinal == 2) {
            this.fragment.notifyHostCompleted();
        } else if (ordinal == 3) {
            this.fragment.notifyHostCompleted();
            EditPersonalInfoFragment editPersonalInfoFragment = this.fragment;
            // Completion has already been reported above; requireContext throws
            // IllegalStateException if the fragment was detached before the failure arrived.
            Context context = editPersonalInfoFragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            CoroutineUtils.showNetworkError(context, apiResponse22);
        }
    }
}
