/*
 * Holds final references to the views of a card: a RatingBar, an AvatarImageView, a Barrier, an
 * image and four text views. It has the same set as ReviewsRatingsItemBinding plus imageView and
 * textView4. It has no inflate method, so callers find these views themselves and pass them in.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;

public final class ReviewStatsBinding {

  public final MaterialCardView cardView1;

  public final Barrier barrier;

  public final AvatarImageView avatarImage;

  public final RatingBar ratingBar;

  public final MaterialCardView cardView2;

  public final ImageView imageView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * The image view is the third argument, between the barrier and the rating bar, and the avatar
   * comes after the second text view. Numbered fields therefore follow argument position, not the
   * field list.
   */
  public ReviewStatsBinding(MaterialCardView cardView1, Barrier barrier,
      ImageView imageView, RatingBar ratingBar, MaterialCardView cardView2,
      TextView textView1, TextView textView2, AvatarImageView avatarImage,
      TextView textView3, TextView textView4) {
    this.cardView1 = cardView1;
    this.barrier = barrier;
    this.imageView = imageView;
    this.ratingBar = ratingBar;
    this.cardView2 = cardView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.avatarImage = avatarImage;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
