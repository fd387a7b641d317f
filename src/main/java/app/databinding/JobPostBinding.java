/*
 * Holds the views of a posting form: a root ConstraintLayout, title, label, count and footer
 * TextViews, a submit MaterialButton, a description EditText and two ImageViews. The constructor
 * stores its nine arguments unchanged; because labelText and countText are adjacent TextViews, as
 * are iconOne and iconTwo, swapping them compiles and only shows up as content in the wrong place.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class JobPostBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView footerText;

  public JobPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull MaterialButton submitButton,
      @NonNull EditText descriptionInput, @NonNull TextView labelText, @NonNull TextView countText,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.descriptionInput = descriptionInput;
    this.labelText = labelText;
    this.countText = countText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.footerText = footerText;
  }

}
