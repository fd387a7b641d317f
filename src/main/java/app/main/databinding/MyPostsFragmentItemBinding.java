/*
 * Binds an already inflated post card. The constructor looks up each listed child once by id, and
 * callers then reach the views through the public fields instead of repeated findViewById calls.
 */
package app.main.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.R;

/**
 * Views of my_posts_fragment_item: one of the student's posted requirements, with its fields, the
 * four tuition-location rows (or the no-preference row) and the remove, update and message
 * buttons.
 */
public final class MyPostsFragmentItemBinding {
    public final MaterialCardView root;
    public final TextView jobID, date, subjects, classes, boards, studentName, tutorAgePref, tutorExp, budget,
            requirements, tuitionLocationOnline, tuitionLocationStudentHome, tuitionLocationTutorCoaching,
            tuitionLocationTutorHome, tutorLocationNoPref;
    /**
     * Typed as plain View, so these three buttons may be any view class in the layout without
     * breaking the bind.
     */
    public final View message, removePost, updateOrRenew;

    private MyPostsFragmentItemBinding(View rootView) {
        // The layout's root must itself be a MaterialCardView; any other root fails here with
        // ClassCastException before any child lookup.
        root = (MaterialCardView) rootView;
        jobID = find(rootView, R.id.jobID);
        date = find(rootView, R.id.date);
        subjects = find(rootView, R.id.subjects);
        classes = find(rootView, R.id.classes);
        boards = find(rootView, R.id.boards);
        studentName = find(rootView, R.id.studentName);
        tutorAgePref = find(rootView, R.id.tutorAgePref);
        tutorExp = find(rootView, R.id.tutorExp);
        budget = find(rootView, R.id.budget);
        requirements = find(rootView, R.id.requirements);
        tuitionLocationOnline = find(rootView, R.id.tuitionLocationOnline);
        tuitionLocationStudentHome = find(rootView, R.id.tuitionLocationStudentHome);
        tuitionLocationTutorCoaching = find(rootView, R.id.tuitionLocationTutorCoaching);
        tuitionLocationTutorHome = find(rootView, R.id.tuitionLocationTutorHome);
        tutorLocationNoPref = find(rootView, R.id.tutorLocationNoPref);
        message = find(rootView, R.id.message);
        removePost = find(rootView, R.id.removePost);
        updateOrRenew = find(rootView, R.id.updateOrRenew);
    }

    public MaterialCardView getRoot() {
        return root;
    }

    private static <T extends View> T find(View rootView, int id) {
        // T is inferred from the field being assigned, so a view found under the id but of another
        // class fails with ClassCastException in the constructor, not here.
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the id into its package:id/name form, so the message names the
            // absent view; checking here stops a null from surfacing later as an unexplained
            // crash.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static MyPostsFragmentItemBinding bind(View rootView) {
        return new MyPostsFragmentItemBinding(rootView);
    }
}
