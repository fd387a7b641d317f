/*
 * Runs the checkout screen for one subscription plan. onViewCreated decodes the plan JSON from the
 * arguments, fills the plan and customer views, computes the payable price in updateCouponText,
 * creates the PaymentViewModel and attaches its observers and click listeners. Payment results
 * come back through three entry points: onActivityResult for the PayUmoney flow,
 * onTransactionResponse for the Paytm callback and onTransactionCompleted for the web SDK
 * listener. Each entry point sets transactionStatus and passes a status code, a response string
 * and its own source flag ("2", "1" or "3") to viewModel.submitStatus. packageDetails, discount
 * and couponCode are shared state that must be set before updateCouponText or the pay button reads
 * them.
 */
package app.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.open.open_web_sdk.listener.PaymentStatusListener
import com.open.open_web_sdk.model.TransactionDetails
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.payumoney.core.PayUmoneySdkInitializer
import com.payumoney.core.entity.TransactionResponse
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager
import app.viewmodel.PaymentViewModel
import app.api.model.SubscriptionPlan
import ads.AppUtils
import ads.JsonHelper
import app.security.crypto.SecurePreferences
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.PaymentFragmentBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.utils.hide
import app.utils.logTag
import app.utils.show
import app.utils.toSafeInt
import app.utils.viewBinding

/**
 * Implements both the Paytm transaction callback and the web SDK PaymentStatusListener, so one
 * fragment instance receives results from every gateway it can launch.
 */
class PaymentFragment : Fragment(R.layout.payment_fragment),
    PaytmPaymentTransactionCallback,
    PaymentStatusListener {
    /**
     * The block calls requireView(), so the binding may only be touched between onViewCreated and
     * onDestroyView.
     */
    val binding by viewBinding {
        PaymentFragmentBinding.bind(requireView())
    }

    /**
     * Created in onViewCreated and set back to null in onDestroyView; every call goes through ?.,
     * so results that arrive after the view is gone submit nothing.
     */
    private var viewModel: PaymentViewModel? = null
    /**
     * Decoded from the "packageDetails" argument. While it is null, onViewCreated skips all plan
     * rendering, updateCouponText does nothing and the pay button sends no bill.
     */
    @JvmField var packageDetails: SubscriptionPlan? = null

    // in RS
    @JvmField var discount = 0
    @JvmField var paymentManager: PayUmoneySdkInitializer.PaymentParam? = null
    @JvmField var paymentConfig = PayUmoneySdkInitializer.PaymentParam.Builder()
    @JvmField var paymentId = ""
    /**
     * Written by every result path as either "TXN_SUCCESS" or "TXN_FAILURE". onTransactionResponse
     * copies it from the bundle's STATUS value instead.
     */
    @JvmField var transactionStatus = ""

    /**
     * When non-empty together with a non-zero discount, updateCouponText shows the "discount
     * applied" text with a Remove link. The pay button also sends this value to paymentBill.
     */
    @JvmField var couponCode = ""

    /**
     * Logs a BEGIN_CHECKOUT analytics event with the screen name, the current epoch milliseconds,
     * the plan and the price. Any throwable, such as requireContext failing on a detached
     * fragment, is recorded to Crashlytics and not rethrown. A failure inside Crashlytics itself
     * is swallowed.
     */
    fun logCheckoutEvent(clickedPlan: String?, planPrice: String?) {
        try {
            FirebaseAnalytics.getInstance(requireContext()).apply {
                logEvent(
                    FirebaseAnalytics.Event.BEGIN_CHECKOUT,
                    Bundle().apply {
                        putString(
                            "ScreenName",
                            "CheckOut"
                        )
                        putString(
                            "TimeStamp",
                            System.currentTimeMillis().toString()
                        )
                        putString(
                            "ClickedPlan",
                            clickedPlan
                        )
                        putString(
                            "PayablePrice",
                            planPrice
                        )
                    }
                )
            }
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            } catch (ne: Exception) {
            }
            e.message
        }


    }

    /**
     * The cast throws if the host is not a CommonMainActivity. That throwable is caught and
     * recorded, so this method never propagates an error.
     */
    fun exitToMainActivity() {
        try {
            val commonMainActivity = (requireActivity() as CommonMainActivity)
            commonMainActivity.exitToMain()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            } catch (ne: Exception) {
            }
            e.message
        }
    }


    /**
     * Paytm callback for a missing connection; it only shows a long toast.
     */
    override fun networkNotAvailable() {
        logTag()
        Toast.makeText(requireContext(), "Network not available", Toast.LENGTH_LONG).show()
    }

    /**
     * Unlike exitToMainActivity, the cast here is not guarded, so every caller needs the fragment
     * attached to a CommonMainActivity.
     */
    fun dismissLoader() {

        (requireActivity() as CommonMainActivity).dismissLoader()
    }

    /**
     * Shows the applied coupon or plan discount in couponCodeTV
     * and updates the payable plan price.
     */
    fun updateCouponText() {
        // The default state shows the coupon entry layout and hides the summary text. The branches
        // below swap them only when a discount applies.
        binding.couponCodeTV.hide()
        binding.couponCodeLayout.show()
        packageDetails?.let { packageModel ->
            if (couponCode.isNotEmpty() and (discount != 0)) {
                binding.couponCodeLayout.hide()
                binding.couponCodeTV.show()
                binding.couponCodeTV.text = "₹ $discount discount applied to your bill."
                // Trims the text and adds exactly one trailing space, so "Remove" follows the
                // sentence with a single space.
                val couponText = "${binding.couponCodeTV.text.toString().trim()} "
                // discount text followed by a clickable "Remove" link
                binding.couponCodeTV.text =
                    buildSpannedString {
                        append(couponText)
                        inSpans(
                            RelativeSizeSpan(1.1F),
                            ClearSearchSpan(this@PaymentFragment),
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_red
                                )
                            )
                        ) {
                            append(
                                "Remove"
                            )
                        }
                    }
                // Without LinkMovementMethod, the span on "Remove" never receives taps. A
                // highlight color of 0 stops the tapped text from being tinted.
                binding.couponCodeTV.movementMethod = LinkMovementMethod.getInstance()
                binding.couponCodeTV.highlightColor = 0
            } else {
                // With no coupon applied, package types "0" and "1" can still show a plan-level
                // discount, provided planDiscountAmount is non-empty.
                if ((packageModel.userPackageInfo.packageType == "0" || packageModel.userPackageInfo.packageType == "1") && packageModel.planDiscountAmount.isNotEmpty()) {
                    binding.couponCodeTV.show()
                    // The shown saving is list price minus discounted price. For example,
                    // planPrice "999" and planDiscountAmount "799" display "₹ 200 discount applied
                    // to your bill."
                    val amount =
                        packageModel.planPrice.toSafeInt() - packageModel.planDiscountAmount.toSafeInt()
                    binding.couponCodeTV.text = "₹ $amount discount applied to your bill."
                }
            }
            // Any type other than "0" is priced as a renewal or an upgrade, with deductions. Type
            // "0" is priced per year.
            if (packageModel.userPackageInfo.packageType != "0") {
                // Inside this branch the type is never "0", so only type "1" earns planPoints from
                // packageInfo.discount. Every other type gets 0.
                val planPoints = if ((packageModel.userPackageInfo.packageType == "0") or (packageModel.userPackageInfo.packageType == "1")) {
                    packageModel.packageInfo.discount.toSafeInt()
                } else {
                    0
                }
                logTag()
                var userPlanPrice = 0
                // The first package whose type equals the user's package supplies the deduction. With
                // no match, userPlanPrice stays 0.
                for (obj in packageModel.fullPackageInfo.packageInfoDetails) {
                    if (packageModel.userPackageInfo.packageType == obj.packageType) {
                        userPlanPrice = obj.packageFees.toSafeInt()
                        break
                    }
                }

                val checkFlag: Boolean
                val paymentStatus = packageModel.userPackageInfo.packageType
                val subscription = SecurePreferences(App.getInstance(), "u_i").getDecryptedString("subm")

                // The flag is true for every package type except "0" and "1", compared
                // case-insensitively.
                val paymentStatusFlag =
                    !(paymentStatus.equals("0", true) || paymentStatus.equals("1", true))
                checkFlag = paymentStatusFlag

                // The plain renewal price needs both a type other than "0"/"1" and a non-blank
                // stored subscription. Otherwise the price is shown as an upgrade.
                val isCheck =
                    checkFlag && !AppUtils.isBlank(subscription)
                logTag()
                logTag()
                logTag()

                // Example: type "2", planPrice 999 and discount 100 give planPoints 0 and "₹
                // 899".
                if (isCheck) {
                    binding.planPrice.text =
                        "₹  ${packageModel.planPrice.toSafeInt() - planPoints - discount}"
                } else {
                    // The upgrade price also subtracts the fee of the user's current package. For
                    // example, planPrice 999, a matching fee of 499, planPoints 0 and discount 100
                    // give "₹  400 (Upgrade)". Type "1" with packageInfo.discount 50 would
                    // subtract a further 50.
                    binding.planPrice.text =
                        "₹  ${packageModel.planPrice.toSafeInt() - userPlanPrice - planPoints - discount} (Upgrade)"
                }
            } else {
                // For type "0", the offer price is the base once a coupon discount exists.
                // Otherwise the discounted amount is shown as is.
                if (packageModel.planDiscountAmount.isNotEmpty()) {
                    // Example: planOfferPrice 700 and discount 50 show "₹ 650 / Year". With
                    // discount 0, planDiscountAmount is shown unchanged.
                    if (discount != 0) {
                        binding.planPrice.text =
                            "₹ ${packageModel.planOfferPrice.toSafeInt() - discount} / Year"
                    } else {
                        binding.planPrice.text =
                            "₹ ${packageModel.planDiscountAmount.toSafeInt()} / Year"
                    }
                } else {
                    // With no plan discount, the list price minus any coupon discount is shown.
                    // For example, 999 with discount 0 shows "₹ 999 / Year".
                    binding.planPrice.text =
                        "₹ ${packageModel.planPrice.toSafeInt() - discount} / Year"
                }
            }
        }
    }

    /**
     * Paytm callback raised when the user backs out of the gateway screen. It only toasts, and any
     * failure is recorded to Crashlytics.
     */
    override fun onBackPressedCancelTransaction() {
        logTag()
        try {
            Toast.makeText(requireContext(), "Transaction canceled", Toast.LENGTH_LONG).show()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            } catch (ne: Exception) {
            }
            e.message
        }

    }

    /**
     * Handles results from two request codes. Only the PayUmoney branch submits a status. Any
     * other request code, a non-OK PayUmoney result or null data falls to the final "Payment
     * failed" toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logTag()

        logTag()

        // For request code 1941, the extras are only read and logged; nothing is submitted from
        // this branch.
        if (requestCode == 1941 && data != null) {
            val bundle = data.extras
            logTag()
            if (bundle != null) {
                for (key in bundle.keySet()) {
                    logTag()
                }
            }
            logTag()
            data.getStringExtra("nativeSdkForMerchantMessage")
            logTag()
            data.getStringExtra("response")
        } else if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK && data != null) {
            // The parcelable may be absent. In that case nothing is submitted and no toast is
            // shown.
            val transactionResponse: TransactionResponse? =
                data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE)
            logTag()
            logTag()
            transactionResponse?.message
            logTag()
            transactionResponse?.transactionDetails
            logTag()
            if (transactionResponse != null) {
                val paymentResponse = transactionResponse.payuResponse
                // Starts as failure and becomes "TXN_SUCCESS" only in the SUCCESSFUL branch. The
                // status code is "1" for success and "3" for every other status.
                transactionStatus = "TXN_FAILURE"
                val paymentTxnStatus = if (transactionResponse.transactionStatus == TransactionResponse.TransactionStatus.SUCCESSFUL) {
                    transactionStatus = "TXN_SUCCESS"
                    try {
                        Toast.makeText(
                            requireContext(),
                            "Payment completed",
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: Throwable) {
                        try {
                            FirebaseCrashlytics.getInstance()
                                .recordException(e)
                        } catch (ne: Exception) {
                        }
                        e.message
                    }
                    "1"
                } else {
                    try {
                        Toast.makeText(requireContext(), "Payment failed", Toast.LENGTH_LONG).show()
                    } catch (e: Throwable) {
                        try {
                            FirebaseCrashlytics.getInstance()
                                .recordException(e)
                        } catch (ne: Exception) {
                        }
                        e.message
                    }
                    "3"
                }

                logTag()
                transactionResponse.transactionDetails

                // The loader is dismissed before the status is submitted. The third argument to
                // submitStatus is "2" here, "3" in onTransactionCompleted and "1" in
                // onTransactionResponse.
                dismissLoader()

                viewModel?.submitStatus(
                    paymentTxnStatus,
                    paymentResponse,
                    "2"
                )
            }
        } else {
            // Reached for any unmatched request code, a cancelled PayUmoney flow, or request code
            // 1941 with null data.
            Toast.makeText(requireContext(), "Payment failed", Toast.LENGTH_LONG).show()
            logTag()
        }

    }


    /**
     * Every destruction of this view also asks the host to return to its main screen.
     */
    override fun onDestroyView() {
        // Clears the spanned text first, because its Remove span was built with a reference to
        // this fragment.
        binding.couponCodeTV.text = ""
        exitToMainActivity()
        // Dropping the reference makes later gateway callbacks skip submitStatus through the ?.
        // calls.
        viewModel = null
        super.onDestroyView()
    }

    override fun onError(inErrorMessage: String) {
        logTag()
    }

    override fun onResume() {
        super.onResume()
        logTag()
    }

    /**
     * parse package data and updates UI accordingly,
     * shows the customer info, initializes the viewModel instance
     * & attaches observers and click listeners on UI elements
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With null arguments, the elvis branch asks the activity to go back, but execution still
        // continues. packageDetails then stays null and the plan views are left untouched.
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val packageString = it.getString("packageDetails", "")
            packageDetails = packageString?.let { JsonHelper.fromJson(it, SubscriptionPlan::class.java) }
        } ?: try {
            requireActivity().onBackPressed()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance()
                    .recordException(e)
            } catch (ne: Exception) {
            }
            e.message
        }
        // keyNotes[0] feeds the note view, and keyPoints[0] is never displayed. Only indices from
        // 1 upward reach the description views.
        packageDetails?.let { packageModel ->
            binding.tutorCurrentPlan.text = packageModel.planName.uppercase(Locale.getDefault())
            if (packageModel.keyNotes.isEmpty()) {
                binding.planNote.visibility = View.GONE
            } else {
                binding.planNote.visibility = View.VISIBLE
                binding.planNote.text = packageModel.keyNotes[0]
            }
            // All description views start hidden. Any keyPoints size other than 5 or 6 leaves them
            // that way.
            binding.planItemDescription1.visibility = View.INVISIBLE
            binding.planItemDescriptionAlso.visibility = View.GONE
            binding.planItemDescription2.visibility = View.INVISIBLE
            binding.planItemDescription3.visibility = View.INVISIBLE
            binding.planItemDescription4.visibility = View.INVISIBLE

            // With 5 points, indices 1 to 4 map in order onto description views 1 to 4.
            if (packageModel.keyPoints.size == 5) {
                for (index in 1 until packageModel.keyPoints.size) {
                    when (index) {
                        1 -> binding.planItemDescription1.apply {
                            visibility = View.VISIBLE
                            text = packageModel.keyPoints[index]
                        }
                        2 -> binding.planItemDescription2.apply {
                            visibility = View.VISIBLE
                            text = packageModel.keyPoints[index]
                        }
                        3 -> binding.planItemDescription3.apply {
                            visibility = View.VISIBLE
                            text = packageModel.keyPoints[index]
                        }
                        4 -> binding.planItemDescription4.apply {
                            visibility = View.VISIBLE
                            text = packageModel.keyPoints[index]
                        }
                    }
                }
            } else if (packageModel.keyPoints.size == 6) {
                // With 6 points, index 2 goes to the extra "Also" view, shifting indices 3 to 5
                // onto description views 2 to 4.
                for (index in 1 until packageModel.keyPoints.size) {
                    when (index) {
                        1 -> binding.planItemDescription1.apply {
                            visibility = View.VISIBLE
                            text = packageModel.keyPoints[index]
                        }
                        2 -> binding.planItemDescriptionAlso.apply {
                            visibility = View.VISIBLE
                            text = packageModel.keyPoints[index]
                        }
                        3 -> binding.planItemDescription2.apply {
                            visibility = View.VISIBLE
                            text = packageModel.keyPoints[index]
                        }
                        4 -> binding.planItemDescription3.apply {
                            visibility = View.VISIBLE
                            text = packageModel.keyPoints[index]
                        }
                        5 -> binding.planItemDescription4.apply {
                            visibility = View.VISIBLE
                            text = packageModel.keyPoints[index]
                        }
                    }
                }
            }
            // Runs after the plan views are filled. At this point discount is normally 0 and
            // couponCode empty, so the plan-level price branches apply.
            updateCouponText()
        }
        // The values stored under "n", "em" and "mNo" fill the name, email and mobile views.
        val appPrefs =
            SecurePreferences(requireContext(), "u_i")
        binding.paymentUserName.text = appPrefs.getDecryptedString("n").toString()
        binding.paymentUserEmail.text = appPrefs.getDecryptedString("em").toString()
        binding.paymentUserMobile.text = appPrefs.getDecryptedString("mNo").toString()
        appPrefs.getDecryptedString("a_k").toString()
        appPrefs.getDecryptedString("mNo").toString()
        appPrefs.getDecryptedString("n").toString()
        appPrefs.getDecryptedString("em").toString()
        packageDetails?.let { it.planName.uppercase(Locale.getDefault()) }

        // On first creation viewModel is still null, so this removal runs only when the view is
        // rebuilt while a previous instance is held.
        viewModel?.let { viewModel ->
            if (viewModel.orderStatus.hasObservers()) {
                viewModel.orderStatus.removeObservers(viewLifecycleOwner)
            }
        }
        // Scoped to this fragment's own viewModelStore, so the same PaymentViewModel survives view
        // recreation as long as the fragment lives.
        viewModel = ViewModelProvider(
            viewModelStore,
            PaymentViewModelFactory(requireActivity().application)
        )[PaymentViewModel::class.java]

        // Every observer is bound to viewLifecycleOwner, so LiveData detaches it when the view is
        // destroyed.
        viewModel?.let { viewModel ->
            viewModel.tokenResult.observe(
                viewLifecycleOwner,

                PaytmResponseObserver(viewModel, this)
            )
            viewModel.statusResult.observe(
                viewLifecycleOwner,

                PaymentStatusObserver(viewModel, this)
            )


            viewModel.orderStatus.observe(
                viewLifecycleOwner,

                PayuMoneyResponseObserver(viewModel, this)
            )



            viewModel.paymentResult.observe(
                viewLifecycleOwner,

                PaymentResponseObserver(viewModel, this)
            )

            viewModel.statusMessage.observe(
                viewLifecycleOwner,

                SearchQueryObserver(this)
            )
        }

        // ClickListener mode 0 is the pay action and mode 1 is the coupon check. Both share one
        // class keyed by the int.
        binding.clickToPayButton.setOnClickListener(
            ClickListener(0, this)
        )

        // The three radio buttons behave as one exclusive group through CheckedChangeListener
        // indices 0, 1 and 2.
        binding.rbPaytm.setOnCheckedChangeListener(
            CheckedChangeListener(0, this)
        )

        binding.rbPayUMoney.setOnCheckedChangeListener(
            CheckedChangeListener(1, this)
        )

        binding.rbICICI.setOnCheckedChangeListener(
            CheckedChangeListener(2, this)
        )

        binding.couponCodeApplyButton.setOnClickListener(
            ClickListener(1, this)
        )
    }

    /**
     * Web SDK completion callback. The work is posted with runOnUiThread so the loader, toasts and
     * submitStatus run on the main thread.
     */
    override fun onTransactionCompleted(response: TransactionDetails) {
        logTag()
        logTag()
        logTag()
        logTag()
        // When the fragment is not added, the result is dropped with no toast and no submission.
        if (isAdded) {
            activity?.runOnUiThread {
                dismissLoader()
                transactionStatus = "TXN_FAILURE"

                // A null status counts as "failed". Known values map to display words, for example
                // "captured" becomes "Success", and any other value passes through unchanged.
                val paymentStatus = if ((response.status ?: "failed") == "failed") {
                    "Failed"
                } else if ((response.status ?: "failed") == "pending") {
                    "Pending"
                } else if ((response.status ?: "failed") == "cancelled") {
                    "Cancelled"
                } else if ((response.status ?: "failed") == "captured") {
                    "Success"
                } else response.status ?: "failed"

                // Only "Success" yields code "1" and TXN_SUCCESS. For example, "pending" maps to
                // "Pending" and submits "3".
                val paymentTxnStatus = if (paymentStatus != "Success" && paymentStatus != "captured") {
                    "3"
                } else {
                    transactionStatus = "TXN_SUCCESS"
                    "1"
                }
                // The toast checks the raw status for "captured", independent of the mapped value.
                if (response.status?.contains("captured") == true) {
                    Toast.makeText(requireContext(), "Payment completed", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(requireContext(), "Payment failed", Toast.LENGTH_LONG).show()
                }
                // Builds the submitted response as a JSON object with the payment id, token id and
                // mapped status.
                val rootObject = JSONObject()
                rootObject.put("Payment_Id", response.paymentId)
                rootObject.put("Payment_Token_Id", response.paymentTokenId)
                rootObject.put("Status", paymentStatus)
                val paymentResponse = rootObject.toString()
                viewModel?.submitStatus(
                    paymentTxnStatus,
                    paymentResponse,
                    "3"
                )
            }
        }
    }

    override fun someUIErrorOccurred(s: String) {
        logTag()
    }

    override fun onTransactionCancel(message: String, bundle: Bundle) {
        throw NullPointerException()
    }

    /**
     * Paytm response callback. The loader is dismissed first, then a toast is chosen by whether
     * STATUS contains "TXN_SUCCESS".
     */
    override fun onTransactionResponse(bundle: Bundle) {
        dismissLoader()
        logTag()
        logTag()
        AppUtils.bundleToJson(bundle)

        if (bundle.getString("STATUS")?.contains("TXN_SUCCESS") == true) {
            Toast.makeText(requireContext(), "Payment completed", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(requireContext(), "Payment failed", Toast.LENGTH_LONG).show()
        }

        // RESPCODE, not STATUS, is sent as the status code. A missing key sends an empty string.
        val paymentStatus = bundle.getString("RESPCODE", "")
        val paymentResponse = AppUtils.bundleToJson(bundle)
        // A missing STATUS records failure.
        transactionStatus = bundle.getString("STATUS", "TXN_FAILURE")
        viewModel?.submitStatus(
            paymentStatus,
            paymentResponse,
            "1"
        )
    }

    /**
     * The pay button and the coupon button share this class. The click int picks the action and
     * the fragment is held to reach its binding and state.
     */
    class ClickListener(
        private val click: Int,
        private val fragment: PaymentFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (click) {
                0 -> {
                    // Paytm takes precedence if several boxes are checked. The value is 1 for
                    // Paytm, 2 for PayUmoney, and 3 for ICICI or when nothing is checked.
                    val paymentMethod = when {
                        fragment.binding.rbPaytm.isChecked ->
                            1
                        fragment.binding.rbPayUMoney.isChecked ->
                            2
                        else ->
                            3
                    }
                    // A bill is requested only when both the plan and its planId are non-null, and
                    // it carries the fragment's current couponCode.
                    fragment.packageDetails?.let { packageModel ->
                        packageModel.planId?.let { planId ->
                            fragment.viewModel?.paymentBill(
                                planId,
                                paymentMethod, fragment.couponCode
                            )
                        }
                    }
                    // Dismissed right after paymentBill returns, even when no bill was requested.
                    fragment.dismissLoader()

                }

                // The entered text is trimmed before the emptiness check, so whitespace-only input
                // does nothing.
                1 -> {
                    val couponCode = fragment.binding.couponCodeEditText.text
                        .trim()
                        .toString()
                    if (couponCode.isNotEmpty()) {
                        fragment.packageDetails?.let { packageModel ->
                            packageModel.planId?.let { planId ->
                                fragment.logTag()
                                fragment.dismissLoader()
                                try {
                                    AppUtils.hideKeyboard(fragment.requireActivity())
                                } catch (e: Throwable) {
                                    try {
                                        FirebaseCrashlytics.getInstance()
                                            .recordException(e)
                                    } catch (ne: Exception) {
                                    }
                                    e.message
                                }
                                // The coupon check runs on the IO dispatcher, off the main thread,
                                // with the trimmed code and planId.
                                CoroutineScope(Dispatchers.IO).launch {

                                    CheckCouponCoroutine(fragment, couponCode, planId).run()

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the three gateway radio buttons mutually exclusive. Index 0 is Paytm, 1 is PayUmoney
     * and 2 is ICICI.
     */
    class CheckedChangeListener(
        private val click: Int,
        private val fragment: PaymentFragment,
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            when (click) {
                // Clearing the others only when this button is pressed stops the programmatic
                // isChecked = false changes, which fire this listener again, from cascading.
                0 ->
                    if (buttonView.isPressed) {
                        fragment.binding.rbPayUMoney.isChecked = false
                        fragment.binding.rbICICI.isChecked = false
                    }
                1 ->
                    if (buttonView.isPressed) {
                        fragment.binding.rbPaytm.isChecked = false
                        fragment.binding.rbICICI.isChecked = false
                    }
                2 ->
                    if (buttonView.isPressed) {
                        fragment.binding.rbPaytm.isChecked = false
                        fragment.binding.rbPayUMoney.isChecked = false
                    }
            }
        }
    }

}
