/*
 * Holds the widgets of a scrolling search filter as final fields, so filter code reads and resets
 * them through one object. These include chip groups, check boxes, radio buttons, spinners, text
 * inputs, image views, cards, buttons and a RangeBar. Nothing here looks views up or checks them.
 * The constructor only copies its thirty arguments, so the holder is exactly as complete as the
 * caller makes it.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;

public final class SearchFilterBinding {

    public final ChipGroup chipGroup1;

    public final ChipGroup chipGroup2;

    public final ChipGroup chipGroup3;

    public final MaterialCardView cardView1;

    public final MaterialCardView cardView2;

    public final MaterialCardView cardView3;

    public final MaterialCheckBox checkBox1;

    public final MaterialCheckBox checkBox2;

    public final MaterialCheckBox checkBox3;

    public final RadioButton radio1;

    public final RadioButton radio2;

    public final RadioButton radio3;

    public final MaterialButton button1;

    public final MaterialButton button2;

    public final EditText editText1;

    public final EditText editText2;

    public final EditText editText3;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final Spinner spinner1;

    public final Spinner spinner2;

    public final Spinner spinner3;

    public final Spinner spinner4;

    public final NestedScrollView scrollView;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    /**
     * RangeBar comes from the materialrangebar library and is the only range control in this
     * holder.
     */
    public final RangeBar rangeBar;

    /**
     * The signature does not group arguments by type. button1 comes right after the scroll view
     * while button2 sits after editText2, and imageView4, the RangeBar and editText3 are separated
     * from the other views of their types. Numbered fields follow the order in which each type
     * appears here, so the fourth ImageView argument must be the view meant for imageView4, and
     * the four spinners are told apart only by position.
     */
    public SearchFilterBinding(NestedScrollView scrollView, MaterialButton button1,
            MaterialCheckBox checkBox1, MaterialCheckBox checkBox2, MaterialCheckBox checkBox3,
            ChipGroup chipGroup1, ChipGroup chipGroup2, ChipGroup chipGroup3, EditText editText1,
            ImageView imageView1, ImageView imageView2, ImageView imageView3,
            MaterialCardView cardView1, MaterialCardView cardView2, MaterialCardView cardView3,
            EditText editText2, MaterialButton button2, ImageView imageView4, RangeBar rangeBar,
            RadioButton radio1, RadioButton radio2, RadioButton radio3, EditText editText3,
            Spinner spinner1, Spinner spinner2, Spinner spinner3, Spinner spinner4,
            TextView textView1, TextView textView2, TextView textView3) {
        // Assignments are grouped by type, not by argument order. Each field takes the parameter
        // with the same name, so the order of these lines does not matter.
        this.chipGroup1 = chipGroup1;
        this.chipGroup2 = chipGroup2;
        this.chipGroup3 = chipGroup3;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.button1 = button1;
        this.button2 = button2;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.rangeBar = rangeBar;
    }
}
