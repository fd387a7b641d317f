/*
 * Requests a Paytm transaction token for one order and posts it to PaymentViewModel.tokenResult.
 * The token carries the PaymentBill it was issued for, and a null post means the request failed
 * for any reason.
 */
package app.viewmodel

import app.api.model.PaymentBill
import app.utils.CoroutineUtils
import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class GeneratePaytmTxnTokenCoroutine(
    private val viewModel: PaymentViewModel,
    private val orderId: String,
    private val customerId: String,
    private val amount: String,
    private val paymentInfo: PaymentBill
) {
    suspend fun run() {
        try {
            // Each value is sent as its own text/plain body, and these locals shadow the
            // constructor parameters of the same name.
            val jsonOrderId =
                orderId.toRequestBody("text/plain".toMediaTypeOrNull())
            val customerId =
                customerId.toRequestBody("text/plain".toMediaTypeOrNull())
            val amount =
                amount.toRequestBody("text/plain".toMediaTypeOrNull())
            val asi = ApiClient.getApiService()
            // The endpoint is passed as a full URL, so this call does not use the API client's
            // base path.
            asi.generatePayTmToken("https://www.tutorapp.example/mobile-app/paytm_app.php", jsonOrderId, customerId, amount).let { apiResponse ->
                if(apiResponse.isSuccessful) {
                    Timber.d("generateTxnToken: apiResponse Success $apiResponse ")
                    val ptmToken = apiResponse.body()
                    // The bill is attached to the token so that an observer of tokenResult gets
                    // both in one value; a null body skips this and posts null.
                    ptmToken?.billResponse = paymentInfo
                    viewModel.tokenResult.postValue(ptmToken)
                }else {
                    Timber.d("generateTxnToken: apiResponse Not Success $apiResponse ")
                    viewModel.tokenResult.postValue(null)
                }
            }
        }catch (e: Exception){
            // An exception is handled like an unsuccessful response: null is posted and the
            // exception is logged.
            viewModel.tokenResult.postValue(null)
            CoroutineUtils.logException(e)
        }
    }
}
