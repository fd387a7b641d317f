package app.viewmodel

import app.network.ApiClient
import `in`.galrorix.App

/**
 * Loads all subjects and exams for the filter and posts them, or null when the request
 * is not successful or throws.
 */
suspend fun fetchAllSubjectsAndExams(
    viewModel: AllSubjectAndExamsViewModel,
    filterStr: String
) {
    try {
        val service      = ApiClient.createService()
        val authToken    = App.authToken
        val apiResponse  = service.getAllSubjectsAndExams(authToken, filterStr)!!

        if (apiResponse.isSuccessful) {
            viewModel.postItems(apiResponse.body())
        } else {
            viewModel.postItems(null)
        }
    } catch (t: Exception) {
        viewModel.postItems(null)
    }
}
