/*
 * Fetches a tutor profile by profileId and posts it to the view model's tutorProfile. A
 * non-successful response or any exception posts null instead, so observers must handle null.
 */
package app.viewmodel

import app.network.ApiClient
import `in`.galrorix.App

/**
 * Coroutine helper for fetching tutor profile
 */
class TutorProfileFetchCoroutine(
    private val viewModel: OTPViewModel,
    private val profileId: String
) {
    suspend operator fun invoke() {
        try {
            val apiService = ApiClient.instance.createService()
            val response = apiService.getTutorProfileInfo(App.authToken, profileId)

            // The body is read before the status check; for an unsuccessful response it is not
            // used.
            val tutorProfileResponse = response.body()

            if (response.isSuccessful) {
                viewModel.tutorProfile.postValue(tutorProfileResponse)
            } else {
                viewModel.tutorProfile.postValue(null)
            }
        } catch (e: Exception) {
            viewModel.tutorProfile.postValue(null)
        }
    }
}
