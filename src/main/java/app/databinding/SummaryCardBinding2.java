/*
 * Holds final references to the views of a card rooted at a MaterialCardView: a layout, two text
 * views, six DrawSetTextView fields and a plain view. The constructor sets each one once, so code
 * that fills the card reaches every view through this holder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class SummaryCardBinding2 {

  public final MaterialCardView cardView;

  public final ConstraintLayout layout;

  public final TextView textView1;

  public final TextView textView2;

  public final DrawSetTextView drawSetText1;

  public final View view;

  public final DrawSetTextView drawSetText2;

  public final DrawSetTextView drawSetText3;

  public final DrawSetTextView drawSetText4;

  public final DrawSetTextView drawSetText5;

  public final DrawSetTextView drawSetText6;

  /**
   * The first two DrawSetTextView arguments come before the text views and the other four after
   * them, with the plain view last. Because the six are the same type, their numbering depends on
   * argument position alone.
   */
  public SummaryCardBinding2(MaterialCardView cardView, ConstraintLayout layout,
      DrawSetTextView drawSetText1, DrawSetTextView drawSetText2, TextView textView1,
      TextView textView2, DrawSetTextView drawSetText3, DrawSetTextView drawSetText4,
      DrawSetTextView drawSetText5, DrawSetTextView drawSetText6, View view) {
    this.cardView = cardView;
    this.layout = layout;
    this.drawSetText1 = drawSetText1;
    this.drawSetText2 = drawSetText2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.drawSetText3 = drawSetText3;
    this.drawSetText4 = drawSetText4;
    this.drawSetText5 = drawSetText5;
    this.drawSetText6 = drawSetText6;
    this.view = view;
  }
}
