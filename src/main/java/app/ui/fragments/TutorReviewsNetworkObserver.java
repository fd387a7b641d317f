/*
 * Runs for each network state of the tutor's reviews list. It first swaps the state into the
 * adapter and compares its footer before and after to pick the row notification. Then it acts on
 * the status, resetting the fragment's views on an outcome and arming a retry on a failure.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;

import app.adapters.ReviewsAdapter2;
import app.api.model.ApiResponse2;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Applies each network state of the reviews list to the adapter's trailing row and to the refresh
 * spinner; a failed page arms the row's retry and shows the network error.
 */
public final class TutorReviewsNetworkObserver<T> implements Observer<ApiResponse2> {
    public final ReviewsRatingsForTutorFragment fragment;

    /**
     * isLoaded is ignored; only the fragment is kept.
     */
    public TutorReviewsNetworkObserver(ReviewsRatingsForTutorFragment fragment, Ref.BooleanRef isLoaded) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse2 networkState) {
        // A null state throws here, before the adapter or views change.
        if (networkState == null) {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }
        ReviewsAdapter2 adapter = fragment.adapter;
        if (adapter != null) {
            boolean hadExtraRow = adapter.hasFooter();
            ApiResponse2 previousState = adapter.networkState;
            adapter.networkState = networkState;
            boolean hasExtraRow = adapter.hasFooter();
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    // The footer is gone from the count by now, so its old position equals the new
                    // count, e.g. 10 rows plus a footer at 10 leave a count of 10.
                    adapter.notifyItemRemoved(adapter.getItemCount());
                } else {
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                }
            } else if (hasExtraRow && !Intrinsics.areEqual(previousState, networkState)) {
                // Same footer row, different state: only that last row is redrawn.
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
        }
        // Cases follow the declaration order of RequestStatus: RUNNING, SUCCESS, NOCONTENT, FAILED.
        switch (networkState.status.ordinal()) {
            // Success and no-content both end loading the same way; running falls to the default
            // and changes nothing past the footer.
            case 1:
            case 2:
                fragment.resetViews();
                return;
            case 3:
                if (adapter != null) {
                    // The retry is armed with the failed state before the toast, so the footer's
                    // retry refers to this failure.
                    adapter.retryListener = new NetworkRetryListener(networkState);
                }
                fragment.resetViews();
                CoroutineUtils.showNetworkError(fragment.requireContext(), networkState);
                return;
            default:
        }
    }
}
