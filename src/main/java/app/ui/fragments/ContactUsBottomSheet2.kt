/*
 * Shows the contact-us screen in a bottom-sheet dialog: the inflated container gets a
 * ContactUsFragment through the child fragment manager, and when the dialog appears the sheet is
 * sized to a share of the display height.
 */
package app.ui.fragments

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.galrorix.R

class ContactUsBottomSheet2: BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view  = inflater.inflate(R.layout.contact_us_bottom_sheet_fragment_container, container, false)
        val f = ContactUsFragment()
        // The child fragment manager ties the inner fragment's lifecycle to this sheet, and
        // replace removes whatever already sits in the frame.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.bottom_sheet_frame_container,
            f,
            null
        )
        transaction.commit()

        // The listener runs once the dialog is shown, after the sheet view exists; dialog!! throws
        // if this fragment has no dialog.
        dialog!!.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?

            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            // Integer percentage: a 2000px-tall display gives 2000 * 80 / 100 = 1600px for both
            // height and peek height, so the collapsed state already shows the whole sheet.
            val maxHeight = (height * peekHeightPercent) / 100

            val params = bottomSheet?.layoutParams
            if (params != null)
                params.height = maxHeight
            bottomSheet?.layoutParams = params
            BottomSheetBehavior.from(bottomSheet!!).peekHeight = maxHeight

        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val peekHeightPercent = 80
}
