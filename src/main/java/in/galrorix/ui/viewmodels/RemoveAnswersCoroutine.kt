package `in`.galrorix.ui.viewmodels

class RemoveAnswersCoroutine(val viewModel: QuestionAndAnswerListingViewModel) {
    /**
     * Returns the repository result; exceptions propagate to the caller.
     */
    suspend fun run() = viewModel.repository.removeAnswers()
}
