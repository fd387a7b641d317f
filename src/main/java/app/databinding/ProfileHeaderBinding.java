/*
 * Holds a header's name and subtitle texts, avatar, info layout and divider under a
 * ConstraintLayout root, all supplied to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.abdularis.civ.AvatarImageView;

public final class ProfileHeaderBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AvatarImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final View dividerView;

  /**
   * Has the same six fields and types as UserHeaderBinding, so either can wrap the same set of
   * views, yet the two are distinct types and cannot stand in for each other in a signature.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView nameText,
      @NonNull AvatarImageView avatarImage, @NonNull TextView subtitleText,
      @NonNull LinearLayout infoLayout, @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.dividerView = dividerView;
  }
}
