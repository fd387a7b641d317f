/*
 * Keeps a Room cache of questions and answers in step with the API. getQuestionsStream pairs a
 * remote mediator, which loads API pages into the database for a filter, with a paging source read
 * from the question DAO, so the UI pages through the cache while the mediator fills it.
 * toggleLikeDislike sends a vote and, when the reply reports no error, writes the new counts to
 * the cached answer. pagedList watches the questions table, so those writes reach its observers.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.RoomSQLiteQuery
import app.answer.remotekeys.QuestionListCallable
import app.answer.remotekeys.QaDaoImpl
import app.answers.mediator.QuestionAndAnswerListingRemoteMediator
import app.api.model.Question
import app.api.model.SearchFilter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.data.api.ApiServiceInterface
import `in`.galrorix.data.db.MFTDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class QuestionAndAnswerListingRepository(
    val database: MFTDatabase,
    private val apiService: ApiServiceInterface
) {
    val searchQuery = MutableLiveData<String>()

    /**
     * Every cached question, read again whenever the questions table changes.
     */
    val pagedList: LiveData<List<Question>> = database.invalidationTracker.createLiveData(
        arrayOf("questions"), false,
        QuestionListCallable(database.getQuestionDao() as QaDaoImpl, RoomSQLiteQuery.acquire("SELECT * FROM questions", 0))
    )

     @OptIn(ExperimentalPagingApi::class)
     fun getQuestionsStream(searchFilter: SearchFilter?): Flow<PagingData<Question>> {
         searchFilter.run {
             "getQuestionsStreams searchFilter $this"
         }

        // A new mediator is built on each call, so each stream loads with the filter passed here;
        // a null filter is handed on as it is.
        val qaRemoteMediator = QuestionAndAnswerListingRemoteMediator(database,apiService,searchFilter)
        searchFilter.run {
            "networkAndDBFlow searchFilter $this"
        }
        return Pager(
           PagingConfig(pageSize = 15), remoteMediator = qaRemoteMediator,
           pagingSourceFactory = { database.getQuestionDao().questionsWithAnswers().asPagingSourceFactory().invoke()
           }
        ).flow
    }

    suspend fun toggleLikeDislike(answerId:String,questionId:String,isLike:String?){
        // The network call and both database writes run on the IO dispatcher; a reply that is not
        // successful or has no body leaves the cache unchanged.
        withContext(Dispatchers.IO) {
            val response = apiService.toggleLikeDislike(App.authToken, App.apiKey, questionId, answerId, isLike)
            if(response.isSuccessful){
                response.body()?.let {

                    val error = it.get("error").asString ?: "1"
                    val totalLikes = it.get("total_likes").asString ?: "0"
                    val totalDislikes = it.get("total_dislikes").asString ?: "0"

                    // Only an error value of "0", in any letter case, counts as success; any other
                    // value leaves the cache untouched.
                    if(error.equals("0",true)){
                        val questionDao = database.getQuestionDao()
                        val questionWithAnswer = questionDao.getQuestionById(questionId)

                        // Only the cached answer with this id is changed, when the question
                        // holds it.
                        if(questionWithAnswer.answers.any { it.answerId == answerId }){
                            // first cannot fail here because any just matched the same id; the
                            // answer is changed in place and then the whole question is written
                            // back.
                            questionWithAnswer.answers.first { it.answerId == answerId }.apply {
                                this.totalLikes = totalLikes
                                this.totalDislikes = totalDislikes
                                this.isLike = isLike
                            }
                            database.getQuestionDao().updateQuestion(
                                questionWithAnswer
                            )
                        }
                        // The answer row is updated as well; a failure is sent to Crashlytics and
                        // then dropped, so the caller never sees it, and a failure to report is
                        // ignored too.
                        try{
                            database.getQuestionDao().updateAnswerLikeDislike(
                                isLike, totalLikes, totalDislikes,answerId
                            )
                        }catch (e:Throwable){
                            try{
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }catch (ex:Exception){
                                // DO Nothing
                            }
                            e.message
                        }
                    }
                }
            }
        }
    }
}
