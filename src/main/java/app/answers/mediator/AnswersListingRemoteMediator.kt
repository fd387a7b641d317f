package app.answers.mediator

import com.google.gson.Gson
import ads.ImageException
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import app.api.model.Answer
import app.api.model.ErrorResponse
import `in`.galrorix.App
import `in`.galrorix.data.api.ApiServiceInterface
import `in`.galrorix.data.db.MFTDatabase
import java.io.IOException
import java.io.InvalidObjectException
import retrofit2.HttpException

/**
 * Loads the answers of one question page by page from the API into the local database.
 */
@OptIn(ExperimentalPagingApi::class)
class AnswersListingRemoteMediator constructor(
    private val db: MFTDatabase,
    private val api: ApiServiceInterface,
    private val questionId: String?
) : RemoteMediator<Int, Answer>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Answer>): MediatorResult {
        var hasNextKey = false
        var isEndOfList = false
        return try {

            // REFRESH continues from the remote key closest to the current position
            // (first page is 1), APPEND continues after the last loaded item.
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                    remoteKeys?.nextKey?.minus(1) ?: 1
                }
                LoadType.PREPEND -> {
                    // Prepending is not supported: report end of pagination.
                    return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                }
                LoadType.APPEND -> {
                    val remoteKeys = getRemoteKeyForLastItem(state)

                    // A null next key means there is nothing more to append. Without a remote key
                    // yet (the list shown is older than the first page stored) a later append asks
                    // again.
                    remoteKeys?.nextKey ?: return MediatorResult.Success(
                        endOfPaginationReached = remoteKeys != null
                    )
                }
            }

            val response = api.getQuestionAnswerDetails(
                App.authToken, App.apiKey, questionId, page
            )

            // 204 means no more answers, so stored answers are left as they are and only the
            // remote key mark time is updated with this page.
            if (response.code() == 204) {
                isEndOfList = true
                db.getAnswerDao().updateRemoteKeyMarkTime(
                    page.toString()
                )
                return MediatorResult.Success(endOfPaginationReached = isEndOfList || hasNextKey)
            } else if (response.isSuccessful) {
                response.body()?.let {
                    // True when this page is the last one
                    hasNextKey = if (it.answers.size < it.perPage.toInt()) {
                        true
                    } else {
                        (page * (it.perPage.toIntOrNull() ?: state.config.pageSize)) == it.totalData.toInt()
                    }
                    //PREV KEY IS SET TO NULL WHEN PAGE=1 i.e Initial Page
                    val prevKey = if (page == 1) null else page - 1
                    // A null next key makes the next APPEND return end of pagination without a
                    // request.
                    val nextKey = if (isEndOfList || hasNextKey) null else page + 1

                    // Remote keys for every received answer
                    val answerRemoteIDs = it.answers.map { answer ->
                        Answer.AnswerRemoteIDs(
                            answer.answerId,
                            it.totalData,
                            prevKey,
                            nextKey
                        )
                    }
                    // Clearing and inserting in one transaction keeps readers from seeing an empty
                    // or half-refreshed list.
                    db.withTransaction {
                        // Delete Offline Database if Loading Type is Refresh
                        if (loadType == LoadType.REFRESH) {
                            db.getQuestionDao().deleteAllAnswers()
                            db.getAnswerDao().deleteAllAnswerRemoteKeys()
                        }

                        // Update Database
                        db.getQuestionDao().insertAnswers(
                            it.answers
                        )
                        db.getAnswerDao().insertAllAnswerRemoteKeys(answerRemoteIDs)
                    }

                }
            } else {
                val errorBody: ErrorResponse? = response.errorBody()?.charStream()?.let { reader ->
                    Gson().fromJson<ErrorResponse>(
                        reader,
                        ErrorResponseType().type
                    )
                }
                // Falls back to the HTTP status message when the error body carries no message.
                val errorMsg = errorBody?.message ?: response.message()
                return MediatorResult.Error(InvalidObjectException(errorMsg))
            }
            MediatorResult.Success(endOfPaginationReached = isEndOfList || hasNextKey)
        } catch (e: IOException) {
            // Any I/O failure is reported as a lost connection.
            MediatorResult.Error(ImageException("No Internet Connection!"))
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }

    }

    /**
     * Get the remote key of the last item of the last non-empty page
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, Answer>): Answer.AnswerRemoteIDs? {
        // Trailing empty pages are skipped so the last loaded answer is still found.
        return state.pages.lastOrNull { pagingSource -> pagingSource.data.isNotEmpty() }?.data?.lastOrNull()?.let { tutor ->
            db.getAnswerDao().findByAnswerId(tutor.answerId)
        }
    }

    /**
     * Get the remote key of the item closest to the anchor position
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, Answer>): Answer.AnswerRemoteIDs? {
        // Without an anchor position or a stored key, REFRESH starts at page 1.
        return state.anchorPosition?.let {
            state.closestItemToPosition(it)?.let { answer ->
                answer.answerId?.let { it1 ->
                    db.getAnswerDao().findByAnswerId(it1)
                }
            }
        }
    }
}
