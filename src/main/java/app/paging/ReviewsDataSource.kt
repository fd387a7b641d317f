/*
 * Pages approved reviews for one account from the network into the Paging library's page-keyed
 * callbacks. Each load method picks a page number and hands loadPage two things: a retry callback
 * that re-runs the same load with the same params, and a lambda that passes the page's reviews and
 * adjacent key to Paging. loadPage posts RUNNING to networkState, runs the request on an IO
 * coroutine, and then posts the outcome with that retry attached. A successful request also posts
 * the whole body to reviews.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.api.model.ReviewsApproved
import app.api.model.ReviewsApproved.ApprovedReview
import app.utils.CoroutineUtils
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

/**
 * A data source that uses the [accountKey] key to paginate reviews data.
 */
class ReviewsDataSource(accountKey:String) : PageKeyedDataSource<Int, ApprovedReview>() {
    /**
     * Holds the Job of the latest loadPage call only, since each call replaces it.
     */
    @JvmField
    var job: Job? = null

    val accountKey = accountKey
    val networkState = MutableLiveData<ApiResponse2>()
    val reviews = MutableLiveData<ReviewsApproved>()

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ApprovedReview>) {
        // Key 3 loads page 2 and reports 3 as the adjacent key; any key of 1 or less loads page 0.
        val page = if (params.key > 1) params.key - 1 else 0
        loadPage(page, object:ActionCallback{
                    override fun onEvent() {
                        loadBefore(params, callback)
                    }
                }, {callback.onResult(it, page + 1)})
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ApprovedReview>) {
        // Loads exactly the requested key and reports key + 1 next, so pages run 2, 3, 4 after the
        // initial load.
        val page = params.key
        loadPage(page, object:ActionCallback{
                    override fun onEvent() {
                        loadAfter(params, callback)
                    }
                }, {callback.onResult(it, page + 1)})
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ApprovedReview>) {
        // The first load is always page 1, with no previous key (null) and 2 as the next key.
        val page = 1
        loadPage(page, object:ActionCallback{
                    override fun onEvent() {
                        loadInitial(params, callback)
                    }
                }, {callback.onResult(it, null, page+1)})
    }

    /**
     * @param page page number to load
     *
     * @param event event to perform depending upon the scenario
     *
     * @param it call adjacent key depending upon type params[InitialParams, LoadParams]
     */
    private fun loadPage(page: Int, event:ActionCallback, it:(List<ApprovedReview>)->Unit){
        // The RUNNING state already carries the retry event, so an observer can re-run this same
        // load at any stage.
        networkState.postValue(ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name,event))
        job = Job()

        // A fresh Job per request means cancelling job stops only the most recent load.
        CoroutineScope(Dispatchers.IO + job!!).launch {
            var response: Response<ReviewsApproved>? = null

            try {
                val service = ApiClient.createService()
                response = service.getStudentApprovedReviews(App.authToken,accountKey, page)

                if (response.isSuccessful)  {

                    var body = response.body()

                    networkState.postValue(ResponseFactory.instance.buildResponse(response.raw(), response.code(), response.raw().request, null, response.message(),event))

                    reviews.postValue(body)

                    // Paging receives results only when both the body and its data are non-null;
                    // otherwise this load's callback is never invoked.
                    body?.data?.let(it)

                } else {
                    val gson = Gson()
                    val errorResponse = gson.fromJson<ErrorResponse>(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse?>() {}.type)

                    networkState.postValue(ResponseFactory.instance.buildResponse(response.raw(), response.code(), response.raw().request, errorResponse,
                        response.message(),event))
                }

            } catch (exception: Exception) {

                CoroutineUtils.logException(exception)

                // An exception thrown before any response exists reports code 417, and the
                // exception message or an empty string.
                networkState.postValue(ResponseFactory.instance.buildResponse(response?.raw(), response?.code() ?: 417, response?.raw()?.request, null, exception.message ?: "",event))
            }
        }
    }
}
