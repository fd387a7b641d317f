/*
 * Caches the child views of one job listing row so a row can be filled without searching it again.
 * bind looks up nine ids under the row's root, throws on the first missing one with its resource
 * name, then casts each view into its typed field. The row root itself must be a LinearLayout or
 * the final cast fails.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.abdularis.civ.AvatarImageView;

import in.galrorix.R;

/**
 * Views of one jobs_fragment_item row: the student's picture and name, the subjects, class and
 * board asked for, the message, where the tutor is wanted, and the applied / not-applied badges.
 */
public final class JobsFragmentItemBinding {
    public final LinearLayout root;
    public final AvatarImageView jobItemUserImage;
    public final TextView name;
    public final TextView subjects;
    public final TextView classes;
    public final TextView boardsOrUniversity;
    public final TextView message;
    public final TextView jobLookingFor;
    /**
     * The applied and not-applied badges are two separate TextViews, so a caller choosing which
     * state to show works with both fields.
     */
    public final TextView jobAppliedStatusApplied;
    public final TextView jobAppliedStatusNotApplied;

    public JobsFragmentItemBinding(LinearLayout root, AvatarImageView jobItemUserImage, TextView name, TextView subjects,
            TextView classes, TextView boardsOrUniversity, TextView message, TextView jobLookingFor,
            TextView jobAppliedStatusApplied, TextView jobAppliedStatusNotApplied) {
        this.root = root;
        this.jobItemUserImage = jobItemUserImage;
        this.name = name;
        this.subjects = subjects;
        this.classes = classes;
        this.boardsOrUniversity = boardsOrUniversity;
        this.message = message;
        this.jobLookingFor = jobLookingFor;
        this.jobAppliedStatusApplied = jobAppliedStatusApplied;
        this.jobAppliedStatusNotApplied = jobAppliedStatusNotApplied;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static JobsFragmentItemBinding bind(View rootView) {
        // This order is the contract with the casts below: views[0] is the picture, and views[1]
        // to views[8] are the texts from name through the not-applied badge.
        int[] ids = {R.id.jobItemUserImage, R.id.name, R.id.subjects, R.id.classes, R.id.boardsOrUniversity,
                R.id.message, R.id.jobLookingFor, R.id.jobAppliedStatusApplied, R.id.jobAppliedStatusNotApplied};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // findViewById searches rootView and all its descendants, so an id that sits deeper in
            // a nested layout still counts as found.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new JobsFragmentItemBinding((LinearLayout) rootView, (AvatarImageView) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8]);
    }
}
