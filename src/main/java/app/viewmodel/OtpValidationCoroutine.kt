/*
 * Performs one OTP validation request for OTPViewModel and publishes the outcome to its
 * otpValidationResult. Invoking the instance calls validateOtp with the stored contact, code and
 * verification id, plus App.authToken and App.deviceId. It then posts the success body, the parsed
 * error JsonObject, or an empty JsonObject on exception. It picks no dispatcher itself, so the
 * calling coroutine's context decides the thread.
 */
package app.viewmodel

import app.network.ApiClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import `in`.galrorix.App
import app.utils.CoroutineUtils

/**
 * Coroutine helper for OTP validation
 */
class OtpValidationCoroutine(
    private val viewModel: OTPViewModel,
    private val mobileOrEmail: String,
    private val otp: String,
    private val verificationId: String
) {
    /**
     * As a suspend operator, it runs from a coroutine as OtpValidationCoroutine(vm, contact, otp,
     * id)().
     */
    suspend operator fun invoke() {
        try {
            val apiService = ApiClient.instance.createService()
            val response = apiService.validateOtp(
                App.authToken,
                "a",
                App.deviceId,
                mobileOrEmail,
                otp,
                verificationId
            )

            if (response.isSuccessful) {
                // postValue works from any thread, which matters because the caller's dispatcher
                // is not fixed here.
                viewModel.otpValidationResult.postValue(response.body())
            } else {
                val errorResponse: JsonObject = Gson().fromJson(response.errorBody()?.charStream(), OtpErrorTypeToken().type)
                viewModel.otpValidationResult.postValue(errorResponse)
            }
        } catch (e: Exception) {
            // Exceptions are logged and an empty JsonObject is posted, so observers still get an
            // update for this attempt.
            CoroutineUtils.logException(e)
            viewModel.otpValidationResult.postValue(JsonObject())
        }
    }
}
