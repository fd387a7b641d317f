/*
 * Routes the events raised by the Q&A listing to navigation, view-model calls or a popup menu. The
 * edit, delete and reply events each open QandAListingDetailsFragment with the same five question
 * fields. Share calls likeAnswer and view calls disLikeAnswer, both on the question's first
 * answer. Show-options pops up a menu with a single Report item. An event of any other type does
 * nothing.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.widget.PopupMenu
import `in`.galrorix.ui.activities.CommonMainActivity

/**
 * Handles the actions of a post in the Q&A listing: opens the question details,
 * likes or dislikes the first answer, or shows the options menu.
 */
internal class PostActionHandler3(
    private val fragment: QAndAListingFragment
) : Function1<QAndAListingFragment.ListingEvent, Unit> {
    override fun invoke(it: QAndAListingFragment.ListingEvent) {
        // The three navigation branches differ only in event type. The details screen receives no
        // key saying which of them fired.
        if (it is QAndAListingFragment.ListingEvent.EditQuestion) {
            val editQuestion = it as QAndAListingFragment.ListingEvent.EditQuestion
            val bundle = Bundle()
            bundle.putString("seoUrl", editQuestion.question.seoUrl)
            bundle.putString("question", editQuestion.question.question)
            bundle.putString("questionID", editQuestion.question.questionId)
            bundle.putString("studentShortName", editQuestion.question.studentShortName)
            bundle.putString("postDate", editQuestion.question.postDate)

            (fragment.requireActivity() as CommonMainActivity).openFragment("QandAListingDetailsFragment", bundle)
        } else if (it is QAndAListingFragment.ListingEvent.DeleteQuestion) {
            val deleteQuestion = it as QAndAListingFragment.ListingEvent.DeleteQuestion

            val bundle = Bundle()
            bundle.putString("seoUrl", deleteQuestion.question.seoUrl)
            bundle.putString("question", deleteQuestion.question.question)
            bundle.putString("questionID", deleteQuestion.question.questionId)
            bundle.putString("studentShortName", deleteQuestion.question.studentShortName)
            bundle.putString("postDate", deleteQuestion.question.postDate)

            (fragment.requireActivity() as CommonMainActivity).openFragment("QandAListingDetailsFragment", bundle)
        } else if (it is QAndAListingFragment.ListingEvent.ReplyQuestion) {

            val replyQuestion = it as QAndAListingFragment.ListingEvent.ReplyQuestion

            val bundle = Bundle()
            bundle.putString("question", replyQuestion.question.question)
            bundle.putString("questionID", replyQuestion.question.questionId)
            bundle.putString("seoUrl", replyQuestion.question.seoUrl)
            bundle.putString("studentShortName", replyQuestion.question.studentShortName)
            bundle.putString("postDate", replyQuestion.question.postDate)

            (fragment.requireActivity() as CommonMainActivity).openFragment("QandAListingDetailsFragment", bundle)
        } else if (it is QAndAListingFragment.ListingEvent.ShareQuestion) {
            val listingEvent = it as QAndAListingFragment.ListingEvent.ShareQuestion
            // Requires at least one answer, since answers[0] on an empty list throws
            // IndexOutOfBoundsException and nothing here catches it. The last argument is "1" here
            // and "2" in the dislike call.
            fragment.viewModel.likeAnswer(listingEvent.question.answers[0].answerId, listingEvent.question.questionId, "1")
        } else if (it is QAndAListingFragment.ListingEvent.ViewQuestion) {
            val viewQuestion = it as QAndAListingFragment.ListingEvent.ViewQuestion
            // Has the same first-answer precondition as the like call above.
            fragment.viewModel.disLikeAnswer(viewQuestion.question.answers[0].answerId, viewQuestion.question.questionId, "2")
        } else if (it is QAndAListingFragment.ListingEvent.ShowOptions) {

            val showOptions = it as QAndAListingFragment.ListingEvent.ShowOptions


            //Creating the instance of PopupMenu
            val popup = PopupMenu(fragment.requireContext(), showOptions.anchor)

            // Item id 2 and order 2 are what QuestionMenuListener sees on the MenuItem when Report
            // is picked.
            popup.menu.add(Menu.NONE, 2, 2, "Report")
            //registering popup with OnMenuItemClickListener
            popup.show()
            // The listener is set right after show() on the same thread, so no tap is delivered
            // before it exists. It is given the ShowOptions event along with the fragment.
            popup.setOnMenuItemClickListener(QuestionMenuListener(fragment, showOptions))
        }
    }
}
