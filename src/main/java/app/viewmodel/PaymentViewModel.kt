/*
 * Runs the payment steps off the main thread and reports each result through a public
 * MutableLiveData. paymentBill asks for a bill and then a token, and the result goes to the
 * LiveData of the chosen gateway. submitStatus sends the outcome of a transaction and posts the
 * returned PaymentBill to statusResult. The post helpers let code outside the class publish from
 * background threads.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.model.ICICIPaymentToken
import app.api.model.PayUMoneyToken
import app.api.model.PaymentBill
import app.api.model.PtmToken
import app.utils.CoroutineUtils
import app.network.ApiClient
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A Paytm token, or null when generation failed.
     */
    val tokenResult = MutableLiveData<PtmToken>()

    val orderStatus = MutableLiveData<PayUMoneyToken>()

    val paymentResult = MutableLiveData<ICICIPaymentToken>()

    /**
     * The bill returned by submitStatus, or null after an unsuccessful response or an exception.
     */
    val statusResult = MutableLiveData<PaymentBill>()

    /**
     * Holds the order id of the bill, as a plain string.
     */
    val statusMessage = MutableLiveData<String>()

    /**
     * Asks for the bill of plan planId paid by paymentMethod (1 Paytm, 2 PayUmoney, else ICICI/OPEN)
     * with the coupon, then for that gateway's token; the results arrive in statusMessage (the
     * order id) and tokenResult, orderStatus or paymentResult.
     */
    fun paymentBill(planId: String, paymentMethod: Int, couponCode: String) {
        // The scope is a new one and is not tied to this view model, so clearing the view model
        // does not stop the request.
        CoroutineScope(Dispatchers.IO).launch {
            generatePaymentBill(this@PaymentViewModel, planId, paymentMethod, couponCode)
        }
    }

    /**
     * postValue lets these helpers be called from IO threads; the value reaches observers later,
     * on the main thread.
     */
    fun postStatusMessage(orderId: String?) = statusMessage.postValue(orderId)

    fun postTokenResult(token: PtmToken?) = tokenResult.postValue(token)

    fun postOrderStatus(token: PayUMoneyToken?) = orderStatus.postValue(token)

    fun postPaymentResult(token: ICICIPaymentToken?) = paymentResult.postValue(token)

    /**
     * Reports a transaction's order id, transaction id and status to the server.
     */
    fun submitStatus(orderId: String,
                     txnId: String,
                     status: String){
        CoroutineScope(Dispatchers.IO).launch {
            SubmitStatusCoroutine(
                this@PaymentViewModel,
                orderId,
                txnId,
                status
            ).run()
        }
    }

    override fun onCleared() {
        super.onCleared()

    }

    /**
     * Sends the status along with the app's auth token, account type and API key.
     */
    class SubmitStatusCoroutine(
        private val viewModel: PaymentViewModel,
        private val orderId: String,
        private val txnId: String,
        private val status: String
    ) {
        suspend fun run() {
            try {
                val asi = ApiClient.getApiService()
                asi.submitPaymentStatus(
                    App.authToken,
                    App.accountType,
                    App.apiKey,
                    orderId,
                    txnId,
                    status
                ).let { apiResponse ->
                    if(apiResponse.isSuccessful) {
                        Timber.d("submitStatus: apiResponse Success $apiResponse ")
                        // A successful response with an empty body still posts null.
                        viewModel.statusResult.postValue(apiResponse.body())
                    }else {
                        Timber.d("submitStatus: apiResponse Not Success $apiResponse ")
                        viewModel.statusResult.postValue(null)
                    }
                }
            }catch (e: Exception){
                viewModel.statusResult.postValue(null)
                CoroutineUtils.logException(e)
            }
        }
    }
}
