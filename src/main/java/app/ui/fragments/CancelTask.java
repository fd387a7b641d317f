package app.ui.fragments;

import app.api.model.NetworkState;
import app.api.model.RequestFailure;

import app.qanda.editreport.RetryListener;

import service.contracts.ActionCallback;

/**
 * Retry handler bound to one NetworkState; requestFailure is read when retry runs, not at
 * construction.
 */
public final class CancelTask implements RetryListener {
    public final NetworkState networkState;

    @Override
    public final void onRetry() {
        RequestFailure requestFailure = this.networkState.requestFailure;
        // Nothing happens without a failure or a retry callback.
        if (requestFailure != null) {
            ActionCallback actionCallback = requestFailure.retryCallback;
            if (actionCallback != null) {
                actionCallback.onEvent();
            }
        }
    }

    public CancelTask(NetworkState networkState) {
        this.networkState = networkState;
    }
}
