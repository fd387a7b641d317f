/*
 * Fetches one page of testimonials and reports each request's progress through a shared LiveData.
 * A call first posts a RUNNING response, then awaits the API call. On success it posts the HTTP
 * details and returns the page's data. On failure it parses the error body and posts it, then
 * returns an empty list. Each posted response carries a RetryAction that re-requests the same
 * page.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.api.model.Testimonial
import app.network.ApiClient
import app.paging.ResponseFactory
import app.paging.TestimonialsLiveDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import `in`.galrorix.data.api.ApiServiceInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import service.contracts.ActionCallback

class TestimonialsRepository {

    /**
     * postValue lets this be set from background threads, and if RUNNING and the outcome are both
     * posted before the main thread runs, observers see only the outcome.
     */
    val state: MutableLiveData<ApiResponse2> = MutableLiveData()
    @JvmField
    var dataSource: TestimonialsLiveDataSource? = null

    suspend fun fetchTestimonialPagedList(page: Int): List<Testimonial.Data> {

        // The retry action captures this page number, so a retry always re-requests the same page.
        val retryAction = RetryAction(page)

        var requestStatus = RequestStatus.RUNNING

        state.postValue(
            ResponseFactory.instance.buildResponse(
                null, 0, null, null, "RUNNING", retryAction,
            ),
        )

        val apiService: ApiServiceInterface = ApiClient.instance.createService()
        // Any exception thrown by this call propagates to the caller, and state then stays at the
        // RUNNING value posted above.
        val call = apiService.getTestimonials(App.authToken, page)

        if (call.isSuccessful) {

            state.postValue(
                ResponseFactory.instance.buildResponse(
                    call.raw(),
                    call.code(),
                    call.raw().request,
                    null,
                    call.message(),
                    retryAction,
                ),
            )

            // A null body also yields an empty list, so callers can tell an empty page from a
            // failure only through state.
            return call.body()?.data ?: emptyList()

        } else {
            val type = object : TypeToken<ErrorResponse?>() {}.type
            // Any exception while parsing the error body gives a null error, so a failure response
            // is still posted.
            val error: ErrorResponse? = try {
                Gson().fromJson(call.errorBody()?.charStream(), type)
            } catch (e: Exception) {
                null
            }


            state.postValue(
                ResponseFactory.instance.buildResponse(
                    call.raw(),
                    call.code(),
                    call.raw().request,
                    error,
                    call.message(),
                    retryAction,
                ),
            )

        }
        return emptyList()
    }

    /**
     * Declared inner so a retry posts to the enclosing repository's state.
     */
    inner class RetryAction(private val page: Int) : ActionCallback {

        override fun onEvent() {
            // Each event launches in a fresh unparented scope on the IO dispatcher, so retries are
            // not cancelled along with any caller.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    fetchTestimonialPagedList(page)
                } catch (e: Exception) {
                    // A retry that fails to reach the server leaves state as last posted.
                }
            }
        }
    }
}
