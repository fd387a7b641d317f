/*
 * Review click listener that ignores every click, for review lists whose items need no tap action.
 */
package app.ui.fragments;

import app.adapters.ReviewsAdapter;
import app.api.model.ReviewsApproved;

public final class EmptyItemListener implements ReviewsAdapter.OnReviewClickListener {


    @Override
    public void onItemClick(int position, ReviewsApproved.ApprovedReview item) {
    }
}
