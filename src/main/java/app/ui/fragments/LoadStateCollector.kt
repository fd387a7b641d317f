package app.ui.fragments

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Keeps the answers' refresh spinner on while the refresh load runs, not during append or prepend.
 */
class LoadStateCollector(private val fragment: QuestionDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getAdapter().loadStateFlow.distinctUntilChangedBy { it.refresh }
            .collect { fragment.binding.conversationSwipeToRefresh.isRefreshing = it.refresh is LoadState.Loading }
    }
}
