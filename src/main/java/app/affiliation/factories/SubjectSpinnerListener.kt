/*
 * Reacts to a state picked in a spinner on FilterLocationFragment. It updates the fragment's
 * stateId and selectedCity, the city text field and the parent FilterBottomSheet's filters. The
 * subjects list holds ApiResponse.ResponseData.State items indexed in step with the spinner
 * positions. selectionCount is a counter shared with the caller and bumped on every selection.
 */
package app.affiliation.factories

import android.view.View
import android.widget.AdapterView
import app.api.model.ApiResponse
import kotlin.jvm.internal.Ref
import `in`.galrorix.ui.fragments.tutorsWantedSearch.FilterLocationFragment

class SubjectSpinnerListener (private val subjects: MutableList<*>,
                              private val selectionCount: Ref.IntRef,
private val fragment: FilterLocationFragment
) : AdapterView.OnItemSelectedListener {


    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        // Taken from the chosen item before branching, so the branches below may overwrite it.
        fragment.stateId = (subjects[position] as ApiResponse.ResponseData.State).id
        selectionCount.element++
        if (selectionCount.element > 0) {
            when(position) {
                // Position 0 clears the city field, selectedCity and stateId, and writes empty
                // state and city into the filters.
                0 -> {
                    fragment.binding.editContactAddressEtCity.setText("")

                    fragment.selectedCity = ""

                    fragment.stateId = ""
                    var filters = (fragment.parentFragment as FilterBottomSheet).getFilters()
                    filters.state = fragment.stateId ?: ""
                    filters.city = fragment.selectedCity ?: ""
                    (fragment.parentFragment as FilterBottomSheet).setFilters(filters)
                }
                else -> {
                    // Any other position asks the view model to load that state's cities, clears
                    // the city, and stores the state id in the filters.
                    fragment.viewModel?.loadCities((subjects[position] as ApiResponse.ResponseData.State).id)
                    fragment.binding.editContactAddressEtCity.setText("")
                    fragment.selectedCity = ""
                    var filters = (fragment.parentFragment as FilterBottomSheet).getFilters()
                    filters.state = (subjects[position] as ApiResponse.ResponseData.State).id
                    filters.city = fragment.selectedCity ?: ""
                    (fragment.parentFragment as FilterBottomSheet).setFilters(filters)
                }

            }

            // Runs after either branch: it clears the city again and sets filters.state to the
            // chosen item's id, so for position 0 the filters hold that item's id rather than an
            // empty state, while filters.city keeps the empty value the branch wrote.
            fragment.binding.editContactAddressEtCity.setText("")
            fragment.selectedCity = ""
            var filters = (fragment.parentFragment as FilterBottomSheet).getFilters()
            filters.state = (subjects[position] as ApiResponse.ResponseData.State).id
            (fragment.parentFragment as FilterBottomSheet).setFilters(filters)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {


    }

}
