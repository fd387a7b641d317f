/*
 * Applies a coupon code to a payment target and shows the result on a PaymentFragment. run() makes
 * the network call in the caller's coroutine context, then switches to the main dispatcher for all
 * fragment and Toast access. A body whose error is "1" shows its own message. Any other body
 * stores the discount code and a whole-number amount on the fragment and refreshes its coupon
 * text. An unsuccessful response or any thrown exception shows the server_error string.
 */
package app.ui.fragments

import android.widget.Toast
import app.network.ApiClient
import `in`.galrorix.App
import `in`.galrorix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckCouponCoroutine(private val fragment: PaymentFragment, private val couponCode: String, private val couponTarget: String) {

    suspend fun run() {

        try {
            val api = ApiClient.instance.createService()
            // The code is uppercased before sending, so "save10" and "SAVE10" reach the server the
            // same way.
            val body = api.applyCoupon(App.authToken, App.apiKey, couponCode.uppercase(), couponTarget)
            withContext(Dispatchers.Main) {
                // dismissLoader runs first on every path, and the catch block below calls it too.
                fragment.dismissLoader()
                if (body.isSuccessful) {
                    if (body.body() != null) {
                        if (body.body()!!.error == "1") {

                            Toast.makeText(
                                fragment.requireContext(),
                                body.body()!!.message,
                                Toast.LENGTH_SHORT
                            ).show()

                        } else {
                            val videoResponse = body.body()
                            fragment.couponCode = videoResponse!!.discount.discountCode
                            // toInt truncates, so "12.75" gives 12, and an unparsable amount falls
                            // back to Double.MIN_VALUE, which truncates to 0.
                            fragment.discount = (videoResponse!!.discount.amount.toDoubleOrNull() ?: Double.MIN_VALUE).toInt()

                            fragment.binding.couponCodeEditText.setText("")
                            // Runs only after both couponCode and discount are assigned on the
                            // fragment.
                            fragment.updateCouponText()
                        }
                    } else {
                        // A successful response with no body only clears the input and shows no
                        // message.
                        fragment.binding.couponCodeEditText.setText("")
                    }

                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.resources.getString(R.string.server_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                fragment.dismissLoader()
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.resources.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
            e.printStackTrace()
        }

    }
}
