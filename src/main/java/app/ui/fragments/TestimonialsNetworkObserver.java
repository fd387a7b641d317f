/*
 * Observes the paging network state for the reviews and ratings list. Each new state replaces the
 * adapter's networkState, and the RecyclerView is told whether the extra footer row, derived by
 * hasFooter from that state, was added, removed or changed. The status ordinal then decides the
 * screen's reaction: 1 to 3 reset the fragment's list, and 3 also installs a retry listener and
 * shows a network error. A null value throws.
 */
package app.ui.fragments;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.adapters.ReviewsRatingsAdapter;
import app.api.model.ApiResponse2;
import app.ui.text.ViewTextHelper;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class TestimonialsNetworkObserver<T> implements Observer {
    public final ReviewsRatingsFragment fragment;

    public TestimonialsNetworkObserver(ReviewsRatingsFragment fragment, Ref.BooleanRef firstLoad) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        if (networkState != null) {
            ReviewsRatingsAdapter adapter = fragment.reviewsAdapter;
            if (adapter != null) {
                // The old state and footer flag are captured before networkState is replaced, so
                // the notifications below describe this single change.
                ApiResponse2 previousState = adapter.networkState;
                boolean hadExtraRow = adapter.hasFooter();
                adapter.networkState = networkState;
                boolean hasExtraRow = adapter.hasFooter();

                if (previousState != null) {
                    previousState.response.code();
                    previousState.status.name();
                }

                ViewTextHelper.appendAllAndReturn(
                        ViewTextHelper.buildWithBoolean(
                                "setNetworkState 2: newExtraRow ",
                                hasExtraRow,
                                "  newNetworkState Status: "),
                        networkState.status,
                        "  newExtraRow : ",
                        hasExtraRow);

                // Example: 8 reviews plus a footer give a count of 9. After removal the count is
                // 8, which equals the removed footer's index. On insertion the count becomes 9 and
                // the new footer sits at index 8.
                if (hadExtraRow != hasExtraRow) {
                    if (hadExtraRow) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                    } else {
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    }
                } else if (hasExtraRow && previousState != null && !Intrinsics.areEqual(previousState, networkState)) {
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                }
            }

            ViewTextHelper.appendResponseAndStartBuilder(
                    ViewTextHelper.appendAndStartBuilder(
                            ViewTextHelper.newBuilder("onChanged NetworkState: "),
                            networkState.status,
                            "onChanged getResponse: "),
                    networkState.response,
                    "onChanged getRequestFailure: ").append(networkState.requestFailure).toString();

            // Ordinal 0 needs no action here, and ordinals above 3 match no case.
            switch (networkState.status.ordinal()) {
                case 0:
                    break;
                case 1:
                    fragment.resetList();
                    break;
                case 2:
                    fragment.resetList();
                    break;
                case 3:
                    ReviewsRatingsAdapter adapter1 = fragment.reviewsAdapter;
                    if (adapter1 != null) {
                        // The listener holds this failed state, so a retry from the footer acts on
                        // it.
                        adapter1.retryListener = new NetworkRetryListener(networkState);
                    }
                    fragment.resetList();

                    // requireContext throws IllegalStateException when the fragment is detached,
                    // after the retry listener and list reset have already been applied.
                    Context context = fragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                    CoroutineUtils.showNetworkError(context, networkState);
                    break;
            }
        } else {
            // Throws a NullPointerException naming networkState, and the following throw null is
            // never reached.
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }
    }
}
