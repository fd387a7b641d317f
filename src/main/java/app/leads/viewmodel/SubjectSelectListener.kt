/*
 * Writes the subject picked in SubjectAdapter into the parent bottom sheet's filters: it reads
 * them, changes only the subjects field and stores them back.
 */
package app.leads.viewmodel

import app.adapters.SubjectAdapter
import app.api.model.ApiResponse
import `in`.galrorix.ui.fragments.questionAndAnswerFilter.QuestionAndAnswerFilterBottomSheet

class SubjectSelectListener(private val fragment: TutorSubjectFragment): SubjectAdapter.SubjectSelectionListener {
    override fun onSubjectSelected(subject: ApiResponse.ResponseData.Subject?) {
        val filters = (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).getSearchFilters()
        // A null subject clears the field; otherwise the single id replaces any earlier
        // comma-separated list.
        if(subject == null) {
            filters.subjects = ""
        } else {
            filters.subjects = subject.subjectId
        }
        (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).setSearchFilters(filters)
    }
}
