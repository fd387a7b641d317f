/*
 * Holds the views of a detail card: a MaterialCardView with a ConstraintLayout, title, date,
 * status and note TextViews, four DrawSetTextViews and three divider Views. Each constructor
 * parameter has the same name as the field it fills. Its first eight parameters match
 * ClassCardBinding's in type and order, and it adds infoFour, noteText and dividerThree.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class ClassDetailBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final DrawSetTextView infoOne;

  @NonNull
  public final DrawSetTextView infoTwo;

  @NonNull
  public final DrawSetTextView infoThree;

  @NonNull
  public final DrawSetTextView infoFour;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  /**
   * Thirteen arguments are stored in the order given; three TextViews and then three Views sit
   * next to each other, so swapping neighbouring arguments compiles without error.
   */
  public ClassDetailBinding(@NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView dateText, @NonNull TextView statusText, @NonNull DrawSetTextView infoOne,
      @NonNull DrawSetTextView infoTwo, @NonNull DrawSetTextView infoThree,
      @NonNull DrawSetTextView infoFour, @NonNull TextView noteText, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull View dividerThree) {
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.infoFour = infoFour;
    this.noteText = noteText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

}
