/*
 * Retry listener for a loading row that holds one ApiResponse2. On retry it fires the retryable
 * stored in that response's metadata and does nothing when the metadata or the retryable is null.
 */
package app.ui.fragments;

import app.api.model.ApiResponse2;
import app.api.model.RequestFailure;
import app.qanda.editreport.LoadingViewHolder;

public final class RetryCallback implements LoadingViewHolder.RetryListener {

  public final ApiResponse2 response;

  public RetryCallback(ApiResponse2 response2) {
    response = response2;
  }

  @Override
  public final void onRetry() {
    final RequestFailure metaData = response.metadata;
    if (metaData != null && metaData.retryable != null) {
      metaData.retryable.onEvent();
    }
  }
}
