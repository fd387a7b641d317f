/*
 * Binds a profile-picture screen. bind casts the root, looks up each required child by id through
 * find and returns a holder with every reference set. Fourteen views go into final fields through
 * the constructor; four more go into mutable fields afterwards, so a holder made directly with the
 * constructor keeps those four null until a caller sets them. find is the one check point: it
 * fails fast with the missing id's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.button.MaterialButton;

import in.galrorix.R;
import in.galrorix.views.PCompoundIconTextView;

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
   * The current picture, the cropped 300x400 preview, its thumbnail, and the part holding the
   * preview and the upload button, which stays hidden until a crop is made.
   */
  public ImageView profilePicCaptureImageOriginal;

  public ImageView croppedImage;

  public ImageView thumbnailImage;

  public LinearLayout uploadLayout;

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

  /**
   * Binds profile_picture_fragment. A missing view throws NullPointerException naming its id.
   */
  public static ProfileDetailBinding2 bind(View root) {
    // Arguments are evaluated left to right, so the root cast runs first: a root that is not a
    // NestedScrollView throws ClassCastException before any lookup, and after that the first
    // absent id stops the rest. Each find result is cast to its parameter type at this call, so a
    // view of the wrong class also throws ClassCastException here.
    ProfileDetailBinding2 binding = new ProfileDetailBinding2((NestedScrollView) root,
        find(root, R.id.profile_pic_barrier), find(root, R.id.profile_pic_guideline),
        find(root, R.id.profile_pic_image), find(root, R.id.profile_pic_previews),
        find(root, R.id.profile_pic_title), find(root, R.id.profile_pic_help_button),
        find(root, R.id.profile_pic_badge), find(root, R.id.profile_pic_avatar),
        find(root, R.id.profile_pic_crop_again), find(root, R.id.profile_pic_upload_button),
        find(root, R.id.profile_pic_choose_button), find(root, R.id.profile_pic_label),
        find(root, R.id.profile_pic_value));
    // These four lookups run only after construction succeeds, but they still go through find, so
    // an absent id throws the same way and no holder is returned.
    binding.profilePicCaptureImageOriginal = find(root, R.id.profile_pic_capture_image_original);
    binding.croppedImage = find(root, R.id.profile_pic_cropped_image);
    binding.thumbnailImage = find(root, R.id.profile_pic_thumbnail_image);
    binding.uploadLayout = find(root, R.id.profile_pic_upload_layout);
    return binding;
  }

  /**
   * findViewById searches root and its descendants. The null check turns a silent null into an
   * exception, and getResourceName gives the package:type/name form, so the message is the fixed
   * prefix followed by that full name.
   */
  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    if (view == null) {
      // If the id is not known to the resources at all, getResourceName throws
      // Resources.NotFoundException instead of this NullPointerException.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
