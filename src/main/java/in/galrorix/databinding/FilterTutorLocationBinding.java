/*
 * Holds the location filter's views, found once when bind creates the binding through the private
 * constructor, so bind is the only way in. The constructor casts the root to NestedScrollView and
 * then requires each view in field order. The first id missing from the tree ends construction
 * with an exception, and no binding is returned.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;

import in.galrorix.R;

/**
 * Views of filter_tutor_location, the location tab of the tutors-wanted filter: the state spinner,
 * the city field and its icon, the preferred-gender choices (under genderPreference) and the four
 * class-location boxes.
 */
public final class FilterTutorLocationBinding {
    public final NestedScrollView root;
    public final Spinner spState;
    public final EditText editContactAddressEtCity;
    public final ImageView editContactAddressIvCity;
    /**
     * Typed as plain View, so whatever class the layout uses under this id is accepted.
     */
    public final View genderPreference;
    public final RadioButton sfGenderNoPref;
    public final RadioButton sfGenderPrefMale;
    public final RadioButton sfGenderPrefFeMale;
    public final CheckBox cbMyHome;
    public final CheckBox cbTutorAddress;
    public final CheckBox cbInstitute;
    public final CheckBox cbOnline;

    /**
     * Lookups run in declaration order, so with both spState and cbOnline absent the exception
     * names spState.
     */
    private FilterTutorLocationBinding(View rootView) {
        root = (NestedScrollView) rootView;
        spState = require(rootView, R.id.spState);
        editContactAddressEtCity = require(rootView, R.id.editContactAddressEtCity);
        editContactAddressIvCity = require(rootView, R.id.editContactAddressIvCity);
        genderPreference = require(rootView, R.id.genderPreference);
        sfGenderNoPref = require(rootView, R.id.sfGenderNoPref);
        sfGenderPrefMale = require(rootView, R.id.sfGenderPrefMale);
        sfGenderPrefFeMale = require(rootView, R.id.sfGenderPrefFeMale);
        cbMyHome = require(rootView, R.id.cbMyHome);
        cbTutorAddress = require(rootView, R.id.cbTutorAddress);
        cbInstitute = require(rootView, R.id.cbInstitute);
        cbOnline = require(rootView, R.id.cbOnline);
    }

    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * T is inferred from the field being assigned. A view whose class does not match its field
     * therefore fails with ClassCastException at that assignment rather than inside this method.
     */
    private static <T extends View> T require(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static FilterTutorLocationBinding bind(View rootView) {
        return new FilterTutorLocationBinding(rootView);
    }
}
