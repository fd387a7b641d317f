/*
 * Fetches the bill for the selected packages using the app-wide auth token, account type and api
 * key, then starts one of three token requests. The order id goes to postStatusMessage first. The
 * chosen token request later reports on its own view model channel, while every failure at this
 * stage goes to postTokenResult. Each token request is started with launch in a scope from
 * CoroutineUtils.createScope(Dispatchers.IO), so this function returns without waiting for it.
 */
package app.viewmodel

import app.network.ApiClient
import app.utils.CoroutineUtils
import `in`.galrorix.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Requests the payment bill, posts its order id and starts the token request for the
 * payment mode given by [type]. Posts null to the token result on any failure.
 */
suspend fun generatePaymentBill(
    viewModel: PaymentViewModel,
    packageList: String,
    type: Int,
    productId: String
) {
    try {
        val apiClient     = ApiClient.createService()
        val authToken     = App.authToken
        val accountType   = App.accountType
        val apiKey        = App.apiKey

        val response = apiClient.getPaymentBillInfo(
            authToken,
            accountType,
            apiKey,
            packageList,
            type.toString(),
            productId
        )!!

        if (response.isSuccessful) {
            Timber.d("generatePaymentBill: apiResponse Success $response ")
            val billData = response.body()

            if (billData != null) {
                val billDetails  = billData.userBillingInfo
                val orderId      = billDetails?.orderId
                val totalPrice   = billDetails?.totalPrice

                // Both the billing info and its order id must be present. totalPrice may still be
                // null, and it is passed unchanged to the PayU and ICICI calls as their merchantId
                // argument.
                if (billDetails != null && orderId != null) {
                    viewModel.postStatusMessage(orderId)

                    // Start the token request for the chosen payment mode
                    when (type) {
                        // Type 1 goes to Paytm, with "" in place of a null totalPrice. Type 2 goes
                        // to PayUMoney. Any other value, such as 3 or 0, falls to ICICI.
                        1 -> {
                            CoroutineUtils.createScope(Dispatchers.IO).launch {
                                GeneratePaytmTxnTokenCoroutine(viewModel, orderId, totalPrice ?: "", apiKey, billData).run()
                            }
                        }
                        2 -> {
                            CoroutineUtils.createScope(Dispatchers.IO).launch {
                                generatePayUMoneyTxnToken(viewModel, billData, totalPrice)
                            }
                        }
                        else -> {
                            CoroutineUtils.createScope(Dispatchers.IO).launch {
                                generateICICIPaymentToken(viewModel, billData, totalPrice)
                            }
                        }
                    }
                } else {
                    viewModel.postTokenResult(null)
                }
            } else {
                Timber.d("generatePaymentBill: apiResponse - Not Success $response ")
                viewModel.postTokenResult(null)
            }
        } else {
            Timber.d("generatePaymentBill: apiResponse Not Success $response ")
            viewModel.postTokenResult(null)
        }
    } catch (t: Exception) {
        viewModel.postTokenResult(null)
        CoroutineUtils.logException(t)
    }
}
