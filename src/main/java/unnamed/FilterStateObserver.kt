/*
 * Fills the location filter screen from API responses, with the behaviour chosen by the mode given
 * at construction. In mode 0 the full response becomes the fragment's constantValue, and the
 * parent sheet's current filters set the state id, the city, the gender buttons, the
 * class-location checkboxes, the state spinner and the city search list. Mode 1 only replaces the
 * cities in that stored response and rebuilds the city list, so mode 0 must have run first to set
 * constantValue and selectedCity. Both modes end by writing the selected city back into the parent
 * sheet's filters, and any other mode throws NullPointerException.
 */
package unnamed

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import app.api.model.ApiResponse
import app.search.SearchListItem
import app.affiliation.factories.FilterBottomSheet
import `in`.galrorix.ui.fragments.tutorsWantedSearch.FilterLocationFragment
import app.affiliation.factories.SubjectSpinnerListener
import kotlin.jvm.internal.Ref

class FilterStateObserver<T>(private val mode: Int, private val filterFragment: Any) :
    Observer<T> {

    /**
     * The casts to ApiResponse and FilterLocationFragment are not checked at construction, so a
     * wrong pairing of mode and fragment fails only here, with ClassCastException. A null response
     * is skipped in both modes by the safe-call let.
     */
    override fun onChanged(data: T) {
        when (mode) {
            0 -> {
                (data as ApiResponse?)?.let { response ->
                    (filterFragment as FilterLocationFragment).apply {
                        constantValue = response
                        // filterState is read once from the parent FilterBottomSheet and
                        // force-unwrapped on every use below, so getFilters must not give null
                        // here.
                        filterState = (parentFragment as FilterBottomSheet).getFilters()
                        stateId = filterState!!.state
                        selectedCity = filterState!!.city

                        // Gender is compared with "2" and "1" before the loop below rewrites it.
                        // Any other value, including an empty string, checks the no-preference
                        // button.
                        if (filterState!!.gender == "2") {
                            binding.sfGenderPrefFeMale.isChecked = true
                            binding.sfGenderPrefFeMale.isSelected = true
                        } else if (filterState!!.gender == "1") {
                            binding.sfGenderPrefMale.isChecked = true
                            binding.sfGenderPrefMale.isSelected = true
                        } else {
                            binding.sfGenderNoPref.isChecked = true
                            binding.sfGenderNoPref.isSelected = true
                        }

                        // The response's gender list must be non-null because of the !!. On the
                        // first item whose name equals the current gender, gender becomes that
                        // item's flagName and the loop stops. With no match, gender is left
                        // unchanged.
                        for (genderItem in constantValue.responseData.gender!!) {
                            if (filterState!!.gender == genderItem.name) {
                                filterState!!.gender = genderItem.flagName
                                break
                            }
                        }

                        // classLocation is a comma-separated list with each part trimmed, so "2,
                        // 5" checks My Home and Online. A flag is checked only if it also appears
                        // in prefClassLocation, and flags other than the four handled are ignored.
                        filterState!!.classLocation.split(",").map { it.trim() }.let { classLocation ->
                            constantValue.responseData.prefClassLocation!!.forEach {
                                if (classLocation.contains(it.flagName)) {
                                    when (it.flagName) {
                                        "5" -> {
                                            binding.cbOnline.isChecked = true
                                            binding.cbOnline.isSelected = true
                                        }
                                        "4" -> {
                                            binding.cbInstitute.isChecked = true
                                            binding.cbInstitute.isSelected = true
                                        }
                                        "3" -> {
                                            binding.cbTutorAddress.isChecked = true
                                            binding.cbTutorAddress.isSelected = true
                                        }
                                        "2" -> {
                                            binding.cbMyHome.isChecked = true
                                            binding.cbMyHome.isSelected = true
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }

                        // toMutableList makes a new list, so the placeholder inserted at index 0
                        // does not change the stored response.
                        constantValue.responseData.states?.toMutableList()?.let {
                            it.add(0, ApiResponse.ResponseData.State("", "Select State"))
                            val stateItems: ArrayList<String> = arrayListOf()
                            // sItem stays 0, the placeholder, when no state id equals stateId.
                            // Otherwise it is the index in the shifted list, so the first real
                            // state is index 1.
                            var sItem = 0
                            it.forEachIndexed { i, item ->
                                stateItems.add(item.name)
                                if (item.id == stateId) {
                                    sItem = i
                                }
                            }

                            ArrayAdapter(
                                requireActivity(),
                                android.R.layout.simple_spinner_item,
                                stateItems
                            ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
                                .let {
                                    binding.spState.adapter = it
                                    binding.spState.setSelection(sItem)
                                }

                            // The listener gets the same list with the placeholder, so its
                            // positions match the spinner's. It also gets an IntRef that starts at
                            // -1, and the fragment.
                            val position = Ref.IntRef()
                            position.element = -1
                            binding.spState.onItemSelectedListener =
                                SubjectSpinnerListener(it, position, this)

                        }

                        // Rebuilds the city search list from scratch and marks as selected only
                        // the city whose id equals selectedCity, whose name is also put in the
                        // city field. With no match the field text is left as it was.
                        constantValue.responseData.cities?.let { cities ->
                            originalCitySearchList.clear()
                            cities.forEach {
                                if (it.cityId == selectedCity) {
                                    originalCitySearchList.add(
                                        SearchListItem(it.cityId, it.cityName, true)
                                    )
                                    binding.editContactAddressEtCity.setText(it.cityName)
                                } else {
                                    originalCitySearchList.add(
                                        SearchListItem(it.cityId, it.cityName, false)
                                    )
                                }
                            }
                            // Debug message is built but not logged.
                            "showCityAlertDialog:  originalCitySearchList 2  $originalCitySearchList"
                            (parentFragment as FilterBottomSheet).let { frag ->
                                frag.getFilters()
                                    .apply {
                                        // A null selectedCity is stored as an empty string. apply
                                        // returns the same filter object that getFilters gave, and
                                        // that object is passed back through setFilters.
                                        city = selectedCity ?: ""
                                    }.let {
                                        frag.setFilters(it)
                                    }
                            }
                        }
                    }
                }
            }
            1 -> {
                (data as ApiResponse?)?.let { response ->
                    (filterFragment as FilterLocationFragment).apply {
                        // Only the cities are replaced, so the states, genders and class locations
                        // stored by mode 0 stay in constantValue.
                        constantValue.responseData.cities = response.responseData.cities
                        // Debug messages are built but not logged.
                        "updateSpinner:  Cities  ${constantValue.responseData.cities}"
                        "updateSpinner:  responseData  ${constantValue.responseData}"
                        // This is the same rebuild as in mode 0, but it uses selectedCity as the
                        // fragment holds it now rather than reading it again from the filters.
                        constantValue.responseData.cities?.let { cities ->
                            originalCitySearchList.clear()
                            cities.forEach {
                                if (it.cityId == selectedCity) {
                                    originalCitySearchList.add(
                                        SearchListItem(it.cityId, it.cityName, true)
                                    )
                                    binding.editContactAddressEtCity.setText(it.cityName)
                                } else {
                                    originalCitySearchList.add(
                                        SearchListItem(it.cityId, it.cityName, false)
                                    )
                                }
                            }
                            "showCityAlertDialog:  originalCitySearchList 3  $originalCitySearchList"
                            (parentFragment as FilterBottomSheet).let { frag ->
                                frag.getFilters()
                                    .apply {
                                        city = selectedCity ?: ""
                                    }.let {
                                        frag.setFilters(it)
                                    }
                            }
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
