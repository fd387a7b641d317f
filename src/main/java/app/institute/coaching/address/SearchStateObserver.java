/*
 * Observes request results for the coaching-address edit screen and acts on the status ordinal.
 * Ordinal 0 calls returnToActivity, and ordinals 1 and 2 call finishProfileStep. Ordinal 3 calls
 * finishProfileStep and then shows a network error for the response. Other ordinals are ignored.
 */
package app.institute.coaching.address;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchStateObserver<T> implements Observer {
    public final EditCoachingAddressFragment owner;

    public SearchStateObserver(EditCoachingAddressFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse2 apiResponse2 = (ApiResponse2) obj;
        if (apiResponse2 != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("onChanged NetworkState: ");
            sb.append(apiResponse2.status);
            sb.append("onChanged getResponse: ");
            sb.append(apiResponse2.response);
            sb.append("onChanged getRequestFailure: ");
            sb.append(apiResponse2.requestFailure);
            sb.toString();
            // The branches depend on the declaration order of the status enum, not on the constant
            // names.
            int ordinal = apiResponse2.status.ordinal();
            if (ordinal == 0) {
                this.owner.returnToActivity();
            } else if (ordinal == 1) {
                this.owner.finishProfileStep();
            } else if (ordinal == 2) {
                this.owner.finishProfileStep();
            } else if (ordinal == 3) {
                this.owner.finishProfileStep();
                EditCoachingAddressFragment fragment = this.owner;
                // requireContext throws if the fragment has been detached by the time the error
                // arrives.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                CoroutineUtils.showNetworkError(requireContext, apiResponse2);
            }
        } else {
            // Unlike NetworkStateObserver2, a null update is not skipped but throws Kotlin's
            // null-parameter exception naming networkState.
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }
    }
}
