/*
 * No-op rating click listener. The tutor reviews fragment hands it to its adapter, so taps on
 * ratings do nothing.
 */
package app.ui.fragments;

import app.adapters.ReviewsAdapter2;
import app.api.model.MyReviewRating;

public final class EmptyRatingListener implements ReviewsAdapter2.ReviewClickListener {


    @Override
    public void onReviewClick(int position, MyReviewRating.ReviewRating item) {
    }
}
