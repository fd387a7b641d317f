/*
 * Fetches institute, student and tutor profiles and performs sign-in through the Retrofit service
 * from ApiClient, and publishes the results through LiveData fields. Every request method posts
 * its progress to the one shared instituteState. It then runs the call on a new IO coroutine whose
 * Job is stored in job, replacing any earlier one. A success posts the body to the matching data
 * field and then a final state built from the raw response. A failure posts a state carrying a
 * parsed ErrorResponse when one can be read, or the fixed code 417 when an exception comes before
 * any response; each state carries an ActionCallback that repeats the same call.
 */
package app.paging

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.LoginResponse
import app.api.model.ProfileResponse
import app.api.model.RequestStatus
import app.api.model.StudentProfileInfo
import app.api.model.TutorProfileResponse
import app.network.ApiClient
import app.security.crypto.SecurePreferences
import app.security.crypto.SecureStringEncrypter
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

/**
 * Has no locking; the three loaders and login can run at the same time, and all of them post to
 * instituteState, so observers see whichever post lands last.
 */
class ProfileRepository2 {
    /**
     * Holds only the Job of the most recent request, because each call overwrites it; cancelling
     * it reaches at most the newest coroutine.
     */
    var job: CompletableJob? = null

    /**
     * Every call first posts a RUNNING state with code 0, then posts exactly one final state. The
     * early return in login posts its final state before returning.
     */
    val instituteState = MutableLiveData<ApiResponse2?>()
    /**
     * Set only by login, and only after the body's error field equals "0" and the account data has
     * been committed.
     */
    val loginResult = MutableLiveData<LoginResponse?>()
    /**
     * These three fields hold the last successful body of loadTutorProfile, loadInstituteProfile
     * and loadStudentProfile. On failure they keep their earlier value, and a successful response
     * without a body posts null.
     */
    val tutorProfile = MutableLiveData<TutorProfileResponse?>()
    val instituteProfile = MutableLiveData<ProfileResponse?>()
    val studentProfile = MutableLiveData<StudentProfileInfo?>()

    fun loadInstituteProfile(accountKey: String) {
        // Retry hook attached to every state this call posts. It reruns the whole load for the
        // same accountKey, including a fresh RUNNING post and a new Job.
        val callback: ActionCallback = object : ActionCallback {
            override fun onEvent() {
                loadInstituteProfile(accountKey)
            }
        }

        // Posted before the coroutine is launched, so it comes ahead of any state the coroutine
        // posts.
        instituteState.postValue(ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, callback))

        // A fresh parent Job for each call, combined with Dispatchers.IO, keeps the network call
        // off the main thread and lets it be cancelled through job.
        val currentJob = Job()
        job = currentJob
        CoroutineScope(Dispatchers.IO + currentJob).launch {
            // Declared outside try so the catch block can still report the raw response and code
            // when an exception is thrown after the call returned, for example while reading the
            // error body.
            var response: Response<ProfileResponse>? = null
            try {
                val apiService = ApiClient.service
                response = apiService.getInstituteProfileInfo(App.authToken,accountKey)

                // Completing the parent once the response is in lets the Job finish as soon as
                // this coroutine ends, instead of staying active.
                currentJob.complete()
                val resp = response.body()

                // isSuccessful covers HTTP codes 200 to 299; any other code goes to the error
                // branch.
                if(response.isSuccessful) {
                    instituteProfile.postValue(resp)

                    // The error argument is null on success; the state carries the response's own
                    // code and message, e.g. 200.
                    instituteState.postValue(
                        ResponseFactory.instance.buildResponse(response.raw(), response.code(), response.raw().request, null, response.message(), callback)
                    )

                } else {
                    //Convert errorbody to pojo
                    val gson = Gson()
                    // string() consumes the error body. A missing body, or JSON that Gson cannot
                    // read, leaves errorResp null, and the final state is still posted.
                    val errorResp = response.errorBody()?.string()
                        ?.let { jsonString ->
                            try {
                                gson.fromJson(jsonString, ErrorResponse::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }

                    instituteState.postValue(
                        ResponseFactory.instance.buildResponse(response.raw(), response.code(), response.raw().request, errorResp, response.message(), callback)
                    )
                }
            } catch (e: Exception) {
                // Reached on any exception. If the call never returned, response is null, so the
                // state gets code 417, no raw response or request, and the exception message or an
                // empty string.
                instituteState.postValue(
                    ResponseFactory.instance.buildResponse(response?.raw(), response?.code() ?: 417, response?.raw()?.request, null, e.message ?: "", callback)
                )
            }
        }

    }

    /**
     * Same flow as loadInstituteProfile, but the body goes to studentProfile while progress still
     * goes to instituteState.
     */
    fun loadStudentProfile(accountKey: String) {
        val callback: ActionCallback = object : ActionCallback {
            override fun onEvent() {
                loadStudentProfile(accountKey)
            }
        }

        instituteState.postValue(ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, callback))

        val currentJob = Job()
        job = currentJob
        CoroutineScope(Dispatchers.IO + currentJob).launch {
            var response: Response<StudentProfileInfo>? = null
            try {
                val apiService = ApiClient.service
                response = apiService.getStudentProfileInfo(App.authToken,accountKey)

                currentJob.complete()
                val resp = response.body()

                if(response.isSuccessful) {
                    studentProfile.postValue(resp)

                    instituteState.postValue(
                        ResponseFactory.instance.buildResponse(response.raw(), response.code(), response.raw().request, null, response.message(), callback)
                    )

                } else {
                    //Convert errorbody to pojo
                    val gson = Gson()
                    val errorResp = response.errorBody()?.string()
                        ?.let { jsonString ->
                            try {
                                gson.fromJson(jsonString, ErrorResponse::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }

                    instituteState.postValue(
                        ResponseFactory.instance.buildResponse(response.raw(), response.code(), response.raw().request, errorResp, response.message(), callback)
                    )
                }
            } catch (e: Exception) {
                instituteState.postValue(
                    ResponseFactory.instance.buildResponse(response?.raw(), response?.code() ?: 417, response?.raw()?.request, null, e.message ?: "", callback)
                )
            }
        }
    }

    /**
     * Same flow as loadInstituteProfile, but the body goes to tutorProfile while progress still
     * goes to instituteState.
     */
    fun loadTutorProfile(accountKey: String) {
        val callback: ActionCallback = object : ActionCallback {
            override fun onEvent() {
                loadTutorProfile(accountKey)
            }
        }

        instituteState.postValue(ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, callback))

        val currentJob = Job()
        job = currentJob
        CoroutineScope(Dispatchers.IO + currentJob).launch {
            var response: Response<TutorProfileResponse>? = null
            try {
                val apiService = ApiClient.service
                response = apiService.getTutorProfileInfo(App.authToken,accountKey)

                currentJob.complete()
                val resp = response.body()

                if(response.isSuccessful) {
                    tutorProfile.postValue(resp)

                    instituteState.postValue(
                        ResponseFactory.instance.buildResponse(response.raw(), response.code(), response.raw().request, null, response.message(), callback)
                    )

                } else {
                    //Convert errorbody to pojo
                    val gson = Gson()
                    val errorResp = response.errorBody()?.string()
                        ?.let { jsonString ->
                            try {
                                gson.fromJson(jsonString, ErrorResponse::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }

                    instituteState.postValue(
                        ResponseFactory.instance.buildResponse(response.raw(), response.code(), response.raw().request, errorResp, response.message(), callback)
                    )
                }
            } catch (e: Exception) {
                instituteState.postValue(
                    ResponseFactory.instance.buildResponse(response?.raw(), response?.code() ?: 417, response?.raw()?.request, null, e.message ?: "", callback)
                )
            }
        }

    }

    /**
     * Follows the loaders' posting pattern, but a 2xx response counts as success only when its
     * body reports error "0". A new ActionCallback is built for each post, and every one reruns
     * login with the same credentials.
     */
    fun login(emailOrPhone: String, password: String) {
        instituteState.postValue(ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, object : ActionCallback{
            override fun onEvent() {
                login(emailOrPhone, password)
            }
        }))

        val currentJob = Job()
        job = currentJob
        CoroutineScope(Dispatchers.IO + currentJob).launch {
            var response: Response<LoginResponse>? = null
            try {
                val apiService = ApiClient.service
                // App.authToken is sent along with the credentials, as in the profile calls.
                response = apiService.login(App.authToken, emailOrPhone, password)

                currentJob.complete()
                if (response.isSuccessful) {
                    val resp = response.body()
                    // Only a body whose error field equals "0" goes on to save sign-in data. Any
                    // other result posts a failed final state (417) with the body's error and
                    // message, and returns.
                    if(resp == null || resp.error != "0") {
                        // Uses 417 instead of the HTTP code and copies the body's error and
                        // message into a new ErrorResponse; a null body gives a null error object.
                        instituteState.postValue(ResponseFactory.instance.buildResponse(
                            response.raw(), 417, response.raw().request, resp?.let { r -> ErrorResponse().apply { error = r.error; message = r.message } }, response.message(), object : ActionCallback {
                                override fun onEvent() {
                                    login(emailOrPhone, password)
                                }
                            }))
                        return@launch
                    }

                    val loginData = resp.data

                    //save sign-in information before hand updating current ui
                    val context = App.getInstance()
                    val appContext = context.getApplicationContext()
                    // The preferences file and the encrypter are given the same name, "u_i".
                    val sharedPreferences = context.getSharedPreferences("u_i", Context.MODE_PRIVATE)
                    val encrypter = SecureStringEncrypter(context, "u_i")

                    // Stays false when the keyguard service is unavailable. On API 23 and later
                    // isDeviceSecure decides it; otherwise isKeyguardSecure does. The result goes
                    // to the editor.
                    var deviceSecure = false
                    val keyguarManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
                    if (keyguarManager != null) {
                        deviceSecure = if (Build.VERSION.SDK_INT >= 23) {
                            keyguarManager.isDeviceSecure
                        } else {
                            keyguarManager.isKeyguardSecure
                        }
                    }

                    // Wraps the plain editor of the "u_i" file together with the application
                    // context, the device-secure flag and the encrypter.
                    val editor = SecurePreferences.SecureEditor(sharedPreferences.edit(), appContext, "u_i", deviceSecure, encrypter)
                    editor.putEncryptedString("a_k", loginData.accountKey)
                    editor.putEncryptedString("a_t", loginData.accountTypeDescr)
                    editor.putEncryptedString("a_t_n", loginData.accountType)
                    editor.putEncryptedString("t", loginData.title)
                    // Stores the full name as first and last name joined by one space, e.g. "Ana"
                    // and "Lee" give "Ana Lee". The separate parts are also stored under "fn" and
                    // "ln".
                    editor.putEncryptedString("n", loginData.firstName + " " + loginData.lastName)
                    editor.putEncryptedString("fn", loginData.firstName)
                    editor.putEncryptedString("ln", loginData.lastName)
                    editor.putEncryptedString("mNo", loginData.mobileNo)
                    editor.putEncryptedString("em", loginData.email)
                    // resp.data is the same object as loginData.
                    editor.putEncryptedString("imU", resp.data.profileImageUrl)
                    editor.putEncryptedString("simU", resp.data.sourceImageUrl)
                    editor.putEncryptedString("eV", loginData.isEmailVerified)
                    editor.putEncryptedString("mV", loginData.isMobileVerified)
                    editor.putEncryptedString("ipc", loginData.isProfileCompleted)
                    editor.putEncryptedString("st", loginData.status)
                    editor.putEncryptedString("c_d_c", loginData.countryDialCode)
                    editor.putEncryptedString("c_i_c", loginData.countryIso2Code)

                    // Committed before loginResult is posted and App.loadSavedPreferences runs, so
                    // both come after the values are written.
                    editor.commit()

                    loginResult.postValue(resp)
                    App.loadSavedPreferences()

                    instituteState.postValue(ResponseFactory.instance.buildResponse(
                        response.raw(), response.code(), response.raw().request, null, response.message(), object : ActionCallback {
                            override fun onEvent() {
                                login(emailOrPhone, password)
                            }
                        }))
                } else {
                    //Convert errorbody to pojo
                    val error: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse>(){}.type)
                    // If Gson throws while reading the character stream, control goes to the catch
                    // below. Since response is already set there, that state still carries the
                    // real HTTP code, along with the exception message.
                    instituteState.postValue(ResponseFactory.instance.buildResponse(
                        response.raw(), response.code(), response.raw().request, error, response.message(), object : ActionCallback {
                            override fun onEvent() {
                                login(emailOrPhone, password)
                            }
                        }))
                }
            } catch (e: Exception) {
                // As in the loaders, a null response gives code 417 with no raw response or
                // request.
                instituteState.postValue(ResponseFactory.instance.buildResponse(
                    response?.raw(), response?.code() ?: 417, response?.raw()?.request, null, e.message ?: "", object : ActionCallback {
                        override fun onEvent() {
                            login(emailOrPhone, password)
                        }
                    }))
            }
        }
    }
}
