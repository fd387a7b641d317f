/*
 * Groups the views of a personal-info card into final fields so the code filling the card needs no
 * lookups of its own. The class does no finding or checking: the constructor takes each view by
 * position and stores it. Nothing else is offered, not even getRoot, so callers read rootView
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

/**
 * Views of the student profile's personal info card (the include4 section of
 * profile_student_fragment). ProfileStudentFragment looks them up and passes them in.
 */
public final class HeaderSectionBinding {
  public final MaterialCardView rootView;
  public final ConstraintLayout pEditPersonalInfo;
  public final TextView pInfoBoardOrUniversity;
  public final TextView pInfoClassOrLevel;
  public final TextView pInfoGenderAge;
  public final DrawSetTextView pInfoLabelAddress;
  public final DrawSetTextView pInfoLabelAddress2;
  public final DrawSetTextView pInfoLabelEmail;
  public final DrawSetTextView pInfoLabelGenderAge;
  public final DrawSetTextView pInfoLabelLanguage;
  public final DrawSetTextView pInfoLabelNumber;
  public final TextView pInfoMemberSince;
  public final TextView pInfoRegisterAs;
  public final TextView pInfoSubject;
  /**
   * view10 and view2 to view5 are kept as plain View, so only View methods such as visibility are
   * available on them.
   */
  public final View view10;
  public final View view2;
  public final View view3;
  public final View view4;
  public final View view5;

  /**
   * Arguments are bound by position only, and many share a type (three TextViews, then six
   * DrawSetTextViews, three more TextViews and five Views), so swapping two of the same type
   * compiles and silently shows data in the wrong place. Null arguments are stored as given.
   */
  public HeaderSectionBinding(MaterialCardView rootView, ConstraintLayout pEditPersonalInfo,
      TextView pInfoBoardOrUniversity, TextView pInfoClassOrLevel, TextView pInfoGenderAge,
      DrawSetTextView pInfoLabelAddress, DrawSetTextView pInfoLabelAddress2,
      DrawSetTextView pInfoLabelEmail, DrawSetTextView pInfoLabelGenderAge,
      DrawSetTextView pInfoLabelLanguage, DrawSetTextView pInfoLabelNumber,
      TextView pInfoMemberSince, TextView pInfoRegisterAs, TextView pInfoSubject, View view10,
      View view2, View view3, View view4, View view5) {
    this.rootView = rootView;
    this.pEditPersonalInfo = pEditPersonalInfo;
    this.pInfoBoardOrUniversity = pInfoBoardOrUniversity;
    this.pInfoClassOrLevel = pInfoClassOrLevel;
    this.pInfoGenderAge = pInfoGenderAge;
    this.pInfoLabelAddress = pInfoLabelAddress;
    this.pInfoLabelAddress2 = pInfoLabelAddress2;
    this.pInfoLabelEmail = pInfoLabelEmail;
    this.pInfoLabelGenderAge = pInfoLabelGenderAge;
    this.pInfoLabelLanguage = pInfoLabelLanguage;
    this.pInfoLabelNumber = pInfoLabelNumber;
    this.pInfoMemberSince = pInfoMemberSince;
    this.pInfoRegisterAs = pInfoRegisterAs;
    this.pInfoSubject = pInfoSubject;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }
}
