/*
 * Same retry relay as CancelTask. onRetry reads the failure from the held network state at the
 * moment of the tap and runs its retry callback, skipping silently when either the failure or the
 * callback is null.
 */
package app.ui.fragments;

import app.api.model.ApiResponse2;
import app.api.model.RequestFailure;

import app.qanda.editreport.LoadingViewHolder.RetryListener;

import service.contracts.ActionCallback;

public final class CancelTaskAlt implements RetryListener {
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

    public CancelTaskAlt(ApiResponse2 networkState) {
        this.networkState = networkState;
    }
}
