/*
 * Gives the sheet's code one object holding references to every view it reads or changes, resolved
 * once rather than looked up on each use. Callers either call inflate to create the layout or pass
 * an already inflated root to bind, and both routes end in the private constructor.
 */
package in.galrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

/**
 * Views of post_review_to_tutor: the review sheet's tutor header, stars, review text, the two
 * "taking lessons" answers, submit and delete, and the progress overlay.
 */
public final class PostReviewToTutorBinding {
    public final FrameLayout root;
    public final AvatarImageView reviewsRatingsItemUserImage;
    public final TextView reviewsRatingsItemUserName;
    public final RatingBar reviewsRatingsItemRatingBar;
    public final EditText postReviewET;
    public final RadioButton rb1;
    public final RadioButton rb2;
    public final MaterialButton submitButton;
    public final MaterialButton deleteButton;
    public final RelativeLayout bottomSheetProgressRelativeLayout;

    /**
     * Resolves the fields in declaration order, and the first id that cannot be found throws, so
     * no binding is ever built with only some fields set. The cast fails with ClassCastException
     * unless the layout's top view is a FrameLayout.
     */
    private PostReviewToTutorBinding(View rootView) {
        root = (FrameLayout) rootView;
        reviewsRatingsItemUserImage = find(rootView, R.id.reviews_ratings_item_userImage);
        reviewsRatingsItemUserName = find(rootView, R.id.reviews_ratings_item_user_name);
        reviewsRatingsItemRatingBar = find(rootView, R.id.reviews_ratings_item_rating_bar);
        postReviewET = find(rootView, R.id.postReviewET);
        rb1 = find(rootView, R.id.rb1);
        rb2 = find(rootView, R.id.rb2);
        submitButton = find(rootView, R.id.submitButton);
        deleteButton = find(rootView, R.id.deleteButton);
        bottomSheetProgressRelativeLayout = find(rootView, R.id.bottomSheetProgressRelativeLayout);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static PostReviewToTutorBinding bind(View rootView) {
        return new PostReviewToTutorBinding(rootView);
    }

    public static PostReviewToTutorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout's own root
        // instead of the parent, which bind needs, while a non-null parent still shapes its layout
        // parameters. Attaching is done by hand afterwards, so parent must be non-null whenever
        // attachToParent is true.
        View rootView = inflater.inflate(R.layout.post_review_to_tutor, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
