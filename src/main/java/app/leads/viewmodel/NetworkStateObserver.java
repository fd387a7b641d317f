/*
 * Drives a fragment's loading indicator from observed network states. Each value is read as an
 * ApiResponse2, and its status ordinal picks the action: 0 shows loading, 1 and 2 hide it, and 3
 * hides it and shows a network error built from that response in the fragment's context.
 */
package app.leads.viewmodel;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateObserver<T> implements Observer<T>
{
    public final BaseFragment fragment;

    public NetworkStateObserver(BaseFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * @param networkState
     *         network state to be observed; depending on its status
     *         the fragment shows its loading indicator, hides it,
     *         or hides it and shows the error
     */
    @Override
    public void onChanged(T networkState) {

        // Observed values must be non-null ApiResponse2 instances; any other type fails this cast,
        // and null fails on the status read below.
        ApiResponse2 apiResponse = ((ApiResponse2) networkState);

        StringBuilder stringBuilder = new StringBuilder("onChanged NetworkState: ");

       stringBuilder.append(apiResponse.status).append("onChanged getResponse: ")
                .append(apiResponse.response)
                .append("onChanged getRequestFailure: ")
                .append(apiResponse.metadata)
                .toString();

        // Ordinals follow the status enum's declaration order; an ordinal above 3 matches no case
        // and changes nothing.
        switch (apiResponse.status.ordinal()) {
            case 0:
                fragment.showLoading();
                break;
            case 1:
            case 2:
                fragment.hideLoading();
                break;
            case 3:
                fragment.hideLoading();
                // requireContext throws when the fragment is not attached, so an error state that
                // arrives after detach fails here.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context,"requireContext()");
                CoroutineUtils.showNetworkError(context, apiResponse);
                break;
        }
    }
}
