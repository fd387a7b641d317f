/*
 * On click, calls openFragment on the host CommonMainActivity with "TutorListingFragment" and
 * null; the cast throws under any other activity type.
 */
package app.ui.fragments

import android.view.View
import `in`.galrorix.ui.activities.CommonMainActivity

class TutorListingClickListener2(private val fragment: TutorProfileDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.requireActivity() as CommonMainActivity
        activity.openFragment("TutorListingFragment", null)
    }
}
