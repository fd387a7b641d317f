/*
 * Pages pending review items for one account key through Paging's PageKeyedDataSource. Each load
 * method hands fetchPage a page number, a retry callback that repeats that same load, and a
 * handler that passes the items and an adjacent key to Paging. fetchPage posts a RUNNING state,
 * then calls the API on an IO coroutine and reports the outcome on networkState. A successful body
 * also goes to reviewsResponse. Each fetch assigns a new Job to job, so it refers only to the
 * latest fetch.
 */
package app.paging

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.network.ApiClient
import app.api.model.ErrorResponse
import app.api.model.ReviewsPending
import app.api.model.RequestStatus
import app.api.model.ApiResponse2
import service.contracts.ActionCallback
import `in`.galrorix.App
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

class PendingReviewsDataSource(private val accountKey: String) :
    PageKeyedDataSource<Int, ReviewsPending.ReviewItem>() {
    /**
     * Every value is built by ResponseFactory and carries the retry callback of the load that
     * produced it, so observers can re-run that load.
     */
    val networkState = MutableLiveData<ApiResponse2>()
    val reviewsResponse = MutableLiveData<ReviewsPending>()
    var job: CompletableJob? = null

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ReviewsPending.ReviewItem>
    ) {

        val page = params.key
        fetchPage(
            page,
            object : ActionCallback {
                override fun onEvent() {
                    loadAfter(params, callback)
                }
            },
            {
                // The next page is one past the loaded one, so loading page 3 reports 4.
                callback.onResult(it, page + 1)
            })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ReviewsPending.ReviewItem>
    ) {

        // Steps back one page, clamping at 0: key 3 gives 2, while 1 or lower gives 0.
        val key = if (params.key > 1) params.key - 1 else 0

        fetchPage(
            key,
            object : ActionCallback {
                override fun onEvent() {
                    loadBefore(params, callback)
                }
            },
            {
                callback.onResult(it, key + 1)
            }
        )
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ReviewsPending.ReviewItem>
    ) {
        fetchPage(
            1,
            object : ActionCallback {
                override fun onEvent() {
                    loadInitial(params, callback)
                }
            },
            {
                // The first load is always page 1, with no previous key and 2 as the next key.
                callback.onResult(it, null, 2)
            })
    }

    private fun fetchPage(
        page: Int,
        retryAction: ActionCallback,
        onDataListener: (List<ReviewsPending.ReviewItem>) -> Unit
    ) {
        // Posted before the request starts, with no raw response and code 0, to mark the load as
        // running.
        networkState.postValue(
            ResponseFactory.instance.buildResponse(
                null, 0, null, null,
                RequestStatus.RUNNING.name,
                retryAction
            ))

        job = Job()

        CoroutineScope(Dispatchers.IO + job!!).launch {
            var response: Response<ReviewsPending>? = null
            try {
                response =
                    ApiClient.instance.createService()
                        .getStudentPendingReviews(App.authToken, accountKey, page)

                // On success the state is posted first, then the body. The Paging callback runs
                // only when both the body and its data list are non-null.
                if (response.isSuccessful) {
                    val reviewsPending = response.body()
                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(), response.code(), response.raw().request,
                            null, response.message(), retryAction
                        ))
                    reviewsResponse.postValue(reviewsPending)
                    reviewsPending?.data?.also {
                        onDataListener(it)
                    }

                } else {
                    // The error body is parsed with Gson into an ErrorResponse and attached to the
                    // posted state.
                    val errorResponse =
                        Gson().fromJson<ErrorResponse>(
                            response.errorBody()?.charStream(),
                            object : TypeToken<ErrorResponse>() {}.type
                        )
                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(),
                            response.raw().request, errorResponse,
                            response.message(),
                            retryAction
                        ))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val message = e.message ?: ""
                // Exceptions from the call or from parsing land here. A response obtained before
                // the failure supplies its raw data and code; otherwise the code falls back to 417
                // and the message to an empty string.
                networkState.postValue(
                    ResponseFactory.instance.buildResponse(
                        response?.raw(),
                        response?.code() ?: 417,
                        response?.raw()?.request,
                        null,
                        message,
                        retryAction
                    ))

            }
        }
    }
}
