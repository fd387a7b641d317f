/*
 * Writes the board picked or cleared in the board list into the sheet's current filter.
 */
package `in`.galrorix.ui.fragments.questionAndAnswerFilter

import app.adapters.BoardAdapter
import app.api.model.ApiResponse

class BoardSelectListener(private val fragment: BoardFilterFragment) :
    BoardAdapter.BoardSelectionListener {
    override fun onBoardSelected(
        item: ApiResponse.ResponseData.Board
    ) {
        val parent = fragment.parentFragment as QuestionAndAnswerFilterBottomSheet
        val filters = parent.getSearchFilters()!!
        // getSearchFilters never returns null, so this also stores a fresh filter when the sheet
        // had none.
        filters!!.board = item.boardId;
        parent.setSearchFilters(filters);

    }

    override fun onBoardCleared() {
        val parent = fragment.parentFragment as QuestionAndAnswerFilterBottomSheet
        val filters = parent.getSearchFilters()!!
        filters!!.board = ""
        parent.setSearchFilters(filters)
    }

}
