/*
 * Bundles a MaterialCardView, a thumbnail ImageView, an icon ImageView and a divider View; its
 * constructor takes arguments of the same types in the same order as ChatItemBinding's.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class ImageItemBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerView;

  public ImageItemBinding(@NonNull MaterialCardView cardView, @NonNull ImageView thumbImage,
      @NonNull ImageView iconImage, @NonNull View dividerView) {
    this.cardView = cardView;
    this.thumbImage = thumbImage;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
  }

}
