/*
 * Relays board picks from the BoardAdapter to the parent TutorFilterSheet. It reads the sheet's
 * current SearchFilter, sets or empties its board id, and hands the filter back through
 * setSearchFilter.
 */
package app.ui.findtutor

import app.api.model.ApiResponse
import app.adapters.BoardAdapter

class BoardSelectionHandler(private val fragment: FindTutorBoardFragment) :
    BoardAdapter.BoardSelectionListener {
    override fun onBoardSelected(board: ApiResponse.ResponseData.Board) {
        val handler = fragment.parentFragment as TutorFilterSheet
        val filters = handler.getSearchFilter()
        filters.board = board.boardId

        val handler2 = fragment.parentFragment as TutorFilterSheet
        handler2.setSearchFilter(filters)
    }

    override fun onBoardCleared() {
        val handler = fragment.parentFragment as TutorFilterSheet
        val filters = handler.getSearchFilter()
        // Clearing writes an empty board id and leaves the other filter fields as they were.
        filters.board = ""
        val handler2 = fragment.parentFragment as TutorFilterSheet
        handler2.setSearchFilter(filters)
    }
}
