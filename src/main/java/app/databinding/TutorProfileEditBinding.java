/*
 * Looks up the views of a scrolling screen and holds them as final fields, including a MapView, a
 * RadioGroup with three radio buttons, two AvatarImageView images, five EditText inputs and ten
 * labels. bind casts the given root to the outer NestedScrollView and resolves every other field
 * through find. find fails fast with the missing view's resource name, so a returned holder has no
 * null field. getRoot hands back that same root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.galrorix.R;
import in.galrorix.views.PCompoundIconTextView;

public final class TutorProfileEditBinding {

    public final ConstraintLayout layout1;

    public final ConstraintLayout layout2;

    public final ConstraintLayout layout3;

    public final RadioButton radio1;

    public final RadioButton radio2;

    public final RadioButton radio3;

    public final RadioGroup radioGroup;

    public final MapView mapView;

    public final PCompoundIconTextView compoundText;

    public final ConstraintLayout layout4;

    public final ConstraintLayout layout5;

    public final AvatarImageView avatarImage1;

    public final AvatarImageView avatarImage2;

    public final TextView textView1;

    public final TextView textView2;

    public final EditText editText1;

    public final EditText editText2;

    public final EditText editText3;

    public final EditText editText4;

    public final EditText editText5;

    public final Spinner spinner;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    public final TextView textView10;

    public final MaterialButton button;

    public final MaterialCardView cardView1;

    public final MaterialCardView cardView2;

    public final MaterialCardView cardView3;

    public final LinearLayout linearLayout;

    /**
     * scrollView1 is the root handed to bind and returned by getRoot, while scrollView2 is a
     * separate NestedScrollView found by id under that root.
     */
    public final NestedScrollView scrollView1;

    public final NestedScrollView scrollView2;

    /**
     * Argument order differs from field order: scrollView2 and the MapView come ahead of the radio
     * buttons, and each RadioButton is followed by a ConstraintLayout. bind relies on this exact
     * order, so changing the signature means updating the matching position there.
     */
    public TutorProfileEditBinding(NestedScrollView scrollView1, MapView mapView,
            NestedScrollView scrollView2, RadioButton radio1, ConstraintLayout layout1,
            RadioButton radio2, ConstraintLayout layout2, RadioButton radio3,
            ConstraintLayout layout3, RadioGroup radioGroup, PCompoundIconTextView compoundText,
            ConstraintLayout layout4, ConstraintLayout layout5, AvatarImageView avatarImage1,
            AvatarImageView avatarImage2, TextView textView1, TextView textView2,
            EditText editText1, EditText editText2, EditText editText3, EditText editText4,
            EditText editText5, Spinner spinner, MaterialButton button,
            LinearLayout linearLayout, MaterialCardView cardView1, MaterialCardView cardView2,
            MaterialCardView cardView3, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9,
            TextView textView10) {
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radioGroup = radioGroup;
        this.mapView = mapView;
        this.compoundText = compoundText;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.avatarImage1 = avatarImage1;
        this.avatarImage2 = avatarImage2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.spinner = spinner;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.button = button;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.linearLayout = linearLayout;
        this.scrollView1 = scrollView1;
        this.scrollView2 = scrollView2;
    }

    /**
     * Returns the view passed to bind, because bind stores rootView itself as scrollView1. This is
     * the outermost view, not the nested scrollView2.
     */
    public NestedScrollView getRoot() {
        return scrollView1;
    }

    /**
     * Binds contact_us, whose root is scrollView1. A missing view throws NullPointerException
     * naming its id.
     */
    public static TutorProfileEditBinding bind(View rootView) {
        // Java evaluates arguments left to right. The root cast runs before any lookup, so a root
        // that is not a NestedScrollView throws ClassCastException first. Among the thirty-five
        // lookups, the first missing id in this list is the one reported. Each find call's type is
        // inferred from the matching constructor parameter, so a view that exists under an id but
        // has another class fails with ClassCastException at that argument.
        return new TutorProfileEditBinding((NestedScrollView) rootView, find(rootView, R.id.mapView),
                find(rootView, R.id.scrollView2), find(rootView, R.id.radio1), find(rootView, R.id.layout1),
                find(rootView, R.id.radio2), find(rootView, R.id.layout2), find(rootView, R.id.radio3),
                find(rootView, R.id.layout3), find(rootView, R.id.radioGroup), find(rootView, R.id.compoundText),
                find(rootView, R.id.layout4), find(rootView, R.id.layout5), find(rootView, R.id.avatarImage1),
                find(rootView, R.id.avatarImage2), find(rootView, R.id.textView1), find(rootView, R.id.textView2),
                find(rootView, R.id.editText1), find(rootView, R.id.editText2), find(rootView, R.id.editText3),
                find(rootView, R.id.editText4), find(rootView, R.id.editText5), find(rootView, R.id.spinner),
                find(rootView, R.id.button), find(rootView, R.id.linearLayout), find(rootView, R.id.cardView1),
                find(rootView, R.id.cardView2), find(rootView, R.id.cardView3), find(rootView, R.id.textView3),
                find(rootView, R.id.textView4), find(rootView, R.id.textView5), find(rootView, R.id.textView6),
                find(rootView, R.id.textView7), find(rootView, R.id.textView8), find(rootView, R.id.textView9),
                find(rootView, R.id.textView10));
    }

    /**
     * Generic so that one helper serves every lookup in bind. T is inferred at each call; the cast
     * to it is unchecked inside this method and is enforced where the result is used.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        // Only null counts as missing. getResourceName is called only on this failing path to
        // build the message, so a layout without the spinner id fails with that id's full resource
        // name in the text.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
