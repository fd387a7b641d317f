/*
 * Binds a banner under a FrameLayout root. bind finds an image, a text and a ConstraintLayout by
 * id and returns them with the root, or throws NullPointerException naming the first one missing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.galrorix.R;

public final class VerifiedBannerBinding {
  public final FrameLayout rootView;

  public final ImageView imageView;

  public final TextView textView;

  public final ConstraintLayout verifiedLayout;

  public VerifiedBannerBinding(FrameLayout rootView, ImageView imageView, TextView textView,
      ConstraintLayout verifiedLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.verifiedLayout = verifiedLayout;
  }

  public static VerifiedBannerBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so when one returns null, control falls out of the nested ifs
    // to the throw with that id. For example, if the image is found and textView6 is missing, the
    // message names textView6.
    missingId: {
      // VerifyBannerBinding uses the same imageView2 and textView6 ids for its image and text.
      id = R.id.imageView2;
      ImageView imageView = rootView.findViewById(R.id.imageView2);
      if (imageView != null) {
        id = R.id.textView6;
        TextView textView = rootView.findViewById(R.id.textView6);
        if (textView != null) {
          id = R.id.verifiedConstraintLayout;
          ConstraintLayout verifiedLayout = rootView.findViewById(R.id.verifiedConstraintLayout);
          if (verifiedLayout != null) {
            // The FrameLayout cast runs only after all three lookups succeed; another root class
            // throws ClassCastException here.
            return new VerifiedBannerBinding((FrameLayout) rootView, imageView, textView,
                verifiedLayout);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
