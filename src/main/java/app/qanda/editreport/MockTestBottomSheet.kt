/*
 * Shows a draggable, dismissible promotion sheet that displays a discount code built from
 * App.userAccountId and wires two taps to MockTestClickListener. onCreateView inflates the layout
 * into rootView, fills in the code text, and gives the button a listener of type 0 and the code
 * text one of type 1. The copy listener reads the text back through rootView, so rootView must
 * stay set while the sheet's view exists; onDestroyView clears it. The remaining overrides tell
 * BottomSheetBase how to present the sheet.
 */
package app.qanda.editreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import `in`.galrorix.App
import `in`.galrorix.R
import app.lifecycle.ViewIds
import ui.resource.ids.BottomSheetBase

/**
 * Bottom sheet for mock test promotion and discount code.
 *
 * Features:
 * - Discount code display
 * - Copy to clipboard functionality
 * - Opens test series in custom tab
 */
class MockTestBottomSheet : BottomSheetBase() {

    @JvmField
    var rootView: View? = null

    override fun getCornerRadius(): Float {
        return context!!.resources.getDimension(R.dimen._12dp)
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.primary_dark)
    }

    override fun getPeekRatio(): Float {
        return 0.6f
    }

    override fun isDraggable(): Boolean {
        return true
    }

    override fun isHideable(): Boolean {
        return true
    }

    override fun isSheetCancelable(): Boolean {
        return true
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun isSkipCollapsed(): Boolean {
        return true
    }

    override fun setupSheet() {
        // No custom setup needed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(R.layout.mock_test_bottom_sheet, container, false)

        // Set discount code text
        rootView?.let { view ->
            val discountCodeTextView = view.findViewById<TextView>(ViewIds.mockTestDiscountCode)
            discountCodeTextView?.let {
                // The listener copies everything after the first "-", so this prefix must not
                // contain a "-" itself. For an id of 42, this text yields "42" on copy.
                it.text = "Mock Test Discount Code - " + App.userAccountId
            }
        }

        // Set click listener for main button
        rootView?.let { view ->
            val mockTestButton = view.findViewById<MaterialButton>(ViewIds.mockTestButton)
            // Type 0 opens the test series link and then dismisses this sheet.
            mockTestButton?.setOnClickListener(MockTestClickListener(0, this))
        }

        // Set click listener for discount code (copy to clipboard)
        rootView?.let { view ->
            val discountCodeTextView = view.findViewById<TextView>(ViewIds.mockTestDiscountCode)
            // Type 1 copies the code. Passing this lets the listener reach the sheet's context and
            // rootView.
            discountCodeTextView?.setOnClickListener(MockTestClickListener(1, this))
        }

        return rootView
    }

    override fun onDestroyView() {
        rootView = null
        super.onDestroyView()
    }
}
