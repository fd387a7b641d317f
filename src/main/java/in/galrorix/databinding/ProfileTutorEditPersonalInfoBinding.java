/*
 * Binds the tutor's personal details form, holding twenty child views resolved once from a
 * ScrollView root. inflate creates the layout and passes its root to bind, which hands it to the
 * private constructor. Most ids match those of the institute owner's binding, such as
 * editPersonalInfoTitle and ccp, while this layout adds the display name, the spoken-language
 * views and the profile help text. The student's personal info layout uses different, snake_case
 * ids.
 */
package in.galrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.hbb20.CountryCodePicker;

import in.galrorix.R;

/**
 * Views of profile_tutor_edit_personal_info: the tutor's personal details form.
 */
public final class ProfileTutorEditPersonalInfoBinding {
    public final ScrollView root;
    public final Spinner editPersonalInfoTitle;
    public final EditText editPersonalInfoEtFirstName;
    public final EditText editPersonalInfoEtLastName;
    public final EditText editPersonalInfoEtDisplayName;
    public final RadioButton radioButtonMale;
    public final RadioButton radioButtonFemale;
    public final RadioButton radioButtonOthers;
    public final EditText editPersonalInfoEtAge;
    public final TextView editPersonalInfoTvEmailAddress;
    public final EditText editPersonalInfoEtEmailAddress;
    public final TextView editPersonalInfoTvContactNumber;
    /**
     * Country code picker, a view separate from editPersonalInfoEtContactNumber below.
     */
    public final CountryCodePicker ccp;
    public final EditText editPersonalInfoEtContactNumber;
    public final ImageView editPersonalInfoIvSpokenLanguages;
    public final ChipGroup chipGroupLayoutSpokenLanguages;
    public final EditText editPersonalInfoEtTagLine;
    public final TextView editPersonalInfoProfessionalProfileHelp;
    public final EditText editPersonalInfoEtProfileSummary;
    public final CheckBox editPersonalInfoCheckboxSocialMedia;
    public final MaterialButton editPersonalInfoSaveButton;

    /**
     * Runs twenty lookups in field order. The first id missing from the tree throws and leaves no
     * binding, and a view whose class differs from its field's type throws ClassCastException. The
     * root must itself be a ScrollView.
     */
    private ProfileTutorEditPersonalInfoBinding(View rootView) {
        root = (ScrollView) rootView;
        editPersonalInfoTitle = find(rootView, R.id.editPersonalInfoTitle);
        editPersonalInfoEtFirstName = find(rootView, R.id.editPersonalInfoEtFirstName);
        editPersonalInfoEtLastName = find(rootView, R.id.editPersonalInfoEtLastName);
        editPersonalInfoEtDisplayName = find(rootView, R.id.editPersonalInfoEtDisplayName);
        radioButtonMale = find(rootView, R.id.radioButtonMale);
        radioButtonFemale = find(rootView, R.id.radioButtonFemale);
        radioButtonOthers = find(rootView, R.id.radioButtonOthers);
        editPersonalInfoEtAge = find(rootView, R.id.editPersonalInfoEtAge);
        editPersonalInfoTvEmailAddress = find(rootView, R.id.editPersonalInfoTvEmailAddress);
        editPersonalInfoEtEmailAddress = find(rootView, R.id.editPersonalInfoEtEmailAddress);
        editPersonalInfoTvContactNumber = find(rootView, R.id.editPersonalInfoTvContactNumber);
        ccp = find(rootView, R.id.ccp);
        editPersonalInfoEtContactNumber = find(rootView, R.id.editPersonalInfoEtContactNumber);
        editPersonalInfoIvSpokenLanguages = find(rootView, R.id.editPersonalInfoIvSpokenLanguages);
        chipGroupLayoutSpokenLanguages = find(rootView, R.id.chipGroupLayoutSpokenLanguages);
        editPersonalInfoEtTagLine = find(rootView, R.id.editPersonalInfoEtTagLine);
        editPersonalInfoProfessionalProfileHelp = find(rootView, R.id.editPersonalInfoProfessionalProfileHelp);
        editPersonalInfoEtProfileSummary = find(rootView, R.id.editPersonalInfoEtProfileSummary);
        editPersonalInfoCheckboxSocialMedia = find(rootView, R.id.editPersonalInfoCheckboxSocialMedia);
        editPersonalInfoSaveButton = find(rootView, R.id.editPersonalInfoSaveButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * Works on any inflated view containing these ids, so a root inflated by other code can be
     * bound without inflating again.
     */
    public static ProfileTutorEditPersonalInfoBinding bind(View rootView) {
        return new ProfileTutorEditPersonalInfoBinding(rootView);
    }

    public static ProfileTutorEditPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the root view for bind. The manual addView that
        // follows requires a non-null parent whenever attachToParent is true.
        View rootView = inflater.inflate(R.layout.profile_tutor_edit_personal_info, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        // T is inferred from the caller's target field and the cast to it is unchecked here, so a
        // wrong class is only caught where the result is assigned.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
