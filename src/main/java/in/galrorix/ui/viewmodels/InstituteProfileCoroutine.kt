/*
 * Fetches a tutor profile with the app's auth token and posts the response body to the view
 * model's tutorProfileUpdates, or null when the call does not succeed.
 */
package `in`.galrorix.ui.viewmodels

import app.network.ApiClient
import app.viewmodel.OTPViewModel
import `in`.galrorix.App

class InstituteProfileCoroutine(
    val viewModel: OTPViewModel,
    private val request: String
) {
    suspend fun run() {
        try {
            val apiService = ApiClient.instance.createService()
            val apiResponse = apiService.getTutorProfileInfo(App.authToken, request)

            val data = apiResponse.body()
            if (apiResponse.isSuccessful) {
                viewModel.tutorProfileUpdates.postValue(data)

            } else {
                viewModel.tutorProfileUpdates.postValue(null)
            }
        } catch (e: Exception) {
            // Any exception from building the service or making the call is swallowed without
            // logging, so observers only see null.
            viewModel.tutorProfileUpdates.postValue(null)
        }
    }
}
