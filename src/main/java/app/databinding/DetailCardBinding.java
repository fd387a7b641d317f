/*
 * Keeps references to the parts of a detail card: text fields, six DrawSetTextView action buttons,
 * two dividers and three spacers, inside a content layout on a MaterialCardView root. There is no
 * bind here, so the object holds whatever the caller passes to the constructor, with no checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class DetailCardBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final DrawSetTextView likeButton;

  @NonNull
  public final DrawSetTextView replyButton;

  @NonNull
  public final DrawSetTextView shareButton;

  /**
   * The dividers and spacers are typed as plain View, so any view class found for them fits
   * without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final DrawSetTextView bookmarkButton;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final DrawSetTextView reportButton;

  @NonNull
  public final DrawSetTextView moreButton;

  @NonNull
  public final View firstSpacer;

  @NonNull
  public final View secondSpacer;

  @NonNull
  public final View bottomSpacer;

  /**
   * Eighteen arguments, many of one type: six DrawSetTextView, five TextView and five plain View.
   * The compiler cannot catch a swap among them, so keep the parameter order exact; for example,
   * exchanging likeButton and replyButton makes a listener set through likeButton land on the
   * reply widget.
   */
  public DetailCardBinding(@NonNull MaterialCardView rootCard,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText,
      @NonNull DrawSetTextView likeButton, @NonNull DrawSetTextView replyButton,
      @NonNull DrawSetTextView shareButton, @NonNull View topDivider, @NonNull TextView priceText,
      @NonNull DrawSetTextView bookmarkButton, @NonNull View middleDivider,
      @NonNull TextView ratingText, @NonNull DrawSetTextView reportButton,
      @NonNull DrawSetTextView moreButton, @NonNull View firstSpacer, @NonNull View secondSpacer,
      @NonNull View bottomSpacer) {
    this.rootCard = rootCard;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.likeButton = likeButton;
    this.replyButton = replyButton;
    this.shareButton = shareButton;
    this.topDivider = topDivider;
    this.priceText = priceText;
    this.bookmarkButton = bookmarkButton;
    this.middleDivider = middleDivider;
    this.ratingText = ratingText;
    this.reportButton = reportButton;
    this.moreButton = moreButton;
    this.firstSpacer = firstSpacer;
    this.secondSpacer = secondSpacer;
    this.bottomSpacer = bottomSpacer;
  }
}
