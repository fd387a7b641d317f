/*
 * Bundles the widgets of a scrolling options view into one holder of final fields: eight
 * DrawSetTextView fields, three radio buttons, three cards, two buttons, an EditText, six text
 * views, a LinearLayout and two plain views. The constructor copies each argument as is, with no
 * lookup or validation. Whoever builds the holder decides which view lands in which field, and
 * nothing here changes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class ScheduleOptionsBinding {

    public final NestedScrollView scrollView;

    public final LinearLayout layout;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final RadioButton radio1;

    public final RadioButton radio2;

    public final RadioButton radio3;

    public final TextView textView6;

    /**
     * The eight DrawSetTextView fields are numbered by argument position: drawSetText1 is the
     * first value of that type passed to the constructor.
     */
    public final DrawSetTextView drawSetText1;

    public final DrawSetTextView drawSetText2;

    public final DrawSetTextView drawSetText3;

    public final DrawSetTextView drawSetText4;

    public final DrawSetTextView drawSetText5;

    public final DrawSetTextView drawSetText6;

    public final DrawSetTextView drawSetText7;

    public final DrawSetTextView drawSetText8;

    public final MaterialCardView cardView1;

    public final MaterialCardView cardView2;

    public final MaterialCardView cardView3;

    public final MaterialButton button1;

    public final MaterialButton button2;

    public final EditText editText;

    public final View view1;

    public final View view2;

    /**
     * Arguments follow neither field order nor type grouping. The cards, buttons and EditText come
     * before the layout, textView3 sits between the layout and the DrawSetTextView run, and the
     * radio buttons follow textView4 and textView5. With so many same-typed arguments, a shifted
     * position still compiles, so callers must be matched against this exact signature.
     */
    public ScheduleOptionsBinding(NestedScrollView scrollView, TextView textView1,
            TextView textView2, MaterialCardView cardView1, MaterialCardView cardView2,
            MaterialCardView cardView3, MaterialButton button1, MaterialButton button2,
            EditText editText, LinearLayout layout, TextView textView3,
            DrawSetTextView drawSetText1, DrawSetTextView drawSetText2,
            DrawSetTextView drawSetText3, DrawSetTextView drawSetText4,
            DrawSetTextView drawSetText5, DrawSetTextView drawSetText6,
            DrawSetTextView drawSetText7, DrawSetTextView drawSetText8,
            TextView textView4, TextView textView5, RadioButton radio1, RadioButton radio2,
            RadioButton radio3, TextView textView6, View view1, View view2) {
        // Assignments run in field order rather than argument order. Each one copies the parameter
        // with the same name, so reordering these lines has no effect.
        this.scrollView = scrollView;
        this.layout = layout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.textView6 = textView6;
        this.drawSetText1 = drawSetText1;
        this.drawSetText2 = drawSetText2;
        this.drawSetText3 = drawSetText3;
        this.drawSetText4 = drawSetText4;
        this.drawSetText5 = drawSetText5;
        this.drawSetText6 = drawSetText6;
        this.drawSetText7 = drawSetText7;
        this.drawSetText8 = drawSetText8;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.button1 = button1;
        this.button2 = button2;
        this.editText = editText;
        this.view1 = view1;
        this.view2 = view2;
    }
}
