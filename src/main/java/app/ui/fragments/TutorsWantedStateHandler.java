/*
 * Kotlin one-argument function object that receives the paging CombinedLoadStates and drives the
 * tutors-wanted swipe-to-refresh spinner from the refresh state alone. Append and prepend states
 * are never read.
 */
package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TutorsWantedStateHandler extends Lambda implements Function1 {

    public TutorsWantedStateHandler(final TutorsWantedFragment fragment) {
        // Arity 1 is passed to Lambda to match Function1.
        super(1);
        this.fragment = fragment;
    }

    public final TutorsWantedFragment fragment;

    @Override
    public Object invoke(final Object p1) {
        // The cast throws for any argument that is not a CombinedLoadStates; null passes the cast
        // and then fails Kotlin's parameter check.
        final CombinedLoadStates loadState = (CombinedLoadStates) p1;
        if (loadState == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            // Only Loading turns the spinner on. Every other status, including unknown subclasses,
            // turns it off, so refreshing can't be left on.
            final LoadState status = loadState.getRefresh();
            // For example, when a pull-to-refresh starts, refresh becomes Loading and the spinner
            // shows. When the page arrives, it becomes NotLoading and the spinner hides. A failed
            // load, Error, also hides it, with no message shown.
            if (status instanceof LoadState.Loading) {
                final SwipeRefreshLayout swipeToRefresh = this.fragment.getBinding().tutorsWantedSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeToRefresh,
                        "binding.tutorsWantedSwipeToRefresh");
                swipeToRefresh.setRefreshing(true);
            } else if (status instanceof LoadState.NotLoading) {
                final SwipeRefreshLayout swipeToRefresh = this.fragment.getBinding().tutorsWantedSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeToRefresh,
                        "binding.tutorsWantedSwipeToRefresh");
                swipeToRefresh.setRefreshing(false);
            } else if (status instanceof LoadState.Error) {
                final SwipeRefreshLayout swipeToRefresh = this.fragment.getBinding().tutorsWantedSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeToRefresh,
                        "binding.tutorsWantedSwipeToRefresh");
                swipeToRefresh.setRefreshing(false);
            } else {
                // Is this required?
                final SwipeRefreshLayout swipeToRefresh = this.fragment.getBinding().tutorsWantedSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeToRefresh,
                        "binding.tutorsWantedSwipeToRefresh");
                swipeToRefresh.setRefreshing(false);
            }
        }

        // The return value is a fixed Unit.INSTANCE and carries no state information.
        return Unit.INSTANCE;
    }
}
