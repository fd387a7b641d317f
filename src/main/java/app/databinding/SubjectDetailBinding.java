/*
 * Holds the views of a preference card: a MaterialCardView, an inner ConstraintLayout, four
 * TextViews, eight DrawSetTextViews and three divider Views. Seventeen constructor arguments are
 * stored as final fields. Nine of them land in fields whose names differ from the parameter names,
 * so callers should follow the assignments rather than the parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class SubjectDetailBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView pInfoAvailabilityNoPreference;

  @NonNull
  public final DrawSetTextView pInfoAvailabilityOnline;

  @NonNull
  public final DrawSetTextView pInfoAvailabilityStudentHome;

  @NonNull
  public final DrawSetTextView pInfoAvailabilityTutorCoaching;

  @NonNull
  public final DrawSetTextView pInfoAvailabilityTutorHome;

  @NonNull
  public final TextView pInfoBoardUniversity;

  @NonNull
  public final TextView pInfoEmailClassLevel;

  @NonNull
  public final DrawSetTextView valueOne;

  @NonNull
  public final DrawSetTextView valueTwo;

  @NonNull
  public final DrawSetTextView valueThree;

  @NonNull
  public final DrawSetTextView valueFour;

  @NonNull
  public final TextView pInfoSubjectTaught;

  @NonNull
  public final ConstraintLayout preferenceInfoCard;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  public SubjectDetailBinding(@NonNull MaterialCardView cardView,
      @NonNull TextView titleText, @NonNull DrawSetTextView fieldOne,
      @NonNull DrawSetTextView fieldTwo, @NonNull DrawSetTextView fieldThree,
      @NonNull DrawSetTextView fieldFour, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull DrawSetTextView valueOne, @NonNull DrawSetTextView valueTwo,
      @NonNull DrawSetTextView valueThree, @NonNull DrawSetTextView valueFour,
      @NonNull TextView footerText, @NonNull ConstraintLayout rootLayout, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull View dividerThree) {
    this.cardView = cardView;
    // titleText goes to pInfoAvailabilityNoPreference, and fieldOne through fieldFour go, in
    // order, to pInfoAvailabilityOnline, pInfoAvailabilityStudentHome,
    // pInfoAvailabilityTutorCoaching and pInfoAvailabilityTutorHome.
    this.pInfoAvailabilityNoPreference = titleText;
    this.pInfoAvailabilityOnline = fieldOne;
    this.pInfoAvailabilityStudentHome = fieldTwo;
    this.pInfoAvailabilityTutorCoaching = fieldThree;
    this.pInfoAvailabilityTutorHome = fieldFour;
    // labelOne goes to pInfoBoardUniversity and labelTwo to pInfoEmailClassLevel; valueOne to
    // valueFour keep their names.
    this.pInfoBoardUniversity = labelOne;
    this.pInfoEmailClassLevel = labelTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    // footerText is stored as pInfoSubjectTaught and rootLayout as preferenceInfoCard.
    this.pInfoSubjectTaught = footerText;
    this.preferenceInfoCard = rootLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

}
