/*
 * Keeps EditPreferenceFragment's selectedLocations and the checked flags in its locations list in
 * step with taps in the location SearchDialog. A click adds an item and checks it; a deselect
 * removes it and unchecks it. Both then push locations back into locationPicker so the list
 * redraws.
 */
package app.institute.coaching.address;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import java.util.Iterator;
import java.util.Objects;

public final class SearchItemToggleListener implements ItemActionListener {
   public final EditPreferenceFragment fragment;

   public SearchItemToggleListener(EditPreferenceFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemDeselected(int position, SearchListItem searchListItem) {
      Iterator<SearchListItem> iterator;
      // The contains test stops duplicates. An item that is not selected leaves the flags alone,
      // but the list is still refreshed.
      if (this.fragment.selectedLocations.contains(searchListItem)) {
         this.fragment.selectedLocations.remove(searchListItem);
         iterator = this.fragment.locations.iterator();

         while(iterator.hasNext()) {
            SearchListItem item = iterator.next();
            // Matching uses equals and stops at the first equal item, so only one entry's flag
            // changes.
            if (Objects.equals(item, searchListItem)) {
               item.checked = false;
               break;
            }
         }
      }

      EditPreferenceFragment preferenceFragment = this.fragment;
      SearchDialog picker = preferenceFragment.locationPicker;
      if (picker != null) {
         picker.setSearchListItems(preferenceFragment.locations);
      }
   }

   @Override
   public void onItemClicked(int position, SearchListItem searchListItem) {
      Iterator<SearchListItem> iterator;
      if (!this.fragment.selectedLocations.contains(searchListItem)) {
         this.fragment.selectedLocations.add(searchListItem);
         iterator = this.fragment.locations.iterator();

         while(iterator.hasNext()) {
            SearchListItem item = iterator.next();
            if (Objects.equals(item, searchListItem)) {
               item.checked = true;
               break;
            }
         }
      }

      // Picking "No Preference", in any letter case, closes the picker after it is added to the
      // selection.
      if ("No Preference".equalsIgnoreCase(searchListItem.title)) {
         SearchDialog picker = this.fragment.locationPicker;
         if (picker != null) {
            picker.dismiss();
         }
      }

      EditPreferenceFragment preferenceFragment = this.fragment;
      SearchDialog picker = preferenceFragment.locationPicker;
      if (picker != null) {
         picker.setSearchListItems(preferenceFragment.locations);
      }
   }
}
