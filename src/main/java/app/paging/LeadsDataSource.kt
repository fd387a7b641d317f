/*
 * Supplies Paging's page-keyed loading with leads fetched from the API, 15 per page, addressed by
 * page number. The initial, after and before loads each map their key to a page and pass fetchPage
 * two things. One is a retry object that calls the same load again. The other is a lambda that
 * forwards the list and key to Paging. fetchPage reports progress and outcome through
 * networkState, hands the whole body to responseData, and runs the request on an IO coroutine
 * under a fresh Job.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.MyLeads
import app.api.model.RequestStatus
import app.network.ApiClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import service.contracts.ActionCallback

@ExperimentalCoroutinesApi
class LeadsDataSource : PageKeyedDataSource<Int, MyLeads.TutorLead>() {


    //keep job to be able to cancel job later
    lateinit var job: Job


    /**
     * Each status value holds the retry callback of the load that produced it, letting an observer
     * repeat exactly that load.
     */
    val networkState: MutableLiveData<ApiResponse2> = MutableLiveData()
    val responseData: MutableLiveData<MyLeads> = MutableLiveData()


    /**
     * Starts from page 1, passing null as the previous key and 2 as the next one.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MyLeads.TutorLead>) {
        fetchPage(1, object : ActionCallback {
            override fun onEvent() {
                loadInitial(params, callback)
            }
        }, { callback.onResult(it, null, 2) })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MyLeads.TutorLead>) {
        val page = params.key
        fetchPage(page, object : ActionCallback {
            override fun onEvent() {
                loadAfter(params, callback)
            }
        }, { callback.onResult(it, page + 1) })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MyLeads.TutorLead>) {
        // For key 5 this requests page 4; keys of 1 or below request page 0.
        val prevPage = if (params.key > 1) params.key - 1 else 0
        fetchPage(prevPage, object : ActionCallback {
            override fun onEvent() {
                loadBefore(params, callback)
            }
        }, { callback.onResult(it, prevPage + 1) })
    }

    fun fetchPage(page: Int,
                  retry: ActionCallback ,
                  onResult: ((List<MyLeads.TutorLead>) -> Unit)) {

        // The running status has no response and code 0 and reaches observers before the network
        // call begins.
        networkState.postValue(ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, retry))

        // A new Job per call replaces the stored one, so only the latest request is reachable
        // through this field.
        job = Job()

        CoroutineScope(Dispatchers.IO + job).launch {
            var apiCallResponse: Response<MyLeads>? = null
            try {
                // Passes the stored token and key, a page size of 15 and the requested page
                // number.
                apiCallResponse = ApiClient.instance.createService().getMyLeads(App.authToken, App.apiKey, 15, page)

                if (apiCallResponse.isSuccessful) {

                    networkState.postValue(ResponseFactory.instance.buildResponse(apiCallResponse.raw(), apiCallResponse.code(), apiCallResponse.raw().request, null, apiCallResponse.message(), retry))


                    val result = apiCallResponse.body()

                    // Posts the same success status a second time after the body is read, so
                    // observers receive it twice per page.
                    networkState.postValue(ResponseFactory.instance.buildResponse(apiCallResponse.raw(), apiCallResponse.code(), apiCallResponse.raw().request, null, apiCallResponse.message(), retry))

                    responseData.postValue(result)

                    // channel all data to the callback
                    result?.tutorLeads?.let {
                        // A null body or null lead list leaves the Paging callback uncalled.
                        onResult(it)
                    }
                } else {

                    // Gson reads the error body stream into ErrorResponse for the failure status.
                    val gsonError: ErrorResponse = Gson().fromJson<ErrorResponse>(apiCallResponse.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)

                    networkState.postValue(ResponseFactory.instance.buildResponse(apiCallResponse.raw(), apiCallResponse.code(), apiCallResponse.raw().request, gsonError, apiCallResponse.message(), retry))
                }
            } catch (e: Exception) {
                // Without a response the status uses code 417 and, for a null message, an empty
                // string.
                networkState.postValue(ResponseFactory.instance.buildResponse(apiCallResponse?.raw(), apiCallResponse?.code() ?: 417, apiCallResponse?.raw()?.request, null, e?.message ?: "", retry))
            }


        }

    }


}
