/*
 * Groups two titled cards and one DrawSetTextView action button into final fields.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class CardPairBinding {
  @NonNull
  public final MaterialCardView leftCard;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final MaterialCardView rightCard;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final DrawSetTextView actionButton;

  /**
   * Only stores what it is given, so the caller looks up all five views; swapping the two
   * MaterialCardView or the two TextView arguments still compiles.
   */
  public CardPairBinding(@NonNull MaterialCardView leftCard, @NonNull TextView leftTitle,
      @NonNull MaterialCardView rightCard, @NonNull TextView rightTitle,
      @NonNull DrawSetTextView actionButton) {
    this.leftCard = leftCard;
    this.leftTitle = leftTitle;
    this.rightCard = rightCard;
    this.rightTitle = rightTitle;
    this.actionButton = actionButton;
  }
}
