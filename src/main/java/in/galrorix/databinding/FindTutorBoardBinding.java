/*
 * Binds the board search page: bind looks up the search field and the list under a LinearLayout
 * root and hands all three to the constructor, which stores them without checks.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import in.galrorix.R;

/**
 * Views of find_tutor_board: the search box over the board list, and the list.
 */
public final class FindTutorBoardBinding {
    public final LinearLayout root;
    public final EditText boardInput;
    public final RecyclerView recyclerView;

    public FindTutorBoardBinding(LinearLayout root, EditText boardInput, RecyclerView recyclerView) {
        this.root = root;
        this.boardInput = boardInput;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static FindTutorBoardBinding bind(View rootView) {
        // id tracks the lookup in progress so the exception below names the one that failed, for
        // example R.id.recyclerView when only the list is absent.
        int id = R.id.boardInput;
        EditText boardInput = rootView.findViewById(id);
        if (boardInput != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                // The root is cast rather than looked up, so a root of another class throws
                // ClassCastException.
                return new FindTutorBoardBinding((LinearLayout) rootView, boardInput, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
