/*
 * Posts an answer typed in QuestionDetailsFragment's message field when the trimmed text has at
 * least 10 characters; shorter text only shows a Toast.
 */
package app.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import `in`.galrorix.ui.viewmodels.PostAnswerCoroutine
import `in`.galrorix.R
import kotlinx.coroutines.launch

class SendMessageClickListener(private val fragment: QuestionDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val answerText = fragment.binding.conversationEtMessage.text.toString().trim()
        if (answerText.length < 10) {
            Toast.makeText(fragment.requireContext(), fragment.requireContext().resources.getString(R.string.please_enter_minimum_10_characters), Toast.LENGTH_SHORT).show()
        } else {
            // The id is read at click time and captured before the coroutine starts.
            val currentQuestionId = QuestionDetailsFragment.questionId
            // The launch runs in the view model's scope, so the post is tied to the view model's
            // lifetime rather than to the fragment's view.
            fragment.viewModel.viewModelScope.launch {
                PostAnswerCoroutine(fragment.viewModel, currentQuestionId, answerText).run()
            }
        }
    }
}
