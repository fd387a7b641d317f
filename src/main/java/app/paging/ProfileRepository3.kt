/*
 * Loads one student profile for an account key and publishes it through LiveData. fetchProfile
 * marks networkState as RUNNING, cancels any earlier request's job, and starts the call on an IO
 * coroutine tied to a fresh job. A successful response posts the body to profile and then a state
 * built from the response. Failures post a state with the parsed error body or the exception
 * message. Every posted state carries a retry callback that calls fetchProfile again with the same
 * key.
 */
package app.paging

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.network.ApiClient
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.api.model.StudentProfileInfo
import service.contracts.ActionCallback
import `in`.galrorix.App
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class ProfileRepository3 {
    val networkState = MutableLiveData<ApiResponse2>()
    val profile = MutableLiveData<StudentProfileInfo>()
    var job: CompletableJob? = null

    fun fetchProfile(accountKey: String) {
        // Set with value rather than postValue, so this method must be called on the main thread.
        networkState.value = ResponseFactory.instance.buildResponse(
            null, 0, null, null,
            RequestStatus.RUNNING.name,
            object : ActionCallback {
                override fun onEvent() {
                    fetchProfile(accountKey)
                }
            })

        // Cancelling the previous job lets a newer call stop an older request from posting its
        // result.
        job?.cancel()
        val newJob = Job()
        job = newJob

        CoroutineScope(Dispatchers.IO + newJob).launch {
            val retryAction = object : ActionCallback {
                override fun onEvent() {
                    fetchProfile(accountKey)
                }
            }
            var response: Response<StudentProfileInfo>? = null
            try {
                response =
                    ApiClient.instance.createService().getStudentProfileInfo(App.authToken, accountKey)
                newJob.complete()
                // Throws if a later fetchProfile cancelled this job while the request was in
                // flight, so the stale response is dropped.
                ensureActive()

                val profileInfo = response.body()
                if (response.isSuccessful) {
                    profile.postValue(profileInfo)
                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(), response.raw().request,
                            null, response.message(), retryAction
                        ))
                } else {
                    val errorResponse = Gson().fromJson<ErrorResponse>(
                        response.errorBody()?.charStream(),
                        object : TypeToken<ErrorResponse>() {}.type
                    )

                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(), response.raw().request,
                            errorResponse, response.message(), retryAction
                        ))
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a superseded request ends without posting an error
                // state.
                if (e is CancellationException) throw e
                // With no response, the posted code falls back to 417, and a missing message
                // becomes an empty string.
                val message = e.message ?: ""
                networkState.postValue(
                    ResponseFactory.instance.buildResponse(
                        response?.raw(),
                        response?.code() ?: 417,
                        response?.raw()?.request,
                        null,
                        message,
                        retryAction
                    ))
            }
        }
    }
}
