/*
 * Single-choice country picker handler. A click closes the dialog, writes the item's title into
 * the country field, stores its id as countryCode, and leaves only that item checked. The updated
 * list is then pushed back into the dialog. Deselect events are ignored.
 */
package app.institute.coaching.address;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import java.util.Objects;

public final class SearchListItemListener implements ItemActionListener {
   public final EditCoachingAddressFragment fragment;
   public final SearchDialog callback;

   public SearchListItemListener(EditCoachingAddressFragment fragment, SearchDialog callback) {
      this.fragment = fragment;
      this.callback = callback;
   }

   @Override
   public void onItemDeselected(int position, SearchListItem searchListItem) {
   }

   @Override
   public void onItemClicked(int position, SearchListItem searchListItem) {
      this.callback.dismiss();
      this.fragment.getBinding().editCoachingTeachingEtCountry.setText(searchListItem.title);
      EditCoachingAddressFragment addressFragment = this.fragment;
      addressFragment.countryCode = searchListItem.id;
      // Only the clicked country stays checked
      for (SearchListItem item : addressFragment.countryItems) {
         item.checked = Objects.equals(item, searchListItem);
      }

      this.callback.setSearchListItems(this.fragment.countryItems);
   }
}
