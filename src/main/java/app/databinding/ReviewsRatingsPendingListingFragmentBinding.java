/*
 * Stores the pending-reviews screen's scroll root, empty-state icon, list and refresh layout
 * exactly as the constructor receives them. There is no inflate, no bind and no null check, so
 * every view must be found before construction.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of reviews_ratings_pending_listing_fragment; ReviewsRatingsFragment looks them up and
 * builds this itself.
 */
public final class ReviewsRatingsPendingListingFragmentBinding {
    public final NestedScrollView rootView;
    public final ImageView noReviewsFound;
    public final RecyclerView reviewsRatingsListingsRecyclerView;
    public final SwipeRefreshLayout reviewsRatingsListingsSwipeToRefresh;

    public ReviewsRatingsPendingListingFragmentBinding(NestedScrollView rootView, ImageView noReviewsFound,
            RecyclerView reviewsRatingsListingsRecyclerView, SwipeRefreshLayout reviewsRatingsListingsSwipeToRefresh) {
        this.rootView = rootView;
        this.noReviewsFound = noReviewsFound;
        this.reviewsRatingsListingsRecyclerView = reviewsRatingsListingsRecyclerView;
        this.reviewsRatingsListingsSwipeToRefresh = reviewsRatingsListingsSwipeToRefresh;
    }

    /**
     * Returns the NestedScrollView passed first; the refresh layout is reached only through its
     * own field.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }
}
