/*
 * Fetches a student profile with the app's auth token and posts the response body to the view
 * model's accountData, or null when the response is unsuccessful or any exception is thrown.
 */
package `in`.galrorix.ui.viewmodels

import app.network.ApiClient
import app.viewmodel.OTPViewModel
import `in`.galrorix.App

class StudentProfileCoroutine(
    val viewModel: OTPViewModel,
    private val request: String
) {
    suspend fun run() = try {
        val apiService = ApiClient.instance.createService()
        val apiResponse = apiService.getStudentProfileInfo(App.authToken, request)
        val data = apiResponse.body()
        if (apiResponse.isSuccessful) {
            viewModel.accountData.postValue(data)
        } else {
            viewModel.accountData.postValue(null)
        }
    } catch (e: Exception) {
        viewModel.accountData.postValue(null)
    }
}
