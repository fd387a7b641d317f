/*
 * Writes the board chosen in a spinner back to EditPersonalInfoFragment.reqBoardId. It expects the
 * spinner to show a placeholder at position 0, followed by the boards in boardList's order.
 */
package app.profile.contactedit;

import android.view.View;
import android.widget.AdapterView;

import app.api.model.ApiResponse;

import java.util.List;

public final class BoardSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final List boardList;
    public final EditPersonalInfoFragment fragment;

    public BoardSpinnerSelectionListener(List boardList, EditPersonalInfoFragment editPersonalInfoFragment) {
        this.boardList = boardList;
        this.fragment = editPersonalInfoFragment;
    }

    /**
     * Position 0 stores "0", not the placeholder's empty id. Position p stores boardList.get(p -
     * 1).boardId, so position 2 picks the second board.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder entry
        this.fragment.reqBoardId = position == 0 ? "0" : ((ApiResponse.ResponseData.Board) this.boardList.get(position - 1)).boardId;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
