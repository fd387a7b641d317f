/*
 * Retry handler tied to one failed network state: a retry tap runs the retry action stored in that
 * state's request failure. With no failure or no action recorded, the tap does nothing.
 */
package app.ui.fragments;

import app.api.model.ApiResponse2;
import app.api.model.RequestFailure;
import service.contracts.ActionCallback;
import app.qanda.editreport.LoadingViewHolder;

public final class SearchClearListener implements LoadingViewHolder.RetryListener {
    public final ApiResponse2 networkState;

    @Override
    public final void onRetry() {
        RequestFailure failure = this.networkState.requestFailure;
        if (failure != null) {
            ActionCallback retryAction = failure.retryable;
            if (retryAction != null) {
                retryAction.onEvent();
            }
        }

    }

    public SearchClearListener(ApiResponse2 networkState) {
        this.networkState = networkState;
    }
}
