/*
 * Retry handler for a loading row. It reads the request failure stored on the ApiResponse2 it was
 * built with and calls onEvent() on that failure's retryable action. If there is no failure or no
 * retryable action, it does nothing.
 */
package app.ui.fragments;

import app.api.model.ApiResponse2;
import app.api.model.RequestFailure;
import app.qanda.editreport.LoadingViewHolder;
import service.contracts.ActionCallback;

public final class ViewModelCallback implements LoadingViewHolder.RetryListener {
    @Override
    public final void onRetry() {
        RequestFailure requestFailure = this.viewModel.requestFailure;
        if (requestFailure != null) {
            ActionCallback retryable = requestFailure.retryable;
            if (retryable != null) {
                retryable.onEvent();
            }
        }

    }

    public final ApiResponse2 viewModel;

    public ViewModelCallback(ApiResponse2 viewModel) {
        this.viewModel = viewModel;
    }
}
