/*
 * Builds the subject list whenever ConstantsViewModel publishes a response. It keeps the response
 * on the fragment and creates a SubjectAdapter with the subjects already in the filters
 * pre-checked, then installs it with a layout manager on the recycler.
 */
package app.affiliation.factories

import androidx.lifecycle.Observer
import app.adapters.SubjectAdapter
import app.api.model.ApiResponse
import `in`.galrorix.views.WrapContentLinearLayoutManager

class SubjectListObserver (private val fragment: FindTutorSubjectFragment) : Observer<ApiResponse?> {
    override fun onChanged(t: ApiResponse?) {

        t?.let {
            fragment.response = it
            // A null response or a null subject list leaves the current adapter untouched.
            t.responseData.subjects?.let { subs ->

                val data = subs.toMutableList()
                val linearLayoutManager = WrapContentLinearLayoutManager(
                    fragment.requireContext()
                )

                // For example, subjects "3, 7" gives ["3", "7"] and an empty string gives one
                // empty entry; only subjects whose subjectId appears in this list start out
                // checked.
                val ids = fragment.previousFilters.subjects.split(",").map { num -> num.trim() }

                val message = "onCreateView: ids2 $ids"

                var checkedList = data.filter {
                    ids.contains(it.subjectId)
                }

                fragment.findTutorSelectSubjectAdapter = SubjectAdapter(true, data, checkedList, SubjectSelectionListener(fragment))


                with(fragment.binding.tutorRecycler){
                    layoutManager = linearLayoutManager
                    fragment.findTutorSelectSubjectAdapter.let {
                        adapter = it
                    }
                }
            }
        }
    }
}
