/*
 * Dismisses the alert with its animation, then asks the hosting CommonMainActivity to open
 * ProfileTutorFragment.
 */
package app.ui.fragments

import id.ionbit.ionalert.IonAlert
import `in`.galrorix.ui.activities.CommonMainActivity

class ProfileAlertListener(
  private val `$this_apply`: TutorsWantedFragment,
) : IonAlert.ClickListener {
  override fun onClick(sw: IonAlert) {
    sw.dismissWithAnimation()
    (`$this_apply`.requireActivity() as CommonMainActivity).openFragment("ProfileTutorFragment", null)
  }
}
