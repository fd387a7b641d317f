package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.galrorix.R;
import in.galrorix.views.DrawSetTextView;

/**
 * Holds one qualification row's views; inflate is the only path here that builds it.
 */
public final class QualificationItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView degreeText;

  @NonNull
  public final DrawSetTextView universityText;

  @NonNull
  public final TextView yearText;

  public QualificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView degreeText, @NonNull DrawSetTextView universityText,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.degreeText = degreeText;
    this.universityText = universityText;
    this.yearText = yearText;
  }

  /**
   * Inflates the row against the given parent without attaching, then looks up each required
   * view. The first one missing
   * throws NullPointerException naming its resource id.
   */
  @NonNull
  public static QualificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_tutor_view_my_qualification_item, parent, false);
    // Attaching to a parent is not supported here.
    if (attachToParent) {
      // Throwing null raises NullPointerException, so a call with attachToParent true always fails
      // after inflation.
      throw null;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the failed lookup's id, skipping the return, and
    // later lookups are not tried.
    missingId: {
      id = R.id.p_info_qualification_degree_subject;
      TextView degreeText = root.findViewById(R.id.p_info_qualification_degree_subject);
      if (degreeText == null) {
        break missingId;
      }

      id = R.id.p_info_qualification_university;
      DrawSetTextView universityText = root.findViewById(R.id.p_info_qualification_university);
      if (universityText == null) {
        break missingId;
      }

      id = R.id.p_info_qualification_year;
      TextView yearText = root.findViewById(R.id.p_info_qualification_year);
      if (yearText == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a non-ConstraintLayout root throws
      // ClassCastException instead.
      return new QualificationItemBinding((ConstraintLayout) root, degreeText,
          universityText, yearText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
