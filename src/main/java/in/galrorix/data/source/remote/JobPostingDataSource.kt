/*
 * Feeds a paged list of TutorsWanted.Data items from the remote API, one numbered page per
 * request. Each load method picks a page number and passes it to launchRequest, together with a
 * retry hook and a lambda that hands the page's items to the paging callback. launchRequest runs
 * the call in a fresh IO coroutine and reports progress through networkState: first a RUNNING
 * state, then a success, HTTP-error or exception state. Each successful body also goes to
 * responses, and the optional filter decides which endpoint serves every page.
 */
package `in`.galrorix.data.source.remote

import `in`.galrorix.App
import service.contracts.ActionCallback
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.api.model.SearchFilter
import app.api.model.TutorsWanted
import app.network.ApiClient
import app.paging.ResponseFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

class JobPostingDataSource(val filter: SearchFilter?) : PageKeyedDataSource<Int, TutorsWanted.Data>() {
    /**
     * Gets a RUNNING state at the start of every request and then one outcome state; both are
     * posted, so observers receive them on the main thread.
     */
    val networkState = MutableLiveData<ApiResponse2>()
    val responses = MutableLiveData<TutorsWanted>()

    /**
     * Holds the Job of the most recent request only, because each launchRequest call replaces it.
     */
    var job: Job? = null

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, TutorsWanted.Data>) {
        // Page 1 is fetched first; the ActionCallback re-runs this same load with the same params
        // and callback whenever its onEvent fires.
        launchRequest(1, object : ActionCallback {
            override fun onEvent() {
                loadInitial(params, callback)
            }
        }) {
            // A null previous key means nothing is ever loaded before page 1, and page 2 is
            // requested next.
            callback.onResult(it, null, 2)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, TutorsWanted.Data>) {
        val page = params.key
        launchRequest(page, object : ActionCallback {
            override fun onEvent() {
                loadAfter(params, callback)
            }
        }) {
            callback.onResult(it, page + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, TutorsWanted.Data>) {
        // Steps one page back, so a key of 3 requests page 2, while a key of 1 or less requests
        // page 0.
        val page = when {
            params.key > 1 -> {
                params.key - 1
            }
            else -> {
                0
            }
        }
        launchRequest(page, object : ActionCallback {
            override fun onEvent() {
                loadBefore(params, callback)
            }
        }) {
            callback.onResult(it, page + 1)
        }
    }

    fun launchRequest(page: Int, actionCallback: ActionCallback, callback: ((List<TutorsWanted.Data>) -> Unit)) {
        networkState.postValue(
            ResponseFactory.instance.buildResponse(
                responseOkHttp = null,
                responseCode = 0,
                requestOkHttp = null,
                error = null,
                responseMessage = RequestStatus.RUNNING.name,
                callback = actionCallback
            )
        )
        // Each request gets its own Job, stored in job, so cancelling job stops only the latest
        // request.
        val newJob = Job()
        job = newJob
        CoroutineScope(Dispatchers.IO + newJob).launch {
            var apiCallResponse: Response<TutorsWanted>? = null
            try {
                // A null filter selects the student job postings endpoint; otherwise every filter
                // field is sent to the tutors-wanted endpoint along with the page.
                apiCallResponse = when {
                    filter == null -> {
                        ApiClient.apiServiceInterface.getStudentJobPostings(
                            App.authToken,
                            App.apiKey,
                            App.accountType,
                            page
                        )
                    }
                    else -> {
                        ApiClient.apiServiceInterface.getTutorWantedList(
                            App.authToken,
                            App.apiKey,
                            App.accountType,
                            filter.board,
                            filter.className,
                            filter.classLocation,
                            filter.gender,
                            filter.state,
                            filter.subjects,
                            filter.city,
                            page
                        )
                    }
                }
                if (apiCallResponse.isSuccessful) {
                    val response = apiCallResponse.body()
                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            responseOkHttp = apiCallResponse.raw(),
                            responseCode = apiCallResponse.code(),
                            requestOkHttp = apiCallResponse.raw().request,
                            error = null,
                            responseMessage = apiCallResponse.message(),
                            callback = actionCallback
                        )
                    )
                    // The whole body, even a null one, is posted before any items are handed on.
                    responses.postValue(response)
                    // When the body or its data is null, the paging callback is not called for
                    // this page, and only networkState reports the success.
                    if (response?.data != null) {
                        callback.invoke(response.data)
                    }
                } else {
                    // Parses the error body into ErrorResponse through the TypeToken subclass; if
                    // parsing throws, the catch below reports it with this response's HTTP code.
                    val errorResponse: ErrorResponse =
                        Gson().fromJson(
                            apiCallResponse.errorBody()?.charStream(),
                            JobPostingErrorType().type
                        )

                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            responseOkHttp = apiCallResponse.raw(),
                            responseCode = apiCallResponse.code(),
                            requestOkHttp = apiCallResponse.raw().request,
                            error = errorResponse,
                            responseMessage = apiCallResponse.message(),
                            callback = actionCallback
                        )
                    )
                    return@launch
                }
            } catch (e: Exception) {
                // Network and parsing failures end here; with no response the code falls back to
                // 417, and a missing message falls back to an empty string.
                networkState.postValue(
                    ResponseFactory.instance.buildResponse(
                        responseOkHttp = apiCallResponse?.raw(),
                        responseCode = apiCallResponse?.code() ?: 417,
                        requestOkHttp = apiCallResponse?.raw()?.request,
                        error = null,
                        responseMessage = e.message ?: "",
                        callback = actionCallback
                    )
                )
                return@launch
            }
        }
    }

    /**
     * Subclassing TypeToken captures ErrorResponse as a Type for Gson.
     */
    private class JobPostingErrorType : TypeToken<ErrorResponse>()
}
