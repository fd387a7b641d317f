/*
 * Sends a forgot-password request for an email or phone number and reports its progress and
 * outcome through two LiveData fields. forgotPassword first sets a RUNNING state, then starts a
 * main-thread coroutine. On success the result goes into forgotPasswordResponse along with a
 * success state. On failure only resultState changes, carrying a parsed ErrorResponse or the
 * exception message. Every state carries a retry listener that repeats the same request.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.utils.CoroutineUtils
import app.network.ApiClient
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import service.contracts.ActionCallback

/** HTTP 417, which java.net.HttpURLConnection does not name: the request got no response. */
private const val HTTP_EXPECTATION_FAILED = 417

class ForgotPasswordViewModel {
    /**
     * Exposed as a plain Java field, it holds the job of the most recent request and is reassigned
     * on each call.
     */
    @JvmField
    var job: Job? = null
    val resultState = MutableLiveData<ApiResponse2>()
    val forgotPasswordResponse = MutableLiveData<JsonElement?>()
    fun forgotPassword(emailOrPhone: String) {
        // A retry calls forgotPassword again with the same input, which builds a fresh listener
        // and job.
        val retryListener: ActionCallback = object : ActionCallback {
            override fun onEvent() {
                forgotPassword(emailOrPhone)
            }
        }
        // Uses setValue directly, so forgotPassword must be called on the main thread, as LiveData
        // requires.
        resultState.value = ResponseFactory.instance.buildResponse(
            null, 0, null, null,
            RequestStatus.RUNNING.toString(), retryListener
        )
        val job = Job()
        this.job = job
        CoroutineScope(Dispatchers.Main + job).launch {
            var response: Response<JsonElement?>? = null
            try {
                response =
                    ApiClient.instance.createService().forgotPassword(App.authToken, emailOrPhone)
                // Once the request returns, this marks the job as completing, so it finishes when
                // this coroutine ends instead of staying active.
                job.complete()
                if (response!!.isSuccessful) {
                    // The body is published before resultState, so an observer reacting to the
                    // success state already finds it set.
                    forgotPasswordResponse.value = response!!.body()
                    resultState.setValue(
                        ResponseFactory.instance.buildResponse(
                            response!!.raw(), response!!.code(), response!!.raw().request, null,
                            response!!.message(), retryListener
                        )
                    )
                } else {
                    val errorResponseBody = response!!.errorBody()
                    val gson = Gson()
                    val errorResponse: ErrorResponse =
                        gson.fromJson<ErrorResponse>(
                            errorResponseBody?.charStream(),
                            ForgotPasswordErrorType().type
                        )
                    resultState.setValue(
                        ResponseFactory.instance.buildResponse(
                            response!!.raw(), response!!.code(),
                            response!!.raw().request, errorResponse,
                            response!!.message(), retryListener
                        )
                    )
                }
            } catch (e: Exception) {
                // Logs the exception, then reports it as a failure state whose message is empty
                // when the exception carries none.
                CoroutineUtils.logException(e)
                val msg = e.message ?: ""
                // With no response, as when the call itself throws, the code is 417; a response
                // that arrived before the failure keeps its real code.
                val code = if (response != null) response.code() else HTTP_EXPECTATION_FAILED
                resultState.setValue(
                    ResponseFactory.instance.buildResponse(
                        if (response != null) response.raw() else null, code,
                        if (response != null) response.raw().request else null, null,
                        msg, retryListener
                    )
                )
            }
        }
    }

    private class ForgotPasswordErrorType : TypeToken<ErrorResponse?>()
}
