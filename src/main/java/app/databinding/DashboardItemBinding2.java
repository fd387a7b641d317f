/*
 * Wraps a ConstraintLayout root with a card, a RecyclerView, an EditText and a text view, and
 * creates that set from an inflated view. bind looks up the four children in a fixed order. It
 * either returns a complete binding or throws NullPointerException naming the first missing id, so
 * a caller never receives a partial binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.R;

public final class DashboardItemBinding2 {
    public final ConstraintLayout root;
    public final MaterialCardView card;
    public final RecyclerView recyclerView;
    public final EditText boardInput;
    public final TextView textView;
    public DashboardItemBinding2(
        final ConstraintLayout root,
        final MaterialCardView card,
        final RecyclerView recyclerView,
        final EditText boardInput,
        final TextView textView
    ){
        this.root = root;
        this.card = card;
        this.recyclerView = recyclerView;
        this.boardInput = boardInput;
        this.textView = textView;
    }

    /**
     * The lookups run in the order card, recycler view, board input, text. Each nested check runs
     * only after the previous view was found, and id is reassigned just before each lookup.
     */
    public static DashboardItemBinding2 bind(final View rootView) {
        // id tracks the view being looked up so the error can name the missing one
        int id = R.id.dashboard_item_constraintLayout;
        final MaterialCardView card = (MaterialCardView) rootView.findViewById(id);
        if (card != null) {
            id = R.id.dashboard_tutor_recycler_view;
            final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.etBoard;
                final EditText boardInput = (EditText) rootView.findViewById(id);
                if (boardInput != null) {
                    id = R.id.textView3;
                    final TextView textView = (TextView) rootView.findViewById(id);
                    if (textView != null) {
                        // The root is cast only after the lookups, so a root that is not a
                        // ConstraintLayout fails with ClassCastException rather than with the
                        // missing-view message.
                        return new DashboardItemBinding2((ConstraintLayout) rootView, card, recyclerView, boardInput, textView);
                    }
                }
            }
        }
        // For example, if the EditText is absent, id was last set to R.id.etBoard and the message
        // carries that resource name. R.id.dashboard_item_constraintLayout and R.id.textView3 are
        // also looked up by ClassLevelItemBinding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
