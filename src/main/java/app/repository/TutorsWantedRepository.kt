/*
 * Loads pages of tutor-wanted posts from the API and reports each request's state through the
 * resources LiveData. A fetch first posts a running status, picks the filtered or unfiltered
 * endpoint depending on whether searchFilter is set, then posts a success status or the parsed
 * error. Each status carries a retry callback for the same page, so an observer can retry from the
 * status alone. Items get ids from a counter shared by every fetch of one repository.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.api.model.SearchFilter
import app.api.model.TutorsWanted
import app.network.ApiClient
import app.paging.ResponseFactory
import app.paging.TutorsWantedDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import service.contracts.ActionCallback

class TutorsWantedRepository {
    var searchFilter: SearchFilter? = null
    val resources = MutableLiveData<ApiResponse2>()
    var pager: TutorsWantedDataSource? = null
    /**
     * This is the next id to hand out; it only grows, so ids stay distinct across pages and
     * retries of one instance.
     */
    private var nextIndex: Int = 0

    suspend fun fetchTutorsWantedPagedList(page: Int): List<TutorsWanted.Data>{
        // One callback is built per fetch and attached to the running, success and error statuses
        // alike.
        val callbackEvent = FetchRetryCallback(page)
        resources.postValue(
                ResponseFactory.instance.buildResponse(
                        null,
                        0,
                        null,
                        null,
                        RequestStatus.RUNNING.toString(),
                        callbackEvent
                )
        )

        // With a filter set, the filtered listing is requested; with none, the plain job postings
        // for the account.
        val response =
                if (searchFilter != null) {
                    ApiClient.instance.createService().getTutorWantedList(
                            App.authToken, App.apiKey, App.accountType,
                            searchFilter!!.board, searchFilter!!.className, searchFilter!!.classLocation,
                            searchFilter!!.gender, searchFilter!!.state, searchFilter!!.subjects,
                            searchFilter!!.city, page
                    )
                } else {
                    ApiClient.instance.createService().getStudentJobPostings(
                            App.authToken, App.apiKey, App.accountType, page
                    )
                }

        "getShortlist: response  $response"
        response.isSuccessful
        response.code()
        "getShortlist: response errorBody->   ${response.errorBody()}"
        response.message()
        "getShortlist: response raw->   ${response.raw()}"

        return if (response.isSuccessful) {
            resources.postValue(
                    ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(),
                            response.raw().request,
                            null,
                            response.message(),
                            callbackEvent
                    )
            )
            val tutorsWanted = response.body()
            tutorsWanted?.let {
                // Ids carry on from the last page: if page one brings three items they get 0, 1
                // and 2, and the next page's two items get 3 and 4.
                it.data.forEach { item ->
                    item.id = nextIndex++
                }
                it.data
            } ?: emptyList()
        } else {
            // A missing or unparsable error body leaves errorResponse null, because runCatching
            // turns the failure into null.
            val errorResponse = runCatching {
                Gson().fromJson(
                        response.errorBody()?.charStream(),
                        object : TypeToken<ErrorResponse>() {}.type
                ) as ErrorResponse?
            }.getOrNull()
            resources.postValue(
                    ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(),
                            response.raw().request,
                            errorResponse,
                            response.message(),
                            callbackEvent
                    )
            )
            // A failed request returns an empty list; the error shows only in the posted status.
            emptyList()
        }

    }
    private inner class FetchRetryCallback(private val page: Int) :
        ActionCallback {
        override fun onEvent() {
            // This scope is not tied to any lifecycle, and the page's items are discarded, so a
            // retry shows only through resources and the advanced nextIndex.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    fetchTutorsWantedPagedList(page)
                } catch (e: Exception) {
                    // A retry that fails to reach the server leaves the status as last posted.
                }
            }
        }
    }
}
