/*
 * Reacts to each network state the jobs fragment observes. It always passes the state to the
 * adapter when one exists, then branches on the status ordinal. Ordinals 1 and 2 reset the
 * fragment's views. Ordinal 3 also installs a retry listener built from this state and shows a
 * network error.
 */
package app.ui.fragments;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.adapters.JobsAdapter;
import app.api.model.ApiResponse2;
import app.qanda.editreport.LoadingViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.utils.CoroutineUtils;

public final class NetworkStateObserver8<T> implements Observer {
    public final JobsFragment fragment;


    @Override
    public void onChanged(Object value) {
        ApiResponse2 networkState = (ApiResponse2) value;
        // A null state fails the Kotlin null check, which throws before anything else runs.
        if (networkState == null) {
            Intrinsics.checkNotNullParameter(null, "networkState");
            throw null;
        } else {
            JobsAdapter adp = this.fragment.adapter;
            if (adp != null) {
                // The adapter is updated first, even for a status that needs no further action.
                adp.setLoadState(networkState);
            }

            String ab = "onChanged NetworkState: " + networkState.status;
            ab = "onChanged getResponse: " + networkState.response;
            ab = "onChanged getRequestFailure: " + networkState.requestFailure;
            // Ordinal 0 only updates the adapter, and an ordinal above 3 does nothing more. Case 3
            // is the last case, so it needs no break.
            switch (networkState.status.ordinal()) {
                case 0:
                    break;
                case 1:
                    this.fragment.resetViews();
                    break;
                case 2:
                    this.fragment.resetViews();
                    break;
                case 3:
                    JobsAdapter retryAdapter = this.fragment.adapter;
                    if (retryAdapter != null) {
                        // The retry listener captures this exact state, so a later retry tap works
                        // with the failure reported here.
                        retryAdapter.setRetryClickListener((LoadingViewHolder.RetryListener) (new SectionCallback(networkState)));
                    }

                    this.fragment.resetViews();
                    // requireContext throws if the fragment has detached before this state
                    // arrives.
                    Context ctx = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                    CoroutineUtils.showNetworkError(ctx, networkState);
            }

        }
    }

    public NetworkStateObserver8(JobsFragment fragment, Ref.BooleanRef listLoaded) {
        this.fragment = fragment;
    }
}
