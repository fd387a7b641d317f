/*
 * Wraps a layout whose root is itself the RecyclerView, so no child lookup is needed and both the
 * field and getRoot return that one view.
 */
package in.galrorix.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of all_subject_exam_layout: the list of subject and exam sections.
 */
public final class AllSubjectExamLayoutBinding {
    public final RecyclerView allSubjectsAndExamsRecyclerView;

    public AllSubjectExamLayoutBinding(RecyclerView root) {
        this.allSubjectsAndExamsRecyclerView = root;
    }

    public RecyclerView getRoot() {
        return allSubjectsAndExamsRecyclerView;
    }

    public static AllSubjectExamLayoutBinding bind(View root) {
        // A root of any other class fails this cast with ClassCastException.
        return new AllSubjectExamLayoutBinding((RecyclerView) root);
    }
}
