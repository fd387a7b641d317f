/*
 * Requests named groups of reference constants from the API with the app's auth token, and
 * publishes each result into its own LiveData field. A single shared resultState field reports the
 * progress and outcome of whichever request wrote to it last. Every fetch follows the same path:
 * publish a RUNNING status, create and store a new job, launch a coroutine on the main dispatcher
 * and call getConstants. It then cancels the job and publishes one of three outcomes: the body
 * plus a success status, a parsed error status, or an exception status. Each status carries an
 * inner Retry object whose onEvent re-runs the same fetch with the same arguments. Fetch calls
 * must come from the main thread, because the RUNNING status is assigned synchronously.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.utils.CoroutineUtils
import app.network.ApiClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import retrofit2.Response
import service.contracts.ActionCallback

/**
 * Has no supertype, so the code that holds an instance decides how long it lives and whether its
 * requests are ever cancelled through job.
 */
class ConstantsViewModel {
    /**
     * Shared by all nine fetch methods. Each one writes a RUNNING entry with code 0 and no raw
     * response, then one final entry. With overlapping requests, observers see these entries
     * interleaved and the latest write wins. The callback in each entry is the Retry object of the
     * fetch that wrote it.
     */
    val resultState = MutableLiveData<ApiResponse2>()
    /**
     * Replaced at the start of every fetch with that call's new job. The previous reference is
     * dropped here without being cancelled, so this field only points at the most recently started
     * request.
     */
    var job : Job? = null
    /**
     * Receives the body from fetchConstants, whose key list is chosen by the caller. A successful
     * response with no body sets it to null, because Retrofit's body() is nullable.
     */
    val constants = MutableLiveData<ApiResponse>()
    /**
     * Written only by fetchCities, which always requests the cities key for the state it was
     * given.
     */
    val cities = MutableLiveData<ApiResponse>()
    /**
     * This field and the six after it each receive the body of one fetch with a fixed key list.
     * The lists overlap: three fetches request boards, classes and subjects, and three others
     * request pref_class_location. The same data can therefore arrive in several fields, each
     * updated only by its own fetch.
     */
    val languagesGender = MutableLiveData<ApiResponse>()
    val experience = MutableLiveData<ApiResponse>()
    val boardsClassesSubjectsLocation = MutableLiveData<ApiResponse>()
    val classLocationTimingDays = MutableLiveData<ApiResponse>()
    val classLocation= MutableLiveData<ApiResponse>()
    val boardsClassesSubjects= MutableLiveData<ApiResponse>()
    val daysTiming= MutableLiveData<ApiResponse>()

    /**
     * Each Retry class is the ActionCallback placed into resultState, and onEvent just calls the
     * matching fetch again. That fetch publishes a fresh RUNNING status and builds a new Retry, so
     * repeated retries never nest. Being inner classes lets them reach the enclosing instance's
     * fetch methods.
     */
    inner class RetryBoardsClassesSubjects : ActionCallback {
        override fun onEvent() {
            fetchBoardsClassesSubjects()
        }
    }
    inner class RetryBoardsClassesSubjectsLocation : ActionCallback {
        override fun onEvent() {
            fetchBoardsClassesSubjectsLocation()
        }
    }
    inner class RetryDaysTiming : ActionCallback {
        override fun onEvent() {
            fetchDaysTiming()
        }
    }
    /**
     * Keeps the stateID of the original call, so a retry asks for the same state's cities.
     */
    inner class RetryCities(val stateID: String) : ActionCallback {
        override fun onEvent() {
            fetchCities(stateID)
        }
    }
    /**
     * Replays the original constantsFor rather than the adjusted key string, so fetchConstants
     * applies its cities rule again on every retry.
     */
    inner class RetryConstants(private val constantsFor: String, private val stateId: String) :
        ActionCallback {
        override fun onEvent() {
            fetchConstants(constantsFor,stateId)
        }
    }
    inner class RetryLanguagesGender : ActionCallback {
        override fun onEvent() {
            fetchLanguagesGender()
        }
    }

    inner class RetryExperience : ActionCallback {
        override fun onEvent() {
            fetchExperience()
        }
    }
    inner class RetryClassLocationTimingDays : ActionCallback {
        override fun onEvent() {
            fetchClassLocationTimingDays()
        }
    }

    inner class RetryClassLocation : ActionCallback {
        override fun onEvent() {
            fetchClassLocation()
        }
    }

    /**
     * Called first in all nine catch blocks, so the exception is logged before the failure status
     * is built.
     */
    private fun exceptionHandler(e: Exception) = reportError(e)

    /**
     * Only logs and rethrows nothing, so the catch block always goes on to publish a failure
     * status.
     */
    private fun reportError(e: Exception) {
        CoroutineUtils.logException(e)
    }

    /**
     * Requests a caller-supplied comma-separated key list, optionally for one state, and publishes
     * the body into constants. It returns immediately; the outcome arrives later through constants
     * and resultState.
     */
    fun fetchConstants(constantsFor : String , stateId : String) {
        // Created before anything is published, so the same retry instance goes into the RUNNING
        // status and into whichever final status follows.
        val retry = RetryConstants(constantsFor,stateId)
        // Assigning value directly, rather than posting it, is why this method has to be called on
        // the main thread.
        resultState.value = ResponseFactory.Companion.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retry
        )
        // A new job for every call; the request coroutine is launched in a scope built on it.
        val requestJob = CoroutineUtils.createJob()
        // Stored before the launch, so job already refers to this request while it is in flight.
        job = requestJob

        // The scope's context combines Dispatchers.Main with requestJob. Main is the thread that
        // LiveData value assignments inside the block require.
        CoroutineUtils.launch(CoroutineUtils.createScope(Dispatchers.Main + requestJob)) {
            // Declared outside the try so the catch block can still report the raw response, code
            // and request when the failure happens after the call has returned.
            var response: Response<ApiResponse>? = null
            try {
                // Example: constantsFor "boards,cities" with an empty stateId becomes "boards,",
                // because replace removes every occurrence of "cities" and leaves the comma.
                // "cities" on its own becomes an empty key list. With a non-empty stateId the
                // string is sent unchanged.
                var constantsType = constantsFor
                if(constantsFor.contains("cities") && stateId.isEmpty()){
                constantsType = constantsFor.replace("cities","")
                }
                // Unlike the fixed-key fetches, passes stateId as a third argument, even when it
                // is empty.
                response = ApiClient.instance.createService()
                    .getConstants(App.authToken, constantsType, stateId)

                // Reached only after getConstants returns, for both success and error codes. An
                // exception thrown by the call skips this line and goes straight to the catch
                // block.
                requestJob.cancel()
                // Retrofit treats codes 200 to 299 as successful. The data field is written before
                // resultState, so an observer reacting to the success status can already read the
                // new body.
                if (response.isSuccessful) {
                    constants.value = response.body()
                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retry
                    )

                } else {
                    // Reads the error body as an ErrorResponse. If the body is not valid JSON for
                    // that type, Gson throws. The catch block then reports the real HTTP code, say
                    // 500, rather than 417, because response is already set.
                    val errorMessage: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)

                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorMessage,
                        responseMessage = response.message(),
                        callback = retry
                    )
                }
            } catch (e: Exception) {
                // Catching Exception also catches Kotlin's CancellationException. If cancellation
                // interrupts the call, it is logged and published as a failure like any other
                // error. The message falls back to an empty string when the exception has none.
                exceptionHandler(e)
                resultState.value = ResponseFactory.Companion.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    // 417 stands in when no response was received
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = e.message ?: "",
                    callback = retry
                )
            }
        }
    }
    /**
     * Requests the cities of one state and publishes them into cities. Unlike fetchConstants, it
     * never drops the cities key, so an empty stateID is sent as it is.
     */
    fun fetchCities(stateID: String) {
        val retry = RetryCities(stateID)
        resultState.value = ResponseFactory.Companion.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retry
        )
        val requestJob = CoroutineUtils.createJob()
        job = requestJob

        CoroutineUtils.launch(CoroutineUtils.createScope(Dispatchers.Main + requestJob)) {
            var response: Response<ApiResponse>? = null
            try {
                // Always sends the single key cities, with stateID as the third argument.
                response = ApiClient.instance.createService()
                    .getConstants(App.authToken, "cities", stateID)

                // Cancelled as soon as the call returns and before any LiveData is written. While
                // the results are being published, job refers to an already cancelled job.
                requestJob.cancel()
                if (response.isSuccessful) {
                    // Replaces any earlier city list. A successful response without a body leaves
                    // null here.
                    cities.value = response.body()
                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retry
                    )

                } else {
                    // Only the error branch fills the error argument; success and exception
                    // statuses pass null for it.
                    val errorMessage: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)

                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorMessage,
                        responseMessage = response.message(),
                        callback = retry
                    )
                }
            } catch (e: Exception) {
                // Whether response is null here shows which step failed. Null means the call
                // itself threw; non-null means the call returned and a later step, such as
                // error-body parsing, threw.
                exceptionHandler(e)
                resultState.value = ResponseFactory.Companion.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = e.message ?: "",
                    callback = retry
                )
            }
        }
    }
    /**
     * Requests boards, classes and subjects in one call and publishes the body into
     * boardsClassesSubjects.
     */
    fun fetchBoardsClassesSubjects() {
        val retry = RetryBoardsClassesSubjects()
        resultState.value = ResponseFactory.Companion.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retry
        )
        val requestJob = CoroutineUtils.createJob()
        job = requestJob

        CoroutineUtils.launch(CoroutineUtils.createScope(Dispatchers.Main + requestJob)) {
            var response: Response<ApiResponse>? = null
            try {
                // Uses the two-argument form without a state id, sending the keys as one
                // comma-separated string.
                response = ApiClient.instance.createService()
                    .getConstants(App.authToken, "boards,classes,subjects")

                requestJob.cancel()
                if (response.isSuccessful) {
                    // Only this field is written. experience and boardsClassesSubjectsLocation,
                    // whose requests include the same keys, keep whatever they held before.
                    boardsClassesSubjects.value = response.body()
                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retry
                    )

                } else {
                    val errorMessage: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)

                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorMessage,
                        responseMessage = response.message(),
                        callback = retry
                    )
                }
            } catch (e: Exception) {
                // The failure status carries this call's retry, so invoking its callback repeats
                // exactly this key list.
                exceptionHandler(e)
                resultState.value = ResponseFactory.Companion.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = e.message ?: "",
                    callback = retry
                )
            }
        }
    }
    /**
     * Same request as fetchBoardsClassesSubjects with pref_class_location added, and the body goes
     * into boardsClassesSubjectsLocation.
     */
    fun fetchBoardsClassesSubjectsLocation() {
        val retry = RetryBoardsClassesSubjectsLocation()
        resultState.value = ResponseFactory.Companion.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retry
        )
        val requestJob = CoroutineUtils.createJob()
        // Overwrites job even if another fetch is still running. That earlier request is not
        // cancelled here and still writes resultState when it ends.
        job = requestJob

        CoroutineUtils.launch(CoroutineUtils.createScope(Dispatchers.Main + requestJob)) {
            var response: Response<ApiResponse>? = null
            try {
                response = ApiClient.instance.createService()
                    .getConstants(App.authToken, "boards,classes,subjects,pref_class_location")

                requestJob.cancel()
                if (response.isSuccessful) {
                    // A successful response sets this field before the status, as in every other
                    // fetch.
                    boardsClassesSubjectsLocation.value = response.body()
                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retry
                    )

                } else {
                    // If errorBody parsing throws, the catch block below publishes the HTTP code
                    // together with the parser's exception message.
                    val errorMessage: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)

                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorMessage,
                        responseMessage = response.message(),
                        callback = retry
                    )
                }
            } catch (e: Exception) {
                // On failure the data field is left untouched, so it keeps any body from an
                // earlier successful call.
                exceptionHandler(e)
                resultState.value = ResponseFactory.Companion.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = e.message ?: "",
                    callback = retry
                )
            }
        }
    }
    /**
     * Requests the preferred days and timing keys and publishes the body into daysTiming.
     */
    fun fetchDaysTiming() {
        val retry = RetryDaysTiming()
        resultState.value = ResponseFactory.Companion.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retry
        )
        val requestJob = CoroutineUtils.createJob()
        // Each call gets its own job. Several fetches started back to back each run their own
        // coroutine, and only the last one's job stays in the field.
        job = requestJob

        CoroutineUtils.launch(CoroutineUtils.createScope(Dispatchers.Main + requestJob)) {
            var response: Response<ApiResponse>? = null
            try {
                response = ApiClient.instance.createService()
                    .getConstants(App.authToken, "pref_days,pref_timing")

                requestJob.cancel()
                if (response.isSuccessful) {
                    // fetchClassLocationTimingDays also requests these two keys but writes its own
                    // field, not this one.
                    daysTiming.value = response.body()
                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retry
                    )

                } else {
                    val errorMessage: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)

                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorMessage,
                        responseMessage = response.message(),
                        callback = retry
                    )
                }
            } catch (e: Exception) {
                // Reached for network failures as well as parsing failures. In both cases the
                // error argument stays null.
                exceptionHandler(e)
                resultState.value = ResponseFactory.Companion.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = e.message ?: "",
                    callback = retry
                )
            }
        }
    }
    /**
     * Requests experience together with boards, classes and subjects, so experience holds all four
     * groups in a single body.
     */
    fun fetchExperience() {
        val retry = RetryExperience()
        resultState.value = ResponseFactory.Companion.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retry
        )
        val requestJob = CoroutineUtils.createJob()
        job = requestJob

        CoroutineUtils.launch(CoroutineUtils.createScope(Dispatchers.Main + requestJob)) {
            var response: Response<ApiResponse>? = null
            try {
                response = ApiClient.instance.createService()
                    .getConstants(App.authToken, "experience,boards,classes,subjects")

                requestJob.cancel()
                if (response.isSuccessful) {
                    // Observers of experience get the whole combined body and must pick out the
                    // groups they need.
                    experience.value = response.body()
                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retry
                    )

                } else {
                    val errorMessage: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)

                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorMessage,
                        responseMessage = response.message(),
                        callback = retry
                    )
                }
            } catch (e: Exception) {
                // Logged first, then published with this fetch's retry so the same four-group
                // request can be repeated.
                exceptionHandler(e)
                resultState.value = ResponseFactory.Companion.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = e.message ?: "",
                    callback = retry
                )
            }
        }
    }
    /**
     * Requests class location, timing and days together. Its keys overlap both fetchDaysTiming and
     * fetchClassLocation, but the body is stored only in classLocationTimingDays.
     */
    fun fetchClassLocationTimingDays() {
        val retry = RetryClassLocationTimingDays()
        resultState.value = ResponseFactory.Companion.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retry
        )
        val requestJob = CoroutineUtils.createJob()
        job = requestJob

        CoroutineUtils.launch(CoroutineUtils.createScope(Dispatchers.Main + requestJob)) {
            var response: Response<ApiResponse>? = null
            try {
                response = ApiClient.instance.createService()
                    .getConstants(App.authToken, "pref_class_location,pref_timing,pref_days")

                requestJob.cancel()
                if (response.isSuccessful) {
                    // Written only on success; an error or exception leaves the previous value in
                    // place.
                    classLocationTimingDays.value = response.body()
                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retry
                    )

                } else {
                    val errorMessage: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)

                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorMessage,
                        responseMessage = response.message(),
                        callback = retry
                    )
                }
            } catch (e: Exception) {
                // A null response at this point means no HTTP exchange completed, so the raw
                // response and request in the failure status are null as well.
                exceptionHandler(e)
                resultState.value = ResponseFactory.Companion.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = e.message ?: "",
                    callback = retry
                )
            }
        }
    }
    /**
     * Requests spoken_languages and gender in one call and publishes the body into
     * languagesGender.
     */
    fun fetchLanguagesGender() {
        val retry = RetryLanguagesGender()
        resultState.value = ResponseFactory.Companion.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retry
        )
        val requestJob = CoroutineUtils.createJob()
        job = requestJob

        CoroutineUtils.launch(CoroutineUtils.createScope(Dispatchers.Main + requestJob)) {
            var response: Response<ApiResponse>? = null
            try {
                response = ApiClient.instance.createService()
                    .getConstants(App.authToken, "spoken_languages,gender")

                requestJob.cancel()
                if (response.isSuccessful) {
                    // A successful response without a body publishes null here while resultState
                    // still reports success.
                    languagesGender.value = response.body()
                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retry
                    )

                } else {
                    val errorMessage: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)

                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorMessage,
                        responseMessage = response.message(),
                        callback = retry
                    )
                }
            } catch (e: Exception) {
                // The failure status takes its message from the exception, not from an HTTP reason
                // phrase.
                exceptionHandler(e)
                resultState.value = ResponseFactory.Companion.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = e.message ?: "",
                    callback = retry
                )
            }
        }
    }
    /**
     * Requests only pref_class_location, the smallest key list here, and publishes the body into
     * classLocation.
     */
    fun fetchClassLocation() {
        val retry = RetryClassLocation()
        resultState.value = ResponseFactory.Companion.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retry
        )
        val requestJob = CoroutineUtils.createJob()
        job = requestJob

        CoroutineUtils.launch(CoroutineUtils.createScope(Dispatchers.Main + requestJob)) {
            var response: Response<ApiResponse>? = null
            try {
                response = ApiClient.instance.createService()
                    .getConstants(App.authToken, "pref_class_location")

                requestJob.cancel()
                if (response.isSuccessful) {
                    // Independent of boardsClassesSubjectsLocation and classLocationTimingDays,
                    // which request the same key into their own fields.
                    classLocation.value = response.body()
                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retry
                    )

                } else {
                    val errorMessage: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse>() {}.type)

                    resultState.value = ResponseFactory.Companion.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorMessage,
                        responseMessage = response.message(),
                        callback = retry
                    )
                }
            } catch (e: Exception) {
                // As in every fetch, the final status replaces the RUNNING one in the shared
                // resultState, even if another fetch has written to it since.
                exceptionHandler(e)
                resultState.value = ResponseFactory.Companion.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = e.message ?: "",
                    callback = retry
                )
            }
        }
    }

}
