/*
 * Binds the student's preference form: three radio buttons, a ChipGroup with its image view, and a
 * save button. All are resolved once by the private constructor from a root given to bind or
 * produced by inflate.
 */
package in.galrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import in.galrorix.R;

/**
 * Views of profile_student_edit_preference_settings: the student's preferences form: the tutor's gender and where the tuition takes place.
 */
public final class ProfileStudentEditPreferenceSettingsBinding {
    public final ScrollView root;
    public final RadioButton rbNoPreference;
    public final RadioButton rbMaleOnly;
    public final RadioButton rbFemaleOnly;
    public final ImageView editPreferenceSettingsIvTuitionAt;
    public final ChipGroup chipGroupLayoutTuitionAt;
    public final MaterialButton editPreferenceSettingsSaveButton;

    /**
     * The six lookups run in order and stop at the first missing id. The root must be a
     * ScrollView, and each found view must match its field's class or a ClassCastException is
     * thrown.
     */
    private ProfileStudentEditPreferenceSettingsBinding(View rootView) {
        root = (ScrollView) rootView;
        rbNoPreference = find(rootView, R.id.rbNoPreference);
        rbMaleOnly = find(rootView, R.id.rbMaleOnly);
        rbFemaleOnly = find(rootView, R.id.rbFemaleOnly);
        editPreferenceSettingsIvTuitionAt = find(rootView, R.id.editPreferenceSettingsIvTuitionAt);
        chipGroupLayoutTuitionAt = find(rootView, R.id.chipGroupLayoutTuitionAt);
        editPreferenceSettingsSaveButton = find(rootView, R.id.editPreferenceSettingsSaveButton);
    }

    public ScrollView getRoot() {
        return root;
    }

    /**
     * Takes any view containing these ids and never inflates, so a root from elsewhere works as
     * long as it is a ScrollView.
     */
    public static ProfileStudentEditPreferenceSettingsBinding bind(View rootView) {
        return new ProfileStudentEditPreferenceSettingsBinding(rootView);
    }

    public static ProfileStudentEditPreferenceSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the new root, not parent. When attachToParent
        // is true the root is added afterwards, so parent must not be null in that case.
        View rootView = inflater.inflate(R.layout.profile_student_edit_preference_settings, parent, false);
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
