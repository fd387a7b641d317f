/*
 * Builds text/plain request bodies from the bill's billing info and calls the ICICI token endpoint
 * through the shared ApiClient service. It hands the result to PaymentViewModel.postPaymentResult.
 * generatePaymentBill launches it on an IO scope once a bill with an order id exists. The returned
 * token object is given the same bill, so the view model receives both together.
 */
package app.viewmodel

import app.api.model.PaymentBill
import app.network.ApiClient
import app.utils.CoroutineUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Requests an ICICI payment token for the bill and posts the token, or null when the
 * request is not successful. Exceptions are only logged.
 */
suspend fun generateICICIPaymentToken(
    viewModel: PaymentViewModel,
    billData: PaymentBill,
    merchantId: String?
) {
    try {
        val currency    = "INR".toRequestBody("text/plain".toMediaTypeOrNull())
        val orderId     = billData.userBillingInfo.orderId.toRequestBody("text/plain".toMediaTypeOrNull())
        // A null merchantId throws NullPointerException here and ends in the catch below, so
        // nothing is posted and the error is only logged.
        val custId      = merchantId!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val mobileNo    = billData.userBillingInfo.mobileNo.toRequestBody("text/plain".toMediaTypeOrNull())
        val email       = billData.userBillingInfo.email.toRequestBody("text/plain".toMediaTypeOrNull())

        val callbackUrl = "https://icp-api.bankopen.co/api/payment_token"

        val apiClient = ApiClient.createService()
        val authToken = "Bearer ICICI_ACCESS_KEY:ICICI_SECRET_KEY"
        val response  = apiClient.generateICICIPaymentToken(
            authToken, callbackUrl, currency, orderId, custId, mobileNo, email
        )!!

        if (response.isSuccessful) {
            Timber.d("generateTxnToken: apiResponse Success $response ")
            val iciciToken = response.body()
            // A successful response with an empty body is handled like a failed one and posts
            // null.
            if (iciciToken != null) {
                iciciToken.billResponse = billData
                viewModel.postPaymentResult(iciciToken)
            } else {
                viewModel.postPaymentResult(null)
            }
        } else {
            Timber.d("generateTxnToken: apiResponse Not Success $response ")
            viewModel.postPaymentResult(null)
        }
    } catch (e: Exception) {
        CoroutineUtils.logException(e)
    }
}
