/*
 * Streams question results for the question details screen into the fragment's paging adapter. Two
 * flows are merged: results pushed into the view model's resultsChannel, and a Pager of 15-item
 * pages. The Pager loads through a QuestionsRemoteMediator keyed by the shared seoUrl and reads
 * the repository's paging source. It is wrapped in handler objects and cached in the view model's
 * scope. Each PagingData that arrives is submitted to the adapter.
 */
package `in`.galrorix.ui.fragments

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import `in`.galrorix.data.repositories.QuestionsPagingSourceFactory
import `in`.galrorix.data.source.remote.mediators.QuestionsRemoteMediator
import `in`.galrorix.ui.viewmodels.QuestionDetailsViewModel
import `in`.galrorix.ui.viewmodels.QuestionsFlowCallback
import `in`.galrorix.ui.viewmodels.QuestionsFlowHandler
import `in`.galrorix.ui.viewmodels.QuestionsFlowListener
import `in`.galrorix.ui.viewmodels.QuestionsFlowObserver
import `in`.galrorix.ui.viewmodels.ResultsChannelFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun loadSearchResults(scope: CoroutineScope, adapter: QuestionDetailsViewModel, rootView: QuestionDetailsFragment) {
    // Read once per call, so the mediator keeps the URL that was current when loading started.
    val seoUrl = QuestionDetailsFragment.seoUrl
    val repository = adapter.repository
    // Results pushed through the channel are merged with the paged results
    val flows = arrayOf(
        ResultsChannelFlow(adapter.resultsChannel.receiveAsFlow()),
        u.a.j2.n(
            u.a.j2.l(
                u.a.j2.m(
                    u.a.j2.u_2(
                        Pager(
                            config = PagingConfig(pageSize = 15),
                            initialKey = null,
                            remoteMediator = QuestionsRemoteMediator(repository.api, repository.database, seoUrl),
                            pagingSourceFactory = QuestionsPagingSourceFactory(repository)
                        ).flow,
                        QuestionsFlowHandler(null)
                    ),
                    QuestionsFlowListener(null)
                ),
                QuestionsFlowObserver(null)
            ),
            QuestionsFlowCallback(null)
        ).cachedIn(adapter.viewModelScope)
    )
    // flattenMerge(2) collects both flows at once, so their emissions interleave as they arrive.
    flows.asFlow().flattenMerge(2).collectLatest { pagingData ->
        pagingData.map { question ->
            "setupViewModel: $question"
            question
        }
        // submitData suspends; collectLatest cancels it when newer data comes from either flow.
        rootView.adapter.submitData(pagingData)
    }
}
