/*
 * Serves review-and-rating items for the account given to the constructor to a paged list, one
 * numbered page per request. loadInitial starts at page 1, loadAfter fetches the page named by its
 * key, and loadBefore fetches the page below its key. Each one passes fetchPage a retry callback
 * that repeats the same load call, plus a handler for the list. fetchPage posts a running state,
 * then calls the reviews endpoint on an IO coroutine and posts the status to networkState and the
 * body to reviewsResponse. Every load shares these fields.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.MyReviewRating
import app.api.model.RequestStatus
import app.network.ApiClient
import service.contracts.ActionCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * accountKey is sent with every page request, so one instance only ever pages through that one
 * account's reviews.
 */
class ReviewPageDataSource(val accountKey: String) : PageKeyedDataSource<Int, MyReviewRating.ReviewRating>() {

    /**
     * Each fetchPage call replaces this with a new Job, so it refers only to the most recent
     * request's coroutine.
     */
    @JvmField
    var job: Job? = null
    /**
     * Gets the full body of each successful page, which can be null, while the paging callback
     * gets only its list.
     */
    var reviewsResponse = MutableLiveData<MyReviewRating>()
    var networkState = MutableLiveData<ApiResponse2>()

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MyReviewRating.ReviewRating>) {
        // The page fetched is the key itself, and one more is the next key, so key 2 loads page 2
        // and then gives key 3.
        val nextKey = params.key
        fetchPage(nextKey, object : ActionCallback {
            override fun onEvent() {
                loadAfter(params, callback)
            }
        }) { list -> callback.onResult(list, nextKey + 1) }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MyReviewRating.ReviewRating>
    ) {
        // A key above 1 moves back one page, for example key 5 fetches page 4. A key of 1 or below
        // fetches page 0.
        val prevKey = if (params.key > 1) params.key - 1 else 0
        fetchPage(prevKey, object : ActionCallback {
            override fun onEvent() {
                loadBefore(params, callback)
            }
        }) { list -> callback.onResult(list, prevKey + 1) }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MyReviewRating.ReviewRating>
    ) {
        // Paging always begins at page 1, with no previous key and 2 as the first key given to
        // loadAfter.
        fetchPage(1, object : ActionCallback {
            override fun onEvent() {
                loadInitial(params, callback)
            }
        }) { list -> callback.onResult(list, null, 2) }
    }

    fun fetchPage(
        page: Int,
        retryCallback: ActionCallback,
        onSuccess: (List<MyReviewRating.ReviewRating>) -> Unit
    ) {
        networkState.postValue(
            ResponseFactory.instance.buildResponse(
                null, 0, null, null, RequestStatus.RUNNING.name, retryCallback
            )
        )

        // The new job becomes the scope's parent, so cancelling it stops only this request.
        job = Job()

        CoroutineScope(Dispatchers.IO + job!!).launch {
            // Kept outside try so the catch block can report the status of a response that arrived
            // before the failure.
            var response: Response<MyReviewRating>? = null
            try {
                val service = ApiClient.instance.createService()
                val auth = App.authToken

                response = service.getMyReviewsRatings(auth, accountKey, page)

                if (response.isSuccessful) {
                    val data = response.body()

                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(), response.code(), response.raw().request, null, response.message(), retryCallback
                        )
                    )

                    reviewsResponse.postValue(data)
                    // A null body or a null list skips the paging callback entirely.
                    data?.reviewRating?.let(onSuccess)
                } else {
                    val errorType = object : TypeToken<ErrorResponse>() {}.type
                    // The error body is read as JSON into ErrorResponse and posted along with the
                    // HTTP code.
                    val error: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), errorType)

                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(), response.code(), response.raw().request, error, response.message(), retryCallback
                        )
                    )
                }

            } catch (e: Exception) {
                // A failure with no message posts an empty string.
                val message = e.message ?: ""
                // 417 is reported when no response was received
                networkState.postValue(
                    ResponseFactory.instance.buildResponse(
                        response?.raw(), response?.code() ?: 417,
                        response?.raw()?.request, null, message, retryCallback
                    )
                )
            }
        }
    }
}
