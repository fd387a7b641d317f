/*
 * Holds the eighteen text views of one application card plus its card root. inflate builds the
 * card, looks up every id in a fixed order into a TextView array, and hands that array to the
 * constructor, which reads it by index into named fields. Both steps depend on the same order, so
 * the ids array and the constructor's indices must change together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.R;

/**
 * Views of one my_applications_fragment_item card: the job's id and date, what is asked for
 * (subjects, class, board, where, age, experience, budget, message), the student, and the messages
 * and cancel actions.
 */
public final class MyApplicationsFragmentItemBinding {
    public final MaterialCardView root;
    public final TextView jobID;
    public final TextView date;
    public final TextView subjects;
    public final TextView classes;
    public final TextView boards;
    public final TextView tuitionLocationOnline;
    public final TextView tuitionLocationStudentHome;
    public final TextView tuitionLocationTutorCoaching;
    public final TextView tuitionLocationTutorHome;
    public final TextView tutorLocationNoPref;
    public final TextView studentName;
    public final TextView studentLocation;
    public final TextView tutorAgePref;
    public final TextView tutorExp;
    public final TextView budget;
    public final TextView requirements;
    public final TextView messages;
    public final TextView cancelApplication;

    /**
     * views must hold at least 18 entries in the order of the ids array in inflate: index 0 is the
     * job id, 10 the student name and 17 the cancel action. A shorter array throws
     * ArrayIndexOutOfBoundsException; extra entries are ignored.
     */
    public MyApplicationsFragmentItemBinding(MaterialCardView root, TextView[] views) {
        this.root = root;
        this.jobID = views[0];
        this.date = views[1];
        this.subjects = views[2];
        this.classes = views[3];
        this.boards = views[4];
        this.tuitionLocationOnline = views[5];
        this.tuitionLocationStudentHome = views[6];
        this.tuitionLocationTutorCoaching = views[7];
        this.tuitionLocationTutorHome = views[8];
        this.tutorLocationNoPref = views[9];
        this.studentName = views[10];
        this.studentLocation = views[11];
        this.tutorAgePref = views[12];
        this.tutorExp = views[13];
        this.budget = views[14];
        this.requirements = views[15];
        this.messages = views[16];
        this.cancelApplication = views[17];
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Inflates the card without attaching it; a missing view throws NullPointerException naming
     * its id.
     */
    public static MyApplicationsFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.my_applications_fragment_item, parent, false);
        // parent is used only for layout params and for attaching, so with attachToParent false it
        // may be null, because inflating with a null root is allowed.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int[] ids = {R.id.jobID, R.id.date, R.id.subjects, R.id.classes, R.id.boards, R.id.tuitionLocationOnline, R.id.tuitionLocationStudentHome, R.id.tuitionLocationTutorCoaching, R.id.tuitionLocationTutorHome, R.id.tutorLocationNoPref, R.id.studentName, R.id.studentLocation, R.id.tutorAgePref, R.id.tutorExp, R.id.budget, R.id.requirements, R.id.messages, R.id.cancelApplication};
        // Because the array is typed TextView, each findViewById result is cast when stored, so an
        // id bound to a view that is not a TextView throws ClassCastException, even for the
        // messages and cancel actions.
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new MyApplicationsFragmentItemBinding((MaterialCardView) rootView, views);
    }
}
