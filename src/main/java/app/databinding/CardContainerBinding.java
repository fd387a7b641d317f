/*
 * Pairs a MaterialCardView with a LinearLayout; the constructor stores both as final fields, and
 * neither is checked for null at runtime.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class CardContainerBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  public CardContainerBinding(@NonNull MaterialCardView cardView,
      @NonNull LinearLayout contentLayout) {
    this.cardView = cardView;
    this.contentLayout = contentLayout;
  }

}
