/*
 * Groups a card's views into one holder whose final fields the constructor fills by position: two
 * DrawSetTextView labels, a ConstraintLayout and a plain View. No view is looked up or checked
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class DrawSetCardBinding {
  public final MaterialCardView cardView;

  public final DrawSetTextView titleText;

  public final DrawSetTextView subtitleText;

  public final ConstraintLayout layout;

  /**
   * Typed as plain View, so any view class fits, and callers that need a subclass method must cast
   * it.
   */
  public final View divider;

  public DrawSetCardBinding(MaterialCardView cardView, DrawSetTextView titleText,
      DrawSetTextView subtitleText, ConstraintLayout layout, View divider) {
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.layout = layout;
    this.divider = divider;
  }
}
