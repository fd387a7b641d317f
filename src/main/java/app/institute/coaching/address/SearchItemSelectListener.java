/*
 * Handles a click in the single-choice city dialog of the coaching-address edit screen. The dialog
 * closes and the city field shows the item's title. The owner's cityId and cityName take the
 * item's id and title. The city list is then re-marked and pushed back to the dialog.
 */
package app.institute.coaching.address;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemSelectListener implements ItemActionListener {
    public final EditCoachingAddressFragment owner;
    public final SearchDialog searchList;

    public SearchItemSelectListener(EditCoachingAddressFragment fragment, SearchDialog searchDialog) {
        this.owner = fragment;
        this.searchList = searchDialog;
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(int i, SearchListItem searchListItem) {
        // Deselection only enforces a non-null item and changes no state, since choosing a new
        // city replaces the old one.
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
    }

    @Override // app.search.ItemActionListener
    public void onItemClicked(int i, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
        this.searchList.dismiss();
        this.owner.getBinding().editCoachingTeachingEtCity.setText(searchListItem.title);
        EditCoachingAddressFragment editCoachingAddressFragment = this.owner;
        editCoachingAddressFragment.cityId = searchListItem.id;
        editCoachingAddressFragment.cityName = searchListItem.title;
        // Every item in cityItems is reset, so only items equal to the clicked one stay checked.
        for (SearchListItem searchListItem2 : editCoachingAddressFragment.cityItems) {
            searchListItem2.checked = Intrinsics.areEqual(searchListItem2, searchListItem);
        }
        this.searchList.setSearchListItems(this.owner.cityItems);
    }
}
