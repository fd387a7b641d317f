/*
 * Binds the institute's preference form, where each choice group is held as a TextView paired with
 * a ChipGroup, plus a checkbox and a save button. An existing root given to bind, or one created
 * by inflate, goes to the private constructor, which resolves every view once. The board, class,
 * subject and save ids are the same R.id constants that ProfileTutorEditExperienceBinding resolves
 * in its own layout; each binding searches only its own tree.
 */
package in.galrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import in.galrorix.R;

/**
 * Views of profile_institute_edit_preference_settings: the institute's preference form.
 */
public final class ProfileInstituteEditPreferenceSettingsBinding {
    public final ScrollView root;
    public final TextView editPreferenceSettingsWhereDoYouTeach;
    public final ChipGroup chipGroupLayoutWhereDoYouTeach;
    public final TextView editExperienceInfoBoardsOrUniversities;
    public final ChipGroup chipGroupLayoutBoardsOrUniversities;
    public final TextView editExperienceInfoClassesOrLevels;
    public final ChipGroup chipGroupLayoutClassesOrLevels;
    public final TextView editExperienceInfoSubjects;
    public final ChipGroup chipGroupLayoutSubjects;
    public final CheckBox editPreferenceSettingsCheckboxDemoClass;
    public final MaterialButton editExperienceSaveButton;

    /**
     * Order of lookups follows the fields, and the first id absent from this tree throws, so the
     * same id existing in another layout does not help. The root must be a ScrollView or the cast
     * fails.
     */
    private ProfileInstituteEditPreferenceSettingsBinding(View rootView) {
        root = (ScrollView) rootView;
        editPreferenceSettingsWhereDoYouTeach = find(rootView, R.id.editPreferenceSettingsWhereDoYouTeach);
        chipGroupLayoutWhereDoYouTeach = find(rootView, R.id.chipGroupLayoutWhereDoYouTeach);
        editExperienceInfoBoardsOrUniversities = find(rootView, R.id.editExperienceInfoBoardsOrUniversities);
        chipGroupLayoutBoardsOrUniversities = find(rootView, R.id.chipGroupLayoutBoardsOrUniversities);
        editExperienceInfoClassesOrLevels = find(rootView, R.id.editExperienceInfoClassesOrLevels);
        chipGroupLayoutClassesOrLevels = find(rootView, R.id.chipGroupLayoutClassesOrLevels);
        editExperienceInfoSubjects = find(rootView, R.id.editExperienceInfoSubjects);
        chipGroupLayoutSubjects = find(rootView, R.id.chipGroupLayoutSubjects);
        editPreferenceSettingsCheckboxDemoClass = find(rootView, R.id.editPreferenceSettingsCheckboxDemoClass);
        editExperienceSaveButton = find(rootView, R.id.editExperienceSaveButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    public static ProfileInstituteEditPreferenceSettingsBinding bind(View rootView) {
        return new ProfileInstituteEditPreferenceSettingsBinding(rootView);
    }

    public static ProfileInstituteEditPreferenceSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned by the inflater only because attach is false. With
        // attachToParent true the code adds it itself, so parent cannot be null then.
        View rootView = inflater.inflate(R.layout.profile_institute_edit_preference_settings, parent, false);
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
