/*
 * Posts an answer for a question id through the view model's repository and suspends until that
 * call returns.
 */
package `in`.galrorix.ui.viewmodels

import app.repository.postAnswer

class PostAnswerCoroutine(
    val viewModel: QuestionAndAnswerListingViewModel,
    private val qId: String,
    private val answer: String
) {
    suspend fun run() {
        viewModel.repository.postAnswer(qId, answer)
    }
}
