/*
 * Rebuilds the board list each time the constants LiveData emits, preselecting the board that the
 * filter already holds.
 */
package `in`.galrorix.ui.fragments.questionAndAnswerFilter

import androidx.lifecycle.Observer
import app.adapters.BoardAdapter
import app.api.model.ApiResponse
import `in`.galrorix.views.WrapContentLinearLayoutManager

class FilterListObserver(private val fragment: BoardFilterFragment) :
    Observer<ApiResponse?> {
    override fun onChanged(constants: ApiResponse?) {
        if (constants == null) {
            return
        }

        // Stored before the boards check, so the fragment keeps the latest response even when it
        // has no boards.
        fragment.filterResponse = constants;
        val boards = constants.responseData.boards
        if (boards == null) {
            return
        }
        val boardLayoutManager = WrapContentLinearLayoutManager(fragment.requireContext())

        var selectedBoard: ApiResponse.ResponseData.Board? = null;

        // Only the first board whose id equals previousFilters.board is chosen. For example, with
        // ids B1, B2, B3 and a filter holding B2, the loop stops at B2. With no match,
        // selectedBoard stays null and the sheet's filter is left as it is.
        for (aBoard in boards) {

            if (fragment.previousFilters.board != aBoard.boardId
            ) {
                continue
            }
            selectedBoard = aBoard;
            val parent = fragment.parentFragment as QuestionAndAnswerFilterBottomSheet
            val filters = parent.getSearchFilters()!!
            filters!!.board = aBoard.boardId
            parent.setSearchFilters(filters)

            break
        }

        val selectionListener = BoardSelectListener(fragment=fragment)
        // A new adapter and a new layout manager replace the old ones on every emission.
        val boardAdapter = BoardAdapter(
            boards,selectedBoard,
            selectionListener
        )
        fragment.filterAdapter = boardAdapter

        fragment.binding.recyclerView.run {
            layoutManager = boardLayoutManager
            adapter = boardAdapter
        }
    }
}
