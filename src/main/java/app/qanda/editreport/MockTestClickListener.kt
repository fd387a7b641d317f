package app.qanda.editreport

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import ads.AppUtils
import app.lifecycle.ViewIds

/**
 * Click listener for mock test buttons.
 *
 * Type 0: Main CTA button - Opens test series URL in custom tab
 * Type 1: Discount code - Copies code to clipboard
 *
 * Used by: MockTestBottomSheet (mockTestButton, mockTestDiscountCode)
 */
internal class MockTestClickListener(
    private val type: Int,
    private val sheet: MockTestBottomSheet
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Type 0 opens the URL. Any other type is handled as the discount-code copy.
        if (type == 0) {
            // Main button - Open test series URL
            AppUtils.openInCustomTab(sheet.requireContext(), "https://mocktests.example/")
            sheet.dismiss()
        } else {
            // Discount code - Copy to clipboard
            val clipboard = sheet.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val discountTextView = sheet.rootView?.findViewById<TextView>(ViewIds.mockTestDiscountCode)
            // The text is "Mock Test Discount Code - 42", so splitting at the first "-" and
            // trimming gives "42". Any "-" inside the id itself is kept.
            val discountCode = discountTextView?.text?.split("-", limit = 2)?.get(1)?.trim()
            val clip = ClipData.newPlainText("discountCode", discountCode)

            clipboard.setPrimaryClip(clip)
            Toast.makeText(sheet.context, "Discount Code Copied", Toast.LENGTH_LONG).show()
        }
    }
}
