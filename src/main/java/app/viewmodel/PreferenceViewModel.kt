/*
 * Loads the preference form's reference lists into constants and reports request progress through
 * stateLiveData, using a single Job with no parent. loadPreferences posts RUNNING, cancels any
 * earlier load, then on the main thread fetches the lists and posts success, a parsed error, or an
 * exception status, each carrying a callback that simply calls loadPreferences again.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.network.ApiClient
import app.paging.ResponseFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import service.contracts.ActionCallback

class PreferenceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The only load in flight; replaced on each call and cancelled in onCleared.
     */
    private var job: CompletableJob? = null

    val stateLiveData = MutableLiveData<ApiResponse2>()
    val constants = MutableLiveData<ApiResponse?>()

    private class PreferenceErrorType : TypeToken<ErrorResponse>()

    fun loadPreferences() {
        val callback = RetryPreferencesCallback(this)
        stateLiveData.value = ResponseFactory.instance.buildResponse(responseMessage = RequestStatus.RUNNING.name, callback = callback)
        // Cancelling the previous load first means a retry or repeated call leaves only the newest
        // request able to write the LiveData values.
        job?.cancel()
        job = Job()
        // Main, because the LiveData values are set inside; the suspend call itself does not block.
        val scope = CoroutineScope(Dispatchers.Main + job!!)
        scope.launch {
            var response: Response<ApiResponse>? = null
            try {
                // Unlike loadConstants, the field list leaves out states and cities, so no state
                // ID is passed.
                response = ApiClient.instance.createService().getConstants(App.authToken, "pref_class_location,boards,classes,boards,gender,subjects")
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    // Constants holds the body before observers of stateLiveData see success.
                    constants.value = apiResponse
                    stateLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        responseMessage = response.message(),
                        callback = callback
                    )
                } else {
                    // If reading the error body throws, the catch block still reports this
                    // response's real code, since response is already set.
                    val errorResponse: ErrorResponse = Gson().fromJson(
                        response.errorBody()?.charStream(),
                        PreferenceErrorType().type
                    )
                    stateLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        errorResponse,
                        responseMessage = response.message(),
                        callback = callback
                    )
                }
            } catch (ex: Exception) {
                // A failure before any response leaves response null, giving code 417, and an
                // empty message when the exception has none.
                stateLiveData.value = ResponseFactory.instance.buildResponse(
                    response?.raw(),
                    response?.code() ?: 417,
                    response?.raw()?.request,
                    responseMessage = ex.message ?: "",
                    callback = callback
                )
            }
        }
    }

    /**
     * Retry action for the error view; it reloads without arguments since this load takes none.
     */
    class RetryPreferencesCallback(
        private val viewModel: PreferenceViewModel
    ) : ActionCallback {
        override fun onEvent() {
            viewModel.loadPreferences()
        }

    }

    override fun onCleared() {
        job?.cancel()
        super.onCleared()
    }
}
