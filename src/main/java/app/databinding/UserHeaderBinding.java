/*
 * Holds a header's name and subtitle texts, avatar, info LinearLayout and a divider View under a
 * ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.abdularis.civ.AvatarImageView;

public final class UserHeaderBinding {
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
   * Mirrors ProfileHeaderBinding field for field; nameText and subtitleText are both TextView, so
   * their argument order decides which text each field sets.
   */
  public UserHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView nameText,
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
