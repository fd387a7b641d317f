/*
 * Gives the requirement-posting screen typed access to its form. bind calls the private
 * constructor, which casts the root to NestedScrollView and then fills each field through find.
 * find throws a NullPointerException naming the first id that is missing, so a holder either has
 * every view or is never built. The field types drive the lookups, because each find call takes
 * its view class from the field it is assigned to.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import in.galrorix.R;

/**
 * Views of post_requirement, the student's requirement form: the subject, class and timing chip
 * groups with their edit icons, the state spinner and city field, the tutor preferences (gender,
 * age range, experience), board, budget, tuition places, the description and other subjects, and
 * the post and cancel buttons.
 */
public final class PostRequirementBinding {
    public final NestedScrollView root;
    public final ImageView editIvSubjects, editIvClassesOrLevels, preferredTimeIv, editContactAddressIvCity;
    public final ChipGroup chipGroupLayoutSubjects, chipGroupLayoutClassesOrLevels, chipGroupLayoutPreferredTime;
    public final EditText editContactAddressEtCity, requirementMessage, otherSubjects;
    public final Spinner spState, spExperience, spBoards, spBudget;
    public final RadioButton rbMale, rbFemale, rbNoPreference;
    public final CheckBox cbMyHome, cbTutorHome, cbOnline;
    public final RangeBar rangebar1;
    public final MaterialButton postButton, cancelButton;

    /**
     * Private, so every holder goes through the checked lookups; the assignment order decides
     * which missing id is reported when several are absent.
     */
    private PostRequirementBinding(View rootView) {
        // The cast runs first, so a root that is not a NestedScrollView throws ClassCastException
        // before any child is searched.
        root = (NestedScrollView) rootView;
        editIvSubjects = find(rootView, R.id.editIvSubjects);
        editIvClassesOrLevels = find(rootView, R.id.editIvClassesOrLevels);
        preferredTimeIv = find(rootView, R.id.preferredTimeIv);
        editContactAddressIvCity = find(rootView, R.id.editContactAddressIvCity);
        chipGroupLayoutSubjects = find(rootView, R.id.chipGroupLayoutSubjects);
        chipGroupLayoutClassesOrLevels = find(rootView, R.id.chipGroupLayoutClassesOrLevels);
        chipGroupLayoutPreferredTime = find(rootView, R.id.chipGroupLayoutPreferredTime);
        editContactAddressEtCity = find(rootView, R.id.editContactAddressEtCity);
        requirementMessage = find(rootView, R.id.requirementMessage);
        otherSubjects = find(rootView, R.id.otherSubjects);
        spState = find(rootView, R.id.spState);
        spExperience = find(rootView, R.id.spExperience);
        spBoards = find(rootView, R.id.spBoards);
        spBudget = find(rootView, R.id.spBudget);
        rbMale = find(rootView, R.id.rbMale);
        rbFemale = find(rootView, R.id.rbFemale);
        rbNoPreference = find(rootView, R.id.rbNoPreference);
        cbMyHome = find(rootView, R.id.cbMyHome);
        cbTutorHome = find(rootView, R.id.cbTutorHome);
        cbOnline = find(rootView, R.id.cbOnline);
        rangebar1 = find(rootView, R.id.rangebar1);
        postButton = find(rootView, R.id.postButton);
        cancelButton = find(rootView, R.id.cancelButton);
    }

    public NestedScrollView getRoot() {
        return root;
    }

    private static <T extends View> T find(View rootView, int id) {
        // T is taken from the assignment target and the generic findViewById cast is unchecked, so
        // a view of the wrong class fails with ClassCastException when the constructor stores it,
        // not on this line.
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its package:type/entry name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static PostRequirementBinding bind(View rootView) {
        return new PostRequirementBinding(rootView);
    }
}
