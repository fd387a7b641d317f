/*
 * Serves notification items to a paged list, one numbered page per request. loadInitial asks for
 * page 1, loadAfter for the page named by its key, and loadBefore for the page below its key. Each
 * one passes fetchPage a page number, a retry callback that runs the same load again with the same
 * arguments, and a handler that passes the list to the paging callback. fetchPage first posts a
 * running state, then calls the notifications endpoint on an IO coroutine and posts the result.
 * Every load call shares networkState, notificationsResponse and job.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.Notifications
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

class NotificationPageDataSource(dummy1: String, dummy2: String) :
    PageKeyedDataSource<Int, Notifications.NotificationData>() {

    /**
     * Each fetchPage call sets this to a new Job, so it holds only the latest request; cancelling
     * it stops that request's coroutine.
     */
    var job: Job? = null
    /**
     * Gets two states per request: a running state first, then the HTTP outcome or a state built
     * from a thrown exception.
     */
    var networkState = MutableLiveData<ApiResponse2>()
    /**
     * Gets the whole response body, which can be null, on each successful page. The paging
     * callback gets only the list inside it.
     */
    var notificationsResponse = MutableLiveData<Notifications>()

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Notifications.NotificationData>
    ) {
        // The key is the page to fetch, and the next key is one higher, so key 4 fetches page 4
        // and then gives key 5.
        val nextKey = params.key
        fetchPage(nextKey, object : ActionCallback {
            override fun onEvent() {
                loadAfter(params, callback)
            }
        }) { list -> callback.onResult(list, nextKey + 1) }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, Notifications.NotificationData>
    ) {
        // A key above 1 moves back one page, so key 3 fetches page 2. A key of 1 or lower fetches
        // page 0.
        val prevKey = if (params.key > 1) params.key - 1 else 0
        fetchPage(prevKey, object : ActionCallback {
            override fun onEvent() {
                loadBefore(params, callback)
            }
        }) { list -> callback.onResult(list, prevKey + 1) }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Notifications.NotificationData>
    ) {
        // Always starts at page 1. null means there is no earlier page, and 2 is the key the first
        // loadAfter receives.
        fetchPage(1, object : ActionCallback {
            override fun onEvent() {
                loadInitial(params, callback)
            }
        }) { list -> callback.onResult(list, null, 2) }
    }

    fun fetchPage(
        page: Int,
        retryCallback: ActionCallback,
        onSuccess: (List<Notifications.NotificationData>) -> Unit
    ) {
        networkState.postValue(
            ResponseFactory.instance.buildResponse(
                null, 0, null, null, RequestStatus.RUNNING.name, retryCallback
            )
        )

        job = Job()

        // Each request gets its own scope tied to the new job, so fetchPage returns at once and
        // results arrive later through postValue.
        CoroutineScope(Dispatchers.IO + job!!).launch {
            // Declared outside try so the catch block can still report a response that arrived
            // before the exception.
            var response: Response<Notifications>? = null
            try {
                val service = ApiClient.instance.createService()
                val auth = App.authToken

                // The account is read from App.apiKey each time a page is fetched.
                response = service.getMyNotifications(auth, App.apiKey, page)

                if (response.isSuccessful) {
                    val data = response.body()

                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(), response.code(), response.raw().request, null, response.message(), retryCallback
                        )
                    )

                    notificationsResponse.postValue(data)
                    // The paging callback runs only when both the body and its list are non-null.
                    // Otherwise this load gets no result.
                    data?.data?.let(onSuccess)
                } else {
                    val errorType = object : TypeToken<ErrorResponse>() {}.type
                    // Parses the error body as JSON into ErrorResponse, which goes out along with
                    // the status code and message.
                    val error: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), errorType)

                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(), response.code(), response.raw().request, error, response.message(), retryCallback
                        )
                    )
                }

            } catch (e: Exception) {
                // An exception with no message is reported as an empty string.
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
