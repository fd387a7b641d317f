/*
 * Holds typed references to the views of the tutor preference form, with their where-to-teach,
 * timing and days chip groups, the charge and GSTIN fields, the demo-class checkbox and the save
 * button. inflate builds the view tree and hands it to bind, and bind passes it to the private
 * constructor. The constructor fills every field once through find. A built binding therefore
 * holds no null view: a missing id stops construction instead.
 */
package in.galrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import in.galrorix.R;

/**
 * Views of profile_tutor_edit_preference_settings: the tutor's preferences form.
 */
public final class ProfileTutorEditPreferenceSettingsBinding {
    public final ScrollView root;
    public final TextView editPreferenceSettingsWhereDoYouTeach;
    public final ChipGroup chipGroupLayoutWhereDoYouTeach;
    public final TextView editPreferenceSettingsYourPreferredTiming;
    public final ChipGroup chipGroupLayoutPreferredTiming;
    public final TextView editPreferenceSettingsYourPreferredDays;
    public final ChipGroup chipGroupLayoutPreferredDays;
    public final EditText editPreferenceSettingsEtYourHourlyChargesInr;
    public final EditText editPreferenceSettingsEtYourChargesPerClass;
    public final EditText editPreferenceSettingsEtCurrentInvolvements;
    public final EditText editPreferenceSettingsGstinNo;
    public final CheckBox editPreferenceSettingsCheckboxDemoClass;
    public final MaterialButton editPreferenceSettingsSaveButton;

    private ProfileTutorEditPreferenceSettingsBinding(View rootView) {
        // A root that is not a ScrollView fails here with ClassCastException, before any child
        // lookup runs.
        root = (ScrollView) rootView;
        // Lookups run in field order, so the first missing id is the one reported and later fields
        // are never looked up.
        editPreferenceSettingsWhereDoYouTeach = find(rootView, R.id.editPreferenceSettingsWhereDoYouTeach);
        chipGroupLayoutWhereDoYouTeach = find(rootView, R.id.chipGroupLayoutWhereDoYouTeach);
        editPreferenceSettingsYourPreferredTiming = find(rootView, R.id.editPreferenceSettingsYourPreferredTiming);
        chipGroupLayoutPreferredTiming = find(rootView, R.id.chipGroupLayoutPreferredTiming);
        editPreferenceSettingsYourPreferredDays = find(rootView, R.id.editPreferenceSettingsYourPreferredDays);
        chipGroupLayoutPreferredDays = find(rootView, R.id.chipGroupLayoutPreferredDays);
        editPreferenceSettingsEtYourHourlyChargesInr = find(rootView, R.id.editPreferenceSettingsEtYourHourlyChargesInr);
        editPreferenceSettingsEtYourChargesPerClass = find(rootView, R.id.editPreferenceSettingsEtYourChargesPerClass);
        editPreferenceSettingsEtCurrentInvolvements = find(rootView, R.id.editPreferenceSettingsEtCurrentInvolvements);
        editPreferenceSettingsGstinNo = find(rootView, R.id.editPreferenceSettingsGstinNo);
        editPreferenceSettingsCheckboxDemoClass = find(rootView, R.id.editPreferenceSettingsCheckboxDemoClass);
        editPreferenceSettingsSaveButton = find(rootView, R.id.editPreferenceSettingsSaveButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static ProfileTutorEditPreferenceSettingsBinding bind(View rootView) {
        return new ProfileTutorEditPreferenceSettingsBinding(rootView);
    }

    public static ProfileTutorEditPreferenceSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the next step, so parent may be null when attachToParent is false.
        View rootView = inflater.inflate(R.layout.profile_tutor_edit_preference_settings, parent, false);
        // With attachToParent true, parent must not be null. The binding still wraps the inflated
        // root, not the parent.
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        // T is inferred from the field being assigned. A view of the wrong class therefore fails
        // with ClassCastException at the assignment in the constructor, not here.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message carries the full resource name of the id, so the failing view can be
            // found in the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
