/*
 * Handles a tap on a city in a SearchDialog: it closes the dialog, puts the title in the city
 * field, and stores the id both on FilterLocationFragment and in the parent sheet's filters.
 */
package app.affiliation.factories

import app.search.ItemActionListener
import app.search.SearchDialog
import app.search.SearchListItem
import `in`.galrorix.ui.fragments.tutorsWantedSearch.FilterLocationFragment

class SearchItemHandler(
    private val fragment: FilterLocationFragment,
    private val resultsView: SearchDialog
) : ItemActionListener {
    override fun onItemDeselected(position: Int, searchListItem: SearchListItem) {

    }

    override fun onItemClicked(position: Int, searchListItem: SearchListItem) {
        resultsView.dismiss()
        fragment.binding.editContactAddressEtCity.setText(searchListItem.title)
        fragment.selectedCity = searchListItem.id
        var filters = (fragment.parentFragment as FilterBottomSheet).getFilters()
        // A null selectedCity is stored as an empty string.
        filters.city = fragment.selectedCity ?: ""
        (fragment.parentFragment as FilterBottomSheet).setFilters(filters)


        // Items equal to the tapped one are marked checked and all others cleared, then the list
        // is handed back so the dialog shows the new selection.
        for (item in fragment.originalCitySearchList) {
            item.checked = item == searchListItem
        }
        resultsView.searchListItems = fragment.originalCitySearchList
    }
}
