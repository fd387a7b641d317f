/*
 * Retry action for a loading row: on retry it runs the retryable callback of the request failure
 * held by the network state given at construction.
 */
package app.ui.fragments;

import app.api.model.ApiResponse2;
import app.api.model.RequestFailure;
import app.qanda.editreport.LoadingViewHolder;
import service.contracts.ActionCallback;

public final class NetworkRetryListener implements LoadingViewHolder.RetryListener {

    @Override
    public final void onRetry() {
        RequestFailure requestFailure = networkState.requestFailure;

        // With no failure recorded, or a failure with no retryable callback, a retry does nothing.
        if (requestFailure != null) {
            ActionCallback retryable = requestFailure.retryable;
            if (retryable != null) {
                retryable.onEvent();
                return;
            }
        }
    }

    public NetworkRetryListener(final ApiResponse2 networkState) {
        super();
        this.networkState = networkState;
    }

    public final ApiResponse2 networkState;
}
