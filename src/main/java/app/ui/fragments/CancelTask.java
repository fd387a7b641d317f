/*
 * Forwards a retry tap from the loading view to the retry callback held on the request failure of
 * the given network state. If there is no failure, or the failure has no callback, the tap does
 * nothing.
 */
package app.ui.fragments;

import app.api.model.ApiResponse2;
import app.api.model.RequestFailure;

import app.qanda.editreport.LoadingViewHolder.RetryListener;

import service.contracts.ActionCallback;

public final class CancelTask implements RetryListener {
    public final ApiResponse2 networkState;

    @Override
    public final void onRetry() {
        RequestFailure requestFailure = this.networkState.requestFailure;
        if (requestFailure != null) {
            ActionCallback actionCallback = requestFailure.retryCallback;
            if (actionCallback != null) {
                actionCallback.onEvent();
            }
        }
    }

    public CancelTask(ApiResponse2 networkState) {
        this.networkState = networkState;
    }
}
