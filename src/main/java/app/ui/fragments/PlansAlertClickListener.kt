package app.ui.fragments

import id.ionbit.ionalert.IonAlert
import `in`.galrorix.ui.activities.CommonMainActivity

/**
 * Dismisses the alert and opens "PlansFragment" when the host activity is a CommonMainActivity.
 */
internal class PlansAlertClickListener(
    private val fragment: JobsFragment
) : IonAlert.ClickListener {
    /**
     * With any other activity type, the click only closes the alert.
     */
    override fun onClick(alert: IonAlert) {
        alert.dismissWithAnimation()
        if (fragment.requireActivity() is CommonMainActivity) {
            (fragment.requireActivity() as CommonMainActivity).openFragment("PlansFragment", null)
        }
    }
}
