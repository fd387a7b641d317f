/*
 * Holds the views of a card: the outer MaterialCardView, an inner ConstraintLayout, three
 * TextViews, three DrawSetTextViews and two divider Views. The constructor's parameter names
 * differ from the fields they fill, so callers must match arguments by position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class ClassCardBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout coachingInfoCard;

  @NonNull
  public final TextView instituteEstablishedYear;

  @NonNull
  public final TextView instituteName;

  @NonNull
  public final TextView numbersOfTutor;

  @NonNull
  public final DrawSetTextView infoOne;

  @NonNull
  public final DrawSetTextView infoTwo;

  @NonNull
  public final DrawSetTextView infoThree;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  public ClassCardBinding(@NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView dateText, @NonNull TextView statusText, @NonNull DrawSetTextView infoOne,
      @NonNull DrawSetTextView infoTwo, @NonNull DrawSetTextView infoThree,
      @NonNull View dividerOne, @NonNull View dividerTwo) {
    this.cardView = cardView;
    // Mapping by position: rootLayout goes to coachingInfoCard, titleText to
    // instituteEstablishedYear, dateText to instituteName and statusText to numbersOfTutor; the
    // info and divider arguments keep their names.
    this.coachingInfoCard = rootLayout;
    this.instituteEstablishedYear = titleText;
    this.instituteName = dateText;
    this.numbersOfTutor = statusText;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

}
