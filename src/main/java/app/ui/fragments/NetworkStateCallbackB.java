/*
 * A retry listener bound to one response. onRetry reaches the failure metadata's retryable
 * callback and runs it, and it stops quietly when the metadata or the callback is missing.
 */
package app.ui.fragments;

import app.api.model.RequestFailure;
import app.api.model.ApiResponse2;
import app.qanda.editreport.LoadingViewHolder.RetryListener;
import service.contracts.ActionCallback;

public final class NetworkStateCallbackB implements RetryListener {

    public final ApiResponse2 networkState;

    public NetworkStateCallbackB(ApiResponse2 networkState) {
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
