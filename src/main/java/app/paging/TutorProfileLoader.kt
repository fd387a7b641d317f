/*
 * Loads one tutor's profile by account key on an IO coroutine and exposes it through profile.
 * Meanwhile networkState reports RUNNING, then the response's code and message, or an error. A
 * shared callback retries by calling loadProfile again with the same key, and it rides along in
 * every posted state. Starting a load cancels the one before it.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.api.model.TutorProfileResponse
import app.network.ApiClient
import com.google.gson.Gson
import `in`.galrorix.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import service.contracts.ActionCallback
import app.utils.logException

class TutorProfileLoader {
    val networkState = MutableLiveData<ApiResponse2>()
    /**
     * Set anew on each load; the isInitialized check guards the cancel on the very first load.
     */
    lateinit var job: CompletableJob
    /**
     * Updated only on a successful response, with its body, which may be null.
     */
    var profile = MutableLiveData<TutorProfileResponse?>()

    fun loadProfile(accountKey: String) {
        val callback = object : ActionCallback {
            override fun onEvent() {
                //retry
                loadProfile(accountKey)
            }
        }
        networkState.postValue(
            ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, callback)
        )
        // Cancelling the earlier job cancels its coroutine before the new request starts.
        if (::job.isInitialized) job.cancel()
        val newJob = Job()
        job = newJob
        val scope = CoroutineScope(Dispatchers.IO + newJob)
        scope.launch {
            var response: Response<TutorProfileResponse>? = null
            try {
                response =
                    ApiClient.createService().getTutorProfileInfo(App.authToken, accountKey)
                // complete() moves the job into the completing state. It ends when the launched
                // block does and can still be cancelled until then.
                newJob.complete()
                val body = response.body()
                if (response.isSuccessful) {
                    profile.postValue(body)
                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(),
                            response.raw().request,
                            null,
                            response.message(),
                            callback
                        )
                    )
                } else {
                    var errorResponse: ErrorResponse? = null
                    val gson = Gson()
                    // string() reads the error body once. A missing body or JSON that fails to
                    // parse leaves errorResponse null, and the state is still posted.
                    val json = response.errorBody()?.string()
                    if (json != null) {
                        try {
                            errorResponse = gson.fromJson(json, ErrorResponse::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(),
                            response.raw().request,
                            errorResponse,
                            response.message(),
                            callback
                        )
                    )
                }
            } catch (e: Exception) {
                // Cancellation is rethrown, so a load cancelled by a newer one posts no error
                // state.
                if (e is CancellationException) throw e
                logException(e)
                // Other failures post the response's code if one arrived, otherwise 417, with the
                // exception message or an empty string.
                networkState.postValue(
                    ResponseFactory.instance.buildResponse(
                        response?.raw(),
                        response?.code() ?: 417,
                        response?.raw()?.request,
                        null,
                        e.message?:"",
                        callback
                    )
                )
            }
        }
    }
}
