package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.model.ApiResponse.ResponseData.Board;
import in.galrorix.R;

/**
 * Single-choice list of boards. Tapping a board selects it and reports it; tapping the selected
 * board again clears the choice. The list can be narrowed by name through getFilter(), and the
 * choice is kept while it is filtered.
 */
public class BoardAdapter extends RecyclerView.Adapter<BoardAdapter.BoardViewHolder> implements Filterable {

    public interface BoardSelectionListener {
        void onBoardSelected(Board board);

        void onBoardCleared();
    }

    /** Every board, as given. BoardFilter narrows from this list. */
    final List<Board> allBoards;
    private List<Board> shownBoards;
    private Board selectedBoard;
    private final BoardSelectionListener listener;

    public BoardAdapter(List<Board> boards, Board selectedBoard, BoardSelectionListener listener) {
        this.allBoards = new ArrayList<>(boards);
        this.shownBoards = new ArrayList<>(boards);
        this.selectedBoard = selectedBoard;
        this.listener = listener;
    }

    /** Shows only the given boards; BoardFilter calls this with its result. */
    public void setShownBoards(List<Board> boards) {
        shownBoards = new ArrayList<>(boards);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new BoardFilter(this);
    }

    @Override
    public BoardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_tutor_board_item, parent, false);
        return new BoardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BoardViewHolder holder, int position) {
        Board board = shownBoards.get(position);
        holder.board = board;
        holder.button.setText(board.boardName);
        holder.button.setChecked(board.equals(selectedBoard));
    }

    @Override
    public int getItemCount() {
        return shownBoards.size();
    }

    public class BoardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CompoundButton button;
        Board board;

        BoardViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.boardItemButton);
            button.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (board == null) {
                return;
            }
            if (board.equals(selectedBoard)) {
                selectedBoard = null;
                listener.onBoardCleared();
            } else {
                selectedBoard = board;
                listener.onBoardSelected(board);
            }
            // Rebinds every row, so the previous choice is unchecked.
            notifyDataSetChanged();
        }
    }
}
