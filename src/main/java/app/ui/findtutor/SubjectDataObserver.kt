/*
 * Builds the subject list each time the view model emits subject data. It stores the response and
 * copies the subjects into an ArrayList. It marks as selected every subject whose id appears in
 * the comma-separated subjects string from previousFilters, then installs a new SubjectAdapter on
 * the fragment's recycler view. A null response or null subject list changes nothing on screen,
 * and unlike the board page it does not write anything back to the sheet.
 */
package app.ui.findtutor

import androidx.lifecycle.Observer
import app.adapters.SubjectAdapter
import app.api.model.ApiResponse
import app.utils.CoroutineUtils
import `in`.galrorix.views.WrapContentLinearLayoutManager

class SubjectDataObserver(private val fragment: FindTutorSubjectFragment) :
    Observer<ApiResponse?> {
    override fun onChanged(item: ApiResponse?) {
        if (item != null) {
            fragment.subjectData = item
            val subjects = item.responseData.subjects
            if (subjects != null) {
                val subjectsList = CoroutineUtils.toArrayList(subjects)
                val layoutManager = WrapContentLinearLayoutManager(fragment.requireContext())

                // For example, "a, b" splits and trims to ["a", "b"], so a space after a comma
                // does not block a match.
                val ids = fragment.previousFilters.subjects.split(",").map { it.trim() }
                val message = "onCreateView: ids2 $ids"

                val selected2 = ArrayList<ApiResponse.ResponseData.Subject>()
                // The selection keeps the order of the server list, not the order of the ids in
                // the filter.
                for (it in subjectsList) {
                    if (ids.contains(it.subjectId)) {
                        selected2 += it
                    }
                }

                fragment.findTutorSelectSubjectAdapter = SubjectAdapter(
                    true,
                    subjectsList,
                    selected2,
                    SubjectSelectionHandler(fragment)
                )

                with(fragment.binding.tutorRecycler) {
                    this.layoutManager = layoutManager
                    adapter = fragment.findTutorSelectSubjectAdapter
                }
            }
        }
    }
}
