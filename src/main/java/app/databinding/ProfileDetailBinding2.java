package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.button.MaterialButton;

import in.galrorix.views.PCompoundIconTextView;

/**
 * Holder with no bind method. firstButton and secondButton are both Button, labelText, valueText
 * and titleText are TextViews, and imageView and badgeImage are ImageViews. Swapping any pair
 * compiles without error, so argument position alone decides which field gets which view.
 */
public final class ProfileDetailBinding2 {
  public final NestedScrollView scrollView;

  public final Barrier barrier;

  public final Guideline guideline;

  public final ImageView imageView;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final MaterialButton actionButton;

  public final ImageView badgeImage;

  public final AvatarImageView avatarImage;

  public final PCompoundIconTextView iconTextView;

  public final Button firstButton;

  public final Button secondButton;

  public final TextView labelText;

  public final TextView valueText;

  /**
   * Parameters follow the field order exactly, and every argument is stored unchecked.
   */
  public ProfileDetailBinding2(NestedScrollView scrollView, Barrier barrier, Guideline guideline,
      ImageView imageView, LinearLayout contentLayout, TextView titleText,
      MaterialButton actionButton, ImageView badgeImage, AvatarImageView avatarImage,
      PCompoundIconTextView iconTextView, Button firstButton, Button secondButton,
      TextView labelText, TextView valueText) {
    this.scrollView = scrollView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.iconTextView = iconTextView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
