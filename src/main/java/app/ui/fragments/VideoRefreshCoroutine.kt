/*
 * Keeps the gallery's swipe-to-refresh spinner in step with the adapter's refresh load state,
 * showing it only while that state is Loading.
 */
package app.ui.fragments

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun refreshVideoGallery(galleryFragment: RecommendedVideosFragment) {
    galleryFragment.adapter.loadStateFlow.collectLatest { loadState ->
        galleryFragment.binding.recommendedVideosSwipeToRefresh.isRefreshing = loadState.refresh is LoadState.Loading
    }
}
