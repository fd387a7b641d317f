/*
 * Dismisses the alert with its animation, then asks the host fragment's activity to open the tutor
 * profile screen, but only when that activity is a CommonMainActivity.
 */
package app.ui.fragments

import id.ionbit.ionalert.IonAlert
import `in`.galrorix.ui.activities.CommonMainActivity

class ProfileNavigationListener(
    private val host: JobsFragment
) : IonAlert.ClickListener {

    override fun onClick(dialog: IonAlert) {
        dialog.dismissWithAnimation()
        host.requireActivity().let { activity ->
            if (activity is CommonMainActivity) {
                activity.openFragment("ProfileTutorFragment", null)
            }
        }
    }
}
