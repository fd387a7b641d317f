/*
 * Holds three views of a card as final fields. The constructor only stores what it is given: it
 * does no lookup and keeps nulls as passed.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class CardTextBinding {
  public final MaterialCardView cardView;

  public final DrawSetTextView docVerifiedText;

  public final ConstraintLayout uploadDocumentsCard;

  /**
   * Arguments map by position: textView becomes docVerifiedText and layout becomes
   * uploadDocumentsCard.
   */
  public CardTextBinding(MaterialCardView cardView, DrawSetTextView textView,
      ConstraintLayout layout) {
    this.cardView = cardView;
    this.docVerifiedText = textView;
    this.uploadDocumentsCard = layout;
  }
}
