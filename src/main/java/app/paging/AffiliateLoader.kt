/*
 * Fetches the affiliate list from the mock API service on an IO coroutine and publishes the
 * outcome through two LiveData fields: the list itself and a network state built by
 * ResponseFactory. Each call first posts a RUNNING state. It then posts a state carrying the
 * response's code and message, or code 417 and the exception message if the request throws. Every
 * state carries a callback that calls loadAffiliates again, so observers can retry.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.api.model.Affiliate
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.network.ApiClient
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import service.contracts.ActionCallback
import app.utils.logException

class AffiliateLoader {
    @JvmField
    val networkState = MutableLiveData<ApiResponse2>()
    /**
     * Replaced by a new Job on every call, so it refers only to the most recent load.
     */
    lateinit var job: CompletableJob
    /**
     * Holds null when a successful response has no body and an empty list after a non-successful
     * response. It is left untouched when the request throws.
     */
    @JvmField
    var affiliates = MutableLiveData<List<Affiliate>?>()

    fun loadAffiliates() {
        networkState.postValue(ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, object : ActionCallback {
            override fun onEvent() {
                loadAffiliates()
            }
        }))
        val newJob = Job()
        job = newJob
        val scope = CoroutineScope(Dispatchers.IO + newJob)
        scope.launch {
            var response: Response<List<Affiliate>>? = null
            try {
                response = ApiClient.createMockService().getAffiliate()
                // Completing the parent job lets it finish once this launched block ends; the
                // block itself still runs to the end.
                newJob.complete()
                if (response.isSuccessful) {
                    val list = response.body()?.toMutableList()
                    // The list is a shuffled copy, so the affiliates come in a new random order on
                    // every load.
                    list?.shuffle()
                    affiliates.postValue(list)
                } else {
                    affiliates.postValue(emptyList<Affiliate>())
                }
                networkState.postValue(
                    ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        null,
                        response.message(),
                        object : ActionCallback {
                            override fun onEvent() {
                                loadAffiliates()
                            }
                        })
                )
            } catch (e: Exception) {
                logException(e)
                networkState.postValue(
                    ResponseFactory.instance.buildResponse(
                        response?.raw(),
                        417,
                        response?.raw()?.request,
                        null,
                        e.message ?: "",
                        object : ActionCallback {
                            override fun onEvent() {
                                loadAffiliates()
                            }
                        })
                )
            }
        }
    }
}
