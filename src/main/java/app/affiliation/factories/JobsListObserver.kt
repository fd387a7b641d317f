/*
 * Turns a constants response into the board list. It stores the response on the fragment and looks
 * for the board whose id matches the id saved in previousFilters. It writes that id back to the
 * parent's filters, then installs a new BoardAdapter with a new layout manager. A null response or
 * a null board list leaves the screen unchanged.
 */
package app.affiliation.factories

import androidx.lifecycle.Observer

import app.adapters.BoardAdapter
import app.api.model.ApiResponse
import app.api.model.ApiResponse.ResponseData.Board

import `in`.galrorix.views.WrapContentLinearLayoutManager

// Update Adapter
class JobsListObserver<T>(private val fragment: FindTutorBoardFragment) : Observer<Any?>{
    override fun onChanged(t: Any?) {
        val jobsResponse = t as ApiResponse?
        jobsResponse?.let {
            fragment.jobsResponse = it

            val jobData = it.responseData.boards
            jobData?.let { data ->
                // Update Adapter
                val lm = WrapContentLinearLayoutManager(fragment.requireContext())
                // Stays null when no board id matches, for example when the saved board id is
                // absent from the returned list. The adapter then starts with nothing selected.
                var board: Board? = null
                for (b in data) {
                    if (fragment.previousFilters.board == b.boardId) {
                        board = b
                        val filter = (fragment.parentFragment as FilterBottomSheet).getFilters()
                        filter.board = b.boardId
                        (fragment.parentFragment as FilterBottomSheet).setFilters(filter)
                        break
                    }
                }
                fragment.adapter = BoardAdapter(data, board, FilterSelectionListener(fragment))
                val rv = fragment.binding.recyclerView
                rv.layoutManager = lm
                rv.adapter = fragment.adapter
            }
        }
    }
}
