/*
 * Feeds Paging's page-keyed loading with contacts fetched from the API by page number. Each load
 * callback turns its key into a page number. It hands fetchPage a retry that re-runs the same load
 * with the same params, plus a lambda that gives Paging the list and its key. fetchPage posts a
 * running status, calls the service on an IO coroutine, then posts the outcome to networkState and
 * the parsed body to responseData, so observers of both fields see each request.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.MyContacts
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
class ContactsDataSource : PageKeyedDataSource<Int, MyContacts.Contact>() {


    //keep job to be able to cancel job later
    lateinit var job: Job


    /**
     * Gets one status when a request starts and one for its outcome; each carries the retry
     * callback so a UI can re-issue the same load.
     */
    val networkState: MutableLiveData<ApiResponse2> = MutableLiveData()
    val responseData: MutableLiveData<MyContacts> = MutableLiveData()


    /**
     * Always fetches page 1, with no previous key and 2 as the next key.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MyContacts.Contact>) {
        fetchPage(1, object : ActionCallback {
            override fun onEvent() {
                loadInitial(params, callback)
            }
        }, { callback.onResult(it, null, 2) })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MyContacts.Contact>) {
        val page = params.key
        fetchPage(page, object : ActionCallback {
            override fun onEvent() {
                loadAfter(params, callback)
            }
        }, { callback.onResult(it, page + 1) })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MyContacts.Contact>) {
        // Key 3 fetches page 2; a key of 1 or less fetches page 0.
        val prevPage = if (params.key > 1) params.key - 1 else 0
        fetchPage(prevPage, object : ActionCallback {
            override fun onEvent() {
                loadBefore(params, callback)
            }
        }, { callback.onResult(it, prevPage + 1) })
    }

    fun fetchPage(page: Int,
                  retry: ActionCallback ,
                  onResult: ((List<MyContacts.Contact>) -> Unit)) {

        // Posted before the request with code 0 and no response; postValue is used because the
        // later updates come from an IO thread.
        networkState.postValue(ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, retry))

        // Overwrites the previous job, so the field only refers to the most recent fetch.
        job = Job()

        CoroutineScope(Dispatchers.IO + job).launch {
            var apiCallResponse: Response<MyContacts>? = null
            try {
              
                apiCallResponse = ApiClient.instance.createService().getMyContacts(App.authToken, App.apiKey, page)

                if (apiCallResponse.isSuccessful) {

                    val result = apiCallResponse.body()

                    networkState.postValue(ResponseFactory.instance.buildResponse(apiCallResponse.raw(), apiCallResponse.code(), apiCallResponse.raw().request, null, apiCallResponse.message(), retry))

                    responseData.postValue(result)

                    // channel all data to the callback
                    result?.contacts?.let {
                        // If the body or its contacts list is null, the Paging callback is never
                        // invoked for this load.
                        onResult(it)
                    }
                } else {

                    // Decodes the error body into an ErrorResponse that travels with the failure
                    // status.
                    val gsonError: ErrorResponse = Gson().fromJson<ErrorResponse>(apiCallResponse.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)

                    networkState.postValue(ResponseFactory.instance.buildResponse(apiCallResponse.raw(), apiCallResponse.code(), apiCallResponse.raw().request, gsonError, apiCallResponse.message(), retry))
                }
            } catch (e: Exception) {
                // When no response arrived, the code falls back to 417, and a null exception
                // message falls back to an empty string.
                networkState.postValue(ResponseFactory.instance.buildResponse(apiCallResponse?.raw(), apiCallResponse?.code() ?: 417, apiCallResponse?.raw()?.request, null, e?.message ?: "", retry))
            }


        }

    }


}
