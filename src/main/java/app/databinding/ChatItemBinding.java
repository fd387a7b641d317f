/*
 * Bundles a MaterialCardView, two ImageViews and a divider View for one row, set once by the
 * constructor in parameter order. No lookup or inflation happens here, so the caller must supply
 * views it has already found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class ChatItemBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerView;

  public ChatItemBinding(@NonNull MaterialCardView cardView, @NonNull ImageView avatarImage,
      @NonNull ImageView iconImage, @NonNull View dividerView) {
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
  }

}
