/*
 * Binds the tutor's teaching address form, resolving fifteen child views once from a ScrollView
 * root that inflate creates or that a caller passes to bind. Container views such as
 * editCoachingTeachingLayoutState and countryLL are held along with the inputs, so callers can
 * reach either one.
 */
package in.galrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

/**
 * Views of profile_tutor_edit_coaching_teaching_address: the tutor's teaching address form.
 */
public final class ProfileTutorEditCoachingTeachingAddressBinding {
    public final ScrollView root;
    public final CheckBox checkBox2;
    public final EditText editCoachingTeachingEtStreetHouseName;
    public final EditText editCoachingTeachingEtLandmark;
    public final TextView editCoachingTeachingTvState;
    public final FrameLayout editCoachingTeachingLayoutState;
    public final Spinner editCoachingTeachingSpinnerState;
    public final LinearLayout countryLL;
    public final EditText editCoachingTeachingEtCountry;
    public final ImageView editCoachingTeachingEtCountryIv;
    public final EditText editCoachingTeachingEtCity;
    /**
     * This id is the same R.id constant that the student contact binding resolves. Each binding
     * searches only its own tree, so both layouts can use the id.
     */
    public final ImageView editContactAddressIvCity;
    public final TextView editCoachingTeachingTvDistrict;
    public final EditText editCoachingTeachingEtDistrict;
    public final EditText editCoachingTeachingEtPincode;
    public final MaterialButton editCoachingTeachingSaveButton;

    /**
     * Looks up views in field order, and the first absent id throws before later fields are set. A
     * view of a different class than its field, such as a non-FrameLayout under
     * editCoachingTeachingLayoutState, throws ClassCastException.
     */
    private ProfileTutorEditCoachingTeachingAddressBinding(View rootView) {
        root = (ScrollView) rootView;
        checkBox2 = find(rootView, R.id.checkBox2);
        editCoachingTeachingEtStreetHouseName = find(rootView, R.id.editCoachingTeachingEtStreetHouseName);
        editCoachingTeachingEtLandmark = find(rootView, R.id.editCoachingTeachingEtLandmark);
        editCoachingTeachingTvState = find(rootView, R.id.editCoachingTeachingTvState);
        editCoachingTeachingLayoutState = find(rootView, R.id.editCoachingTeachingLayoutState);
        editCoachingTeachingSpinnerState = find(rootView, R.id.editCoachingTeachingSpinnerState);
        countryLL = find(rootView, R.id.countryLL);
        editCoachingTeachingEtCountry = find(rootView, R.id.editCoachingTeachingEtCountry);
        editCoachingTeachingEtCountryIv = find(rootView, R.id.editCoachingTeachingEtCountryIv);
        editCoachingTeachingEtCity = find(rootView, R.id.editCoachingTeachingEtCity);
        editContactAddressIvCity = find(rootView, R.id.editContactAddressIvCity);
        editCoachingTeachingTvDistrict = find(rootView, R.id.editCoachingTeachingTvDistrict);
        editCoachingTeachingEtDistrict = find(rootView, R.id.editCoachingTeachingEtDistrict);
        editCoachingTeachingEtPincode = find(rootView, R.id.editCoachingTeachingEtPincode);
        editCoachingTeachingSaveButton = find(rootView, R.id.editCoachingTeachingSaveButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static ProfileTutorEditCoachingTeachingAddressBinding bind(View rootView) {
        return new ProfileTutorEditCoachingTeachingAddressBinding(rootView);
    }

    public static ProfileTutorEditCoachingTeachingAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater hands back the layout's root, not parent. addView then
        // attaches it by hand, which needs a non-null parent when attachToParent is true.
        View rootView = inflater.inflate(R.layout.profile_tutor_edit_coaching_teaching_address, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        // findViewById searches the root and all its descendants, so an id placed anywhere in the
        // tree is found, and the first match is returned if the id repeats.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
