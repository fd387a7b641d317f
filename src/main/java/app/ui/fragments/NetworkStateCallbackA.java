/*
 * Reruns the request behind a stored response when a loading row's retry is pressed. It reads the
 * response's failure metadata and calls its retryable callback, and does nothing when either one
 * is null.
 */
package app.ui.fragments;

import app.api.model.RequestFailure;
import app.api.model.ApiResponse2;
import app.qanda.editreport.LoadingViewHolder.RetryListener;
import service.contracts.ActionCallback;

public final class NetworkStateCallbackA implements RetryListener {

    public final ApiResponse2 networkState;

    public NetworkStateCallbackA(ApiResponse2 networkState) {
        this.networkState = networkState;
    }

    @Override
    public final void onRetry() {
        RequestFailure requestFailure = networkState.metadata;
        if (requestFailure != null) {
            ActionCallback retryable = requestFailure.retryable;
            if (retryable != null) {
                retryable.onEvent();
            }
        }
    }
}
