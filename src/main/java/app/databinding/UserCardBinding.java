/*
 * Holds a user card's name, subtitle and status texts and avatar, with an inner badge card on a
 * MaterialCardView root.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;

public final class UserCardBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final MaterialCardView badgeCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AvatarImageView userImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  /**
   * rootCard and badgeCard share a type, as do the three TextView arguments, so only their
   * position tells them apart.
   */
  public UserCardBinding(@NonNull MaterialCardView rootCard, @NonNull MaterialCardView badgeCard,
      @NonNull TextView nameText, @NonNull AvatarImageView userImage,
      @NonNull TextView subtitleText, @NonNull TextView statusText) {
    this.rootCard = rootCard;
    this.badgeCard = badgeCard;
    this.nameText = nameText;
    this.userImage = userImage;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }
}
