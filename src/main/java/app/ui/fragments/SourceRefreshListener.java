/*
 * Retry hook for a loading row. It runs the retry callback stored in the failed response's
 * metadata, and does nothing when there is no failure metadata or no callback.
 */
package app.ui.fragments;

import app.api.model.ApiResponse2;
import app.api.model.RequestFailure;
import app.qanda.editreport.LoadingViewHolder;

import service.contracts.ActionCallback;

public final class SourceRefreshListener implements LoadingViewHolder.RetryListener {
    public final ApiResponse2 source;

    public SourceRefreshListener(ApiResponse2 apiResponse2) {
        this.source = apiResponse2;
    }

    @Override // app.qanda.editreport.LoadingViewHolder.RetryListener
    public final void onRetry() {
        // The metadata and its callback are read when the retry is tapped, so a callback set after
        // construction is still used.
        final RequestFailure metadata = this.source.metadata;
        if (metadata != null) {
            final ActionCallback retryable = metadata.retryable;
            if (retryable != null) {
                retryable.onEvent();
            }
        }
    }
}
