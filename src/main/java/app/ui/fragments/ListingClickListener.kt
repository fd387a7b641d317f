/*
 * Routes clicks from the Q&A listing screen by a numeric action code. Both handled actions cast
 * target to QAndAListingFragment, so any other target type throws ClassCastException on click.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import `in`.galrorix.ui.fragments.questionAndAnswerFilter.QuestionAndAnswerFilterBottomSheet
import `in`.galrorix.ui.activities.CommonMainActivity

// action 0 opens the search filters sheet, action 1 opens the post-question screen
class ListingClickListener(private val action: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("searchFilters", "")
                val sheet = QuestionAndAnswerFilterBottomSheet()
                sheet.isCancelable = true
                sheet.arguments = bundle
                // The sheet is shown on the fragment's child fragment manager, which ties it to
                // that fragment rather than to the activity.
                sheet.show((target as QAndAListingFragment).childFragmentManager, sheet.tag)
            }
            1 -> {
                val fragment = target as QAndAListingFragment
                // Navigation happens only when the host is CommonMainActivity; with any other host
                // the click does nothing.
                if (fragment.requireActivity() is CommonMainActivity) {
                    (fragment.requireActivity() as CommonMainActivity).loadFragment("QandAPostQuestionFragment", null)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
