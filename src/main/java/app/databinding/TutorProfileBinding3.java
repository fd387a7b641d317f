/*
 * Holds a tutor profile card: name and title texts, an avatar, badge, review and rating layouts,
 * price, subject, level and location texts, contact and share buttons, an inner action card, and
 * one nested answer card binding. Everything arrives through the constructor.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class TutorProfileBinding3 {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AvatarImageView userImage;

  @NonNull
  public final LinearLayout badgeLayout;

  /**
   * A whole AnswerItemBinding; one built by AnswerItemBinding.bind has a MaterialCardView root,
   * and that bind throws NullPointerException naming the first missing child.
   */
  @NonNull
  public final AnswerItemBinding answerItem;

  @NonNull
  public final LinearLayout reviewsLayout;

  @NonNull
  public final LinearLayout ratingsLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final MaterialCardView actionCard;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Three LinearLayout, six TextView, two MaterialButton and two MaterialCardView parameters; a
   * swap within any group compiles, so contactButton and shareButton in particular must stay in
   * order.
   */
  public TutorProfileBinding3(@NonNull MaterialCardView rootCard, @NonNull TextView nameText,
      @NonNull TextView titleText, @NonNull AvatarImageView userImage,
      @NonNull LinearLayout badgeLayout, @NonNull AnswerItemBinding answerItem,
      @NonNull LinearLayout reviewsLayout, @NonNull LinearLayout ratingsLayout,
      @NonNull TextView priceText, @NonNull TextView subjectText, @NonNull TextView levelText,
      @NonNull TextView locationText, @NonNull MaterialButton contactButton,
      @NonNull MaterialCardView actionCard, @NonNull MaterialButton shareButton) {
    this.rootCard = rootCard;
    this.nameText = nameText;
    this.titleText = titleText;
    this.userImage = userImage;
    this.badgeLayout = badgeLayout;
    this.answerItem = answerItem;
    this.reviewsLayout = reviewsLayout;
    this.ratingsLayout = ratingsLayout;
    this.priceText = priceText;
    this.subjectText = subjectText;
    this.levelText = levelText;
    this.locationText = locationText;
    this.contactButton = contactButton;
    this.actionCard = actionCard;
    this.shareButton = shareButton;
  }
}
