/*
 * Binds a banner with a MaterialButton under a FrameLayout root. bind finds an image, a
 * ConstraintLayout, a text and the button by id, in that order, and returns them with the root, or
 * throws NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

public final class VerifyBannerBinding {
  public final FrameLayout rootView;

  public final ImageView imageView;

  public final ConstraintLayout notVerifiedLayout;

  public final TextView textView;

  public final MaterialButton verifyButton;

  /**
   * Parameter order follows field order, with the layout before the text, unlike
   * VerifiedBannerBinding, where the text comes first.
   */
  public VerifyBannerBinding(FrameLayout rootView, ImageView imageView,
      ConstraintLayout notVerifiedLayout, TextView textView, MaterialButton verifyButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.notVerifiedLayout = notVerifiedLayout;
    this.textView = textView;
    this.verifyButton = verifyButton;
  }

  public static VerifyBannerBinding bind(View rootView) {
    int id;
    // Lookup order decides which missing view is reported: if both notVerifiedConstraintLayout and
    // verify_button are absent, only the layout is named, because the search stops at the first
    // null.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView = rootView.findViewById(R.id.imageView2);
      if (imageView != null) {
        id = R.id.notVerifiedConstraintLayout;
        ConstraintLayout notVerifiedLayout = rootView.findViewById(R.id.notVerifiedConstraintLayout);
        if (notVerifiedLayout != null) {
          id = R.id.textView6;
          TextView textView = rootView.findViewById(R.id.textView6);
          if (textView != null) {
            id = R.id.verify_button;
            MaterialButton verifyButton = rootView.findViewById(R.id.verify_button);
            if (verifyButton != null) {
              // The FrameLayout cast runs only after all four views are found; a root of another
              // class throws ClassCastException here.
              return new VerifyBannerBinding((FrameLayout) rootView, imageView,
                  notVerifiedLayout, textView, verifyButton);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
