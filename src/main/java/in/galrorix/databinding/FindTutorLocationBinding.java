/*
 * Binds the location tab of the find-tutor flow. bind requires every view by id and passes them to
 * the public constructor, which only stores them, so a binding built directly through the
 * constructor skips all checks. The root is cast to NestedScrollView before any lookup runs.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.core.widget.NestedScrollView;

import in.galrorix.R;

/**
 * Views of find_tutor_location: the place field and the current-location button, the keyword
 * box, the three gender choices and the four class-location boxes.
 */
public final class FindTutorLocationBinding {
    public final NestedScrollView root;
    public final EditText locationPicker;
    /**
     * Declared as plain View, so any view class under getCurrentLocation is accepted.
     */
    public final View getCurrentLocation;
    public final EditText keyword;
    public final RadioButton sfGenderNoPref;
    public final RadioButton sfGenderPrefMale;
    public final RadioButton sfGenderPrefFeMale;
    public final CheckBox cbMyHome;
    public final CheckBox cbTutorAddress;
    public final CheckBox cbInstitute;
    public final CheckBox cbOnline;

    /**
     * Argument order must match the field order, and each parameter is stored as given, null
     * included.
     */
    public FindTutorLocationBinding(NestedScrollView root, EditText locationPicker, View getCurrentLocation,
                                    EditText keyword, RadioButton sfGenderNoPref, RadioButton sfGenderPrefMale,
                                    RadioButton sfGenderPrefFeMale, CheckBox cbMyHome, CheckBox cbTutorAddress,
                                    CheckBox cbInstitute, CheckBox cbOnline) {
        this.root = root;
        this.locationPicker = locationPicker;
        this.getCurrentLocation = getCurrentLocation;
        this.keyword = keyword;
        this.sfGenderNoPref = sfGenderNoPref;
        this.sfGenderPrefMale = sfGenderPrefMale;
        this.sfGenderPrefFeMale = sfGenderPrefFeMale;
        this.cbMyHome = cbMyHome;
        this.cbTutorAddress = cbTutorAddress;
        this.cbInstitute = cbInstitute;
        this.cbOnline = cbOnline;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * T is taken from the constructor parameter each call fills. A view of an unexpected class
     * therefore throws ClassCastException at the call site rather than inside this method.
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
    public static FindTutorLocationBinding bind(View rootView) {
        // Java evaluates these arguments left to right, so the root cast comes first. The first
        // missing id in this list is the one the exception names, for example locationPicker ahead
        // of cbOnline when both are absent.
        return new FindTutorLocationBinding(
                (NestedScrollView) rootView,
                require(rootView, R.id.locationPicker),
                require(rootView, R.id.getCurrentLocation),
                require(rootView, R.id.keyword),
                require(rootView, R.id.sfGenderNoPref),
                require(rootView, R.id.sfGenderPrefMale),
                require(rootView, R.id.sfGenderPrefFeMale),
                require(rootView, R.id.cbMyHome),
                require(rootView, R.id.cbTutorAddress),
                require(rootView, R.id.cbInstitute),
                require(rootView, R.id.cbOnline));
    }
}
