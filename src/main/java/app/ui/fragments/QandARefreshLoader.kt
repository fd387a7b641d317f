/*
 * Keeps the Q&A swipe-to-refresh spinner in step with the paging adapter's load state, showing it
 * only while a refresh load is in progress.
 */
package app.ui.fragments

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class QandARefreshLoader(
    private val fragment: QandAListingFragment
) {

    suspend fun CoroutineScope.load() {
        fragment.getAdapter().loadStateFlow
            .collectLatest {
                fragment.binding.qAndAListingSwipeToRefresh.isRefreshing = it.refresh is LoadState.Loading
            }
    }
}
