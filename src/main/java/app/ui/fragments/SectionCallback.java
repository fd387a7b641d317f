/*
 * Retry handler for a loading row. On retry it runs the retryable ActionCallback stored in the
 * owning ApiResponse2's failure metadata.
 */
package app.ui.fragments;

import app.api.model.ApiResponse2;
import app.api.model.RequestFailure;
import app.qanda.editreport.LoadingViewHolder;

import service.contracts.ActionCallback;

public final class SectionCallback implements LoadingViewHolder.RetryListener {
    public final ApiResponse2 owner;

    @Override
    public final void onRetry() {
        RequestFailure data = this.owner.metadata;
        // With no metadata or no retryable callback, a retry does nothing.
        if (data != null) {
            ActionCallback actionCallback = data.retryable;
            if (actionCallback != null) {
                actionCallback.onEvent();
            }
        }
    }

    public SectionCallback(ApiResponse2 apiResponse2) {
        this.owner = apiResponse2;
    }
}
