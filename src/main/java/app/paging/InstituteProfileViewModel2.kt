/*
 * Loads an institute profile for an account key and publishes the result and the request state
 * through LiveData. loadProfile sets a RUNNING state, cancels any earlier load and starts a
 * main-thread coroutine. That coroutine fills profile on success. On an HTTP error it reports the
 * error with its body parsed when possible, and on an exception it reports the thrown error.
 * RetryLoadProfile is the retry listener attached to every state; it calls loadProfile again with
 * the same key.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.ProfileResponse
import app.api.model.RequestStatus
import app.utils.CoroutineUtils
import app.network.ApiClient
import com.google.gson.Gson
import `in`.galrorix.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import service.contracts.ActionCallback

class InstituteProfileViewModel2 {
    var job: Job? = null
    val resultState = MutableLiveData<ApiResponse2>()
    val profile: MutableLiveData<ProfileResponse> = MutableLiveData()

    fun loadProfile(accountKey: String) {
        val retryListener: ActionCallback = RetryLoadProfile(this, accountKey)
        resultState.value = ResponseFactory.instance.buildResponse(
            null, 0, null, null,
            RequestStatus.RUNNING.toString(), retryListener
        )
        // Cancelling the previous job first stops an older, slower request from overwriting the
        // state set for this newer one.
        this.job?.cancel()
        val job = Job()
        this.job = job
        CoroutineScope(Dispatchers.Main + job).launch {
            var response: Response<ProfileResponse?>? = null
            try {
                response = ApiClient.instance.createService().getInstituteProfileInfo(
                    App.authToken,
                    accountKey
                )
                job.complete()
                // Read before the success check, but used only when the call succeeded.
                val profileResponse: ProfileResponse? = response!!.body()
                if (response!!.isSuccessful) {
                    profile.value = profileResponse
                    resultState.setValue(
                        ResponseFactory.instance.buildResponse(
                            response!!.raw(), response!!.code(), response!!.raw().request, null,
                            response!!.message(), retryListener
                        )
                    )
                } else {
                    val gson = Gson()
                    var errorResponse: ErrorResponse? = null
                    val errorResponseBody = response!!.errorBody()
                    // The error body is read once as a string; when there is no body, parsing is
                    // skipped and errorResponse stays null.
                    val errorResponseString = errorResponseBody?.string()
                    if (errorResponseString != null) {
                        try {
                            errorResponse =
                                gson.fromJson(errorResponseString, ErrorResponse::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    resultState.setValue(
                        ResponseFactory.instance.buildResponse(
                            response!!.raw(), response!!.code(),
                            response!!.raw().request, errorResponse,
                            response!!.message(), retryListener
                        )
                    )
                }
            } catch (e: Exception) {
                // Cancellation caused by a later loadProfile call is rethrown, so a superseded
                // request ends without sending a failure state.
                if (e is CancellationException) throw e
                CoroutineUtils.logException(e)
                val msg = e.message ?: ""
                // 417 stands for the case where no response was received at all.
                val code = if (response != null) response.code() else 417
                resultState.setValue(
                    ResponseFactory.instance.buildResponse(
                        if (response != null) response.raw() else null, code,
                        if (response != null) response.raw().request else null, null, msg, retryListener
                    )
                )
            }
        }
    }
}
