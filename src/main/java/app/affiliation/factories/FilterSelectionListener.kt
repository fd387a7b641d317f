/*
 * Pushes board list choices into the parent FilterBottomSheet: each callback reads the current
 * filters, changes only the board field and writes the whole filter back. Clearing stores an empty
 * id, not null.
 */
package app.affiliation.factories

import app.adapters.BoardAdapter
import app.api.model.ApiResponse.ResponseData.Board

class FilterSelectionListener(private val fragment: FindTutorBoardFragment) : BoardAdapter.BoardSelectionListener {
    override fun onBoardSelected(item: Board) {
        val filter = (fragment.parentFragment as FilterBottomSheet).getFilters()
        filter.board = item.boardId
        (fragment.parentFragment as FilterBottomSheet).setFilters(filter)
    }

    override fun onBoardCleared() {
        val filter = (fragment.parentFragment as FilterBottomSheet).getFilters()
        filter.board = ""
        (fragment.parentFragment as FilterBottomSheet).setFilters(filter)
    }
}
