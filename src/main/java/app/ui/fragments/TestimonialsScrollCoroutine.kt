/*
 * Scrolls the testimonials list to the top after each finished adapter refresh, suspending while
 * the load-state flow is collected.
 */
package app.ui.fragments

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class TestimonialsScrollCoroutine(private val fragment: TestimonialsFragment) {

    suspend fun run() {
        val loadStateFlow = fragment.adapter.loadStateFlow

        // Keying on refresh alone ignores append-only changes.
        val refreshStates = loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }

        refreshStates.collect {
            fragment.binding.testimonialsRecyclerView.scrollToPosition(0)
        }
    }
}
