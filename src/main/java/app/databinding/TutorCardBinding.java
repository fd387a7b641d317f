/*
 * Holds a summary card: the outer MaterialCardView, an inner ConstraintLayout, name and subject
 * TextViews, two DrawSetTextViews and a divider View. Each parameter is stored under its own name
 * with no checks, and since nameText and subjectText are adjacent TextViews, swapping them
 * compiles and only shows as text in the wrong place.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class TutorCardBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final DrawSetTextView detailOne;

  @NonNull
  public final DrawSetTextView detailTwo;

  @NonNull
  public final View divider;

  public TutorCardBinding(@NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView nameText,
      @NonNull TextView subjectText, @NonNull DrawSetTextView detailOne,
      @NonNull DrawSetTextView detailTwo, @NonNull View divider) {
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.subjectText = subjectText;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.divider = divider;
  }

}
