/*
 * Holds final references to the views of one card rooted at a MaterialCardView: two
 * DrawSetTextView fields, an inner layout and a plain view. Callers reach them without repeated
 * lookups.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class DetailCardBinding2 {

  public final MaterialCardView cardView;

  public final DrawSetTextView drawSetText1;

  public final ConstraintLayout layout;

  public final View view;

  public final DrawSetTextView drawSetText2;

  /**
   * The second DrawSetTextView comes before the layout in this list, so argument position decides
   * which field each view lands in.
   */
  public DetailCardBinding2(MaterialCardView cardView, DrawSetTextView drawSetText1,
      DrawSetTextView drawSetText2, ConstraintLayout layout, View view) {
    this.cardView = cardView;
    this.drawSetText1 = drawSetText1;
    this.drawSetText2 = drawSetText2;
    this.layout = layout;
    this.view = view;
  }
}
