/*
 * Sends four kinds of institute profile updates to the server and reports each one through
 * LiveData. Each update method follows the same path: it builds a retry callback from its own
 * arguments and posts a RUNNING status. It then starts a coroutine under a fresh Job, calls one
 * service method with the App credentials and posts one final status. A retry callback calls the
 * same update method again with the saved arguments, which starts a new request with a new
 * callback and Job. The four methods share statusLiveData and currentJob, so the request started
 * last decides what both hold.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import service.contracts.ActionCallback
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.network.ApiClient
import com.google.gson.Gson
import app.utils.CoroutineUtils
import `in`.galrorix.App
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Runs the address, owner, centre and preferences updates on the main dispatcher (Retrofit's
 * suspend calls leave it for the network, and LiveData is set on it) and reports their
 * progress through the shared statusLiveData. Each update writes its parsed body to its own result
 * LiveData, and only on success.
 */
class InstituteProfileViewModel {

    /**
     * Holds only the Job of the most recently started update; every update method replaces it
     * before launching, so an earlier request's Job is no longer reachable here.
     */
    var currentJob: CompletableJob? = null

    /**
     * All four update methods write to this one status, so when two updates overlap, whichever
     * posts last is what observers see, whatever request it belongs to.
     */
    val statusLiveData: MutableLiveData<ApiResponse2> = MutableLiveData()
    /**
     * Each result keeps the last successful body of its own update; a failed or thrown request
     * leaves the previous value in place.
     */
    val addressResult: MutableLiveData<com.google.gson.JsonObject> = MutableLiveData()
    val ownerResult: MutableLiveData<com.google.gson.JsonObject> = MutableLiveData()
    val centreResult: MutableLiveData<com.google.gson.JsonObject> = MutableLiveData()
    val preferencesResult: MutableLiveData<com.google.gson.JsonObject> = MutableLiveData()

    /**
     * All arguments go to the server as given, with no checks; for example an empty pincode is
     * sent as an empty field.
     */
    fun updateAddress(
        street: String,
        landmark: String,
        district: String,
        pincode: String,
        state: String,
        city: String,
        country: String
    ) {
        // Built before the request so that the same callback instance is passed with the RUNNING
        // status and with whichever final status follows.
        val retryCallback = AddressRetryAction(street, landmark, district, pincode, state, city, country)
        // Code 0 and the null response, request and error mark the state before any network call;
        // the message slot carries the RUNNING name.
        statusLiveData.value = ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, retryCallback)
        // Each call gets its own Job, so the coroutine launched below is a child of it and its
        // scope lives only as long as that Job.
        val job = Job()
        currentJob = job
        CoroutineScope(Dispatchers.Main + job).launch {
            var response: Response<com.google.gson.JsonObject>? = null
            try {
                // A new service is requested from ApiClient for every update rather than kept in a
                // field.
                val service = ApiClient.instance.createService()
                // If this call throws, response is never assigned and stays null, which decides
                // how the catch block below builds its status.
                response = service.updateInstituteCoachingAddress(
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
                // complete() moves the Job to completing; it finishes once its child coroutine,
                // this block, returns, so it does not stay active after the request.
                job.complete()
                // Retrofit counts codes 200 to 299 as successful; a 404, for example, goes to the
                // else branch with a non-null response.
                if (response.isSuccessful) {
                    // The result is set before the status, so when an observer reacts to the
                    // success status the body is already in addressResult.
                    addressResult.value = response.body()
                    statusLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        null,
                        response.message(),
                        retryCallback
                    )
                } else {
                    // The error body is read as text once; a missing body gives null, and text
                    // Gson cannot parse is logged and also gives null, so the status then carries
                    // no ErrorResponse.
                    val errorResponse = response.errorBody()?.string()?.let {
                        try {
                            Gson().fromJson(it, ErrorResponse::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    // Failed responses still carry the real code, raw response and request, with
                    // the parsed error in place of a body.
                    statusLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        errorResponse,
                        response.message(),
                        retryCallback
                    )
                }
            } catch (e: Exception) {
                // Reached both when the call itself throws and when anything after it throws, for
                // example while reading the error body.
                logError(e)
                // 417 stands in when no response was received
                val statusCode = response?.code() ?: 417
                // With a null response the request is null too; if response was already assigned,
                // its real request and code are reported instead.
                val request = response?.raw()?.request
                // The exception message replaces the HTTP message; an exception with no message
                // yields an empty string rather than null.
                statusLiveData.value = ResponseFactory.instance.buildResponse(response?.raw(), statusCode, request, null, e.message ?: "", retryCallback)
            }
        }
    }

    /**
     * Same flow as updateAddress, with the eleven owner fields forwarded unchanged after the
     * credentials.
     */
    fun updateOwner(
        title: String,
        fName: String,
        lName: String,
        gender: String,
        dob: String,
        mobile: String,
        isMFTSocial: String,
        tagline: String,
        summary: String,
        email: String,
        gstinCode: String
    ) {
        // The callback keeps all eleven values, so a retry resends exactly what this call was
        // given.
        val retryCallback = OwnerInfoRetryAction(
            title, fName, lName, gender, dob, mobile, isMFTSocial, tagline, summary, email, gstinCode
        )
        statusLiveData.value = ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, retryCallback)
        val job = Job()
        currentJob = job
        CoroutineScope(Dispatchers.Main + job).launch {
            var response: Response<com.google.gson.JsonObject>? = null
            try {
                val service = ApiClient.instance.createService()
                // The fixed "owner-info" string is sent ahead of the fields; every other argument
                // passes through untouched.
                response = service.updateInstituteAccountOwnerInfo(
                    App.authToken,
                    App.apiKey,
                    App.accountType,
                    "owner-info",
                    title,
                    fName,
                    lName,
                    gender,
                    dob,
                    mobile,
                    isMFTSocial,
                    tagline,
                    summary,
                    email,
                    gstinCode
                )
                // Marks the Job as completing, as in updateAddress.
                job.complete()
                if (response.isSuccessful) {
                    // Set before the success status, so observers of that status can read the new
                    // owner body.
                    ownerResult.value = response.body()
                    statusLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        null,
                        response.message(),
                        retryCallback
                    )
                } else {
                    // Unparseable or missing error text gives a null error, as in updateAddress.
                    val errorResponse = response.errorBody()?.string()?.let {
                        try {
                            Gson().fromJson(it, ErrorResponse::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    statusLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        errorResponse,
                        response.message(),
                        retryCallback
                    )
                }
            } catch (e: Exception) {
                // When the failure happens before a response exists, the next two lines give code
                // 417 and a null request; otherwise the real ones.
                logError(e)
                val statusCode = response?.code() ?: 417
                val request = response?.raw()?.request
                statusLiveData.value = ResponseFactory.instance.buildResponse(response?.raw(), statusCode, request, null, e.message ?: "", retryCallback)
            }
        }
    }

    /**
     * Same flow as updateAddress for the three centre fields; numbers such as tutor count and year
     * travel as strings.
     */
    fun updateCentre(centreName: String, numberOfTutors: String, establishedYear: String) {
        val retryCallback = CentreInfoRetryAction(centreName, numberOfTutors, establishedYear)
        statusLiveData.value = ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, retryCallback)
        val job = Job()
        currentJob = job
        CoroutineScope(Dispatchers.Main + job).launch {
            var response: Response<com.google.gson.JsonObject>? = null
            try {
                val service = ApiClient.instance.createService()
                // The fixed "centre-info" string precedes the three fields.
                response = service.updateInstituteAccountCentreInfo(
                    App.authToken,
                    App.apiKey,
                    App.accountType,
                    "centre-info",
                    centreName,
                    numberOfTutors,
                    establishedYear
                )
                job.complete()
                if (response.isSuccessful) {
                    // The centre result changes only here, on a successful response.
                    centreResult.value = response.body()
                    statusLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        null,
                        response.message(),
                        retryCallback
                    )
                } else {
                    // Error text is parsed the same way as in the other updates.
                    val errorResponse = response.errorBody()?.string()?.let {
                        try {
                            Gson().fromJson(it, ErrorResponse::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    statusLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        errorResponse,
                        response.message(),
                        retryCallback
                    )
                }
            } catch (e: Exception) {
                // Handles failures as in updateAddress, with 417 only when response is still null.
                logError(e)
                val statusCode = response?.code() ?: 417
                val request = response?.raw()?.request
                statusLiveData.value = ResponseFactory.instance.buildResponse(response?.raw(), statusCode, request, null, e.message ?: "", retryCallback)
            }
        }
    }

    /**
     * Unlike the other updates, four of the arguments are lists; they are passed to the service as
     * they are, while the single strings are wrapped below.
     */
    fun updatePreferences(
        prefLocations: List<String>,
        boardsOrUniversity: List<String>,
        classesOrLevels: List<String>,
        subjects: List<String>,
        canReqDemoClass: String
    ) {
        // The callback holds the caller's list references, so a retry sends whatever those lists
        // contain at the time it runs.
        val retryCallback = PreferencesRetryAction(prefLocations, boardsOrUniversity, classesOrLevels, subjects, canReqDemoClass)
        statusLiveData.value = ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, retryCallback)
        val job = Job()
        currentJob = job
        CoroutineScope(Dispatchers.Main + job).launch {
            var response: Response<com.google.gson.JsonObject>? = null
            try {
                // this endpoint takes multipart text parts instead of plain fields
                val authToken = App.authToken.toRequestBody("text/plain".toMediaTypeOrNull())
                // The credentials are wrapped the same way as the auth token, each as a text/plain
                // body built from its current App value.
                val apiKey = App.apiKey.toRequestBody("text/plain".toMediaTypeOrNull())
                val accountType = App.accountType.toRequestBody("text/plain".toMediaTypeOrNull())
                // The fixed "preferences" string goes as its own text part, in the same place
                // where the other updates pass their fixed section string.
                val section = "preferences".toRequestBody("text/plain".toMediaTypeOrNull())
                // Only the demo-class flag among the caller's values is wrapped; the four lists
                // are not.
                val demoClassBody = canReqDemoClass.toRequestBody("text/plain".toMediaTypeOrNull())
                val service = ApiClient.instance.createService()
                response = service.updateInstituteAccountPreferenceInfo(
                    authToken,
                    apiKey,
                    accountType,
                    section,
                    prefLocations,
                    boardsOrUniversity,
                    classesOrLevels,
                    subjects,
                    demoClassBody
                )
                // Marks the Job as completing, as in the other updates.
                job.complete()
                if (response.isSuccessful) {
                    // Set before the success status, as in the other updates.
                    preferencesResult.value = response.body()
                    statusLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        null,
                        response.message(),
                        retryCallback
                    )
                } else {
                    // A missing or unparseable error body gives a null error here as well.
                    val errorResponse = response.errorBody()?.string()?.let {
                        try {
                            Gson().fromJson(it, ErrorResponse::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    statusLiveData.value = ResponseFactory.instance.buildResponse(
                        response.raw(),
                        response.code(),
                        response.raw().request,
                        errorResponse,
                        response.message(),
                        retryCallback
                    )
                }
            } catch (e: Exception) {
                // The multipart bodies are built inside the try, so an exception while building
                // them is also reported here with code 417.
                logError(e)
                val statusCode = response?.code() ?: 417
                val request = response?.raw()?.request
                statusLiveData.value = ResponseFactory.instance.buildResponse(response?.raw(), statusCode, request, null, e.message ?: "", retryCallback)
            }
        }
    }

    /**
     * Inner class, so onEvent calls updateAddress on the same view model instance and posts into
     * the same LiveData.
     */
    private inner class AddressRetryAction(
        private val street: String,
        private val landmark: String,
        private val district: String,
        private val pincode: String,
        private val state: String,
        private val city: String,
        private val country: String
    ) : ActionCallback {
        /**
         * Each invocation starts a full new request, posting a RUNNING status again and replacing
         * currentJob.
         */
        override fun onEvent() {
            updateAddress(street, landmark, district, pincode, state, city, country)
        }
    }

    /**
     * Keeps the eleven owner values in the order updateOwner expects them.
     */
    private inner class OwnerInfoRetryAction(
        private val title: String,
        private val fName: String,
        private val lName: String,
        private val gender: String,
        private val dob: String,
        private val mobile: String,
        private val isMFTSocial: String,
        private val tagline: String,
        private val summary: String,
        private val email: String,
        private val gstinCode: String
    ) : ActionCallback {
        /**
         * Retries the owner update with the saved values; nothing guards against calling it while
         * an earlier request is still running.
         */
        override fun onEvent() {
            updateOwner(
                title, fName, lName, gender, dob, mobile, isMFTSocial, tagline, summary, email, gstinCode
            )
        }
    }

    /**
     * Keeps the three centre values for a later retry.
     */
    private inner class CentreInfoRetryAction(
        private val centreName: String,
        private val numberOfTutors: String,
        private val establishedYear: String
    ) : ActionCallback {
        /**
         * Starts a new centre update with the saved values.
         */
        override fun onEvent() {
            updateCentre(centreName, numberOfTutors, establishedYear)
        }
    }

    /**
     * Holds the same list objects the caller passed, not copies.
     */
    private inner class PreferencesRetryAction(
        private val prefLocations: List<String>,
        private val boardsOrUniversity: List<String>,
        private val classesOrLevels: List<String>,
        private val subjects: List<String>,
        private val canReqDemoClass: String
    ) : ActionCallback {
        /**
         * Starts a new preferences update from the saved lists and flag.
         */
        override fun onEvent() {
            updatePreferences(prefLocations, boardsOrUniversity, classesOrLevels, subjects, canReqDemoClass)
        }
    }

    /**
     * Every catch block in the four update methods reports its exception through this one method,
     * which hands it to CoroutineUtils.
     */
    private fun logError(e: Exception) {
        CoroutineUtils.logException(e)
    }
}
