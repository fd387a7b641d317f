/*
 * Observes request results for the coaching-address edit screen and routes them by status ordinal.
 * Ordinal 0 sends the fragment back through returnToActivity, and ordinals 1 and 2 call
 * finishProfileStep. Ordinal 3 calls finishProfileStep and then shows a network error built from
 * the response. Null updates and any other ordinals do nothing.
 */
package app.institute.coaching.address;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateObserver2<T> implements Observer {
    public final EditCoachingAddressFragment owner;

    public NetworkStateObserver2(EditCoachingAddressFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        ApiResponse2 apiResponse = (ApiResponse2) obj;
        StringBuilder stateLog = new StringBuilder();
        stateLog.append("onChanged NetworkState- : ");
        stateLog.append(apiResponse);
        stateLog.toString();
        if (apiResponse != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("onChanged NetworkState: ");
            sb.append(apiResponse.status);
            sb.append("onChanged NetworkState getResponse: ");
            sb.append(apiResponse.response);
            sb.append("onChanged NetworkState getRequestFailure: ");
            sb.append(apiResponse.requestFailure);
            sb.toString();
            // Dispatch is on the enum's ordinal, so reordering the status enum's constants would
            // change which branch runs.
            int ordinal = apiResponse.status.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    this.owner.finishProfileStep();
                    return;
                } else if (ordinal == 2) {
                    this.owner.finishProfileStep();
                    return;
                } else if (ordinal != 3) {
                    return;
                } else {
                    this.owner.finishProfileStep();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("NetworkState getErrorResponse --->>>> ");
                    sb2.append(apiResponse.errorResponse);
                    sb2.toString();
                    EditCoachingAddressFragment fragment = this.owner;
                    // finishProfileStep runs before the error is shown. requireContext throws if
                    // the fragment is no longer attached when this result arrives.
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    CoroutineUtils.showNetworkError(requireContext, apiResponse);
                    return;
                }
            }
            // Reached only for ordinal 0, since every other branch returns first.
            this.owner.returnToActivity();
        }
    }
}
