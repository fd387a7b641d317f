/*
 * Handles clicks on a tutor profile screen. Every branch casts the fragment to
 * TutorProfileDetailsFragment and the data to TutorProfile.Data. Codes 0 and 4 open named
 * fragments through CommonMainActivity with Bundle arguments, 1 shows a RequestDemoClassSheet, 2
 * hands off to startTutorAction, 3 opens the tutor's website in a custom tab, and any other code
 * throws NullPointerException.
 */
package unnamed

import android.os.Bundle
import android.view.View
import app.utils.hideKeyboard
import `in`.galrorix.ui.activities.CommonMainActivity
import app.api.model.TutorProfile
import app.qanda.editreport.RequestDemoClassSheet
import app.ui.fragments.TutorProfileDetailsFragment
import ads.AppUtils.openInCustomTab

// The action code picks which tutor action a click performs.
class TutorActionClickListener(
    private val action: Int,
    private val tutorData: Any,
    private val fragment: Any
) : View.OnClickListener {

    /**
     * The view argument is not used. The casts run only at click time, so a mismatched fragment or
     * data object fails on the click rather than when the listener is built.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val context = fragment as TutorProfileDetailsFragment
                context.hideKeyboard()
                val data = tutorData as TutorProfile.Data
                // This branch passes both the account key and the tutor name.
                val bundle = Bundle().apply {
                    putString("accountKey", data.accountKey)
                    putString("tutorName", data.tutorName)
                }
                (context.requireActivity() as CommonMainActivity)
                    .openFragment("ContactTutorFragment", bundle)
            }

            1 -> {
                val context = fragment as TutorProfileDetailsFragment
                val data = tutorData as TutorProfile.Data
                // The account key goes in under "tutorAccountKey", not "accountKey" as in the
                // other branches. The sheet is shown on the fragment's child fragment manager,
                // using its own tag.
                RequestDemoClassSheet().apply {
                    arguments = Bundle().apply {
                        putString("tutorAccountKey", data.accountKey)
                    }
                }.let { it.showSheet(context.childFragmentManager, it.tag) }
            }

            2 -> {
                val context = fragment as TutorProfileDetailsFragment
                val data = tutorData as TutorProfile.Data
                TutorProfileDetailsFragment.startTutorAction(
                    context,
                    data.accountKey
                )
            }

            3 -> {
                val context = fragment as TutorProfileDetailsFragment
                val data = tutorData as TutorProfile.Data
                openInCustomTab(context.requireContext(), data.websiteUrl)
            }

            4 -> {
                val context = fragment as TutorProfileDetailsFragment
                val data = tutorData as TutorProfile.Data
                // Only the account key is passed here, unlike action 0, which also passes the
                // tutor name.
                val bundle =
                    Bundle().apply { putString("accountKey", data.accountKey) }
                (context.requireActivity() as CommonMainActivity)
                    .openFragment("ReviewsRatingsForTutorFragment", bundle)
            }

            else -> throw NullPointerException()
        }
    }
}
