package app.ui.fragments

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * After each finished refresh the answer list jumps back to the top. Keying on the refresh state
 * keeps append loads from firing this again.
 */
class QandAScrollCollector(private val fragment: QuestionDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getAdapter().loadStateFlow.distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .collect { fragment.binding.conversationRecyclerView.scrollToPosition(0) }
    }
}
