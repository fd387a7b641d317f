/*
 * Reacts to each board list the view model emits by keeping the response on the fragment and
 * building a fresh BoardAdapter for its recycler view. It looks for the board whose id equals the
 * board in the filters the fragment captured at view creation. When it finds one, it passes that
 * board to the adapter as the preselection and writes its id back into the parent
 * TutorFilterSheet's search filter. A null response does nothing, and a null board list stores the
 * response but builds no adapter.
 */
package app.ui.findtutor

import androidx.lifecycle.Observer
import app.adapters.BoardAdapter
import app.api.model.ApiResponse
import `in`.galrorix.views.WrapContentLinearLayoutManager

class BoardDataObserver(private val fragment: FindTutorBoardFragment) :
    Observer<ApiResponse?> {
    override fun onChanged(item: ApiResponse?) {
        if (item != null) {
            fragment.boardData = item
            val boards = item.responseData.boards
            if (boards != null) {
                val layoutManager = WrapContentLinearLayoutManager(fragment.requireContext())
                var selected: ApiResponse.ResponseData.Board? = null
                // The loop stops at the first match. With no match, selected stays null and the
                // sheet's filter is left untouched.
                for (i in boards) {
                    if (fragment.previousFilters.board == i.boardId) {
                        selected = i
                        val handler = fragment.parentFragment as TutorFilterSheet
                        val filters = handler.getSearchFilter()
                        filters.board = i.boardId
                        val handler2 = fragment.parentFragment as TutorFilterSheet
                        handler2.setSearchFilter(filters)
                        break
                    }
                }
                fragment.boardAdapter = BoardAdapter(
                    boards,
                    selected,
                    BoardSelectionHandler(fragment)
                )
                with(fragment.binding.recyclerView) {
                    this.layoutManager = layoutManager
                    adapter = fragment.boardAdapter
                }
            }
        }
    }
}
