/*
 * Holds the tutor reviews screen's scroll root, empty-state icon, list and refresh layout exactly
 * as the constructor receives them. It does no lookup and no null check, so whatever the caller
 * passes, null included, is what its fields hold.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of reviews_ratings_for_tutor_fragment; ReviewsRatingsForTutorFragment looks them up and
 * builds this itself.
 */
public final class ReviewsRatingsForTutorFragmentBinding {
    public final NestedScrollView rootView;
    public final ImageView noReviewRatingIcon;
    public final RecyclerView reviewsRatingsRecyclerView;
    public final SwipeRefreshLayout reviewsRatingsSwipeToRefresh;

    public ReviewsRatingsForTutorFragmentBinding(NestedScrollView rootView, ImageView noReviewRatingIcon,
            RecyclerView reviewsRatingsRecyclerView, SwipeRefreshLayout reviewsRatingsSwipeToRefresh) {
        this.rootView = rootView;
        this.noReviewRatingIcon = noReviewRatingIcon;
        this.reviewsRatingsRecyclerView = reviewsRatingsRecyclerView;
        this.reviewsRatingsSwipeToRefresh = reviewsRatingsSwipeToRefresh;
    }

    /**
     * Returns the NestedScrollView given as rootView, not the refresh layout.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }
}
