/*
 * Holds the views of a profile card as final fields, filled by position in the constructor: a
 * nested second MaterialCardView, an avatar, two VerticalTextView2 labels and several TextViews.
 * It finds and checks nothing itself.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.VerticalTextView2;

public final class ProfileCardBinding {
  public final MaterialCardView cardView;

  /**
   * A ConstraintLayout Barrier has no content of its own; it sits at the outermost edge of the
   * views it references, so siblings constrained to it move as those views change size.
   */
  public final Barrier barrier;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * A Guideline is an invisible line at a fixed offset or percentage, which views can constrain to
   * instead of to each other.
   */
  public final Guideline guideline;

  public final VerticalTextView2 verticalTopText;

  public final VerticalTextView2 verticalBottomText;

  public final AvatarImageView avatarImage;

  public final TextView nameText;

  public final LinearLayout detailsLayout;

  public final MaterialCardView secondCardView;

  public final TextView ratingText;

  public final TextView priceText;

  public final TextView infoText;

  /**
   * Parameter order matches field order, and many parameters share the TextView type, so swapping
   * two of them compiles but puts text in the wrong view.
   */
  public ProfileCardBinding(MaterialCardView cardView, Barrier barrier, TextView titleText,
      TextView subtitleText, Guideline guideline, VerticalTextView2 verticalTopText,
      VerticalTextView2 verticalBottomText, AvatarImageView avatarImage, TextView nameText,
      LinearLayout detailsLayout, MaterialCardView secondCardView, TextView ratingText,
      TextView priceText, TextView infoText) {
    this.cardView = cardView;
    this.barrier = barrier;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
    this.verticalTopText = verticalTopText;
    this.verticalBottomText = verticalBottomText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.detailsLayout = detailsLayout;
    this.secondCardView = secondCardView;
    this.ratingText = ratingText;
    this.priceText = priceText;
    this.infoText = infoText;
  }
}
