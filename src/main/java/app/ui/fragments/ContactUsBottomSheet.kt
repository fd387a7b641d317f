/*
 * Shows a bottom sheet that hosts a PostReviewFragment and hands it the sheet's own "data"
 * argument. dismissAndNotify closes the sheet and, after a sent review, asks the parent fragment
 * to reload its list.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R

open class ContactUsBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            viewGroup: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.contact_us_bottom_sheet_fragment_container, viewGroup, false)
        val bundle = Bundle()
        // Only the "data" entry is forwarded to the child; if the sheet has no arguments or no
        // such key, the child's "data" is null.
        bundle.putString("data", arguments?.getString("data"))
        val frag = PostReviewFragment()
        frag.arguments = bundle
        val ft = childFragmentManager.beginTransaction()
        // replace removes any fragment already in bottom_sheet_frame_container, so each time the
        // view is created the container ends up holding one new PostReviewFragment.
        ft.replace(R.id.bottom_sheet_frame_container, frag, null)
        ft.commit()
        return view
    }

    /**
     * dismiss() runs before any reload. The reload needs the parent to be the pending reviews list,
     * ReviewsRatingsFragment; otherwise the failure is recorded and swallowed.
     */
    fun dismissAndNotify(reviewSent: Boolean) {
        dismiss()
        // When no review was sent, the sheet only closes and the parent is left as it is.
        if (reviewSent) {
            try {
                (parentFragment as ReviewsRatingsFragment).reloadList()
            } catch (e: Throwable) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ignore: Exception) {
                }
                e.message
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
