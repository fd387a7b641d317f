/*
 * Binds the subject search page: bind finds the search field and the subject list under a
 * LinearLayout root and passes them, with the root, to the constructor, which stores them
 * unchecked.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.galrorix.R;

/**
 * Views of find_tutor_subject: the search box over the subject list, and the list.
 */
public final class FindTutorSubjectBinding {
    public final LinearLayout root;
    public final EditText boardInput;
    public final RecyclerView tutorRecycler;

    public FindTutorSubjectBinding(LinearLayout root, EditText boardInput, RecyclerView tutorRecycler) {
        this.root = root;
        this.boardInput = boardInput;
        this.tutorRecycler = tutorRecycler;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static FindTutorSubjectBinding bind(View rootView) {
        // The search field uses the id boardInput, the same id the board page uses. id is updated
        // before each lookup so the exception names the view that was not found.
        int id = R.id.boardInput;
        EditText boardInput = rootView.findViewById(id);
        if (boardInput != null) {
            id = R.id.tutorRecycler;
            RecyclerView tutorRecycler = rootView.findViewById(id);
            if (tutorRecycler != null) {
                return new FindTutorSubjectBinding((LinearLayout) rootView, boardInput, tutorRecycler);
            }
        }
        // Thrown for the first absent view only, and later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
