package app.ui.fragments

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.answers.mediator.AnswersListingRemoteMediator
import app.network.ApiClient
import app.repository.AnswersListProvider
import `in`.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Pages the answers of the shown question into the fragment's adapter. The database is the source
 * of truth: the mediator loads the answers of QuestionDetailsFragment.seoUrl into it, and the
 * pager reads them back 15 at a time.
 */
@OptIn(ExperimentalPagingApi::class)
class LoadSearchResultsCoroutine(
    private val viewModel: QuestionAndAnswerListingViewModel,
    private val fragment: QuestionDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // seoUrl is read once, so the mediator keeps this question even if the field changes later.
        val seoUrl = QuestionDetailsFragment.seoUrl
        val repository = viewModel.repository
        Pager(
            config = PagingConfig(pageSize = 15),
            remoteMediator = AnswersListingRemoteMediator(repository.database, ApiClient.createService(), seoUrl),
            pagingSourceFactory = AnswersListProvider(repository)
        ).flow.cachedIn(viewModel.viewModelScope)
            // submitData suspends while its PagingData is current. collectLatest cancels that call
            // when a newer emission arrives, so only the latest answers are shown.
            .collectLatest { pagingData -> fragment.adapter.submitData(pagingData) }
    }
}
