/*
 * Loads reference lists from the constants endpoint into LiveData for the UI: loadConstants
 * fetches the form lists, adding cities when a state is given, and loadCities fetches only cities.
 * Each load posts a RUNNING status to stateLiveData, runs a main-thread coroutine under a child of
 * parentJob, and then posts a success, parsed-error or exception status. Every status carries a
 * callback that re-runs the same load with the same state ID.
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
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response
import service.contracts.ActionCallback

class ConstantsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the Job of the most recent load; each call replaces it.
     */
    private var job: CompletableJob? = null
    /**
     * Parent of every load's Job, so onCleared can cancel them all at once; as a supervisor, a
     * child that fails does not cancel it or the other loads.
     */
    private val parentJob = SupervisorJob()

    val constants = MutableLiveData<ApiResponse?>()
    val cities = MutableLiveData<ApiResponse?>()
    /**
     * Request status shared by both loads, so a UI observing it sees whichever load posted last.
     */
    val stateLiveData = MutableLiveData<ApiResponse2>()

    private class ErrorResponseType : TypeToken<ErrorResponse>()
    private class ConstantsErrorType : TypeToken<JsonObject>()

    fun loadCities(stateID: String) {
        val callback = RetryCitiesCallback(this, stateID)
        // Posted before the request so observers can show progress; the callback attached here
        // lets an error view retry with the same stateID.
        stateLiveData.value = ResponseFactory.instance.buildResponse(responseMessage = RequestStatus.RUNNING.name, callback = callback)
        val citiesJob = Job(parentJob)
        job = citiesJob
        // Main: the LiveData values below are set in this coroutine, which only the main thread may
        // do; Retrofit's suspending call leaves the main thread on its own.
        val scope = CoroutineScope(Dispatchers.Main + citiesJob)
        scope.launch {
            var response: Response<ApiResponse>? = null
            try {
                response =
                    ApiClient.instance.createService().getConstants(App.authToken, "cities", stateID)
                // Completing the job lets it finish once this coroutine ends rather than stay
                // active under parentJob.
                citiesJob.complete()
                if (response.isSuccessful) {
                    // Cities is set before the success status, so observers reacting to success
                    // already find the new list.
                    cities.value = response.body()
                    stateLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        responseMessage = response.message(),
                        callback = callback
                    )
                } else {
                    // Response is already assigned here, so if reading the error body throws, the
                    // catch block still reports this response's code, e.g. a 500.
                    val errorResponse: ErrorResponse = Gson().fromJson(
                        response.errorBody()?.charStream(),
                        ErrorResponseType().type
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
                // When the call itself throws, response is still null, so the status carries code
                // 417, no raw response or request, and the exception's message or an empty string.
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

    fun loadConstants(stateID: String) {
        val callback = RetryConstantsCallback(this, stateID)
        stateLiveData.value = ResponseFactory.instance.buildResponse(responseMessage = RequestStatus.RUNNING.name,callback = callback)
        job = Job(parentJob)
        // Main, as in loadCities.
        val scope = CoroutineScope(Dispatchers.Main + job!!)
        scope.launch {
            var response: Response<ApiResponse>? = null
            try {
                // Cities are only requested when a state is given
                if (stateID.isEmpty()) {
                    response = ApiClient.instance.createService().getConstants(
                        App.authToken,
                        "pref_class_location,boards,classes,boards,gender,subjects,states"
                    )

                } else {
                    response = ApiClient.instance.createService().getConstants(
                        App.authToken,
                        "pref_class_location,boards,classes,boards,gender,subjects,states,cities",
                        stateID
                    )
                }
                if (response.isSuccessful) {
                    val apiResponse = response.body()
                    // Here the success status is posted before constants is set, the reverse of
                    // loadCities, so a stateLiveData observer runs before the new body is in
                    // constants.
                    stateLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        responseMessage = response.message(),
                        callback = callback
                    )
                    constants.value = apiResponse
                } else {
                    val errorResponse: ErrorResponse = Gson().fromJson(
                        response.errorBody()?.charStream(),
                        ErrorResponseType().type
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
     * Retry action bound to one state ID; onEvent starts loadCities again, which posts a fresh
     * RUNNING status.
     */
    class RetryCitiesCallback(
        private val viewModel: ConstantsViewModel,
        private val stateID: String
    ) : ActionCallback {
        override fun onEvent() {
            viewModel.loadCities(stateID)
        }

    }

    /**
     * Same as RetryCitiesCallback but re-runs loadConstants, so an empty state ID again skips
     * cities.
     */
    class RetryConstantsCallback(
        private val viewModel: ConstantsViewModel,
        private val stateID: String
    ) : ActionCallback {
        override fun onEvent() {
            viewModel.loadConstants(stateID)
        }

    }

    /**
     * Cancels the jobs of all loads through their shared parent.
     */
    override fun onCleared() {
        parentJob.cancel()
        super.onCleared()
    }
}
