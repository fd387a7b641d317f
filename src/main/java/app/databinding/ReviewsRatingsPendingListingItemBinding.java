/*
 * Binds one row of the pending reviews list. bind runs the private constructor, which casts the
 * root to ConstraintLayout and resolves the avatar, name, rating bar and three detail lines
 * through find, throwing on the first absent id. There is no inflate here, so the row must already
 * exist when bind is called.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.abdularis.civ.AvatarImageView;

import in.galrorix.R;

/**
 * Views of reviews_ratings_pending_listing_item: a tutor the student contacted, with the stars of
 * the review given so far and the subjects, classes and board lines.
 */
public final class ReviewsRatingsPendingListingItemBinding {
    public final ConstraintLayout root;
    public final AvatarImageView reviewsRatingsItemUserImage;
    public final TextView reviewsRatingsItemUserName;
    public final RatingBar reviewsRatingsItemRatingBar;
    public final TextView reviewsRatingsItemSubjects;
    public final TextView reviewsRatingsItemClasses;
    public final TextView reviewsRatingsItemBoard;

    private ReviewsRatingsPendingListingItemBinding(View rootView) {
        // A root of any other type throws ClassCastException before any child lookup.
        root = (ConstraintLayout) rootView;
        reviewsRatingsItemUserImage = find(rootView, R.id.reviews_ratings_item_userImage);
        reviewsRatingsItemUserName = find(rootView, R.id.reviews_ratings_item_user_name);
        // Typed as RatingBar; a different widget under this id fails with ClassCastException at
        // this assignment rather than inside find.
        reviewsRatingsItemRatingBar = find(rootView, R.id.reviews_ratings_item_rating_bar);
        reviewsRatingsItemSubjects = find(rootView, R.id.reviews_ratings_item_subjects);
        reviewsRatingsItemClasses = find(rootView, R.id.reviews_ratings_item_classes);
        reviewsRatingsItemBoard = find(rootView, R.id.reviews_ratings_item_board);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ReviewsRatingsPendingListingItemBinding bind(View rootView) {
        return new ReviewsRatingsPendingListingItemBinding(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        // T is inferred from the assignment target, so the cast to the field's type happens in the
        // constructor, not here.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
