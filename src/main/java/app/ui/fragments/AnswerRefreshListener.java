/*
 * Passes each swipe-to-refresh gesture on the reviews screen straight to
 * ReviewsRatingsFragment.reloadList, and keeps only the fragment in a field.
 */
package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Ref;

public final class AnswerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ReviewsRatingsFragment fragment;

    public AnswerRefreshListener(ReviewsRatingsFragment fragment, Ref.BooleanRef firstLoad) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.reloadList();
    }

}
