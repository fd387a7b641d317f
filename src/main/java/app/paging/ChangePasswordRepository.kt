/*
 * Runs a change-password request in the background and reports its progress through two LiveData
 * fields. changePassword() first posts a RUNNING response, then starts a new IO coroutine that
 * runs ChangePasswordCoroutine. That coroutine calls the API and posts the raw JSON body and an
 * ApiResponse2 built by ResponseFactory. Every posted ApiResponse2 carries a retry callback that
 * calls changePassword again with the same arguments, so a retry always starts a fresh job.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import service.contracts.ActionCallback
import app.network.ApiClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class ChangePasswordRepository {
    /**
     * Holds the Job of the most recent call only; each changePassword call replaces it without
     * cancelling the earlier one.
     */
    var job: CompletableJob? = null
    val responseLiveData: MutableLiveData<JsonObject> = MutableLiveData<JsonObject>()
    /**
     * Both fields are written with postValue from the IO thread. Values posted in quick succession
     * may be merged, so an observer can miss the RUNNING state and see only the final result.
     */
    val resourceLiveData: MutableLiveData<ApiResponse2?> = MutableLiveData()

    class ChangePasswordCoroutine(
        private val job: CompletableJob,
        private val repository: ChangePasswordRepository,
        private val accountKey: String,
        private val email: String,
        private val oldPass: String,
        private val newPass: String
    ) {
        // The subclass keeps the generic ErrorResponse? type at runtime so Gson can deserialize
        // into it.
        private class ErrorResponseType
            : TypeToken<ErrorResponse?>()

        suspend fun run() {
            val retry: ActionCallback = object : ActionCallback {
                override fun onEvent() {
                    repository.changePassword(accountKey, email, oldPass, newPass)
                }
            }
            // This is declared outside the try so the catch can tell a network failure (still
            // null) from a failure after the server answered.
            var response: Response<JsonObject>? = null
            try {
                val asi = ApiClient.createService()
                response = asi.changePassword(
                    App.authToken, accountKey, email,
                    oldPass, newPass
                )
                // This marks the job complete as soon as the server replies; the posting below
                // still runs inside the launched coroutine.
                job.complete()
                val body = response.body()
                if (response.isSuccessful) {
                    // Only a successful reply updates responseLiveData, so after a failure it
                    // keeps whatever it held before.
                    repository.responseLiveData.postValue(body)
                    repository.resourceLiveData.postValue(ResponseFactory.instance
                        .buildResponse(
                            response.raw(),
                            response.code(),
                            response.raw().request,
                            null,
                            response.message(),
                            retry
                        ))
                } else {
                    val errorBody = response.errorBody()
                    // If the error body is not valid JSON, Gson throws and the catch runs with
                    // response set. For example, a 500 with an HTML page is posted with code 500
                    // and the exception message.
                    val errorResponse: ErrorResponse = Gson().fromJson<ErrorResponse>(
                        errorBody?.charStream(),
                        ErrorResponseType().type
                    )
                    repository.resourceLiveData.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(),
                            response.raw().request,
                            errorResponse,
                            response.message(),
                            retry
                        ))
                }
            } catch (e: Exception) {
                val message = e.message ?: ""
                // 417 is used only when no response exists, meaning the API call itself threw.
                val code = if (response != null) response.code() else 417
                val request = if (response != null) response.raw().request else null
                repository.resourceLiveData.postValue(
                    ResponseFactory.instance.buildResponse(
                        if (response != null) response.raw() else null,
                        code,
                        request,
                        null,
                        message,
                        retry
                    ))
            }
        }
    }

    fun changePassword(
        accountKey: String, email: String, oldPass: String,
        newPass: String
    ) {
        val status = RequestStatus.RUNNING
        // The RUNNING placeholder has no raw response, code 0, no request and no error.
        resourceLiveData.postValue(ResponseFactory.instance.buildResponse(
            null, 0, null, null,
            "RUNNING", object : ActionCallback {
                override fun onEvent() {
                    changePassword(accountKey, email, oldPass, newPass)
                }
            }))
        val newJob = Job().also { job = it }
        // Each call builds its own scope tied to newJob on the IO dispatcher.
        val coroutineScope = CoroutineScope(Dispatchers.IO + newJob)
        coroutineScope.launch {
            ChangePasswordCoroutine(newJob,
                this@ChangePasswordRepository, accountKey, email, oldPass, newPass).run()
        }
    }
}
