/*
 * Collects the views of the institute owner's details form so the screen code can fill and read
 * them through final fields. inflate creates the layout and passes its root to bind, which hands
 * it to the private constructor. That constructor resolves all seventeen child views in one pass,
 * and the field references never change afterwards. Several ids here, such as
 * editPersonalInfoTitle and editPersonalInfoEtFirstName, are the same R.id constants the tutor's
 * personal info binding resolves in its own layout.
 */
package in.galrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

import in.galrorix.R;

/**
 * Views of profile_institute_edit_owener_info: the institute owner's details form.
 */
public final class ProfileInstituteEditOwenerInfoBinding {
    public final ScrollView root;
    public final Spinner editPersonalInfoTitle;
    public final EditText editPersonalInfoEtFirstName;
    public final EditText editPersonalInfoEtLastName;
    public final RadioButton radioButtonMale;
    public final RadioButton radioButtonFemale;
    public final RadioButton radioButtonOthers;
    public final EditText editPersonalInfoEtAge;
    public final TextView editPersonalInfoTvEmailAddress;
    public final EditText editPersonalInfoEtEmailAddress;
    public final TextView editPersonalInfoTvContactNumber;
    /**
     * The country code is chosen in this picker, a view separate from
     * editPersonalInfoEtContactNumber below.
     */
    public final CountryCodePicker ccp;
    public final EditText editPersonalInfoEtContactNumber;
    public final EditText editPersonalInfoEtTagLine;
    public final EditText editPersonalInfoEtProfileSummary;
    public final EditText editPreferenceSettingsGstinNo;
    public final CheckBox editPersonalInfoCheckboxSocialMedia;
    public final MaterialButton editPersonalInfoSaveButton;

    /**
     * Lookups run in the order written, and the first missing id throws. Any view of an unexpected
     * class throws ClassCastException at its assignment, so a half-filled binding never reaches
     * the caller. The root itself must be a ScrollView.
     */
    private ProfileInstituteEditOwenerInfoBinding(View rootView) {
        root = (ScrollView) rootView;
        editPersonalInfoTitle = find(rootView, R.id.editPersonalInfoTitle);
        editPersonalInfoEtFirstName = find(rootView, R.id.editPersonalInfoEtFirstName);
        editPersonalInfoEtLastName = find(rootView, R.id.editPersonalInfoEtLastName);
        radioButtonMale = find(rootView, R.id.radioButtonMale);
        radioButtonFemale = find(rootView, R.id.radioButtonFemale);
        radioButtonOthers = find(rootView, R.id.radioButtonOthers);
        editPersonalInfoEtAge = find(rootView, R.id.editPersonalInfoEtAge);
        editPersonalInfoTvEmailAddress = find(rootView, R.id.editPersonalInfoTvEmailAddress);
        editPersonalInfoEtEmailAddress = find(rootView, R.id.editPersonalInfoEtEmailAddress);
        editPersonalInfoTvContactNumber = find(rootView, R.id.editPersonalInfoTvContactNumber);
        ccp = find(rootView, R.id.ccp);
        editPersonalInfoEtContactNumber = find(rootView, R.id.editPersonalInfoEtContactNumber);
        editPersonalInfoEtTagLine = find(rootView, R.id.editPersonalInfoEtTagLine);
        editPersonalInfoEtProfileSummary = find(rootView, R.id.editPersonalInfoEtProfileSummary);
        editPreferenceSettingsGstinNo = find(rootView, R.id.editPreferenceSettingsGstinNo);
        editPersonalInfoCheckboxSocialMedia = find(rootView, R.id.editPersonalInfoCheckboxSocialMedia);
        editPersonalInfoSaveButton = find(rootView, R.id.editPersonalInfoSaveButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * Accepts any view whose subtree holds these ids, such as a root inflated elsewhere; it does
     * not inflate anything itself.
     */
    public static ProfileInstituteEditOwenerInfoBinding bind(View rootView) {
        return new ProfileInstituteEditOwenerInfoBinding(rootView);
    }

    public static ProfileInstituteEditOwenerInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so inflate returns the layout's root, not the parent. When
        // attachToParent is true the root is added by hand, which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.profile_institute_edit_owener_info, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
