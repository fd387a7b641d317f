/*
 * Handles a swipe-to-refresh gesture on the question details screen. It keeps the spinner visible
 * and launches a RefreshCoroutine in the fragment's lifecycle scope, which asks the adapter to
 * reload.
 */
package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Gives access to the binding for the spinner and to the lifecycle scope the refresh runs in.
     */
    public final QuestionDetailsFragment fragment;

    public RefreshListener(QuestionDetailsFragment questionDetailsFragment) {
        this.fragment = questionDetailsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = this.fragment.getBinding().conversationSwipeToRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.conversationSwipeToRefresh");
        // Sets the spinner on explicitly before the refresh starts.
        swipeRefreshLayout.setRefreshing(true);
        // lifecycleScope is cancelled when the fragment is destroyed, so a refresh still pending
        // then never reaches the adapter. The null continuation is allowed because launch passes
        // its own completion through create.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(this, null));
    }
}
