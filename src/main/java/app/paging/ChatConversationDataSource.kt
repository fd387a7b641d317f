/*
 * Loads chat users page by page for the paging library by querying the chat conversations endpoint
 * with the constructor's filters and a page number. Each of the three load methods hands loadPage
 * a page number, a retry listener and a lambda. The retry listener calls that load method again
 * with the same params and callback, and the lambda passes the returned users back to the paging
 * callback. loadPage reports request progress through resultState. It also publishes the whole
 * response and its job list through LiveData fields, for observers outside the paging flow.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.model.ApiResponse2
import app.api.model.ChatConversation
import app.api.model.ChatConversation.ChatUser
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.network.ApiClient
import app.ui.text.ViewTextHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import service.contracts.ActionCallback

class ChatConversationDataSource(
    private val accountKey: String,
    private val isMyPostChecked: String,
    private val searchKey: String,
    private val jobID: String,
    private val packageType: String,
    private val isHidden: String,
    private val isBlocked: String
) : PageKeyedDataSource<Int, ChatConversation.ChatUser>() {
    /**
     * Replaced on every loadPage call, so it holds only the most recent request's job.
     */
    var job: Job? = null
    /**
     * Gets a RUNNING state first, then one success, HTTP-error or exception state for each page
     * request; every state carries that request's retry listener.
     */
    val resultState = MutableLiveData<ApiResponse2>()
    /**
     * Overwritten with the job list of each successfully loaded page, so it reflects the latest
     * page rather than all pages loaded so far.
     */
    val conversations = MutableLiveData<List<ChatConversation.JobEntry>>()
    val conversationsResponse = MutableLiveData<ChatConversation>()
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ChatUser>
    ) {
        // The first page is 1, and onResult reports no previous key and 2 as the next key, so the
        // paging library next asks loadAfter for page 2.
        loadPage(1, object : ActionCallback {
            override fun onEvent() {
                loadInitial(params, callback)
            }
        }) { users: List<ChatUser> -> callback.onResult(users, null, 2) }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ChatUser>
    ) {
        val page = params.key
        loadPage(page, object : ActionCallback {
            override fun onEvent() {
                loadAfter(params, callback)
            }
        }) { users: List<ChatUser> ->
            ViewTextHelper.invokeWithSum(
                page,
                1,
                callback,
                users
            )
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ChatUser>
    ) {
        // Steps back one page: a key of 3 loads page 2, while a key of 1 or less loads page 0.
        val page: Int = if (params.key > 1) params.key - 1 else 0
        loadPage(page, object : ActionCallback {
            override fun onEvent() {
                loadBefore(params, callback)
            }
        }) { users: List<ChatUser> ->
            ViewTextHelper.invokeWithSum(
                page,
                1,
                callback,
                users
            )
        }
    }

    private fun loadPage(
        page: Int,
        retryListener: ActionCallback,
        callback: (List<ChatUser>) -> Unit
    ) {
        // RUNNING is published before the request starts and carries the retry listener that
        // failure states reuse. Pages load on a background thread, so it is posted.
        resultState.postValue(ResponseFactory.instance.buildResponse(
            null, 0, null, null,
            RequestStatus.RUNNING.toString(), retryListener
        ))
        job = Job()
        // The coroutine runs on the main dispatcher, which is why the results below use setValue
        // while the RUNNING state above is posted.
        CoroutineScope(Dispatchers.Main + job!!).launch {
            // Declared outside try so the catch block can still report the status code and request
            // when the failure comes after a response has arrived.
            var response: Response<ChatConversation?>? = null
            try {
                response = ApiClient.instance.createService().getChatConversations(
                    App.authToken,
                    accountKey,
                    App.accountType,
                    isMyPostChecked,
                    searchKey,
                    jobID,
                    packageType,
                    isHidden,
                    isBlocked,
                    page
                )
                if (response!!.isSuccessful) {
                    val conversations = response!!.body()
                    resultState.setValue(
                        ResponseFactory.instance.buildResponse(
                            response!!.raw(), response!!.code(), response!!.raw().request, null,
                            response!!.message(), retryListener
                        )
                    )
                    conversationsResponse.value = conversations
                    // Qualified with the class name because the local conversations value shadows
                    // the field.
                    this@ChatConversationDataSource.conversations.value =
                        conversations?.jobsList
                    // The paging callback runs only when the body has a user list; a null body or
                    // a null userList leaves it uncalled.
                    conversations?.userList?.let { callback(it) }
                } else {
                    val errorResponseBody = response!!.errorBody()
                    val gson = Gson()
                    // Parses the error body into an ErrorResponse, using the type captured by
                    // ErrorResponseType.
                    val errorResponse: ErrorResponse =
                        gson.fromJson<ErrorResponse>(
                            errorResponseBody?.charStream(),
                            ErrorResponseType().type
                        )
                    resultState.setValue(
                        ResponseFactory.instance.buildResponse(
                            response!!.raw(), response!!.code(),
                            response!!.raw().request, errorResponse,
                            response!!.message(), retryListener
                        )
                    )
                }
            } catch (e: Exception) {
                val msg = e.message ?: ""
                // When the call itself threw, there is no response, so 417 is reported with a null
                // raw response and request; otherwise the received status code is kept.
                val code =
                    if (response != null) response!!.code() else 417
                resultState.setValue(
                    ResponseFactory.instance.buildResponse(
                        if (response != null) response!!.raw() else null, code,
                        if (response != null) response!!.raw().request else null, null, msg, retryListener
                    )
                )
            }
        }
    }

    /**
     * Subclassing TypeToken keeps the generic ErrorResponse type available to Gson at runtime.
     */
    private class ErrorResponseType : TypeToken<ErrorResponse?>()
}
