/*
 * Shows a fullscreen terms sheet with a checkbox and, once the box is ticked, hands control back
 * to the parent AffiliateFragment. onCreateView inflates the layout into rootView and attaches a
 * checked-change listener. On the first checked event the listener closes the parent's bottomSheet
 * and calls setupViewModel. It then removes the fragment tagged "AffiliateBottomSheet" from the
 * parent's child fragment manager and detaches itself. rootView is shared by onCreateView and the
 * listener and is cleared in onDestroyView. The other overrides supply the flags, corner radius
 * and colour that BottomSheetBase reads to present the sheet.
 */
package app.qanda.editreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import `in`.galrorix.R
import app.lifecycle.ViewIds
import app.affiliation.ui.AffiliateFragment
import ui.resource.ids.BottomSheetBase

/**
 * Affiliate Terms & Conditions Bottom Sheet
 *
 * Properties:
 * - Fullscreen mode
 * - Non-hideable
 *
 * Features:
 * - T&C checkbox
 * - When checked: closes the parent's bottom sheet and calls AffiliateFragment.setupViewModel()
 */
class AffiliateTermsBottomSheet : BottomSheetBase() {

    @JvmField
    var rootView: View? = null

    override fun isFullscreen(): Boolean {
        return true
    }

    override fun isHideable(): Boolean {
        return false
    }

    override fun isSkipCollapsed(): Boolean {
        return false
    }

    override fun getCornerRadius(): Float {
        // context!! requires the fragment to be attached and throws NullPointerException
        // otherwise. requireContext below throws IllegalStateException in the same case.
        return context!!.resources.getDimension(R.dimen._12dp)
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.primary_dark)
    }

    override fun setupSheet() {
        // No custom setup needed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base view returned by super is discarded, so the base call matters only for its side
        // effects; the inflated layout replaces it.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.affiliate_terms_and_conditions, container, false)

        // Checkbox listener for terms acceptance
        rootView?.let { view ->
            val checkBoxBinding = view.findViewById<CheckBox>(ViewIds.checkBox)
            checkBoxBinding?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    buttonView: CompoundButton,
                    isChecked: Boolean
                ) {
                    // Unticking the box does nothing; only a transition to checked runs the
                    // handoff.
                    if (isChecked) {
                        // The unchecked cast throws ClassCastException unless this sheet is shown
                        // as a child of AffiliateFragment.
                        val affiliateFragment = parentFragment as AffiliateFragment

                        // Close bottom sheet
                        affiliateFragment.bottomSheet!!.isCancelable = true
                        // Cancelability is switched on before dismiss is called. Both calls use
                        // !!, so the parent's bottomSheet must still be set when the box is
                        // ticked.
                        affiliateFragment.bottomSheet!!.dismiss()

                        // Setup ViewModel
                        affiliateFragment.setupViewModel()

                        // Clean up affiliate bottom sheet
                        val affiliateBottomSheet = affiliateFragment.childFragmentManager.findFragmentByTag("AffiliateBottomSheet")
                        // Any exception from the removal is swallowed, so the listener detachment
                        // below still runs.
                        try {
                            if (affiliateBottomSheet != null) {
                                // The parent's reference is cleared only when the tagged fragment
                                // is found; otherwise it keeps pointing at the dismissed sheet.
                                affiliateFragment.bottomSheet = null
                                val transaction = affiliateFragment.childFragmentManager.beginTransaction()
                                transaction.remove(affiliateBottomSheet)
                                // commit schedules the removal rather than running it at once.
                                transaction.commit()
                            }
                        } catch (e: Exception) {
                            e.message
                        }

                        // Remove listener
                        rootView?.let { root ->
                            root.findViewById<CheckBox>(ViewIds.checkBox)
                                ?.setOnCheckedChangeListener(null)
                        }
                    }
                }
            })
        }

        return rootView
    }

    override fun onDestroyView() {
        // Dropping the reference before super lets the destroyed view hierarchy be collected while
        // the fragment instance lives on.
        rootView = null
        super.onDestroyView()
    }
}
