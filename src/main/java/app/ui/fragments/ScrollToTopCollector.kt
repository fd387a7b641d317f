/*
 * Scrolls the tutors-wanted list back to its top each time the adapter's refresh load finishes;
 * collectScroll keeps suspending for as long as its coroutine collects.
 */
package app.ui.fragments

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class ScrollToTopCollector(private val fragment: TutorsWantedFragment) {
    suspend fun collectScroll() {
        fragment.adapter.loadStateFlow.distinctUntilChangedBy { it.refresh } // React only to refresh state changes
            .filter { it.refresh is LoadState.NotLoading } // Trigger when loading finished
            .collect {
                fragment.binding.tutorsWantedRecyclerView.scrollToPosition(0)
            }
    }
}
