/*
 * Sends each section of a student profile to the server on a background IO coroutine and reports
 * progress through LiveData. Every public update method builds a callback holding its own
 * arguments, posts a RUNNING state to result, replaces job with a new Job, and launches the
 * request as that Job's child. When a reply arrives, the section's own LiveData receives the body,
 * but only on success, and result then receives a built response. If an exception is thrown, the
 * method logs it and posts a response carrying the exception message. The callback travels with
 * every posted response, so invoking its onEvent repeats the same update.
 */
package app.paging

import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.network.ApiClient
import com.google.gson.Gson
import `in`.galrorix.App
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import app.utils.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StudentProfileUpdater {

    /**
     * Holds the parent Job of the most recent request only. Every update method overwrites it
     * before launching, so cancelling it reaches just the latest request's coroutine.
     */
    var job: kotlinx.coroutines.CompletableJob? = null
    /**
     * A single status stream shared by all four sections: each call posts a RUNNING response with
     * code 0, then one final response. Because postValue coalesces values that arrive before the
     * main thread runs, an observer may see only the final response for a fast request.
     */
    val result = MutableLiveData<ApiResponse2?>()
    /**
     * Set to the response body only on a 2xx reply and left untouched on errors and exceptions. It
     * can receive null when a successful reply has no body.
     */
    val personalInfoResult = MutableLiveData<JsonObject?>()
    val addressResult = MutableLiveData<JsonObject?>()
    val preferencesResult = MutableLiveData<JsonObject?>()
    val contactResult = MutableLiveData<JsonObject?>()

    /**
     * Wraps each string, including the auth fields and the fixed section tag, as a text/plain
     * RequestBody and passes subjectsList as the list itself. The reply handling is the same as in
     * the other three methods.
     */
    fun updatePersonalInfo(
        fName: String,
        lName: String,
        gender: String,
        registerAs: String,
        reqClassID: String,
        reqBoardID: String,
        subjectsList: ArrayList<String>
    ) {
        // Built before the request so the same object rides on the RUNNING, success, error and
        // exception responses. Calling its onEvent re-enters this method with identical arguments.
        val callback = PersonalInfoCallback(
            this,
            fName,
            lName,
            gender,
            registerAs,
            reqClassID,
            reqBoardID,
            subjectsList
        )
        // Posted from the caller's thread before the coroutine starts. Code 0, no raw response, no
        // request and RequestStatus.RUNNING.name as the message mark the in-progress state.
        result.postValue(ResponseFactory.instance.buildResponse(
            null, 0, null, null, RequestStatus.RUNNING.name, callback
        ))

        // A fresh Job for each call: an earlier request keeps running under its own Job, but only
        // the newest one stays reachable through job.
        job = Job()

        // job was assigned on the line before, so this block runs with that Job. Adding it to
        // Dispatchers.IO makes the launched coroutine its child, so cancelling the Job cancels the
        // request.
        job?.let { currentJob ->
            CoroutineScope(Dispatchers.IO.plus(currentJob)).launch {
                // Declared outside try so the catch block can tell whether a reply arrived. It
                // stays null when creating the service or making the call throws.
                var response: Response<JsonObject?>? = null
                try {

                    // A service is obtained from ApiClient on every call, not kept between
                    // requests.
                    val service = ApiClient.instance.createService()

                    response = service.updateStudentPersonalInfo(
                        App.authToken.toRequestBody("text/plain".toMediaTypeOrNull()),
                        App.apiKey.toRequestBody("text/plain".toMediaTypeOrNull()),
                        App.accountType.toRequestBody("text/plain".toMediaTypeOrNull()),
                        "personal-info".toRequestBody("text/plain".toMediaTypeOrNull()),
                        fName.toRequestBody("text/plain".toMediaTypeOrNull()),
                        lName.toRequestBody("text/plain".toMediaTypeOrNull()),
                        gender.toRequestBody("text/plain".toMediaTypeOrNull()),
                        registerAs.toRequestBody("text/plain".toMediaTypeOrNull()),
                        reqClassID.toRequestBody("text/plain".toMediaTypeOrNull()),
                        reqBoardID.toRequestBody("text/plain".toMediaTypeOrNull()),
                        subjectsList
                    )

                    // The Job moves to completing here and only becomes complete once this child
                    // coroutine has finished the posting below.
                    currentJob.complete()

                    // isSuccessful covers codes 200 to 299. Any other code, such as 401 or 500,
                    // takes the error branch.
                    if (response.isSuccessful) {
                        // The body is queued before the final result response, so the section
                        // value is posted first.
                        personalInfoResult.postValue(response.body())
                        result.postValue(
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
                        val gson = Gson()
                        // errorBody() may be null. string() consumes the body, so it is read
                        // exactly once and kept in this local.
                        val errorBody = response.errorBody()?.string()
                        // An empty or missing body yields null without a parse attempt. Malformed
                        // JSON is printed and also becomes null, so a parse failure never reaches
                        // the outer catch.
                        val errorResponse: ErrorResponse? = if (errorBody != null) {
                            try {
                                gson.fromJson(errorBody, ErrorResponse::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        }

                        // Same arguments as in the success case, except that the parsed error
                        // object is added; it is null when the body was empty or could not be
                        // parsed.
                        result.postValue(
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
                    // Reached on network failures and on anything else thrown above, including
                    // while reading the error body. The exception is logged before the status is
                    // posted.
                    handleError(e)
                    // For example, a connection timeout leaves response null, so code 417, no raw
                    // response or request, and the exception text (or an empty string) are posted.
                    // If reading the error body throws after a 500 reply, code 500 is posted
                    // instead.
                    result.postValue(
                        ResponseFactory.instance.buildResponse(
                            response?.raw(),
                            // 417 when no response was received
                            response?.code() ?: 417,
                            response?.raw()?.request,
                            null,
                            e.message ?: "",
                            callback
                        )
                    )

                }
            }
        }

    }

    /**
     * The single place where exceptions from all four updates are logged, through
     * CoroutineUtils.logException.
     */
    private fun handleError(exception: Exception) {
        CoroutineUtils.logException(exception)
    }

    /**
     * Unlike the other methods, this one passes every value as a plain String rather than a
     * RequestBody, including the auth fields and the contact-details tag.
     */
    fun updateAddress(
        address1: String,
        address2: String,
        email: String,
        mobile: String,
        state: String,
        city: String,
        district: String,
        pincode: String
    ) {
        // Captures all eight fields so a repeat through onEvent sends the same address.
        val callback = AddressUpdateCallback(
            this,
            address1,
            address2,
            email,
            mobile,
            state,
            city,
            district,
            pincode
        )
        result.postValue(ResponseFactory.instance.buildResponse(
            null, 0, null, null, RequestStatus.RUNNING.name, callback
        ))

        // Overwrites job even while an earlier update from any section is still running; that
        // earlier request continues under its own Job.
        job = Job()

        job?.let { currentJob ->
            CoroutineScope(Dispatchers.IO.plus(currentJob)).launch {
                var response: Response<JsonObject?>? = null
                try {

                    val service = ApiClient.instance.createService()

                    // The reply has the same Response<JsonObject?> shape as in the other sections,
                    // so the branches below mirror them exactly.
                    response = service.updateStudentContactAddressInfo(
                        App.authToken,
                        App.apiKey,
                        App.accountType,
                        "contact-details",
                        address1,
                        address2,
                        email,
                        mobile,
                        state,
                        city,
                        district,
                        pincode
                    )

                    currentJob.complete()

                    if (response.isSuccessful) {
                        // Only addressResult changes on success; the other section LiveData keep
                        // their previous values.
                        addressResult.postValue(response.body())
                        result.postValue(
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
                        val gson = Gson()
                        val errorBody = response.errorBody()?.string()
                        val errorResponse: ErrorResponse? = if (errorBody != null) {
                            try {
                                gson.fromJson(errorBody, ErrorResponse::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        }

                        result.postValue(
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
                    // Same fallback as in updatePersonalInfo: 417 appears only when no reply was
                    // received at all.
                    handleError(e)
                    result.postValue(
                        ResponseFactory.instance.buildResponse(
                            response?.raw(),
                            // 417 when no response was received
                            response?.code() ?: 417,
                            response?.raw()?.request,
                            null,
                            e.message ?: "",
                            callback
                        )
                    )

                }
            }
        }
    }

    /**
     * Sends the how-to-contact section: four flag or requirement strings and the WhatsApp number
     * as text/plain bodies, then the preferred days and times as lists.
     */
    fun updateContactInfo(
        postRequirement: String,
        tutorCanContactMeInMobile: String,
        tutorCanContactMeInEmail: String,
        tutorCanContactMeInWhatsApp: String,
        myWhatsAppNumber: String,
        listOfPreferDays: ArrayList<String>,
        listOfPreferTime: ArrayList<String>
    ) {
        // The day and time lists are stored without copying, so a later onEvent sends whatever the
        // lists contain then.
        val callback = ContactUpdateCallback(
            this,
            postRequirement,
            tutorCanContactMeInMobile,
            tutorCanContactMeInEmail,
            tutorCanContactMeInWhatsApp,
            myWhatsAppNumber,
            listOfPreferDays,
            listOfPreferTime
        )
        result.postValue(ResponseFactory.instance.buildResponse(
            null, 0, null, null, RequestStatus.RUNNING.name, callback
        ))

        // Replaces job, so cancelling it from now on affects only this contact request.
        job = Job()

        job?.let { currentJob ->
            CoroutineScope(Dispatchers.IO.plus(currentJob)).launch {
                var response: Response<JsonObject?>? = null
                try {

                    val service = ApiClient.instance.createService()

                    response = service.updateStudentHowToContact(
                        App.authToken.toRequestBody("text/plain".toMediaTypeOrNull()),
                        App.apiKey.toRequestBody("text/plain".toMediaTypeOrNull()),
                        App.accountType.toRequestBody("text/plain".toMediaTypeOrNull()),
                        "how-to-contact".toRequestBody("text/plain".toMediaTypeOrNull()),
                        postRequirement.toRequestBody("text/plain".toMediaTypeOrNull()),
                        tutorCanContactMeInMobile.toRequestBody("text/plain".toMediaTypeOrNull()),
                        tutorCanContactMeInEmail.toRequestBody("text/plain".toMediaTypeOrNull()),
                        tutorCanContactMeInWhatsApp.toRequestBody("text/plain".toMediaTypeOrNull()),
                        myWhatsAppNumber.toRequestBody("text/plain".toMediaTypeOrNull()),
                        listOfPreferDays,
                        listOfPreferTime
                    )

                    // The Job finishes only after the status posting below, because this coroutine
                    // is still its child.
                    currentJob.complete()

                    if (response.isSuccessful) {
                        // contactResult receives only bodies from 2xx replies; error replies and
                        // exceptions leave it unchanged.
                        contactResult.postValue(response.body())
                        result.postValue(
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
                        val gson = Gson()
                        // A body that cannot be read into a string throws here and is caught by
                        // the outer catch with response already set.
                        val errorBody = response.errorBody()?.string()
                        val errorResponse: ErrorResponse? = if (errorBody != null) {
                            try {
                                gson.fromJson(errorBody, ErrorResponse::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        }

                        result.postValue(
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
                    // In this method, response decides whether its real code or 417 is reported. A
                    // non-null value means a reply existed before the failure.
                    handleError(e)
                    result.postValue(
                        ResponseFactory.instance.buildResponse(
                            response?.raw(),
                            // 417 when no response was received
                            response?.code() ?: 417,
                            response?.raw()?.request,
                            null,
                            e.message ?: "",
                            callback
                        )
                    )

                }
            }
        }
    }

    /**
     * Sends the preferences section: the gender ID as a text/plain body and the tuition-location
     * list as given.
     */
    fun updatePreferences(
        genderID: String,
        reqTuitionLocation: ArrayList<String>
    ) {
        // Only two values are captured, so a repeat sends the same gender ID and the same list
        // object.
        val callback = PreferencesCallback(
            this,
            genderID,
            reqTuitionLocation
        )
        // As in the other methods, RUNNING is posted before any network work starts, even when the
        // request then fails at once.
        result.postValue(ResponseFactory.instance.buildResponse(
            null, 0, null, null, RequestStatus.RUNNING.name, callback
        ))

        // Kept in a local val and then published to job. The coroutine uses the local, so a later
        // call that overwrites job cannot change which Job this request completes.
        val preferencesJob = Job()
        job = preferencesJob

        // Launched directly rather than through job?.let, since preferencesJob is known to be
        // non-null.
        CoroutineScope(Dispatchers.IO.plus(preferencesJob)).launch {
            var response: Response<JsonObject?>? = null
            try {

                val service = ApiClient.instance.createService()

                response = service.updateStudentPreference(
                    App.authToken.toRequestBody("text/plain".toMediaTypeOrNull()),
                    App.apiKey.toRequestBody("text/plain".toMediaTypeOrNull()),
                    App.accountType.toRequestBody("text/plain".toMediaTypeOrNull()),
                    "preferences".toRequestBody("text/plain".toMediaTypeOrNull()),
                    genderID.toRequestBody("text/plain".toMediaTypeOrNull()),
                    reqTuitionLocation
                )

                // Completes this request's own Job, not whatever job holds by this time.
                preferencesJob.complete()

                if (response.isSuccessful) {
                    // preferencesResult is updated only for 2xx replies.
                    preferencesResult.postValue(response.body())
                    result.postValue(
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
                    val gson = Gson()
                    val errorBody = response.errorBody()?.string()
                    // A missing body or unparseable JSON leaves errorResponse null, and the reply
                    // code and message are still reported.
                    val errorResponse: ErrorResponse? = if (errorBody != null) {
                        try {
                            gson.fromJson(errorBody, ErrorResponse::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        null
                    }

                    // The error response carries the real HTTP code and message of the reply,
                    // together with the callback for a repeat.
                    result.postValue(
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
                // Logged the same way as the other three sections.
                handleError(e)
                // For example, with no network the response stays null, so code 417 and the
                // exception message are posted to result, and preferencesResult is left unchanged.
                result.postValue(
                    ResponseFactory.instance.buildResponse(
                        response?.raw(),
                        // 417 when no response was received
                        response?.code() ?: 417,
                        response?.raw()?.request,
                        null,
                        e.message ?: "",
                        callback
                    )
                )

            }
        }
    }
}
