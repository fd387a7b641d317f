/*
 * Holds the LiveData that OTP screens observe and fills it from background work. resendOtp
 * launches on resendScope, calls the resend endpoint, and posts one of three values to
 * resendOtpResult: the success body, the parsed error body, or an empty JsonObject on exception.
 * OtpValidationCoroutine and TutorProfileFetchCoroutine write otpValidationResult and tutorProfile
 * from outside this class. onCleared cancels resendScope, so in-flight resend calls stop when the
 * ViewModel is discarded.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.model.StudentProfileInfo
import app.api.model.TutorProfileResponse
import app.network.ApiClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.utils.CoroutineUtils

class OTPViewModel(application: Application) : AndroidViewModel(application) {

    // === LiveData for OTP verification result ===
    val otpValidationResult = MutableLiveData<JsonObject>()

    // === LiveData for resend OTP result ===
    val resendOtpResult = MutableLiveData<JsonObject>()

    // === LiveData for tutor profile ===
    val tutorProfile = MutableLiveData<TutorProfileResponse>()
    val tutorProfileUpdates = MutableLiveData<TutorProfileResponse>()
    val accountData = MutableLiveData<StudentProfileInfo>()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later resends still run.
     * Dispatchers.IO keeps the network call off the main thread.
     */
    private val resendScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // === Function to resend OTP ===
    fun resendOtp(mobileOrEmail: String) {
        // Each call starts an independent coroutine, so repeated calls run concurrently and the
        // last one to finish sets the observed value.
        resendScope.launch {
            try {
                val apiService = ApiClient.instance.createService()
                val response = apiService.resendOtp(
                    App.authToken,
                    "a",
                    App.deviceId,
                    mobileOrEmail
                )

                if (response.isSuccessful) {
                    // postValue is required on the IO thread because setValue must run on the main
                    // thread. The body may be null.
                    resendOtpResult.postValue(response.body())
                } else {
                    // The error body is parsed into a JsonObject through the TypeToken; a parse
                    // failure falls through to the catch below.
                    val errorResponse: JsonObject = Gson().fromJson(response.errorBody()?.charStream(), ResendErrorTypeToken().type)
                    resendOtpResult.postValue(errorResponse)
                }
            } catch (e: Exception) {
                // Exceptions are logged and an empty JsonObject is posted, so observers still get
                // an update for this attempt.
                CoroutineUtils.logException(e)
                resendOtpResult.postValue(JsonObject())
            }
        }
    }

    override fun onCleared() {
        // Cancelling the scope before super stops pending requests from posting to a cleared
        // ViewModel.
        resendScope.cancel()
        super.onCleared()
    }
}
