/*
 * Loads MyApplications.Data items page by page for Paging's PageKeyedDataSource from a Retrofit
 * endpoint, with pages numbered from 1. Each load method passes a page number to fetchPage.
 * fetchPage posts a RUNNING state, makes the call on an IO coroutine, then posts the outcome to
 * networkState and the whole body to applicationsResponse. Items reach the paging callback only
 * when the response succeeds with non-null data. Every posted state carries a retry callback that
 * repeats the same load with the same params and callback.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.MyApplications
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

class ApplicationsDataSource : PageKeyedDataSource<Int, MyApplications.Data>() {

    /**
     * Replaced by a fresh Job on every fetchPage call, so it refers only to the latest request.
     * Reading it before the first load throws UninitializedPropertyAccessException.
     */
    lateinit var job: Job
    /**
     * Receives a RUNNING state before each request and one result state after it, each holding the
     * retry callback for that load.
     */
    val networkState = MutableLiveData<ApiResponse2>()
    /**
     * Holds the last successful body, even when its data list is null.
     */
    val applicationsResponse = MutableLiveData<MyApplications>()


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MyApplications.Data>
    ) {
        // The retry re-enters loadInitial with the original params and callback, so a retried
        // first load again asks for page 1.
        fetchPage(1, object : ActionCallback {
            override fun onEvent() {
                loadInitial(params, callback)
            }

        }) {
            // Page 1 has nothing before it, so the previous key is null and the next key is 2.
            callback.onResult(it, null, 2)
        }
    }

    //the index next key is also decremented and called
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MyApplications.Data>) {
        // Asks for the page below the given key, with keys of 1 or less dropping to 0. For
        // example, key 3 fetches page 2 and key 1 fetches page 0.
        val key = if (params.key > 1) params.key - 1 else 0

        fetchPage(key, object : ActionCallback {
            override fun onEvent() {
                loadBefore(params, callback)
            }
        }) {
            // key + 1 equals params.key whenever params.key is above 1.
            callback.onResult(it, key + 1)
        }
    }


    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MyApplications.Data>) {
        fetchPage(params.key, object : ActionCallback {
            override fun onEvent() {
                loadAfter(params, callback)
            }
        }) {
            // The next key is one past the fetched page, so page 4 leads to 5.
            callback.onResult(it, params.key + 1)
        }
    }


    private fun fetchPage(
        page: Int,
        retry: ActionCallback,
        onSuccess: (dataList: List<MyApplications.Data>) -> Unit
    ) {
        // Code 0 with no raw response or request marks a request in flight.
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
        // Each fetch gets its own parent Job, so cancelling the field's current job stops only the
        // most recent request.
        job = Job()

        val coroutineContext: CoroutineContext = Dispatchers.IO + job
        val coroutineScope = CoroutineScope(coroutineContext)


        // The block runs on an IO thread, which is why every LiveData update below uses postValue.
        coroutineScope.launch {
            var response: Response<MyApplications>? = null
            try {
                response = ApiClient.createService().getMyApplications(
                    App.authToken,
                    App.apiKey,
                    App.accountType,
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

                    applicationsResponse.postValue(responseJobs)

                    // If the body or its data is null, onSuccess is not called.
                    responseJobs?.data?.let { onSuccess.invoke(it) }
                } else {
                    // A non-successful body is parsed into ErrorResponse with Gson. A parse
                    // failure ends up in the catch below, which reports the response's own code.
                    val errorResponseData: ErrorResponse =
                        Gson().fromJson(
                            response.errorBody()?.charStream(),
                            ApplicationsErrorTypeToken().type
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
    private class ApplicationsErrorTypeToken : TypeToken<ErrorResponse>()

}
