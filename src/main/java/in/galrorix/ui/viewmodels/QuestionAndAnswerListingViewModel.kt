/*
 * Holds the question-and-answer listing state. The init block opens the Room database, builds the
 * repository from it and an API service, and seeds the filter LiveData. Paged questions, the
 * search query and the plain question list all come from the repository. Like and dislike launch a
 * repository toggle in viewModelScope, and onCleared closes the database.
 */
package `in`.galrorix.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.room.Room
import app.api.model.Question
import app.api.model.SearchFilter
import app.network.ApiClient
import app.repository.QuestionAndAnswerListingRepository
import `in`.galrorix.data.db.MFTDatabase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class QuestionAndAnswerListingViewModel(application: Application) : AndroidViewModel(application) {

    val listStateLive = MutableLiveData<SearchFilter>()
    private val listStateLive2: LiveData<SearchFilter> = listStateLive
    val repository: QuestionAndAnswerListingRepository
    private val db: MFTDatabase
    val errorMessage = MutableLiveData<String>()

    val likeEvents = Channel<Unit>(Channel.CONFLATED)
    val dislikeEvents = Channel<Unit>(Channel.CONFLATED)

    init {
        val dbBuilder = Room.databaseBuilder(
            application.applicationContext,
            MFTDatabase::class.java,
            "mft_storage.db"
        )
        // On a schema version change, the local database is dropped and rebuilt instead of
        // migrated, so cached rows can be lost.
        dbBuilder.fallbackToDestructiveMigration()
        db = dbBuilder.build()

        val api = ApiClient.instance.createService()
        repository =
            QuestionAndAnswerListingRepository(db, api)
        // This must come before pagedQuestions below. Property initializers and init blocks run in
        // declaration order, so the stream is built with this default filter rather than null.
        listStateLive.value =
            SearchFilter()
    }

    /**
     * The cached listing, paged by the repository's pager. Kept across configuration changes;
     * the filter is read again on every refresh.
     */
    val pagedQuestions: Flow<PagingData<Question>> =
        repository.getQuestionsStream(listStateLive.value).cachedIn(viewModelScope)

    /** The repository's search query as a flow. */
    val query: Flow<String> = repository.searchQuery.asFlow()

    /**
     * Makes the same toggleLikeDislike call as likeAnswer, with the same arguments. The coroutine
     * is cancelled if the view model is cleared first.
     */
    fun disLikeAnswer(answerID: String, questionID: String, accountKey: String?) {
        viewModelScope.launch {
            repository.toggleLikeDislike(answerID, questionID, accountKey)
        }
    }

    fun likeAnswer(answerID: String, questionID: String, accountKey: String?) {
        viewModelScope.launch {
            repository.toggleLikeDislike(answerID, questionID, accountKey)
        }
    }

    val questions: LiveData<List<Question>> get() = repository.pagedList

    override fun onCleared() {
        super.onCleared()
        // Closes the database this view model opened, which is the same instance the repository
        // was built on.
        db.close()
    }
}
