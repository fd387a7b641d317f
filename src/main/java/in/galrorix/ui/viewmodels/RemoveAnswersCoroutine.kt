package `in`.galrorix.ui.viewmodels

import app.repository.removeAnswers
import kotlinx.coroutines.CoroutineScope

class RemoveAnswersCoroutine(val viewModel: QuestionAndAnswerListingViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns the repository result; exceptions propagate to the caller.
     */
    suspend fun run() = viewModel.repository.removeAnswers()

    /**
     * The same, as a coroutine body, so a caller can launch it.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
