/*
 * Loads one conversation's chat messages a page at a time and publishes them through LiveData.
 * initialize must run first, because the account keys, job id, package type and all three LiveData
 * are lateinit and nothing works without them. Each loadChatMessages call posts a RUNNING state
 * and then runs FetchChatMessagesCoroutine on the IO dispatcher. That coroutine posts the whole
 * ChatMessages body, its message list and a final network state. Every posted state carries a
 * retry lambda that calls loadChatMessages again for the same page.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ChatMessages
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.network.ApiClient
import app.paging.ResponseFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class ChatMessagesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Receives the RUNNING state and then one success, error or exception state for each load.
     */
    private lateinit var _networkState: MutableLiveData<ApiResponse2>

    private lateinit var _fetchChatMessagesResponse: MutableLiveData<List<ChatMessages.Message>>

    private lateinit var _chatMessageInfo: MutableLiveData<ChatMessages>

    /**
     * Holds only the Job of the most recent load, and onCleared cancels that Job.
     */
    var fetchJob: Job? = null

    lateinit var mMyAccountKey: String
    lateinit var mReceiverAccountKey: String
    lateinit var mJobID: String
    lateinit var mMyPackageType: String

    /**
     * These are plain fields for Java callers to read and write; this class itself only resets
     * them.
     */
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var currentPage: Int = 0

    /**
     * Starts the view model over for one conversation: the two account keys, the job id ("" for a
     * chat without a job) and the package type go to every page request, paging restarts at page
     * 0 and the three LiveData are new, so no earlier conversation's value is delivered again.
     */
    fun initialize(myAccountKey: String, receiverAccountKey: String, jobId: String, myPackageType: String) {
        mMyAccountKey = myAccountKey
        mReceiverAccountKey = receiverAccountKey
        mJobID = jobId
        mMyPackageType = myPackageType
        currentPage = 0
        isLoading = false
        _networkState = MutableLiveData()
        _fetchChatMessagesResponse = MutableLiveData()
        _chatMessageInfo = MutableLiveData()
    }

    /**
     * Posts RUNNING before the request starts, so observers see the load begin even if it fails at
     * once; page 0 is the first page after initialize.
     */
    fun loadChatMessages(page: Int){
        _networkState.postValue(ResponseFactory.instance.buildResponse(
            responseOkHttp = null,
            responseCode = 0,
            requestOkHttp = null,
            error = null,
            responseMessage = RequestStatus.RUNNING.name) {
            loadChatMessages(page)
        })
        // Each load gets a fresh Job, so the scope it starts in can be cancelled from onCleared.
        val job = Job()
        fetchJob = job
        CoroutineScope(Dispatchers.IO + job).launch {
            FetchChatMessagesCoroutine(
                this@ChatMessagesViewModel,
                page
            ).run()
        }
    }

    override fun onCleared() {
        super.onCleared()
        currentPage = 0
        fetchJob?.let { it.cancel() }
    }

    /**
     * Runs one page request and turns its outcome into posts on the view model's LiveData.
     */
    class FetchChatMessagesCoroutine(
        private val viewModel: ChatMessagesViewModel,
        private val page: Int
    ){
        suspend fun run() {
            // This is declared outside the try so that the catch can still report the code and
            // request of a response that arrived before the failure.
            var response: Response<ChatMessages>? = null
            try {
                val asi = ApiClient.getApiService()
                response = asi.getChatMessages(
                    App.authToken,
                    viewModel.mMyAccountKey,
                    viewModel.mReceiverAccountKey,
                    viewModel.mJobID,
                    viewModel.mMyPackageType,
                    page
                )
                // A null body posts null to both message LiveData and still counts as success in
                // the network state.
                if (response.isSuccessful) {
                    val messages = response.body()
                    viewModel._chatMessageInfo.postValue(messages)
                    viewModel._fetchChatMessagesResponse.postValue(messages?.messages)
                    viewModel._networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            responseOkHttp = response.raw(),
                            responseCode = response.code(),
                            requestOkHttp = response.raw().request,
                            error = null,
                            responseMessage = response.message()) {
                            viewModel.loadChatMessages(page)
                        })
                } else {

                    // The error body is parsed as ErrorResponse; if it cannot be parsed, the
                    // exception lands in the catch below.
                    val errorType = object : TypeToken<ErrorResponse>() {}.type
                    val errorResponse: ErrorResponse = Gson().fromJson(response.errorBody()?.charStream(), errorType)

                    viewModel._networkState.postValue(
                        ResponseFactory.instance.buildResponse(
                            responseOkHttp = response.raw(),
                            responseCode = response.code(),
                            requestOkHttp = response.raw().request,
                            error = errorResponse,
                            responseMessage = response.message()) {
                            viewModel.loadChatMessages(page)
                        })
                }
            } catch (e: Exception) {
                // With no response, the state gets code 417 and the exception's message, or ""
                // when it has none.
                viewModel._networkState.postValue(
                    ResponseFactory.instance.buildResponse(
                        responseOkHttp = response?.raw(),
                        responseCode = response?.code() ?: 417,
                        requestOkHttp = response?.raw()?.request,
                        error = null,
                        responseMessage = e.message ?: "") {
                        viewModel.loadChatMessages(page)
                    })
            }
        }
    }

    /**
     * These return read-only views; calling them before initialize throws, because the fields are
     * lateinit.
     */
    fun getChatMessages(): LiveData<List<ChatMessages.Message>> = _fetchChatMessagesResponse

    fun getNetworkState(): LiveData<ApiResponse2> = _networkState

    fun getChatMessageInfo(): LiveData<ChatMessages> = _chatMessageInfo
}
