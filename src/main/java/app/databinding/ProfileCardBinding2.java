package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import in.galrorix.views.DrawSetTextView;

/**
 * Holds the views of a profile card.
 */
public final class ProfileCardBinding2 {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final DrawSetTextView nameText;

  @NonNull
  public final ChipGroup subjectChips;

  @NonNull
  public final ChipGroup levelChips;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AvatarImageView avatarImage;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ChipGroup tagChips;

  @NonNull
  public final MaterialCardView actionCard;

  /**
   * The two MaterialCardViews (rootCard, actionCard), the three ChipGroups (subject, level, tag)
   * and the three TextViews (price, rating, location) can each be swapped within their group
   * without a compile error. Callers must follow this order.
   */
  public ProfileCardBinding2(@NonNull MaterialCardView rootCard, @NonNull DrawSetTextView nameText,
      @NonNull ChipGroup subjectChips, @NonNull ChipGroup levelChips, @NonNull TextView priceText,
      @NonNull AvatarImageView avatarImage, @NonNull TextView ratingText,
      @NonNull LinearLayout detailsLayout, @NonNull TextView locationText,
      @NonNull ChipGroup tagChips, @NonNull MaterialCardView actionCard) {
    this.rootCard = rootCard;
    this.nameText = nameText;
    this.subjectChips = subjectChips;
    this.levelChips = levelChips;
    this.priceText = priceText;
    this.avatarImage = avatarImage;
    this.ratingText = ratingText;
    this.detailsLayout = detailsLayout;
    this.locationText = locationText;
    this.tagChips = tagChips;
    this.actionCard = actionCard;
  }
}
