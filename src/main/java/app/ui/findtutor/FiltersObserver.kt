/*
 * Fills the location tab whenever options arrive, using the parent sheet's current filter. It
 * stores the response and the filter on the fragment, sets the place and keyword fields, and
 * checks one gender button. It then rewrites the filter's gender from a name to its flag and
 * checks each location box whose flag is in the filter's classLocation list. Null responses are
 * ignored.
 */
package app.ui.findtutor

import androidx.lifecycle.Observer
import app.api.model.ApiResponse

class FiltersObserver(private val fragment: FindTutorLocationFragment) : Observer<ApiResponse?> {
    override fun onChanged(apiResponse: ApiResponse?) {
        apiResponse?.let { it ->
            fragment.constantValue = it
            fragment.filter = (fragment.parentFragment as TutorFilterSheet).getSearchFilter()

            fragment.binding.locationPicker.setText(fragment.filter.placeName)

            // Any gender other than "1" or "2", including an empty one, checks the no-preference
            // button.
            when (fragment.filter.gender) {
                "1" -> fragment.binding.sfGenderPrefMale.let {
                    it.isChecked = true
                    it.isSelected = true
                }
                "2" -> fragment.binding.sfGenderPrefFeMale.let {
                    it.isChecked = true
                    it.isSelected = true
                }
                else -> fragment.binding.sfGenderNoPref.let {
                    it.isChecked = true
                    it.isSelected = true
                }
            }

            // This runs after the buttons are set, so the when above sees the value from before
            // this swap; the first matching name wins, and a null gender list throws.
            for (gender in it.responseData.gender!!) {
                if (fragment.filter.gender == gender.name) {
                    fragment.filter.gender = gender.flagName
                    break
                }
            }

            val filterClassLocation =
                    fragment.filter.classLocation.split(",").map { it.trim() }
            fragment.binding.keyword.setText(fragment.filter.textSearch)

            // Filter classLocation from server response
            val prefClassLocation = it.responseData.prefClassLocation

            // A location box is checked only when its flag is both offered by the server and
            // listed in the filter; flags other than the four handled ones are skipped, and a null
            // list throws.
            prefClassLocation!!.forEach { location ->
                if (filterClassLocation.contains(location.flagName)) {
                    when (location.flagName) {
                        "2" -> fragment.binding.cbMyHome.let {
                            it.isChecked = true
                            it.isSelected = true
                        }
                        "3" -> fragment.binding.cbTutorAddress.let {
                            it.isChecked = true
                            it.isSelected = true
                        }
                        "4" -> fragment.binding.cbInstitute.let {
                            it.isChecked = true
                            it.isSelected = true
                        }
                        "5" -> fragment.binding.cbOnline.let {
                            it.isChecked = true
                            it.isSelected = true
                        }
                        else -> Unit
                    }
                }
            }

        }
    }
}
