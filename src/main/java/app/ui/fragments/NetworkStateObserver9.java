/*
 * Keeps the reviews adapter's footer row in step with the network state, then reacts to the
 * state's status. It swaps the adapter's networkState, compares hasExtraRow before and after, and
 * sends the matching remove, insert or change notification. On FAILED it installs a RetryCallback,
 * stops refreshing and shows the error. SUCCESS and unlisted states only stop refreshing.
 */
package app.ui.fragments;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;

import app.utils.CoroutineUtils;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

/**
 * Observer that passes the network state to the reviews adapter and reacts to its status.
 */
public final class NetworkStateObserver9<T> implements Observer<T> {

  public final ReviewsRatingsApprovedFragment fragment;

  public NetworkStateObserver9(ReviewsRatingsApprovedFragment ratingsFragment, Ref.BooleanRef isLoaded) {
    fragment = ratingsFragment;
  }

  @Override
  public void onChanged(T t) {
    ApiResponse2 networkState = (ApiResponse2) t;
    if (fragment.adapter != null) {
      ApiResponse2 previousState = fragment.adapter.networkState;
      // Read before the swap, so the old footer state can be compared with the new one.
      boolean previousExtraRow = fragment.adapter.hasExtraRow();
      fragment.adapter.networkState = networkState;
      boolean newExtraRow = fragment.adapter.hasExtraRow();
      if (previousState != null) {
        previousState.response.code();
        previousState.status.name();
      }
      String message = "setNetworkState 2: newExtraRow " + newExtraRow + "  newNetworkState Status: "
          + networkState.status + "  newExtraRow : " + newExtraRow;
      if (previousExtraRow != newExtraRow) {
        if (previousExtraRow) {
          // After removal the count is one smaller, so the old footer position equals the new
          // count. For example, 10 rows with a footer drop to 9, and position 9 is reported
          // removed.
          fragment.adapter.notifyItemRemoved(fragment.adapter.getItemCount());
        } else {
          // The new footer is the last row. With 9 items plus the footer the count is 10, so
          // position 9 is inserted.
          fragment.adapter.notifyItemInserted(fragment.adapter.getItemCount() - 1);
        }
      } else if (newExtraRow && previousState != null && !Objects.equals(previousState, networkState)) {
        // The footer stayed but its state changed, so only the last row is redrawn.
        fragment.adapter.notifyItemChanged(fragment.adapter.getItemCount() - 1);
      }
    }
    String stateMessage = "onChanged NetworkState: " + networkState.status + "onChanged getResponse: "
        + networkState.response + "onChanged getRequestFailure: " + networkState.metadata;
    switch (networkState.status) {
      // RUNNING leaves the refresh indicator as it is.
      case RUNNING:
        break;

      case FAILED:
        if (fragment.adapter != null) {
          // The callback keeps this failed state, so a retry fires this failure's own retryable.
          fragment.adapter.paginationCallback = (new RetryCallback(networkState));
        }
        fragment.stopRefreshing();
        Context context = fragment.requireContext();
        CoroutineUtils.showNetworkError(context, networkState);
        break;

      case SUCCESS:
        fragment.stopRefreshing();
        break;

      default:
        fragment.stopRefreshing();
        break;
    }
  }
}
