// The rewrite of FilterLocationFragment's observers (they were nested in it), moved here out of the
// fragment. They read a DataOrErrorState that ConstantsViewModel does not publish; the build uses
// the fuller unnamed/FilterStateObserver (constants and cities) and
// app/affiliation/factories/NetworkStateObserver3 (request state) instead. This copy stays in
// compile-excludes.txt as the second copy.
package `in`.galrorix.ui.fragments.tutorsWantedSearch

import android.view.View
import androidx.lifecycle.Observer
import app.api.model.ApiResponse
import app.api.model.DataOrErrorState
import app.api.model.StateResponse

class FilterLocationFragment {
    class FilterStateObserver(private val mode: Int,private val fragment: FilterLocationFragment): Observer<DataOrErrorState<ApiResponse>> {
        override fun onChanged(apiResponseDataOrErrorState: DataOrErrorState<ApiResponse>) {
            when(mode)
            {
                0 -> {
                    when (apiResponseDataOrErrorState) {
                        is DataOrErrorState.Data -> {
                            fragment.constantValue = apiResponseDataOrErrorState.value
                            fragment.binding.genderPreference.visibility = View.VISIBLE
                            val filters = (fragment.parentFragment as FilterJobsBottomSheet).getFilters()
                            filters.setGender(filters.gender)
                            // Each gender box is checked only when the gender constant whose
                            // flagName equals the saved gender (case-sensitive) has that exact
                            // display name; for example, a saved gender whose constant is named
                            // "Female" checks sfGenderPrefFeMale and unchecks the other two. If no
                            // constant matches, or the gender list is null, the !! throws.
                            fragment.binding.sfGenderNoPref
                                .isChecked = fragment.constantValue.responseData.gender!!
                                .find { it4 -> it4.flagName.equals(filters.gender, false) }!!.name.equals("No Preference")
                            fragment.binding.sfGenderPrefFeMale
                                .isChecked = fragment.constantValue.responseData.gender!!
                                .find { it4 -> it4.flagName.equals(filters.gender, false) }!!.name.equals("Female")
                            fragment.binding.sfGenderPrefMale
                                .isChecked = fragment.constantValue.responseData.gender!!
                                .find { it4 -> it4.flagName.equals(filters.gender, false) }!!.name.equals("Male")

                            // classLocation is a comma-separated list of flag names, and split
                            // keeps any spaces, so "2,5" checks cbMyHome and cbOnline while "2, 5"
                            // checks only cbMyHome.
                            val sfOptions = filters.classLocation.split(",")
                            val values = fragment.constantValue.responseData.classLocation!!
                                .filter { sfOptions.contains(it.flagName) }
                            // Boxes are only ever set to true here, so a box checked before this
                            // runs stays checked even when its flag is no longer in the saved
                            // filter.
                            for (indx in values.indices) {
                                if (values[indx].flagName == "2") {
                                    fragment.binding.cbMyHome.isChecked = true
                                }
                                if (values[indx].flagName == "3") {
                                    fragment.binding.cbTutorAddress.isChecked = true
                                }
                                if (values[indx].flagName == "4") {
                                    fragment.binding.cbInstitute.isChecked = true
                                }
                                if (values[indx].flagName == "5") {
                                    fragment.binding.cbOnline.isChecked = true
                                }
                            }

                        }

                        else -> {}
                    }
                }
                1 ->{
                    when (apiResponseDataOrErrorState) {
                        is DataOrErrorState.Data -> {
                            // The response itself is not read; the city search opens for whatever
                            // stateId the fragment already holds.
                            fragment.showCitySearch(fragment.stateId)
                        }

                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
    /**
     * Data stores the response's stateId on the fragment and then opens the city search for it,
     * while ErrorMessage, Error and Empty leave the fragment untouched.
     */
    class StateObserver(private val fragment: FilterLocationFragment): Observer<DataOrErrorState<StateResponse>> {

        override fun onChanged(it1: DataOrErrorState<StateResponse>) {
            when (it1) {
                is DataOrErrorState.Data -> {
                    val name = it1.value.responseData
                    // A Data state with null responseData throws here at the !!, before the
                    // stateId or the city search changes.
                    fragment.stateId = name!!.stateId
                    fragment.showCitySearch(fragment.stateId)
                }

                is DataOrErrorState.ErrorMessage -> {
                }

                is DataOrErrorState.Error -> { }

                is DataOrErrorState.Empty -> {}
            }
        }
    }
}
