/*
 * Groups the widgets of a scrolling form into one holder of final fields: six EditText inputs, a
 * CheckBox, a Spinner, a button, two images, three TvMandatory views, two linear layouts and a
 * relative layout. The constructor is the only writer and stores each argument without checks.
 * Code using the holder can rely on the references never changing, but not on them being non-null.
 */
package app.databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import in.galrorix.views.TvMandatory;

public final class StudentFormBinding {

    public final TvMandatory tvMandatory1;

    public final TvMandatory tvMandatory2;

    public final TvMandatory tvMandatory3;

    public final CheckBox checkBox;

    public final EditText editText1;

    public final EditText editText2;

    public final EditText editText3;

    public final EditText editText4;

    public final EditText editText5;

    public final EditText editText6;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final RelativeLayout relativeLayout;

    public final Spinner spinner;

    public final TextView textView1;

    public final TextView textView2;

    public final MaterialButton button;

    public final NestedScrollView scrollView;

    /**
     * The first image view is passed between editText2 and editText3, and the second only after
     * the three TvMandatory views. Position in this list, not field order, decides which view
     * becomes imageView1 or imageView2. The six EditText and three TvMandatory arguments are
     * likewise told apart only by position.
     */
    public StudentFormBinding(NestedScrollView scrollView, CheckBox checkBox,
            LinearLayout linearLayout1, LinearLayout linearLayout2, EditText editText1,
            EditText editText2, ImageView imageView1, EditText editText3, EditText editText4,
            EditText editText5, EditText editText6, RelativeLayout relativeLayout,
            MaterialButton button, Spinner spinner, TvMandatory tvMandatory1,
            TvMandatory tvMandatory2, TvMandatory tvMandatory3, ImageView imageView2,
            TextView textView1, TextView textView2) {
        // Each line copies the parameter with the same name, so the order of assignment carries no
        // meaning.
        this.checkBox = checkBox;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.relativeLayout = relativeLayout;
        this.button = button;
        this.spinner = spinner;
        this.tvMandatory1 = tvMandatory1;
        this.tvMandatory2 = tvMandatory2;
        this.tvMandatory3 = tvMandatory3;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.scrollView = scrollView;
    }
}
