/*
 * Sends edits to four profile sections (address, personal info, experience and preferences) to the
 * server, and reports progress and outcome through LiveData. Each update method posts a running
 * state to status, then starts a coroutine on the IO dispatcher under a new Job stored in job, and
 * makes one API call. On success it posts the reply body to its own section stream and a final
 * status; on an error reply or an exception it posts only a status. pagedList merges the four
 * section streams, and networkState exposes status read-only. Every status carries a retry
 * callback that repeats the same call with the same arguments.
 */
package app.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import com.google.gson.JsonObject
import app.api.model.RequestStatus
import app.utils.CoroutineUtils
import app.network.ApiClient
import com.google.gson.Gson
import `in`.galrorix.App
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import service.contracts.ActionCallback

/**
 * The LiveData fields are written from IO threads only through postValue, which hands each value
 * to the main thread.
 */
class ProfileRepository {

    // job of the most recently started request
    var job: CompletableJob? = null
    /**
     * Gets a running entry when a call starts and one outcome entry when it ends. Because
     * postValue merges values posted before the main thread runs, an observer may see only the
     * outcome of a fast call.
     */
    val status = MutableLiveData<ApiResponse2>()
    /**
     * Each section stream gets a value only after a successful reply for that section; a failure
     * leaves it unchanged.
     */
    val addressResponse = MutableLiveData<JsonObject>()
    val personalInfoResponse = MutableLiveData<JsonObject>()
    val experienceResponse = MutableLiveData<JsonObject>()
    val preferenceResponse = MutableLiveData<JsonObject>()

    /**
     * The four section replies as one stream, for a screen that saves one section.
     */
    @JvmField
    val pagedList = MediatorLiveData<JsonObject>().apply {
        // Each source forwards its latest value, so the merged stream holds whichever section
        // reply arrived last. Sources feed it only while pagedList itself has an active observer.
        for (reply in listOf(addressResponse, personalInfoResponse, experienceResponse, preferenceResponse)) {
            addSource(reply) { value = it }
        }
    }

    /**
     * Same object as status, typed as LiveData so callers cannot post to it.
     */
    @JvmField
    val networkState: LiveData<ApiResponse2> = status

    /**
     * Exceptions from all four request coroutines pass through here to
     * CoroutineUtils.logException.
     */
    private fun logError(e:Exception){
        CoroutineUtils.logException(e)
    }

    /**
     * Sends the address fields as plain strings. The service takes city right after the account
     * type, not in this method's parameter order.
     */
    fun updateAddress(street: String, landmark: String, district: String, pincode: String, state: String, city: String, country: String) {
        // Captures the original arguments, so onEvent reruns the whole method: a new running
        // status, a new Job and a new request.
        val retry: ActionCallback = object : ActionCallback {
            override fun onEvent() {
                updateAddress(street, landmark, district, pincode, state, city, country)
            }
        }
        // Running state: no raw response, code 0, no request, no error, and
        // RequestStatus.RUNNING's name as the message.
        status.postValue(ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, retry))
        // The coroutine launched below is a child of this Job, so cancelling job before the call
        // returns cancels the request in flight. The next update call replaces this reference.
        val currentJob = Job()
        job = currentJob
        CoroutineScope(Dispatchers.IO + currentJob).launch {
            var apiCallResponse: Response<JsonObject>? = null
            try {
                // A service instance is created for each call on the IO thread, inside the try, so
                // a failure while creating it is caught below and reported as code 417.
                val asi = ApiClient.instance.createService()
                apiCallResponse = asi.updateCoachingAddress(
                    App.authToken,
                    App.apiKey,
                    App.accountType,
                    city,
                    street,
                    landmark,
                    district,
                    pincode,
                    state,
                    country
                )
                // complete() lets the Job finish once its child coroutine ends, and stops it from
                // taking new children. It runs only after the service call has returned.
                currentJob.complete()
                // Success here means Retrofit reports a 2xx code. The body may still be null, and
                // it is posted as it is.
                if (apiCallResponse!!.isSuccessful()) {
                    addressResponse.postValue(apiCallResponse.body())
                    status.postValue(ResponseFactory.instance.buildResponse(
                        apiCallResponse.raw(),
                        apiCallResponse.code(),
                        apiCallResponse.raw().request,
                        null,
                        apiCallResponse.message(), retry
                    ))
                } else {
                    val gson = Gson()
                    // The error body can be read only once. A missing body gives a null
                    // ErrorResponse.
                    val errorBodyString = apiCallResponse!!.errorBody()?.string()
                    val errorResponse: ErrorResponse? = if (errorBodyString != null) {
                        try {
                            // A body that does not parse as ErrorResponse is printed and treated
                            // as null, so a failure status is still posted.
                            gson.fromJson(errorBodyString, ErrorResponse::class.java)
                        } catch (parseException: Exception) {
                            parseException.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    // The failure status carries the server code and message plus the parsed
                    // error, if any. Nothing is posted to addressResponse.
                    status.postValue(ResponseFactory.instance.buildResponse(
                       apiCallResponse.raw(),
                       apiCallResponse.code(),
                        apiCallResponse.raw().request,
                        errorResponse,
                       apiCallResponse.message(), retry
                    ))
                }
            } catch (e: Exception) {
                logError(e)
                // If the call itself threw, no response exists, so the code falls back to 417 and
                // raw and request are null. For example, a timeout posts code 417 with the
                // exception message, or an empty message if it has none.
                val code = apiCallResponse?.code() ?: 417
                status.postValue(ResponseFactory.instance.buildResponse(apiCallResponse?.raw(), code, apiCallResponse?.raw()?.request, null, e.message?:"", retry))

            }
        }
    }

    /**
     * Unlike the address call, each scalar value goes as a text/plain request body, and the three
     * lists are passed to the service unchanged.
     */
    fun updateExperience(experienceID: String,
                         boardsOrUniversityList: List<String>,
                         classesOrLevelsList: List<String>,
                         subjectsList: List<String>

    ) {
        val retry: ActionCallback = object : ActionCallback {
            override fun onEvent() {
                updateExperience(experienceID, boardsOrUniversityList, classesOrLevelsList, subjectsList)
            }
        }
        status.postValue(ResponseFactory.instance.buildResponse(
            null,
            0,
            null,
            null,
            RequestStatus.RUNNING.name, retry
        ))
        val currentJob = Job()
        job = currentJob
        CoroutineScope(Dispatchers.IO + currentJob).launch {
            var apiCallResponse: Response<JsonObject>? = null
            try {
                val authToken = App.authToken.toRequestBody("text/plain".toMediaTypeOrNull())
                val apiKey = App.apiKey.toRequestBody("text/plain".toMediaTypeOrNull())
                val userType = App.accountType.toRequestBody("text/plain".toMediaTypeOrNull())
                // Fixed section tag for this patch. Personal info sends its tag "personal-info" as
                // a plain string instead.
                val patchType = "experience".toRequestBody("text/plain".toMediaTypeOrNull())
                val experienceIdRb  = experienceID.toRequestBody("text/plain".toMediaTypeOrNull())
                val asi = ApiClient.instance.createService()
                apiCallResponse = asi.updateExperienceInfo(
                    authToken,
                    apiKey,
                    userType,
                    patchType,
                    experienceIdRb,
                    boardsOrUniversityList,
                    classesOrLevelsList,
                    subjectsList
                )
                currentJob.complete()
                // Same outcome handling as updateAddress, except that the success body goes to
                // experienceResponse.
                if (apiCallResponse.isSuccessful()) {
                    experienceResponse.postValue(apiCallResponse.body())
                    status.postValue(ResponseFactory.instance.buildResponse(
                        apiCallResponse.raw(),
                        apiCallResponse.code(),
                        apiCallResponse.raw().request,
                        null,
                        apiCallResponse.message(), retry
                    ))
                } else {
                    val gson = Gson()
                    val errorBodyString = apiCallResponse!!.errorBody()?.string()
                    val errorResponse: ErrorResponse? = if (errorBodyString != null) {
                        try {
                          gson.fromJson(errorBodyString, ErrorResponse::class.java)
                        } catch (parseException: Exception) {
                            parseException.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    status.postValue(ResponseFactory.instance.buildResponse(
                        apiCallResponse.raw(),
                        apiCallResponse.code(),
                        apiCallResponse.raw().request,
                        errorResponse,
                        apiCallResponse.message(), retry
                    ))
                }
            } catch (e: Exception) {
                logError(e)
                // A response exists here only if the exception came after the call returned, for
                // example while posting. In that case its real code is reported instead of 417.
                val code = apiCallResponse?.code() ?: 417
                status.postValue(ResponseFactory.instance.buildResponse(apiCallResponse?.raw(), code, apiCallResponse?.raw()?.request, null, e.message?:"", retry))

            }
        }
    }

    /**
     * Sends thirteen string fields as plain strings, together with the fixed "personal-info" tag.
     * The retry repeats all thirteen in the same order.
     */
    fun updatePersonalInfo(title: String,
                           fName: String,
                           lName: String,
                           displayName: String,
                           gender: String,
                           dob: String,
                           mobile: String,
                           email: String,
                           language: String,
                           website: String,
                           isMftPhotoSocial: String,
                           tagline: String,
                           summary: String
    ) {
        val retry: ActionCallback = object : ActionCallback {
            override fun onEvent() {
                updatePersonalInfo(
                    title, fName, lName, displayName, gender, dob, mobile, email, language, website, isMftPhotoSocial, tagline, summary
                )
            }
        }
        status.postValue(ResponseFactory.instance.buildResponse(
            null,
            0,
            null,
            null,
            RequestStatus.RUNNING.name, retry
        ))
        val currentJob = Job()
        job = currentJob
        CoroutineScope(Dispatchers.IO + currentJob).launch {
            var apiCallResponse: Response<JsonObject>? = null
            try {
                val asi = ApiClient.instance.createService()
                apiCallResponse = asi.updatePersonalInfo(
                    App.authToken,
                    App.apiKey,
                    App.accountType,
                    "personal-info",
                    title,
                    fName,
                    lName,
                    displayName,
                    gender,
                    dob,
                    mobile,
                    email,
                    language,
                    website,
                    isMftPhotoSocial,
                    tagline,
                    summary

                )
                // Marks the Job complete only after the reply arrives, as in the other methods, so
                // cancelling job before this point still stops the request.
                currentJob.complete()
                if (apiCallResponse.isSuccessful()) {
                    // A successful body goes to personalInfoResponse and, through it, to
                    // pagedList.
                    personalInfoResponse.postValue(apiCallResponse.body())
                    status.postValue(ResponseFactory.instance.buildResponse(
                        apiCallResponse.raw(),
                        apiCallResponse.code(),
                        apiCallResponse.raw().request,
                        null,
                        apiCallResponse.message(), retry
                    ))
                } else {
                    val gson = Gson()
                    // Reads and parses the error body in the same way as the other methods. An
                    // empty or unparsable body leaves errorResponse null.
                    val errorBodyString = apiCallResponse!!.errorBody()?.string()
                    val errorResponse: ErrorResponse? = if (errorBodyString != null) {
                        try {
                          gson.fromJson(errorBodyString, ErrorResponse::class.java)
                        } catch (parseException: Exception) {
                            parseException.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    status.postValue(ResponseFactory.instance.buildResponse(
                        apiCallResponse.raw(),
                        apiCallResponse.code(),
                        apiCallResponse.raw().request,
                        errorResponse,
                        apiCallResponse.message(), retry
                    ))
                }
            } catch (e: Exception) {
                logError(e)
                // Failures before any response use the 417 fallback, so observers cannot tell this
                // case from a real HTTP 417 by the code alone.
                val code = apiCallResponse?.code() ?: 417
                status.postValue(ResponseFactory.instance.buildResponse(apiCallResponse?.raw(), code, apiCallResponse?.raw()?.request, null, e.message?:"", retry))

            }
        }
    }

    /**
     * The lists are MutableList, and the retry holds the same list objects. A caller that changes
     * them before retrying changes what is sent again.
     */
    fun updatePreferences(hourlyFees: String,
                          perClassFees: String,
                          currentInvolvements: String,
                          gstinCode: String,
                          preferClassLocation: MutableList<String>,
                          preferTime: MutableList<String>,
                          preferDays: MutableList<String>,
                          canReqDemoClass: String

    ) {
        val retry: ActionCallback = object : ActionCallback {
            override fun onEvent() {
                updatePreferences(hourlyFees, perClassFees, currentInvolvements, gstinCode, preferClassLocation, preferTime, preferDays, canReqDemoClass)
            }
        }
        status.postValue(ResponseFactory.instance.buildResponse(
            null,
            0,
            null,
            null,
            RequestStatus.RUNNING.name, retry
        ))
        val currentJob = Job()
        job = currentJob
        CoroutineScope(Dispatchers.IO + currentJob).launch {
            var apiCallResponse: Response<JsonObject>? = null
            try {
                val authToken = App.authToken.toRequestBody("text/plain".toMediaTypeOrNull())
                val apiKey = App.apiKey.toRequestBody("text/plain".toMediaTypeOrNull())
                val userType = App.accountType.toRequestBody("text/plain".toMediaTypeOrNull())
                // Fixed section tag sent as text/plain, as in updateExperience.
                val patchType = "preferences".toRequestBody("text/plain".toMediaTypeOrNull())

                // Fee, involvement, GSTIN and demo-class values are each wrapped as text/plain. An
                // empty string is sent as an empty body, not omitted.
                val hourlyFeesRb = hourlyFees.toRequestBody("text/plain".toMediaTypeOrNull())
                val perClassFeesRb = perClassFees.toRequestBody("text/plain".toMediaTypeOrNull())
                val currentInvolvementsRb = currentInvolvements.toRequestBody("text/plain".toMediaTypeOrNull())
                val gstinCodeRb = gstinCode.toRequestBody("text/plain".toMediaTypeOrNull())
                val canReqDemoClassRb = canReqDemoClass.toRequestBody("text/plain".toMediaTypeOrNull())

                val asi = ApiClient.instance.createService()
                // The three preference lists are not wrapped and go to the service as lists.
                apiCallResponse = asi.updatePreferenceInfo(
                    authToken,
                    apiKey,
                    userType,
                    patchType,
                    hourlyFeesRb,
                    perClassFeesRb,
                    currentInvolvementsRb,
                    gstinCodeRb,
                    preferClassLocation,
                    preferTime,
                    preferDays,
                    canReqDemoClassRb
                )
                currentJob.complete()
                if (apiCallResponse.isSuccessful()) {
                    // Only a 2xx reply reaches preferenceResponse. Error replies and exceptions
                    // below update status alone.
                    preferenceResponse.postValue(apiCallResponse.body())
                    status.postValue(ResponseFactory.instance.buildResponse(
                        apiCallResponse.raw(),
                        apiCallResponse.code(),
                        apiCallResponse.raw().request,
                        null,
                        apiCallResponse.message(), retry
                    ))
                } else {
                    val gson = Gson()
                    // As elsewhere, the error body is read once here and not kept.
                    val errorBodyString = apiCallResponse!!.errorBody()?.string()
                    val errorResponse: ErrorResponse? = if (errorBodyString != null) {
                        try {
                            gson.fromJson(errorBodyString, ErrorResponse::class.java)
                        } catch (parseException: Exception) {
                            parseException.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }
                    status.postValue(ResponseFactory.instance.buildResponse(
                        apiCallResponse.raw(),
                        apiCallResponse.code(),
                        apiCallResponse.raw().request,
                        errorResponse,
                        apiCallResponse.message(), retry
                    ))
                }
            } catch (e: Exception) {
                logError(e)
                // Same fallback as the other methods: code 417 and a null request when the call
                // threw before any response existed.
                val code = apiCallResponse?.code() ?: 417
                status.postValue(ResponseFactory.instance.buildResponse(apiCallResponse?.raw(), code, apiCallResponse?.raw()?.request, null, e.message?:"", retry))

            }
        }
    }
}
