/*
 * Posts an answer through the API service and reports progress as strings in searchQuery:
 * "Loading" before the call, "Successful" on a 2xx response, and otherwise the error field parsed
 * from the JSON error body.
 */
package app.repository

import com.google.gson.Gson
import `in`.galrorix.App
import app.api.model.ErrorResponse
import app.network.ApiClient

suspend fun QuestionAndAnswerListingRepository.postAnswer(questionId: String?, answerBody: String?) {
    searchQuery.value = "Loading"
    val asi = ApiClient.getInstance().createService()
    val response = asi.postOrEditAnswer(
        App.authToken,
        App.apiKey,
        questionId,
        "",
        answerBody
    )
    if (response.isSuccessful) {
        searchQuery.value = "Successful"
    } else {
        try {
            val gson = Gson()
            val errorBody = response.errorBody()?.string()
            var errorResponse: ErrorResponse? = null
            if (errorBody != null) {
                try {
                    errorResponse = gson.fromJson(
                        errorBody,
                        ErrorResponse::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A missing body, a body that fails to parse, or one with no error field all end as
            // "Error".
            searchQuery.setValue(errorResponse?.error ?: "Error")
        } catch (e: Exception) {
            searchQuery.value = "Error"
        }
    }
}
