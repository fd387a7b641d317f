/*
 * Holds typed references to the views of one card layout so callers can reach them without
 * repeated lookups. The static bind takes an already inflated root view, uses it directly as the
 * outer card and resolves the other thirteen views by resource id through the private find helper.
 * It then hands all fourteen views to the constructor in one call. Every field is final and set
 * once, so a binding stays tied to the views it was built from.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import in.galrorix.R;
import in.galrorix.views.TvMandatory;

public final class AddressBinding {
    /**
     * bind fills this with the root view itself, cast rather than looked up, so a root that is not
     * a MaterialCardView makes bind throw ClassCastException.
     */
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    /**
     * bind fills layoutOne and labelOne from the degree-name views and layoutTwo and labelTwo from
     * the boards-or-universities views, while inputOne is the board field and inputTwo the degree
     * field; the numbered layouts and labels therefore do not line up with the numbered inputs.
     */
    public final TextInputLayout layoutOne;
    public final TextInputLayout layoutTwo;
    public final ImageView icon;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final EditText inputFour;
    public final TvMandatory labelOne;
    public final TvMandatory labelTwo;
    public final TvMandatory labelThree;
    public final TextView text;
    /**
     * Although declared last, this holds the passed-on layout, matching inputThree and labelThree.
     */
    public final TextInputLayout layoutThree;
    /**
     * Stores each argument as given without null checks. bind always supplies non-null views, but
     * a direct caller must pass them in parameter order itself.
     */
    public AddressBinding(
        final MaterialCardView cardOne,
        final MaterialCardView cardTwo,
        final TextInputLayout layoutOne,
        final TextInputLayout layoutTwo,
        final ImageView icon,
        final EditText inputOne,
        final EditText inputTwo,
        final EditText inputThree,
        final EditText inputFour,
        final TvMandatory labelOne,
        final TvMandatory labelTwo,
        final TvMandatory labelThree,
        final TextView text,
        final TextInputLayout layoutThree
    ){
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.icon = icon;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.text = text;
        this.layoutThree = layoutThree;
    }

    /**
     * Binds a qualification card (profile_tutor_edit_qualification_card_item): inputOne is the
     * board or university, inputTwo the degree, inputThree the passed-on year and inputFour the
     * subject. A missing view throws NullPointerException naming its id.
     */
    public static AddressBinding bind(View rootView) {
        // Java evaluates arguments left to right, so the lookups run in the listed order and the
        // first absent id ends bind. The exception therefore names only that one view, even when
        // several are missing.
        return new AddressBinding((MaterialCardView) rootView,
            find(rootView, R.id.qualification_card_inner),
            find(rootView, R.id.edit_qualification_info_layout_degree_name),
            find(rootView, R.id.edit_qualification_info_layout_boards_or_universities),
            find(rootView, R.id.edit_qualification_info_iv_delete),
            find(rootView, R.id.edit_qualification_info_et_boards_or_universities),
            find(rootView, R.id.edit_qualification_info_et_degree_name),
            find(rootView, R.id.edit_qualification_info_et_passed_on),
            find(rootView, R.id.edit_qualification_info_et_subject),
            find(rootView, R.id.edit_qualification_info_label_degree_name),
            find(rootView, R.id.edit_qualification_info_label_boards_or_universities),
            find(rootView, R.id.edit_qualification_info_label_passed_on),
            find(rootView, R.id.qualification_card_title),
            find(rootView, R.id.edit_qualification_info_layout_passed_on));
    }

    /**
     * The return type is inferred from the constructor parameter at each call. Because of erasure,
     * a view of the wrong class is not caught here; it fails with ClassCastException back in bind,
     * where the value is passed on.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        // A null result means neither the root nor any of its descendants carries that id. Using
        // the resource name rather than the raw integer makes the failing view readable in the
        // crash message.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
