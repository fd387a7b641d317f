package app.ui.fragments;

import app.api.model.NetworkState;
import app.api.model.RequestFailure;
import app.qanda.editreport.RetryListener;
import service.contracts.ActionCallback;

/**
 * Re-runs the failed request's retry action; does nothing when there is no failure or it has no
 * action.
 */
public final class ViewModelCallback implements RetryListener {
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

    public final NetworkState viewModel;

    public ViewModelCallback(NetworkState viewModel) {
        this.viewModel = viewModel;
    }
}
