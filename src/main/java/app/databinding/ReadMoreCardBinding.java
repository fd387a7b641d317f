/*
 * Holds a card with a title, an expandable ReadMoreTextView description and a footer text inside
 * an inner ConstraintLayout.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.borjabravo.readmoretextview.ReadMoreTextView;

public final class ReadMoreCardBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ReadMoreTextView descriptionText;

  @NonNull
  public final TextView footerText;

  /**
   * rootLayout and contentLayout are both ConstraintLayout, so only their position in the call
   * decides which is which.
   */
  public ReadMoreCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull ReadMoreTextView descriptionText, @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }
}
