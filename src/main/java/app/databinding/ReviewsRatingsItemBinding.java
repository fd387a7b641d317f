/*
 * Inflates one review list item and wraps its views in a holder of final fields. inflate builds
 * the layout, optionally adds it to the parent, then looks up each required child by id in turn.
 * The first lookup that returns null aborts the chain, and an exception naming that id is thrown
 * instead of returning a partly filled holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;

import in.galrorix.R;

public final class ReviewsRatingsItemBinding {

  public final MaterialCardView cardView1;

  public final Barrier barrier;

  public final AvatarImageView avatarImage;

  public final RatingBar ratingBar;

  public final MaterialCardView cardView2;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public ReviewsRatingsItemBinding(MaterialCardView cardView1, Barrier barrier,
      RatingBar ratingBar, MaterialCardView cardView2, TextView textView1,
      AvatarImageView avatarImage, TextView textView2, TextView textView3) {
    this.cardView1 = cardView1;
    this.barrier = barrier;
    this.ratingBar = ratingBar;
    this.cardView2 = cardView2;
    this.textView1 = textView1;
    this.avatarImage = avatarImage;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Produces the holder for a freshly inflated item. It either returns with all six looked-up
   * children non-null or throws.
   */
  public static ReviewsRatingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item view itself rather than the
    // parent. The view is then added by hand only when requested, so rootView always refers to the
    // item.
    View rootView = inflater.inflate(R.layout.reviews_ratings_for_tutor_fragment_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below, with id
    // already set to the view that was missing. The return inside is reached only when all six
    // lookups succeed.
    missingId: {
      id = R.id.barrier4;
      Barrier barrier = rootView.findViewById(R.id.barrier4);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.reviews_ratings_item_rating_bar;
      RatingBar ratingBar = rootView.findViewById(R.id.reviews_ratings_item_rating_bar);
      if (ratingBar == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast. If the layout root is not a MaterialCardView, this
      // throws ClassCastException instead of the missing-view error.
      MaterialCardView cardView2 = (MaterialCardView) rootView;

      id = R.id.reviews_ratings_item_timestamp;
      TextView textView1 = rootView.findViewById(R.id.reviews_ratings_item_timestamp);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.reviews_ratings_item_userImage;
      AvatarImageView avatarImage = rootView.findViewById(R.id.reviews_ratings_item_userImage);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.reviews_ratings_item_user_message;
      TextView textView2 = rootView.findViewById(R.id.reviews_ratings_item_user_message);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.reviews_ratings_item_user_name;
      TextView textView3 = rootView.findViewById(R.id.reviews_ratings_item_user_name);
      if (textView3 == null) {
        break missingId;
      }

      // rootView is passed both directly and as cardView2, so cardView1 and cardView2 refer to the
      // same object.
      return new ReviewsRatingsItemBinding((MaterialCardView) rootView, barrier, ratingBar,
          cardView2, textView1, avatarImage, textView2, textView3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing timestamp view reports the name of reviews_ratings_item_timestamp rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
