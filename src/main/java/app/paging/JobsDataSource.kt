/*
 * Loads Jobs.Job items page by page for Paging's PageKeyedDataSource from a Retrofit endpoint,
 * starting at page 1. loadInitial, loadBefore and loadAfter pick a page number and pass it to
 * fetchPage. fetchPage posts a RUNNING state and runs the request on an IO coroutine. It then
 * reports the result through networkState and jobsResponse, and passes the job list to the paging
 * callback only when the body and list are non-null. Each posted state carries a retry callback
 * that reissues the same load.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.Jobs
import app.network.ApiClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import service.contracts.ActionCallback
import kotlin.coroutines.CoroutineContext

class JobsDataSource : PageKeyedDataSource<Int, Jobs.Job>() {

    /**
     * Overwritten by each fetchPage call, so it always points at the newest request's Job. It is
     * uninitialized until the first load.
     */
    lateinit var job: Job
    /**
     * Gets a RUNNING entry before each request, then a success, error or exception entry, each
     * with that load's retry callback.
     */
    val networkState = MutableLiveData<ApiResponse2>()
    /**
     * Receives the full successful body, even when its jobList is null.
     */
    val jobsResponse = MutableLiveData<Jobs>()


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Jobs.Job>
    ) {
        // The retry calls loadInitial again with the same params and callback, so page 1 is
        // requested again.
        fetchPage(1, object : ActionCallback {
            override fun onEvent() {
                loadInitial(params, callback)
            }

        }) {
            // No previous key exists for page 1, so null is passed and the next key is 2.
            callback.onResult(it, null, 2)
        }
    }

    //the index next key is also decremented and called
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Jobs.Job>) {
        // Fetches the page below params.key, with a floor of 0. For example, key 5 fetches page 4
        // and key 1 fetches page 0.
        val key = if (params.key > 1) params.key - 1 else 0

        fetchPage(key, object : ActionCallback {
            override fun onEvent() {
                loadBefore(params, callback)
            }
        }) {
            // Passes key + 1, which is params.key whenever that key exceeds 1.
            callback.onResult(it, key + 1)
        }
    }


    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Jobs.Job>) {
        fetchPage(params.key, object : ActionCallback {
            override fun onEvent() {
                loadAfter(params, callback)
            }
        }) {
            // Advances the key by one, so page 2 leads to page 3.
            callback.onResult(it, params.key + 1)
        }
    }


    private fun fetchPage(
        page: Int,
        retry: ActionCallback,
        onSuccess: (dataList: List<Jobs.Job>) -> Unit
    ) {
        // A zero code with null response and request marks the load as running.
        networkState.postValue(
            ResponseFactory.instance.buildResponse(
                null,
                0,
                null,
                null,
                "RUNNING",
                retry
            )
        )
        // Each call builds a new parent Job for its own scope.
        job = Job()

        val coroutineContext: CoroutineContext = Dispatchers.IO + job
        val coroutineScope = CoroutineScope(coroutineContext)


        coroutineScope.launch {
            var response: Response<Jobs>? = null
            try {
                // The third argument is fixed at "6" for every page; only page changes between
                // calls.
                response = ApiClient.createService().getJobs(
                    App.authToken,
                    App.apiKey,
                    "6",
                    page
                )
                if (response.isSuccessful) {
                    val responseJobs =
                        response.body()
                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(),
                            response.raw().request,
                            null,
                            response.message(),
                            retry
                        )
                    )

                    jobsResponse.postValue(responseJobs)

                    // onSuccess runs only if both the body and its jobList are non-null.
                    responseJobs?.jobList?.let { onSuccess.invoke(it) }
                } else {
                    // The error body is deserialized into ErrorResponse with Gson. A failure here
                    // is caught below, which keeps the response's code instead of 417.
                    val errorResponseData: ErrorResponse =
                        Gson().fromJson(
                            response.errorBody()?.charStream(),
                            JobsErrorTypeToken().type
                        )
                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(),
                            response.raw().request,
                            errorResponseData,
                            response.message(),
                            retry
                        )
                    )
                }
            } catch (exception: java.lang.Exception) {

                // 417 is reported when no response was received
                networkState.postValue(
                    ResponseFactory.instance.buildResponse(
                        response?.raw(),
                        response?.code() ?: 417,
                        response?.raw()?.request,
                        null,
                        exception.message ?: "",
                        retry
                    )
                )


            }
        }
    }


    /**
     * Subclassing TypeToken gives Gson a Type object for ErrorResponse.
     */
    private class JobsErrorTypeToken : TypeToken<ErrorResponse>()

}
