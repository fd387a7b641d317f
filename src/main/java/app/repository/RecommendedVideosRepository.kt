/*
 * Fetches one page of recommended videos, fifteen per request, and mirrors each request's state
 * into resourceLiveData through ResponseFactory. A "RUNNING" entry is posted first, then one built
 * from the raw response, which carries the parsed error body on failure. Every entry holds a
 * RetryRunnable for its page, which reruns the same fetch when its event fires.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RecommendedVideos
import app.network.ApiClient
import `in`.galrorix.data.source.remote.RecommendedVideosLiveDataSource
import app.paging.ResponseFactory
import service.contracts.ActionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Repository that loads recommended videos from the API.
 */

class RecommendedVideosRepository {

    @JvmField
    var dataSource: RecommendedVideosLiveDataSource? = null
    val resourceLiveData = MutableLiveData<ApiResponse2>()

    /**
     * Returns the page's videos, or an empty list on a failed response or a null body. It sets
     * resourceLiveData.value directly, which LiveData allows only on the main thread.
     */
    suspend fun fetchRecommendedVideosPagedList(page: Int): List<RecommendedVideos.VideoEmbed> {
        val retryRunnable = RetryRunnable(page)
        resourceLiveData.value = ResponseFactory.instance.buildResponse(
            null, 0, null, null,
            "RUNNING", retryRunnable
        )
        val asi = ApiClient.getInstance().createService()
        val response = asi.getRecommendedVideos(App.authToken, 15, page)
        return if (response.isSuccessful) {
            resourceLiveData.value = ResponseFactory.instance.buildResponse(
                response.raw(),
                response.code(),
                response.raw().request,
                null,
                response.message(),
                retryRunnable
            )
            response.body()?.data
                ?: emptyList()
        } else {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            // A null or malformed error body makes Gson throw a RuntimeException, and the response
            // is then built with a null error.
            val errorResponse: ErrorResponse? = try {
                gson.fromJson<ErrorResponse>(
                    response.errorBody()?.charStream(),
                    type
                )
            } catch (e: RuntimeException) {
                null
            }
            resourceLiveData.value = ResponseFactory.instance.buildResponse(
                response.raw(),
                response.code(),
                response.raw().request,
                errorResponse,
                response.message(),
                retryRunnable
            )
            emptyList()
        }
    }

    /**
     * Each onEvent starts a new coroutine on the main dispatcher, so repeated events run
     * overlapping fetches. The returned list is discarded, so a retry only updates
     * resourceLiveData. IOExceptions are swallowed, and other exceptions propagate.
     */
    inner class RetryRunnable(val page: Int) : ActionCallback {
        override fun onEvent() {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    fetchRecommendedVideosPagedList(page)
                } catch (e: IOException) {
                }
            }
        }
    }
}
