/*
 * Builds the subject list for TutorSubjectFragment from each constants response and installs a
 * fresh SubjectAdapter that the fragment's search box later filters. Subjects whose ids appear in
 * the filters captured when the view was created start out selected.
 */
package app.leads.viewmodel

import androidx.lifecycle.Observer
import app.adapters.SubjectAdapter
import app.api.model.ApiResponse
import `in`.galrorix.views.WrapContentLinearLayoutManager

class SubjectListObserver(private val fragment: TutorSubjectFragment): Observer<ApiResponse?> {
    override fun onChanged(it: ApiResponse?) {
        it?.let {apiResponse ->
            fragment.subjectData = apiResponse
            apiResponse.responseData.subjects?.let {
                val subjectList = it.toMutableList()
                val layoutManager = WrapContentLinearLayoutManager(fragment.requireContext())
                // previousFilters.subjects holds comma-separated ids; "12, 7" becomes ["12", "7"],
                // so subjects with id 12 or 7 start selected.
                val filters = fragment.previousFilters.subjects.split(",").map { it.trim() }
                val selectedSubject = subjectList.filter {
                    filters.contains(it.subjectId)
                }
                fragment.findTutorSelectSubjectAdapter = SubjectAdapter(false, subjectList, selectedSubject, SubjectSelectListener(fragment))
                fragment.binding.tutorRecycler.apply {
                    this.layoutManager = layoutManager
                    this.adapter = fragment.findTutorSelectSubjectAdapter
                }
            }
        }
    }

}
