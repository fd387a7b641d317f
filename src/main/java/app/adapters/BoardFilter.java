/*
 * Runs a name search over a BoardAdapter. Filter calls performFiltering off the main thread, which
 * builds a fresh match list, then publishResults on the main thread, which hands that list to
 * setShownBoards to copy and redraw.
 */
package app.adapters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.api.model.ApiResponse.ResponseData.Board;

/**
 * Narrows a BoardAdapter to the boards whose name contains the typed text, ignoring case and
 * surrounding spaces. Empty text shows every board again.
 */
public class BoardFilter extends Filter {
    private final BoardAdapter adapter;

    public BoardFilter(BoardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Both sides are lower-cased with the same default locale, so " St " becomes "st" and
        // matches "State Board".
        String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
        List<Board> matches = new ArrayList<>();
        // Scans allBoards, not the shown rows, so each new text starts from the full list. A board
        // with a null name shows only for empty text.
        for (Board board : adapter.allBoards) {
            if (text.isEmpty() || (board.boardName != null
                    && board.boardName.toLowerCase(Locale.getDefault()).contains(text))) {
                matches.add(board);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.setShownBoards((List<Board>) results.values);
    }
}
