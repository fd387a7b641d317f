package app.ui.fragments

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * Brings the recommended videos grid back to its first row after each finished refresh.
 */
class GalleryScrollCollector(private val fragment: RecommendedVideosFragment) {

    suspend fun run() {
        val loadStateFlow = fragment.adapter.loadStateFlow

        val refreshStates = loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }

        refreshStates.collect {
            // Appending and prepending leave `refresh` unchanged and are dropped above.
            fragment.binding.recommendedVideosRecyclerView.scrollToPosition(0)
        }
    }
}
