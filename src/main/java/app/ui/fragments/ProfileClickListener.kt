/*
 * Sends the user from the payment status screen to the tutor profile screen.
 */
package app.ui.fragments

import android.view.View
import `in`.galrorix.ui.activities.CommonMainActivity

/**
 * Opens "ProfileTutorFragment" on click.
 */
internal class ProfileClickListener(
    private val fragment: PaymentStatusFragment
) : View.OnClickListener {
    /**
     * The clicked view is ignored and no arguments are passed.
     */
    override fun onClick(it: View?) {
        (fragment.requireActivity() as CommonMainActivity).openFragment("ProfileTutorFragment", null)
    }
}
