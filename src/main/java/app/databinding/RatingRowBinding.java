/*
 * Holds the views of one row: a root ConstraintLayout, left and right ConstraintLayouts, two
 * AvatarImageViews from the civ library, name, subject, date and message TextViews, and a
 * RatingBar. The constructor takes ten arguments and stores each in the field of the same name
 * without checking them.
 */
package app.databinding;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.abdularis.civ.AvatarImageView;

public final class RatingRowBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AvatarImageView secondAvatar;

  @NonNull
  public final TextView messageText;

  /**
   * The platform RatingBar reads and sets its value as a float through getRating and setRating,
   * and partial stars depend on its step size.
   */
  @NonNull
  public final RatingBar ratingBar;

  public RatingRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout,
      @NonNull AvatarImageView avatar, @NonNull TextView nameText, @NonNull TextView subjectText,
      @NonNull TextView dateText, @NonNull AvatarImageView secondAvatar,
      @NonNull TextView messageText, @NonNull RatingBar ratingBar) {
    this.rootLayout = rootLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.avatar = avatar;
    this.nameText = nameText;
    this.subjectText = subjectText;
    this.dateText = dateText;
    this.secondAvatar = secondAvatar;
    this.messageText = messageText;
    this.ratingBar = ratingBar;
  }

}
