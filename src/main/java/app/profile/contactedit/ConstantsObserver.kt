/*
 * Turns a constants response into the selectable class-location list of a
 * StudentPreferenceFragment. The profile's saved meeting option, such as "{t,f,t}", has its braces
 * removed and is split on commas into one flag per location, matched by index. Both fragment lists
 * are rebuilt on every emission, then handed to the search dialog before refreshChips is called. A
 * null response changes nothing, and a null location list only sets isItemLoaded.
 */
package app.profile.contactedit

import androidx.lifecycle.Observer
import app.api.model.ApiResponse
import app.api.model.ApiResponse.ResponseData.PrefClassLocation
import app.api.model.StudentProfileInfo
import app.search.SearchListItem
import app.ui.text.ViewTextHelper

class ConstantsObserver(private val viewModel: StudentPreferenceFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val response = o as ApiResponse?
        if (response != null) {
            ViewTextHelper.formatWithItem("onChanged constants: ", response)
            viewModel.isItemLoaded = true
            val locations = response.responseData.prefClassLocation
            if (locations != null) {
                val profile: StudentProfileInfo.Data? = viewModel.profileData
                var options: Array<String>? = null
                // With no profile or no saved option, options stays null and every location is
                // added unselected.
                val meetingOption = profile?.requirementMeetingOption
                if (meetingOption != null) {
                    options = ViewTextHelper
                        .splitText(",", meetingOption.replace("{", "").replace("}", ""), 0)
                        .toTypedArray<String>()
                }
                // Both lists are cleared first, so a repeated emission replaces their entries
                // instead of appending duplicates.
                viewModel.originalItems.clear()
                viewModel.selectedList.clear()
                val firstOption = options?.get(0)
                for ((index, value) in locations.withIndex()) {
                    // Fewer than two flags counts as no saved choice, and every location starts
                    // unselected. Otherwise a location with no flag starts unselected. Only
                    // a flag of "t", in any case, selects.
                    if (options != null && options.size > 1 && options.getOrNull(index).equals("t", ignoreCase = true)) {
                        // selectedList holds only the selected locations, and each of them also
                        // appears in originalItems with the same flagName and name.
                        viewModel.selectedList.add(
                            SearchListItem((value as PrefClassLocation).flagName,
                                value.name,
                                true)
                        )
                    }
                    // For example, with options [t, f] and three locations, index 0 is selected
                    // and index 1 is not. Index 2 has no flag, so getOrNull gives null and the
                    // comparison is false.
                    if (options != null && options.size > 1) {
                        viewModel.originalItems.add(
                            SearchListItem((value as PrefClassLocation).flagName,
                                value.name,
                                options.getOrNull(index).equals("t", ignoreCase = true))
                        )
                    } else {
                        viewModel.originalItems.add(
                            SearchListItem((value as PrefClassLocation).flagName,
                                value.name,
                                false)
                        )
                    }
                }
                // The dialog is updated only if one exists, and both lists are complete before
                // refreshChips runs.
                viewModel.searchDialog?.searchListItems = viewModel.originalItems
                viewModel.refreshChips()
            }
        }
    }
}
