/*
 * Handles a tap on a location chip's close icon. It removes the chip's item from the fragment's
 * selectedLocations, clears the checked flag on the first equal entry in locations so the picker
 * shows it unselected, and rebuilds the location chips. Kinds 0 and 1 run identical steps, and any
 * other kind throws.
 */
package app.institute.coaching.address

import android.view.View
import app.search.SearchListItem

class ChipCloseListener(
    private val kind: Int,
    private val fragment: EditPreferenceFragment,
    private val item: SearchListItem

) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0->{
                fragment.selectedLocations.remove(item)
                for (locationItem in fragment.locations) {
                    // Matching uses equals, since bindConstants builds selected items as objects
                    // separate from the locations entries; only the first match is unchecked.
                    if (locationItem == item) {
                        locationItem.checked = false
                        break
                    }

                }
                fragment.refreshLocationChips()

            }
            1->{
                fragment.selectedLocations.remove(item)
                for (locationItem in fragment.locations) {
                    if (locationItem == item) {
                        locationItem.checked = false
                        break
                    }

                }
                fragment.refreshLocationChips()

            }
            else->throw NullPointerException()
        }


    }
}
