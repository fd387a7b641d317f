/*
 * Keeps the swipe-to-refresh spinner in step with the paging adapter's load state, showing it only
 * while a refresh load is in progress.
 */
package app.ui.fragments

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class WantedRefreshCoroutine (
    private val `this$0`: TutorsWantedFragment
) {
    suspend operator fun invoke(p1: CoroutineScope) {
        `this$0`.adapter.loadStateFlow.collectLatest { state ->
            `this$0`.binding.tutorsWantedSwipeToRefresh.isRefreshing =
                state.refresh is LoadState.Loading
        }
    }
}
