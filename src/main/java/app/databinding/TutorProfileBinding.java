/*
 * Holds a profile card: a MaterialCardView, a DrawSetTextView name, two Material ChipGroups, cover
 * and badge ImageViews, contact and book MaterialButtons, a price TextView, a MaterialRatingBar
 * and a civ AvatarImageView. The constructor takes eleven arguments and stores each under its own
 * name.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import in.galrorix.views.DrawSetTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class TutorProfileBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final DrawSetTextView nameText;

  /**
   * subjectChips and tagChips are separate ChipGroups of the same type. Callers that fill one with
   * a Chip per entry should clear it with removeAllViews before refilling, or earlier chips remain
   * alongside the new ones.
   */
  @NonNull
  public final ChipGroup subjectChips;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ChipGroup tagChips;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final MaterialButton bookButton;

  public TutorProfileBinding(@NonNull MaterialCardView cardView,
      @NonNull DrawSetTextView nameText, @NonNull ChipGroup subjectChips,
      @NonNull ImageView coverImage, @NonNull MaterialButton contactButton,
      @NonNull TextView priceText, @NonNull MaterialRatingBar ratingBar,
      @NonNull ImageView badgeImage, @NonNull ChipGroup tagChips, @NonNull AvatarImageView avatar,
      @NonNull MaterialButton bookButton) {
    this.cardView = cardView;
    this.nameText = nameText;
    this.subjectChips = subjectChips;
    this.coverImage = coverImage;
    this.contactButton = contactButton;
    this.priceText = priceText;
    this.ratingBar = ratingBar;
    this.badgeImage = badgeImage;
    this.tagChips = tagChips;
    this.avatar = avatar;
    this.bookButton = bookButton;
  }

}
