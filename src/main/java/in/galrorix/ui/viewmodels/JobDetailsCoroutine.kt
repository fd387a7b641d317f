package `in`.galrorix.ui.viewmodels

import app.utils.CoroutineUtils
import app.viewmodel.JobsViewModel2
import app.network.ApiClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App

class JobDetailsCoroutine(
    val viewModel: JobsViewModel2,
    private val request: String,
    private val request2: String,
    private val request3: String
) {
    /**
     * The subclass captures JsonObject as the type Gson deserializes to.
     */
    private class JsonObjectTypeToken : TypeToken<JsonObject>()
    suspend fun run() {
        try {
            val apiService = ApiClient.instance.createService()
            val apiResponse = apiService.getTutorWantedJobDetails(App.authToken, App.apiKey,
                request, request2, request3)
            "getDetails: apiResponse $apiResponse".apply {
            }
            if (apiResponse.isSuccessful)
                // A successful response can still carry a null body, which is posted as is.
                viewModel.jobsQuery.postValue(apiResponse.body())

            if (!apiResponse.isSuccessful) {
                "getDetails: apiResponse Not Success $apiResponse ".apply {
                }

                // Posts the parsed error body, or null when there is no error body
                CoroutineUtils.ifNull(apiResponse.errorBody()?.let {
                    // An error body that is not valid JSON throws here and goes to the catch
                    // block, which posts null to both statusData and jobsQuery.
                    val errorResponse: JsonObject =
                        Gson().fromJson(it.charStream(), JsonObjectTypeToken().type)
                    "errorResponse: ${apiResponse.message()}  Error : ${apiResponse.errorBody()}".apply {
                    }
                    viewModel.statusData.postValue(errorResponse)
                }) {
                    viewModel.statusData.postValue(null)
                }

                // Every non-successful response clears jobsQuery, here or in the catch block.
                viewModel.jobsQuery.postValue(null)
            }
        } catch (e: Exception) {
            CoroutineUtils.logException(e)
            viewModel.statusData.postValue(null)
            viewModel.jobsQuery.postValue(null)
        }
    }
}
