/*
 * Loads tutor dashboard data from the API and publishes progress through two LiveData fields, one
 * holding the request state and one holding the parsed data. loadDashboard first posts a RUNNING
 * state, then starts a coroutine on the IO dispatcher that calls the API with the token, account
 * type and key held in App. On success it posts the body and a state built from the response; on
 * an HTTP error it parses the error body into ErrorResponse; on an exception it posts a state with
 * code 417 when there is no response. Each posted state carries a RetryCallback that runs
 * loadDashboard again.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.api.model.TutorDashboard
import app.utils.logException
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

class TutorDashboardViewModel {
    /**
     * Receives RUNNING first, then exactly one outcome per request, all sent with postValue so
     * they can come from the IO thread.
     */
    @JvmField
    val state = MutableLiveData<ApiResponse2>()
    @JvmField
    val dashboardData = MutableLiveData<TutorDashboard?>()

    /**
     * The subclass keeps the generic type ErrorResponse? at runtime so Gson knows what to build.
     */
    private class ErrorResponseType : TypeToken<ErrorResponse?>() {
    }

    /**
     * Holds the Job of the latest request; cancelling it also cancels that request's coroutine,
     * because it is the coroutine's parent.
     */
    @JvmField
    var job: Job? = null

    fun loadDashboard() {
        job = singleRequest()
    }

    /**
     * Sent along with every built response, so whoever reacts to a state can start the same load
     * again.
     */
    class RetryCallback(private val viewModel: TutorDashboardViewModel) : ActionCallback {
        override fun onEvent() {
            viewModel.loadDashboard()
        }
    }

    private fun singleRequest(): Job {
        var apiCallResponse: Response<TutorDashboard>? = null
        val retryCallback = RetryCallback(this)
        state.postValue(
            ResponseFactory.instance
                .buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, retryCallback)
        )

        val job = Job()
        // The job is part of the coroutine context, which makes it the parent of the launched
        // coroutine.
        CoroutineScope(Dispatchers.IO + job).launch {
            try {
                val apiService = ApiClient.createService()
                apiCallResponse = apiService.getTutorDashboardInfo(
                    App.authToken,
                    App.accountType,
                    App.apiKey
                )

                try {
                    // complete() only moves the job to completing; it still waits for its running
                    // child before it finishes.
                    job.complete()
                    when {
                        apiCallResponse!!.isSuccessful -> {
                            dashboardData.postValue(apiCallResponse!!.body())

                            state.postValue(
                                ResponseFactory.instance.buildResponse(
                                    apiCallResponse!!.raw(),
                                    apiCallResponse!!.code(),
                                    apiCallResponse!!.raw().request,
                                    null,
                                    apiCallResponse!!.message(),
                                    retryCallback
                                )
                            )
                        }
                        else -> {
                            // A malformed error body makes Gson throw, which lands in the inner
                            // catch; the state posted there keeps the real HTTP code because the
                            // response is already set.
                            val errorResponse: ErrorResponse = Gson().fromJson(
                                apiCallResponse!!.errorBody()?.charStream(),
                                ErrorResponseType().type
                            )
                            state.postValue(
                                ResponseFactory.instance.buildResponse(
                                    apiCallResponse!!.raw(),
                                    apiCallResponse!!.code(),
                                    apiCallResponse!!.raw().request,
                                    errorResponse,
                                    apiCallResponse!!.message(),
                                    retryCallback
                                )
                            )
                        }
                    }
                } catch (e2: java.lang.Exception) {
                    // Here apiCallResponse is set, so the 417 fallback applies only when the
                    // exception came before a response existed.
                    val message = e2.message
                    logException(e2)
                    state.postValue(
                        ResponseFactory.instance.buildResponse(
                            apiCallResponse?.raw(),
                            apiCallResponse?.code() ?: 417, // no response: Expectation Failed
                            apiCallResponse?.raw()?.request,
                            null,
                            message ?: "",
                            retryCallback
                        )
                    )
                }

            } catch (e: java.lang.Exception) {
                // Failures in createService or in the call itself end up here with apiCallResponse
                // still null, so the state gets code 417 and the exception message, or an empty
                // string.
                val message = e.message
                logException(e)
                state.postValue(
                    ResponseFactory.instance.buildResponse(
                        apiCallResponse?.raw(),
                        apiCallResponse?.code() ?: 417, // no response: Expectation Failed
                        apiCallResponse?.raw()?.request, null, message ?: "",
                        retryCallback
                    )
                )
            }
        }

        // Returned at once, while the request is still running in the background.
        return job
    }

}
