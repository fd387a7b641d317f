package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R

/**
 * Hosts PostReviewFragment inside a bottom sheet and passes along the "data" argument.
 */
open class ContactUsBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            viewGroup: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.contact_us_bottom_sheet_fragment_container, viewGroup, false)
        val bundle = Bundle()
        // When the key is absent, null is forwarded and the child receives an explicit null
        // "data".
        bundle.putString("data", arguments?.getString("data"))
        val frag = PostReviewFragment()
        frag.arguments = bundle
        val ft = childFragmentManager.beginTransaction()
        ft.j(R.id.bottom_sheet_frame_container, frag, null)
        ft.d()
        return view
    }

    /**
     * J() runs before any reload. The reload needs the parent to be
     * ReviewsRatingsForStudentsPendingFragment; otherwise the failure is recorded and swallowed.
     */
    fun dismissAndNotify(reviewSent: Boolean) {
        J()
        if (reviewSent) {
            try {
                (parentFragment as ReviewsRatingsForStudentsPendingFragment).reloadList()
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
