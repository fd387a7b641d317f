/*
 * Collects the views of an image-cropping screen: root and bottom ConstraintLayouts, a preview
 * ImageView, the cropme library's CropLayout, a back-button ImageView and a Toolbar. The
 * constructor only stores these six references; it neither inflates nor looks anything up.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.takusemba.cropme.CropLayout;

public final class CropScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final CropLayout cropLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Toolbar toolbar;

  public CropScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView previewImage,
      @NonNull CropLayout cropLayout, @NonNull ImageView backButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.previewImage = previewImage;
    this.cropLayout = cropLayout;
    this.backButton = backButton;
    this.toolbar = toolbar;
  }

}
