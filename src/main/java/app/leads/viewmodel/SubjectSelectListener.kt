package app.leads.viewmodel

import app.adapters.SubjectAdapter
import app.api.model.ApiResponse

class SubjectSelectListener(private val fragment: TutorSubjectFragment): SubjectAdapter.SubjectSelectionListener {
    override fun onSubjectSelected(subject: ApiResponse.ResponseData.Subject?) {
        val filters = (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).searchFilters
        // A null subject means deselection, which clears the stored subjects.
        if(subject == null) {
            filters.subjects = ""
        } else {
            filters.setSubjects(subject.subjectId)
        }
        (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).setSearchFilter(filters)
    }
}
