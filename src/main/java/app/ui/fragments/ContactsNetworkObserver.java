/*
 * Observes the paging network state for the contacts list and applies each value in two steps.
 * First it swaps the state into ContactsAdapter and tells the RecyclerView how the footer row,
 * which hasFooter derives from that state, changed. Then it acts on the status ordinal: ordinals 1
 * to 3 reset the fragment's list views, and ordinal 3 also gives the adapter a retry listener and
 * shows a network error. A null value throws.
 */
package app.ui.fragments;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.api.model.ApiResponse2;
import app.adapters.ContactsAdapter;
import app.ui.text.ViewTextHelper;
import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ContactsNetworkObserver<T> implements Observer {
    public final ContactsFragment fragment;

    public ContactsNetworkObserver(ContactsFragment fragment, Ref.BooleanRef marker) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        if (networkState != null) {
            ContactsAdapter adapter = fragment.adapter;
            if (adapter != null) {
                // hasFooter is read both before and after pagingState is assigned, so the
                // comparison isolates the effect of this one state change.
                ApiResponse2 previousState = adapter.pagingState;
                boolean hadFooter = adapter.hasFooter();
                adapter.pagingState = networkState;
                boolean hasFooter = adapter.hasFooter();

                if (previousState != null) {
                    previousState.response.code();
                    previousState.status.name();
                }

                ViewTextHelper.appendAllAndReturn(
                        ViewTextHelper.buildWithBoolean(
                                "setNetworkState 2: newExtraRow ",
                                hasFooter,
                                "  newNetworkState Status: "),
                        networkState.status,
                        "  newExtraRow : ",
                        hasFooter);

                // Example: with 10 rows plus a footer, the count was 11. Once the footer goes,
                // getItemCount returns 10, which is the old footer's index. When a footer appears,
                // the count becomes 11 and the new row sits at index 10.
                if (hadFooter != hasFooter) {
                    if (hadFooter) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                    } else {
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    }
                } else if (hasFooter && previousState != null && !Intrinsics.areEqual(previousState, networkState)) {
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

            // Ordinal 0 leaves the fragment alone, and ordinals above 3 match no case and do
            // nothing.
            switch (networkState.status.ordinal()) {
                case 0:
                    break;
                case 1:
                    fragment.resetListViews();
                    break;
                case 2:
                    fragment.resetListViews();
                    break;
                case 3:
                    ContactsAdapter adapter1 = fragment.adapter;
                    if (adapter1 != null) {
                        // The retry listener captures this failed state, so a retry acts on the
                        // request that failed.
                        adapter1.retryListener = new NetworkRetryListener(networkState);
                    }
                    fragment.resetListViews();

                    // requireContext throws IllegalStateException if the fragment has been
                    // detached. By this point the retry listener and reset have already run.
                    Context context = fragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                    CoroutineUtils.showNetworkError(context, networkState);
                    break;
            }
        } else {
            // Throws a NullPointerException naming networkState, so the throw null after it is
            // never reached.
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        }
    }
}
