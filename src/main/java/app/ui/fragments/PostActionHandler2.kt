/*
 * Turns a tapped list entry into a job-details request: an item row shows the activity's progress
 * indicator, then passes its job id, account type and key to the fragment; other entries do
 * nothing.
 */
package app.ui.fragments

import app.api.model.TutorsWanted
import `in`.galrorix.ui.activities.CommonMainActivity

class PostActionHandler2(private val fragment: TutorsWantedFragment) :
    (TutorsWantedFragment.ListItem) -> Unit {
    override fun invoke(p1: TutorsWantedFragment.ListItem) {
        when (p1) {
            is TutorsWantedFragment.ListItem.ItemRow -> {
                (fragment.requireActivity() as CommonMainActivity).showProgress()
                val item: TutorsWanted.Data = p1.item
                fragment.getJobDetails(
                    item.jobId,
                    item.accountType,
                    item.accountKey
                )
            }
            else -> {

            }
        }
    }
}
