/*
 * Fetches question listings from the API one page at a time and stores them in the Room database,
 * together with a key record for each question. Paging then reads the list from the database. A
 * refresh starts at page 1 and replaces what was stored. An append reads the next page number from
 * the key record of the last question shown, found by getRemoteKeyForLastItem. A prepend never
 * loads. The constructor's filter only chooses the endpoint; the filter values sent come from
 * encrypted preferences.
 */
package app.answers.mediator

import ads.DataException
import ads.ImageException
import ads.JsonHelper
import app.api.model.ErrorResponse
import app.api.model.Question
import app.api.model.SearchFilter
import app.security.crypto.SecurePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import `in`.galrorix.data.api.ApiServiceInterface
import `in`.galrorix.data.db.MFTDatabase
import java.io.IOException
import java.io.InvalidObjectException
import retrofit2.HttpException
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

@OptIn(ExperimentalPagingApi::class)
internal class QuestionAndAnswerListingRemoteMediator(
    private val database: MFTDatabase,
    private val api: ApiServiceInterface,
    private val searchFilter: SearchFilter?,
) : RemoteMediator<Int, Question>() {


    /**
     * Works out the page number, calls the API, writes the page and its keys in one transaction,
     * and reports whether more pages follow.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Question>
    ): MediatorResult {

        // Set when the server answers 204 (no content)
        var endOfPagination = false
        var endOfList = false

        return try {
            val loadKey = when (loadType) {
                // Page numbers start at 1, so a refresh always asks for the first page.
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(
                    endOfPaginationReached = true
                )
                LoadType.APPEND -> {
                    // If the last item has no stored key yet (the list shown is older than the
                    // first page stored), nothing is loaded now and a later append asks again.
                    val remoteKey = getRemoteKeyForLastItem(state) ?:
                    return MediatorResult.Success(
                        endOfPaginationReached = false
                    )
                    // A stored key with a null nextKey means the last page is already in the
                    // database, so pagination ends.
                    remoteKey.nextKey ?: return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                }
            }

            val sp = SecurePreferences(App.getInstance(), "u_p")

            // Reads the last saved filter as JSON; when nothing is saved, the JSON of a default
            // SearchFilter is used, so the parse below always gets input.
            val lastSearchFilterData = sp.getDecryptedString("lqna")

            val lastSearchFilter = lastSearchFilterData?: JsonHelper.toJson(
                SearchFilter()
            )

            val argumentSearchFilters = JsonHelper.fromJson(lastSearchFilter!!, SearchFilter::class.java)


            "load: searchFilter -> $searchFilter   ->> ${hashCode()}"
            "load: searchFilter argumentSearchFilters -> $argumentSearchFilters   ->> ${hashCode()}"
            "load: loadType -> $loadType   page -> $loadKey"


            // With no constructor filter the plain listing endpoint is called; otherwise the
            // filtered endpoint gets the stored subjects, class and board, each sent as an empty
            // string when missing.
            val response = if (searchFilter == null) {
            api.getListings(
                App.authToken,
                App.apiKey,
                loadKey
            )
        }else{
            api.getQandAListings(
                App.authToken,
                App.apiKey,
                argumentSearchFilters?.subjects?:"",
                argumentSearchFilters?.className?:"",
                argumentSearchFilters?.board?:"",
                loadKey
            )
            }

            // A 204 on refresh clears questions, keys and answers together and returns an error,
            // so the old list is not left showing. On append it clears the next key for this page
            // and ends pagination.
            if (response.code() == 204) {
                endOfPagination = true
                if (loadType == LoadType.REFRESH) {
                    database.withTransaction {
                        database.questionDao.deleteAll()
                        database.remoteKeysDao.deleteAll()
                        database.answerDao.deleteAll()
                    }
                    return MediatorResult.Error(DataException("Not Content Found"))
                }
                database.remoteKeysDao.updateNextKey(loadKey.toString(), null)
                return MediatorResult.Success(
                    endOfPaginationReached = true
                )
            }

            if (loadType == LoadType.REFRESH && endOfPagination){
                database.withTransaction {
                    database.questionDao.deleteAll()
                    database.remoteKeysDao.deleteAll()
                    database.answerDao.deleteAll()
                }
                return MediatorResult.Error(DataException("Not Content Found"))
            }

            if (!response.isSuccessful){

                // The error body is parsed with Gson as ErrorResponse; its message is used, or the
                // HTTP status message when parsing gives nothing.
                val error = response.errorBody()?.charStream()?.let { Gson().fromJson<ErrorResponse?>(it,
                    object : TypeToken<ErrorResponse>() {}.type) }

                return MediatorResult.Error(InvalidObjectException(error?.message ?: response.message()))
            }

            val questionAnswerListings = response.body()

            if (questionAnswerListings != null) {

                // perPage falls back to the configured page size when it cannot be read
                endOfList =  (questionAnswerListings.questions.size < questionAnswerListings.perPage.toInt()) ||
                        ((loadKey * try {
                            questionAnswerListings.perPage.toInt()
                        } catch (e: Exception) {
                            state.config.pageSize
                        }) ==
                                questionAnswerListings.totalData.toInt())

                database.withTransaction {

                    // Only a refresh clears stored questions and keys, before the new page is
                    // inserted, so appended pages add to the list.
                    if (loadType == LoadType.REFRESH) {
                        database.questionDao.deleteAll()
                        database.remoteKeysDao.deleteAll()
                    }

                    // For page 3 this gives prevKey 2 and nextKey 4, or a null nextKey when this
                    // is the last page.
                    val prevKey = if (loadKey == 1) null else loadKey - 1
                    val nextKey = if (endOfPagination || endOfList) null else loadKey + 1

                    // Every question on a page gets the same prevKey, nextKey and totalData, so
                    // any of them can tell the next append which page to load.
                    val keys = questionAnswerListings.questions.map {

                        Question.QuestionRemoteIDs(
                            it.questionId,
                            questionAnswerListings.totalData,
                            prevKey,
                            nextKey,
                        )
                    }

                    "load: prevKey -> $prevKey nextKey -> $nextKey"

                    questionAnswerListings.questions.size

                    database.questionDao.insertAll(questionAnswerListings.questions)
                    database.remoteKeysDao.insertAll(keys)

                    "load: Tutor Get All size ${database.questionDao.getQuestions().size} ->  ${database.questionDao.getQuestions()}"
                    "load: Tutor Remote All  size ${database.remoteKeysDao.getAllRemoteKeys().size}   -> ${database.remoteKeysDao.getAllRemoteKeys()}"
                }
            }

            // A null body still returns success, and pagination ends only when the end-of-list
            // check above found it.
            MediatorResult.Success(endOfPaginationReached = endOfPagination || endOfList)

        } catch (exception: IOException) {

            exception.message

            // Network failures are reported as an ImageException with a no-internet message,
            // whatever the original message was.
            MediatorResult.Error(ImageException("No Internet Connection!"))

        } catch (exception: HttpException) {
            exception.code()
            exception.message()

            "load: Error 32 -> ${exception.response()}"
            "load: Error 33 -> $exception"

            exception.localizedMessage

            // HTTP errors are passed to Paging unchanged.
            MediatorResult.Error(exception)
        }
    }



    /**
     * Skips trailing empty pages and looks up the key record of the last loaded question. It
     * returns null when nothing is loaded or no record exists, which makes load wait instead of
     * ending.
     */
    private suspend fun getRemoteKeyForLastItem(
        state: PagingState<Int, Question>
    ): Question.QuestionRemoteIDs? {
        // Get the last page that was retrieved
        val lastPage = state.pages
            .lastOrNull { it.data.isNotEmpty() }

        return lastPage?.data?.lastOrNull()?.let { question ->

            database.remoteKeysDao.findRemoteKey(question.questionId)

        }
    }
}
