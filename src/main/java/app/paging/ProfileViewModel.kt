/*
 * Loads a tutor, institute or student profile, or registers the device, through the ApiClient
 * service on a main-thread coroutine, and reports progress and outcome as ApiResponse2 values
 * built by ResponseFactory. Every request first posts a RUNNING state, then a final state built
 * from the HTTP result or from a caught exception. The three profile loads share the job field:
 * each cancels the stored job before storing its own. A successful profile load saves two image
 * URLs through saveUserKeys, then publishes the profile, then posts the final state.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.ProfileResponse
import app.api.model.RequestStatus
import app.api.model.StudentProfileInfo
import app.api.model.TutorProfileResponse
import app.network.ApiClient
import app.utils.CoroutineUtils
import app.security.crypto.SecurePreferences
import com.google.gson.Gson
import `in`.galrorix.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import service.contracts.ActionCallback

/**
 * One status stream, state, is shared by every request here, plus one LiveData per result. Each
 * state value carries a callback that reruns the request that produced it.
 * The requests run on the main thread, where their LiveData values may be set; Retrofit's suspend
 * calls leave it while they wait.
 */
class ProfileViewModel {

    /**
     * Holds the job of the latest request. It is null until the first request, and each load and
     * registerDevice replace it.
     */
    @JvmField
    var job: CompletableJob? = null
    /**
     * All four requests post here, so the current value reflects whichever request posted last.
     */
    val state = MutableLiveData<ApiResponse2>()
    /**
     * Set only by registerDevice: the response body on a 2xx status, null on any other status. It
     * keeps its previous value when the call throws.
     */
    val deviceResult = MutableLiveData<Any?>()

    /**
     * Each profile LiveData is set only on a 2xx response, and may be set to null when that
     * response had no body.
     */
    val tutorProfile  = MutableLiveData<TutorProfileResponse>()
    val instituteProfile = MutableLiveData<ProfileResponse>()
    val studentProfile = MutableLiveData<StudentProfileInfo>()

    /**
     * Every tutor-load state carries this retry callback. It calls loadTutor again with the same
     * account key, so a retry posts RUNNING again and cancels whatever job is current.
     */
    private class TutorRetry(private val viewModel: ProfileViewModel, private val accountKey: String) : ActionCallback {
        override fun onEvent() { viewModel.loadTutor(accountKey) }
    }

    /**
     * Reruns loadInstitute with the captured account key.
     */
    private class InstituteRetry(private val viewModel: ProfileViewModel, private val accountKey: String) : ActionCallback {
        override fun onEvent() { viewModel.loadInstitute(accountKey) }
    }
    /**
     * Reruns loadStudent with the captured account key.
     */
    private class StudentRetry(private val viewModel: ProfileViewModel, private val accountKey: String) : ActionCallback {
        override fun onEvent() { viewModel.loadStudent(accountKey) }
    }

    /**
     * Writes the two URLs as encrypted strings under simU and imU in the u_i SecurePreferences
     * file, then calls App.loadSavedPreferences. A null URL is stored as an empty string. For
     * example, a profile whose data is null overwrites both entries with empty strings rather than
     * leaving the old values.
     */
    private fun saveUserKeys(viewModel: ProfileViewModel, simU: String?, imU: String?){
        val preferences: SecurePreferences = SecurePreferences(App.getInstance(), "u_i")
        val description = "preferences : $preferences"
        val editor = preferences.edit()
        editor.putEncryptedString("simU", simU.orEmpty())
        editor.putEncryptedString("imU", imU.orEmpty())
        editor.commit()
        App.loadSavedPreferences()
    }

    /**
     * Posts RUNNING, cancels the previous job, then fetches the tutor profile with App.authToken
     * and accountKey. A 2xx response saves profilePhotoUrl and profileImageUrl and publishes
     * tutorProfile. Any other status posts that status with the parsed ErrorResponse, if there is
     * one. A thrown exception other than cancellation posts its message.
     */
    fun loadTutor(accountKey: String) {
        val retryCallback = TutorRetry(this, accountKey)
        // The RUNNING state has code 0 and no OkHttp request or response, since nothing has been
        // sent yet.
        state.value = ResponseFactory.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retryCallback
        )

        // If two profile loads are called back to back, the earlier job is cancelled here rather
        // than just dropped from the field.
        job?.cancel()
        val newJob = CoroutineUtils.createJob()
        job = newJob

        // newJob is part of the scope's context, which is how the cancel at the start of the next
        // load reaches this request.
        CoroutineUtils.launch(
            scope = CoroutineUtils.createScope(Dispatchers.Main + newJob)
        ) {
            // Declared outside the try so the catch block can still report the HTTP code and raw
            // request if the exception comes after the server answered, for example from
            // saveUserKeys. It stays null when the call itself throws.
            var response: Response<TutorProfileResponse>? = null
            try {
                val apiService = ApiClient.instance.createService()
                response = apiService.getTutorProfileInfo(
                    App.authToken,
                    accountKey
                )
                // The request job is done once the server has answered
                newJob.complete()
                // Retrofit's body() is null for non-2xx responses, and may be null on a 2xx with
                // no content. In that case the safe calls below pass null URLs to saveUserKeys.
                val tutorProfileResponse = response.body()
                if (response.isSuccessful) {
                    // Keys are saved, and App.loadSavedPreferences has run, before tutorProfile is
                    // set and before the success state is posted.
                    saveUserKeys(
                        this@ProfileViewModel,
                        tutorProfileResponse?.data?.profilePhotoUrl,
                        tutorProfileResponse?.data?.profileImageUrl
                    )
                    // Set before state, so an observer reacting to the success state can already
                    // read the profile's value.
                    tutorProfile.value = tutorProfileResponse

                    state.value = ResponseFactory.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retryCallback
                    )

                } else {
                    val gson = Gson()
                    var errorResponse: ErrorResponse? = null
                    // string() consumes the error body. A body Gson cannot parse is logged and
                    // leaves errorResponse null, and the failure state is still posted.
                    response.errorBody()?.string()?.let {
                        try {
                            errorResponse = gson.fromJson(it, ErrorResponse::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // For example, a 404 whose body parses posts code 404, the response message
                    // and that ErrorResponse, while tutorProfile keeps its previous value.
                    state.value = ResponseFactory.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorResponse,
                        responseMessage = response.message(),
                        callback = retryCallback
                    )
                }
            } catch (ex: Exception) {
                // Cancellation is rethrown so that a load replaced by a newer one ends quietly.
                // Otherwise it would post a failure state over the newer request's RUNNING state.
                if (ex is CancellationException) throw ex
                // When no response arrived, the code falls back to 417 and the raw fields are
                // null. When the exception came after the call, the response's own code and raw
                // request are reported.
                state.value = ResponseFactory.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = ex.message ?: "",
                    callback = retryCallback
                )
            }
        }
    }

    /**
     * Same flow as loadTutor, against getInstituteProfileInfo. On success it saves smallImageUrl
     * as simU and profileImageUrl as imU, then publishes instituteProfile.
     */
    fun loadInstitute(accountKey: String) {
        val retryCallback = InstituteRetry(this, accountKey)
        state.value = ResponseFactory.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retryCallback
        )

        job?.cancel()
        val newJob = CoroutineUtils.createJob()
        job = newJob

        CoroutineUtils.launch(
            scope = CoroutineUtils.createScope(Dispatchers.Main + newJob)
        ) {
            // Kept outside the try so the catch block can report a response that already arrived.
            var response: Response<ProfileResponse>? = null
            try {
                val apiService = ApiClient.instance.createService()
                response = apiService.getInstituteProfileInfo(
                    App.authToken,
                    accountKey
                )
                newJob.complete()
                val profileResponse = response.body()
                if (response.isSuccessful) {
                    saveUserKeys(this@ProfileViewModel, profileResponse?.data?.smallImageUrl, profileResponse?.data?.profileImageUrl)
                    instituteProfile.value = profileResponse

                    // Success
                    state.value = ResponseFactory.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retryCallback
                    )
                } else {
                    val gson = Gson()
                    var errorResponse: ErrorResponse? = null
                    // Unparseable error JSON leaves errorResponse null, as in loadTutor.
                    response.errorBody()?.string()?.let {
                        try {
                            errorResponse = gson.fromJson(it, ErrorResponse::class.java)
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    // Error
                    state.value = ResponseFactory.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorResponse,
                        responseMessage = response.message(),
                        callback = retryCallback
                    )
                }
            } catch (ex: Exception) {
                // Cancellation must propagate rather than become a failure state.
                if (ex is CancellationException) throw ex
                // Exception
                state.value = ResponseFactory.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = ex.message ?: "",
                    callback = retryCallback
                )
            }
        }
    }

    /**
     * Same flow for students via getStudentProfileInfo. sourceImageUrl is saved as simU and
     * profileImageUrl as imU before studentProfile is published.
     */
    fun loadStudent(accountKey: String){
        val retryCallback = StudentRetry(this, accountKey)
        state.value = ResponseFactory.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retryCallback
        )

        job?.cancel()
        val newJob = CoroutineUtils.createJob()
        job = newJob

        CoroutineUtils.launch(
            scope = CoroutineUtils.createScope(Dispatchers.Main + newJob)
        ) {
            // Kept outside the try for the same reason as in loadTutor.
            var response: Response<StudentProfileInfo>? = null
            try {
                val apiService = ApiClient.instance.createService()
                response = apiService.getStudentProfileInfo(
                    App.authToken,
                    accountKey
                )
                newJob.complete()
                val profileResponse = response.body()
                if (response.isSuccessful) {
                    saveUserKeys(this@ProfileViewModel, profileResponse?.data?.sourceImageUrl, profileResponse?.data?.profileImageUrl)
                    studentProfile.value = profileResponse

                    // Success
                    state.value = ResponseFactory.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = null,
                        responseMessage = response.message(),
                        callback = retryCallback
                    )
                } else {
                    val gson = Gson()
                    var errorResponse: ErrorResponse? = null
                    response.errorBody()?.string()?.let {
                        try {
                            errorResponse = gson.fromJson(it, ErrorResponse::class.java)
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    // Error
                    state.value = ResponseFactory.instance.buildResponse(
                        responseOkHttp = response.raw(),
                        responseCode = response.code(),
                        requestOkHttp = response.raw().request,
                        error = errorResponse,
                        responseMessage = response.message(),
                        callback = retryCallback
                    )
                }
            } catch (ex: Exception) {
                // A cancelled student load posts nothing further.
                if (ex is CancellationException) throw ex
                // Exception
                state.value = ResponseFactory.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = ex.message ?: "",
                    callback = retryCallback
                )
            }
        }
    }

    /**
     * Sends the device registration, mostly with values read from App at call time, and publishes
     * the body to deviceResult. No ErrorResponse is parsed here, so every final state this method
     * posts has a null error.
     */
    fun registerDevice() {
        // The retry reruns the whole registration, posting a new RUNNING state and replacing job
        // again.
        val retryCallback = object : ActionCallback {
            override fun onEvent() {
                registerDevice()
            }
        }
        state.value = ResponseFactory.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name,
            callback = retryCallback
        )

        // The new job replaces the stored one, so the next profile load cancels this one.
        val newJob = CoroutineUtils.createJob()
        job = newJob

        CoroutineUtils.launch(
            scope = CoroutineUtils.createScope(Dispatchers.Main + newJob)
        ) {
            var response: Response<*>? = null
            try {
                val apiService = ApiClient.instance.createService()
                response = apiService.registerDevice(
                    "YOUR_APP_KEY",
                    App.apiKey,
                    App.accountType,
                    "a",
                    App.fcmToken,
                    App.deviceId,
                    App.deviceInfo
                )
                newJob.complete()

                // A 2xx with an empty body also yields null, so deviceResult alone does not
                // separate that case from a failure. The state posted next carries the status
                // code.
                if (response.isSuccessful) {
                    deviceResult.value = response.body()
                } else {
                    deviceResult.value = null
                }

                // Posted for every answered request, whether or not it succeeded.
                state.value = ResponseFactory.instance.buildResponse(
                    responseOkHttp = response.raw(),
                    responseCode = response.code(),
                    requestOkHttp = response.raw().request,
                    error = null,
                    responseMessage = response.message(),
                    callback = retryCallback
                )

            } catch (t: Exception) {
                // Logs through CoroutineUtils, then posts a failure state. deviceResult keeps its
                // previous value.
                CoroutineUtils.logException(t)

                // The code falls back to 417 when no response arrived, as in the profile loads.
                state.value = ResponseFactory.instance.buildResponse(
                    responseOkHttp = response?.raw(),
                    responseCode = response?.code() ?: 417,
                    requestOkHttp = response?.raw()?.request,
                    error = null,
                    responseMessage = t.message ?: "",
                    callback = retryCallback
                )
            }
        }
    }
}
