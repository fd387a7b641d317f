/*
 * Wraps a requirement's detail screen: the student's avatar and name, eighteen text views for the
 * requirement, and the contact button. bind checks all twenty ids for presence. It passes only the
 * eighteen text views to the private constructor, which looks up the avatar and the button again
 * itself.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.github.abdularis.civ.AvatarImageView;

import in.galrorix.R;

/**
 * Views of tutors_wanted_details: the student's avatar and short name, the requirement's place,
 * date, subjects, classes, board, preferences and description, the four tuition-location rows (or
 * the no-preference row) and the apply button.
 */
public final class TutorsWantedDetailsBinding {
    public final NestedScrollView root;
    public final Button contactStudent;
    public final AvatarImageView userImage;
    /**
     * The declaration order here is the order of texts in the constructor and of the ids array in
     * bind.
     */
    public final TextView name, address, time, subjectName, totalApplied, className, boardName, genderName, age,
            experience, budget, preferredTime, requirementDetails, tuitionLocationOnline, tuitionLocationStudentHome,
            tuitionLocationTutorCoaching, tuitionLocationTutorHome, tutorLocationNoPref;

    /**
     * texts must hold eighteen text views in the ids order. Both views found here were already
     * checked by bind.
     */
    private TutorsWantedDetailsBinding(NestedScrollView root, TextView[] texts) {
        this.root = root;
        // A second lookup of an id bind checked but did not store; the layout must keep it, or
        // this field ends up null.
        this.contactStudent = root.findViewById(R.id.contactStudent);
        this.userImage = root.findViewById(R.id.userImage);
        name = texts[0];
        address = texts[1];
        time = texts[2];
        subjectName = texts[3];
        totalApplied = texts[4];
        className = texts[5];
        boardName = texts[6];
        genderName = texts[7];
        age = texts[8];
        experience = texts[9];
        budget = texts[10];
        preferredTime = texts[11];
        requirementDetails = texts[12];
        tuitionLocationOnline = texts[13];
        tuitionLocationStudentHome = texts[14];
        tuitionLocationTutorCoaching = texts[15];
        tuitionLocationTutorHome = texts[16];
        tutorLocationNoPref = texts[17];
    }

    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static TutorsWantedDetailsBinding bind(View rootView) {
        // The first eighteen ids are text views and match texts by index. The last two,
        // contactStudent and userImage, are only checked here for presence.
        int[] ids = {R.id.name, R.id.address, R.id.time, R.id.subjectName, R.id.totalApplied, R.id.className,
                R.id.boardName, R.id.genderName, R.id.age, R.id.experience, R.id.budget, R.id.preferredTime,
                R.id.requirementDetails, R.id.tuitionLocationOnline, R.id.tuitionLocationStudentHome,
                R.id.tuitionLocationTutorCoaching, R.id.tuitionLocationTutorHome, R.id.tutorLocationNoPref,
                R.id.contactStudent, R.id.userImage};
        // Sized for the text views only. With twenty ids, i runs to 19, and indexes 18 and 19 are
        // checked but never stored.
        TextView[] texts = new TextView[18];
        for (int i = 0; i < ids.length; i++) {
            View view = rootView.findViewById(ids[i]);
            if (view == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
            // For example, i = 18 is contactStudent: it was found, but it is neither cast nor
            // stored. A view below index 18 that is not a TextView throws ClassCastException.
            if (i < texts.length) texts[i] = (TextView) view;
        }
        return new TutorsWantedDetailsBinding((NestedScrollView) rootView, texts);
    }
}
