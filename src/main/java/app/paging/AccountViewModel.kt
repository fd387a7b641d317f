/*
 * Fetches account and package details from the API on the main-thread coroutine dispatcher and
 * publishes them through LiveData. Each load first posts a RUNNING status, then starts a fresh Job
 * stored in scope and calls the service. On return it writes the body to accountInfo or
 * packageInfo, and writes a status built by ResponseFactory to accountState. Both loads share
 * accountState, so whichever finishes last decides its value. Every status carries a retry
 * listener that calls the same load again, repeating the whole sequence.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.api.model.AccountInfoWrapper
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.PackageInfo2
import app.api.model.RequestStatus
import app.utils.CoroutineUtils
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

class AccountViewModel {

    @JvmField
    var scope: CompletableJob? = null
    /**
     * Shared status for both loads: code 0 with RUNNING while in flight, the HTTP code after a
     * reply, or 417 when the call threw before any response.
     */
    val accountState = MutableLiveData<ApiResponse2>()
    val accountInfo = MutableLiveData<AccountInfoWrapper>()
    val packageInfo = MutableLiveData<PackageInfo2>()

    /**
     * Must run on the main thread, because the RUNNING status is assigned through LiveData.value
     * before any coroutine starts.
     */
    fun loadAccountInfo() {
        val retryListener = AccountRetryListener(this)
        accountState.value =
            ResponseFactory.instance.buildResponse(
                null, 0, null, null,
                RequestStatus.RUNNING.name,
                retryListener
            )
        // The coroutine runs as a child of this Job, so a holder of scope can cancel the load in
        // flight.
        val job = Job()
        scope = job
        // Dispatchers.Main keeps every LiveData.value assignment inside the coroutine on the main
        // thread, as LiveData requires.
        CoroutineScope(Dispatchers.Main + job).launch {
            var response: Response<AccountInfoWrapper>? = null
            try {
                response =
                    ApiClient.createService()
                        .getAccountInfo(
                            App.authToken,
                            App.apiKey,
                            App.accountType
                        )
                // complete() moves the Job to completing; the launched child still runs to its
                // end, and the Job finishes after it.
                job.complete()
                if (response.isSuccessful) {
                    accountInfo.value = response.body()
                    accountState.value = ResponseFactory.instance.buildResponse(
                        response.raw(), response.code(), response.raw().request,
                        null,
                        response.message(),
                        retryListener
                    )
                } else {
                    // A non-2xx reply has its error body parsed by Gson into ErrorResponse, which
                    // goes into the status so observers can read the server's error details.
                    val jsonObj: ErrorResponse =
                        Gson().fromJson(
                            response.errorBody()?.charStream(),
                            object :
                                TypeToken<ErrorResponse>() {}.type
                        )
                    accountState.value = ResponseFactory.instance.buildResponse(
                        response.raw(), response.code(), response.raw().request,
                        jsonObj,
                        response.message(),
                        retryListener
                    )
                }
            } catch (ex: Exception) {
                // response stays null if the request itself threw, giving code 417 and a null raw
                // response and request. If the throw came later, the real code is kept. For
                // example, a 500 reply whose error body fails to parse ends here with code 500 and
                // the exception's message.
                CoroutineUtils.logException(ex)
                // 417 is reported when no response was received
                accountState.value = ResponseFactory.instance.buildResponse(
                    response?.raw(), response?.code() ?: 417,
                    response?.raw()?.request,
                    null,
                    ex.message ?: "",
                    retryListener
                )
            }
        }
    }

    /**
     * Follows the same sequence as loadAccountInfo, but stores the body in packageInfo and retries
     * through PackageRetryListener.
     */
    fun loadPackageInfo() {
        val retryListener = PackageRetryListener(this)
        accountState.value =
            ResponseFactory.instance.buildResponse(
                null, 0, null, null,
                RequestStatus.RUNNING.name,
                retryListener
            )
        val job = Job()
        scope = job
        CoroutineScope(Dispatchers.Main + job).launch {
            var response: Response<PackageInfo2>? = null
            try {
                response =
                    ApiClient.createService()
                        .getPackageInfo(
                            App.authToken, App.accountType, App.apiKey
                        )
                job.complete()
                if (response.isSuccessful) {
                    packageInfo.value = response.body()
                    accountState.value = ResponseFactory.instance.buildResponse(
                        response.raw(), response.code(), response.raw().request,
                        null,
                        response.message(),
                        retryListener
                    )
                } else {
                    val jsonObj: ErrorResponse =
                        Gson().fromJson(
                            response.errorBody()?.charStream(),
                            object :
                                TypeToken<ErrorResponse>() {}.type
                        )
                    accountState.value = ResponseFactory.instance.buildResponse(
                        response.raw(), response.code(), response.raw().request,
                        jsonObj,
                        response.message(),
                        retryListener
                    )
                }
            } catch (ex: Exception) {
                CoroutineUtils.logException(ex)
                // 417 is reported when no response was received
                accountState.value = ResponseFactory.instance.buildResponse(
                    response?.raw(), response?.code() ?: 417,
                    response?.raw()?.request,
                    null,
                    ex.message ?: "",
                    retryListener
                )
            }
        }
    }

    /**
     * Attached to each account status; onEvent starts a complete new load, including a fresh
     * RUNNING status and a new Job.
     */
    internal class AccountRetryListener(private val viewModel: AccountViewModel) : ActionCallback {
        override fun onEvent() {
            viewModel.loadAccountInfo()
        }
    }

    internal class PackageRetryListener(private val viewModel: AccountViewModel) : ActionCallback {
        override fun onEvent() {
            viewModel.loadPackageInfo()
        }
    }
}
