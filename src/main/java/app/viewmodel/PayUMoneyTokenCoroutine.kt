/*
 * Turns the bill's billing info into text/plain request bodies and calls the PayUMoney token
 * endpoint through the ApiClient service. It reports the outcome through
 * PaymentViewModel.postOrderStatus, not the postPaymentResult channel that the ICICI request uses.
 * generatePaymentBill launches it on an IO scope when the payment type is 2. The returned token is
 * given the bill before it is posted, so observers get both in one object.
 */
package app.viewmodel

import app.api.model.PaymentBill
import app.network.ApiClient
import app.utils.CoroutineUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Requests a PayUMoney transaction token for the bill and posts the token, or null when the
 * request is not successful. Exceptions are only logged.
 */
suspend fun generatePayUMoneyTxnToken(
    viewModel: PaymentViewModel,
    billData: PaymentBill,
    merchantId: String?
) {
    try {
        val merchantKey = "YOUR_PAYU_MERCHANT_KEY".toRequestBody("text/plain".toMediaTypeOrNull())
        val orderId   = billData.userBillingInfo.orderId.toRequestBody("text/plain".toMediaTypeOrNull())
        // A null merchantId throws here and lands in the catch, so no order status is posted at
        // all.
        val custId    = merchantId!!.toRequestBody("text/plain".toMediaTypeOrNull())
        // The package type code becomes a display name: "2" sends STANDARD PACKAGE. Any code other
        // than "1", "2" or "3" sends "Unknown" instead of failing.
        val pkgName   = when (billData.userBillingInfo.packageType) {
            "1" -> "BASIC PACKAGE"
            "2" -> "STANDARD PACKAGE"
            "3" -> "PREMIUM PACKAGE"
            else -> "Unknown"
        }
        val pkg       = pkgName.toRequestBody("text/plain".toMediaTypeOrNull())
        val tutorName = billData.userBillingInfo.tutorName.toRequestBody("text/plain".toMediaTypeOrNull())
        val email     = billData.userBillingInfo.email.toRequestBody("text/plain".toMediaTypeOrNull())

        val callbackUrl = "https://www.app.example/mobile-app/payu_app.php"

        val apiClient = ApiClient.createService()
        val response  = apiClient.generatePayUMoneyToken(
            callbackUrl, merchantKey, orderId, custId, pkg, tutorName, email
        )!!

        if (response.isSuccessful) {
            Timber.d("generateTxnToken: apiResponse Success $response ")
            val payuToken = response.body()
            // An empty body on a successful response posts null, the same as a failed response.
            if (payuToken != null) {
                payuToken.billResponse = billData
                viewModel.postOrderStatus(payuToken)
            } else {
                viewModel.postOrderStatus(null)
            }
        } else {
            Timber.d("generateTxnToken: apiResponse Not Success $response ")
            viewModel.postOrderStatus(null)
        }
    } catch (e: Exception) {
        CoroutineUtils.logException(e)
    }
}
