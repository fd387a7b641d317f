/*
 * Handles an IonAlert button tap by dismissing the alert with animation and asking the host
 * fragment's CommonMainActivity to open the plans screen.
 */
package app.ui.fragments

import id.ionbit.ionalert.IonAlert
import `in`.galrorix.ui.activities.CommonMainActivity

class PlansRedirectClickListener(private val hostFragment: TutorsWantedFragment) : IonAlert.ClickListener {

    override fun onClick(sDialog: IonAlert) {
        sDialog.dismissWithAnimation()

        // open plans fragment
        (hostFragment.requireActivity() as CommonMainActivity).openFragment("PlansFragment", null)
    }
}
