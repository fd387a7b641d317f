/*
 * Shows the result of a subscription payment, read from the fragment arguments, together with a
 * support message whose phone number and email parts are styled and clickable. All the work
 * happens in onViewCreated. It refreshes the profile view model and builds the support text. It
 * then fills the status views from the arguments, or opens the tutor dashboard when no arguments
 * were passed.
 */
package app.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ads.StyledText
import app.viewmodel.ProfileViewModel
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.PaymentStatusLayoutBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import java.util.ArrayList
import app.utils.CoroutineUtils
import app.utils.hide
import app.utils.show
import app.utils.viewBinding

class PaymentStatusFragment : Fragment(R.layout.payment_status_layout) {
  /**
   * Bound from requireView(), so it can only be read while the fragment has a view.
   */
  private val binding by viewBinding { PaymentStatusLayoutBinding.bind(requireView()) }

  override fun onDestroyView() {
    // Replaces the spanned support text before the view is torn down, so the TextView no longer
    // holds spans that were built with this fragment.
    binding.supportHelpText.text = ""
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    "onResume: getarg : $arguments"
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    val requireActivity = requireActivity()

    // The view model is scoped to this fragment's own store, not the activity's, so it lives and
    // dies with the fragment; refresh is called before searchResults is observed against the view
    // lifecycle.
    with(
      ViewModelProvider(
        viewModelStore,
        ApplicationViewModelFactory2(requireActivity.application),
      ).get(ProfileViewModel::class.java),
    ) {
      refresh()
      searchResults.observe(viewLifecycleOwner, Observer { })
    }

    // Each part remembers where it starts in the joined text so its spans can be applied afterwards
    val styledTexts = ArrayList<StyledText>()
    val builder = StringBuilder()

    // Records the builder length as the part's start offset before appending, so each part knows
    // its range in the final string; for example, if part one plus its space is 30 characters, the
    // support number's spans start at 30.
    fun appendStyled(text: String, vararg styles: CharacterStyle) {
      styledTexts.add(StyledText(builder.length, text, *styles))
      builder.append(text)
    }

    appendStyled(resources.getString(R.string.support_msg_part1) + " ")
    appendStyled(
      CoroutineUtils.getSupportNumber() + " ",
      RelativeSizeSpan(1.1f),
      SupportLinkSpan(this),
      ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
    )
    appendStyled(resources.getString(R.string.support_msg_part2) + " ")
    appendStyled(
      "contact@company.example ",
      RelativeSizeSpan(1.1f),
      ContactEmailSpan(this),
      ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
    )

    // Spans are applied only after the whole string exists; the StyledText field read as spanFlags
    // carries the start offset passed in appendStyled, so each style covers start to start plus
    // text length, trailing space included.
    binding.supportHelpText.text = SpannableStringBuilder(builder.toString()).apply {
      styledTexts.forEach { styledText ->
        styledText.styles.forEach { span ->
          setSpan(
            span,
            styledText.spanFlags,
            styledText.spanFlags + styledText.text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
          )
        }
      }
    }

    // Without a link movement method, taps on click spans in this TextView are not delivered.
    binding.supportHelpText.movementMethod = LinkMovementMethod.getInstance()

    // Hides the default highlight drawn behind a tapped span.
    binding.supportHelpText.setHighlightColor(Color.TRANSPARENT)

    // run returns the Unit of its last statement, so the dashboard fallback after the elvis runs
    // only when arguments is null; inside run, getString is the Bundle's keyed lookup with a
    // default.
    arguments?.run {
      // A missing status defaults to failure, and any value other than exactly TXN_SUCCESS takes
      // the error branch.
      val paymentStatus = getString("mPaymentStatus", "TXN_FAILURE")

      when (paymentStatus) {
        "TXN_SUCCESS" -> {
          // Sets the app-wide subscribed flag; the error branch never clears it.
          App.IS_SUBSCRIBED = true
          binding.userName.text = "Hi ${App.accountName}, Congratulation"
          binding.paymentStatus.text = "PAYMENT SUCCESSFUL"
          binding.paymentImage.setImageDrawable(
            AppCompatResources.getDrawable(requireContext(), R.drawable.successful),
          )
          binding.amount.show()
          // A missing amount argument is shown as 0.
          binding.amount.text = "Total : ₹ ${getString("mPayAmount", "0")}"
          binding.paymentText.text =
            "Thank you for your subscription payment. Please check your email for confirmation. Invoice will be sent to your email id soon."
        }

        else -> {
          binding.rootLayout.setBackgroundColor(Color.parseColor("#FBE6E9"))
          binding.userName.text = "Hi ${App.accountName}"
          binding.paymentStatus.text = "PAYMENT ERROR"
          binding.paymentStatus.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.red_color_important_alert),
          )
          binding.paymentImage.setImageDrawable(
            AppCompatResources.getDrawable(requireContext(), R.drawable.error),
          )
          // The amount row only appears for a successful payment.
          binding.amount.hide()
          binding.paymentText.text =
            " Sorry! your subscription payment failed. Please check your account balance, If not deducted you can try again."
          binding.mobileNumber.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))
          binding.email.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))
        }
      }
      // Contact fields and the order ID are filled for both outcomes; a missing order ID shows as
      // 0.
      binding.mobileNumber.text = App.mobileNumber
      binding.email.text = App.email
      binding.orderID.text = "ORDER ID : ${getString("mOrderID", "0")}"

      binding.button.setOnClickListener(ProfileClickListener(this@PaymentStatusFragment))
    } ?: (requireActivity() as CommonMainActivity).openFragment(
      "DashboardTutorFragment",
      null,
    )
  }
}
