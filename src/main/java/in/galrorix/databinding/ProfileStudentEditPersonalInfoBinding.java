/*
 * Binds the student's personal info form, but unlike the other bindings it builds through a public
 * constructor that takes every view as an argument. bind looks up each view by snake_case ids such
 * as edit_personal_info_et_first_name and passes them positionally, and inflate creates the layout
 * and then calls bind. These ids differ from the camelCase ids in the tutor's and owner's personal
 * info layouts, so fields with similar names do not share constants.
 */
package in.galrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import in.galrorix.R;
import in.galrorix.views.TvMandatory;

/**
 * Views of profile_student_edit_personal_info: the student's personal information form (name,
 * gender, student or parent, the class and board, and the subjects looked for). The student's
 * EditPersonalInfoFragment looks the views up itself and hands them to the constructor.
 */
public final class ProfileStudentEditPersonalInfoBinding {
    public final NestedScrollView root;
    public final ChipGroup chipGroupLayoutLookingFor;
    public final EditText editPersonalInfoEtFirstName;
    public final EditText editPersonalInfoEtLastName;
    public final ImageView editPersonalInfoIvLookingFor;
    public final MaterialButton editPersonalInfoSaveButton;
    public final Spinner editPersonalInfoSpinnerBoard;
    public final Spinner editPersonalInfoSpinnerClass;
    public final TextView editPersonalInfoTvAge;
    /**
     * TvMandatory is an app view type, so the view under edit_personal_info_tv_gender must be of
     * that class or bind throws ClassCastException.
     */
    public final TvMandatory editPersonalInfoTvGender;
    public final RadioButton rbFemale;
    public final RadioButton rbIAmParent;
    public final RadioButton rbIAmStudent;
    public final RadioButton rbMale;
    public final TextView textView11;
    public final TextView textView3;

    /**
     * Stores the given views as they are, with no null or type checks, so a binding built here
     * directly, without bind, may hold nulls that fail only when used. Arguments are positional,
     * so swapping two views of the same type, such as the two spinners or the four radio buttons,
     * compiles and binds them to the wrong fields.
     */
    public ProfileStudentEditPersonalInfoBinding(NestedScrollView root, ChipGroup chipGroupLayoutLookingFor,
            EditText editPersonalInfoEtFirstName, EditText editPersonalInfoEtLastName,
            ImageView editPersonalInfoIvLookingFor, MaterialButton editPersonalInfoSaveButton,
            Spinner editPersonalInfoSpinnerBoard, Spinner editPersonalInfoSpinnerClass, TextView editPersonalInfoTvAge,
            TvMandatory editPersonalInfoTvGender, RadioButton rbFemale, RadioButton rbIAmParent,
            RadioButton rbIAmStudent, RadioButton rbMale, TextView textView11, TextView textView3) {
        this.root = root;
        this.chipGroupLayoutLookingFor = chipGroupLayoutLookingFor;
        this.editPersonalInfoEtFirstName = editPersonalInfoEtFirstName;
        this.editPersonalInfoEtLastName = editPersonalInfoEtLastName;
        this.editPersonalInfoIvLookingFor = editPersonalInfoIvLookingFor;
        this.editPersonalInfoSaveButton = editPersonalInfoSaveButton;
        this.editPersonalInfoSpinnerBoard = editPersonalInfoSpinnerBoard;
        this.editPersonalInfoSpinnerClass = editPersonalInfoSpinnerClass;
        this.editPersonalInfoTvAge = editPersonalInfoTvAge;
        this.editPersonalInfoTvGender = editPersonalInfoTvGender;
        this.rbFemale = rbFemale;
        this.rbIAmParent = rbIAmParent;
        this.rbIAmStudent = rbIAmStudent;
        this.rbMale = rbMale;
        this.textView11 = textView11;
        this.textView3 = textView3;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static ProfileStudentEditPersonalInfoBinding bind(View rootView) {
        // Arguments evaluate left to right: the root cast runs first, then each find in parameter
        // order, so the first missing id in that order is the one named in the exception. Each
        // find's type is inferred from its parameter, so this argument order must match the
        // constructor's exactly. A view of another class at any position fails with
        // ClassCastException.
        return new ProfileStudentEditPersonalInfoBinding((NestedScrollView) rootView,
                find(rootView, R.id.chip_group_layout_looking_for), find(rootView, R.id.edit_personal_info_et_first_name),
                find(rootView, R.id.edit_personal_info_et_last_name), find(rootView, R.id.edit_personal_info_iv_looking_for),
                find(rootView, R.id.edit_personal_info_save_button), find(rootView, R.id.edit_personal_info_spinner_board),
                find(rootView, R.id.edit_personal_info_spinner_class), find(rootView, R.id.edit_personal_info_tv_age),
                find(rootView, R.id.edit_personal_info_tv_gender), find(rootView, R.id.rbFemale),
                find(rootView, R.id.rbIAmParent), find(rootView, R.id.rbIAmStudent), find(rootView, R.id.rbMale),
                find(rootView, R.id.textView11), find(rootView, R.id.textView3));
    }

    public static ProfileStudentEditPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the inflated NestedScrollView itself. It is then
        // added to parent by hand, which needs parent to be non-null when attachToParent is true.
        View rootView = inflater.inflate(R.layout.profile_student_edit_personal_info, parent, false);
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
