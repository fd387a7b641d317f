package app.affiliation.factories

import app.search.ItemActionListener
import app.search.SearchDialog
import app.search.SearchListItem

class SearchItemHandler(
    private val fragment: FilterLocationFragment,
    private val resultsView: SearchDialog
) : ItemActionListener {
    override fun onItemSelected(position: Int, searchListItem: SearchListItem) {

    }

    /**
     * Picking a city writes its id into the parent sheet's filters and leaves exactly that item
     * checked.
     */
    override fun onItemClicked(position: Int, searchListItem: SearchListItem) {
        resultsView.dismiss()
        fragment.binding33.cityInput.setText(searchListItem.title)
        fragment.selectedCity = searchListItem.id
        var filters = (fragment.parentFragment as FilterJobsBottomSheet).filters
        filters.city = fragment.selectedCity
        (fragment.parentFragment as FilterJobsBottomSheet).filters = filters


        for (item in fragment.originalCitySearchList) {
            // Equality test unchecks every other city, so at most one stays selected.
            item.checked = item == searchListItem
        }
        // Hands the updated list back to the dialog with the new checked flags.
        resultsView.searchListItems = fragment.originalCitySearchList
    }
}
