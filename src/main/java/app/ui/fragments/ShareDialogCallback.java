/*
 * Retry handler for a loading row: on retry it runs the retryable callback stored in the
 * response's failure metadata.
 */
package app.ui.fragments;

import app.api.model.RequestFailure;
import app.api.model.ApiResponse2;
import service.contracts.ActionCallback;
import app.qanda.editreport.LoadingViewHolder;

public final class ShareDialogCallback implements LoadingViewHolder.RetryListener {

    public final ApiResponse2 shareView;

    public ShareDialogCallback(ApiResponse2 responseState) {
        shareView = responseState;
    }

    @Override
    public final void onRetry() {
        ActionCallback retryable;
        RequestFailure failure = shareView.metadata;
        // If there is no failure, or no retryable callback, the retry tap does nothing.
        if (failure != null && (retryable = failure.retryable) != null) {
            retryable.onEvent();
        }
    }
}
