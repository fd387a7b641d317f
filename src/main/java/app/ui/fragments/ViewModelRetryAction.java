/*
 * Retry handler for a loading row; it re-runs the failed request recorded in the response's
 * metadata.
 */
package app.ui.fragments;

import app.api.model.ApiResponse2;
import app.api.model.RequestFailure;
import app.qanda.editreport.LoadingViewHolder.RetryListener;

import service.contracts.ActionCallback;

public final class ViewModelRetryAction
  implements RetryListener
{
  public final ApiResponse2 viewModel;
  
  public ViewModelRetryAction(ApiResponse2 viewModel)
  {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void onRetry()
  {
    RequestFailure metadata = viewModel.metadata;
    // If there is no failure metadata or no retryable action, a retry tap does nothing.
    if (metadata != null)
    {
      ActionCallback retryable = metadata.retryable;
      if (retryable != null) {
        retryable.onEvent();
      }
    }
  }
}
