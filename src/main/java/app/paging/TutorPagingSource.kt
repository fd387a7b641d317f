/*
 * Backs a paged tutor list for the androidx PageKeyedDataSource, using page numbers as keys. Each
 * load callback hands its page number to fetchData, which runs the request on an IO coroutine.
 * Depending on the search filter, the request goes either to the full tutor search or to the
 * favourite tutors endpoint. Progress is reported through networkState (RUNNING first, then the
 * response or error), while pages keeps the last whole TutorListing. Each load passes an
 * ActionCallback that repeats the same load with the same params, carried inside every posted
 * state as a retry hook. Only a successful response with a tutor list reaches the paging callback.
 */
package app.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.api.model.SearchFilter
import app.api.model.TutorListing
import app.api.model.TutorListing.Tutor
import app.network.ApiClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import service.contracts.ActionCallback

class TutorPagingSource(private val filter: SearchFilter) : PageKeyedDataSource<Int, Tutor>() {
    val networkState = MutableLiveData<ApiResponse2>()
    /**
     * Holds the Job of the latest fetchData call only; each call replaces it.
     */
    private lateinit var job: CompletableJob
    private var pages = MutableLiveData<TutorListing?>()

    /** The last page's whole response; null after a 204 (nothing more to list). */
    val fetchTutorListing: LiveData<TutorListing?>
        get() = pages

    /** Cancels the request in flight, if any. */
    fun cancel() {
        // The check avoids the exception lateinit throws when cancel runs before any load has
        // started.
        if (::job.isInitialized) job.cancel()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Tutor>
    ) {
        // The first load always asks for page 1, sets no previous key and names page 2 as the next
        // key.
        fetchData(1, object : ActionCallback {
            override fun onEvent() {
                loadInitial(params, callback)
            }
        }) { list ->
            callback.onResult(list, null, 2)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Tutor>) {
        // Key 3 asks for page 2 and reports 3 as the adjacent key, while key 1 or lower asks for
        // page 0 and reports 1.
        val anInt = if (params.key > 1) params.key - 1 else 0
        fetchData(anInt, object : ActionCallback {
            override fun onEvent() {
                loadBefore(params, callback)
            }
        }) { list ->
            callback.onResult(list, anInt.plus(1))
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Tutor>) {
        // Loads the page named by the key as is, so key 4 fetches page 4 and names 5 as the next
        // key.
        val anInt = params.key
        fetchData(anInt, object : ActionCallback {
            override fun onEvent() {
                loadAfter(params, callback)
            }
        }) { list ->
            callback.onResult(list, anInt.plus(1))
        }
    }

    private fun fetchData(
        anInt: Int,
        callback: ActionCallback,
        onResult: (list: List<Tutor>) -> Unit
    ) {
        "fetchData: mFilter $filter"
        networkState.postValue(
            ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name, callback)
        )
        job = Job()
        val scope = CoroutineScope(Dispatchers.IO + job)
        scope.launch {
            var response: Response<TutorListing>? = null
            try {
                val apiServices = ApiClient.createService()
                // A false forShortList runs the full search with every filter field; any other
                // value asks only for the account's favourite tutors.
                response = when (filter.forShortList) {
                    false -> {
                        apiServices.fetchTutors(
                            App.authToken,
                            filter.board,
                            filter.className,
                            filter.classLocation,
                            filter.subjects,
                            filter.tutorIsMftBadge,
                            filter.gender,
                            filter.state,
                            filter.accountKey,
                            filter.latitude,
                            filter.longitude,
                            filter.textSearch,
                            filter.orderBy,
                            filter.searchFor,
                            anInt
                        )
                    }
                    else -> {
                        apiServices.fetchFavouriteTutors(
                            App.authToken,
                            filter.accountKey,
                            anInt
                        )
                    }
                }
                if (response.isSuccessful) {
                    val tutorResponse = response.body()
                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(),
                            response.raw().request,
                            null,
                            response.message(),
                            callback
                        )
                    )
                    // the dashboard lists at most ten tutors
                    if (filter.searchFor.equals("dashboard", true)) {
                        // On the dashboard, a listing with no tutor list gets an empty one here.
                        // Trimming happens before pages and onResult see the data, so both get the
                        // same list.
                        tutorResponse?.tutors = tutorResponse?.tutors?.take(10) ?: emptyList()
                    }
                    pages.postValue(tutorResponse)
                    // The paging callback runs only when the body and its tutor list are non-null.
                    tutorResponse?.tutors?.apply { onResult(this) }
                } else {
                    val error = response.errorBody()
                    // The error body is parsed as JSON into ErrorResponse and passed along with
                    // the code and message; anything this throws lands in the catch below.
                    val errorResponse: ErrorResponse = Gson().fromJson(error?.charStream(),
                        object : TypeToken<ErrorResponse>() {}.type
                    )
                    networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            response.raw(),
                            response.code(),
                            response.raw().request,
                            errorResponse,
                            response.message(),
                            callback
                        )
                    )
                }
            } catch (e: Exception) {
                val message = e.message ?: ""
                // Any exception is reported with the response's code if the request had already
                // returned, otherwise with the fixed code 417.
                networkState.postValue(
                    ResponseFactory.instance.buildResponse(
                        response?.raw(),
                        response?.code() ?: 417,
                        response?.raw()?.request,
                        null,
                        message,
                        callback
                    )
                )
            }
        }
    }
  }
