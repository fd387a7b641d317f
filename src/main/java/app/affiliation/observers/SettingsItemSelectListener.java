/*
 * Handles a click in a single-choice city search dialog for the coaching-address fragment. It
 * closes the dialog, puts the title in the city field, and stores the item's id in the owner's
 * country field and its title in city. It then makes that item the only checked one and refreshes
 * the dialog list.
 */
package app.affiliation.observers;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemSelectListener implements ItemActionListener {
    public final CoachingAddressFragment owner;
    public final SearchDialog searchList;

    public SettingsItemSelectListener(CoachingAddressFragment coachingAddressFragment, SearchDialog searchDialog) {
        this.owner = coachingAddressFragment;
        this.searchList = searchDialog;
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(int i, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
    }

    @Override // app.search.ItemActionListener
    public void onItemClicked(int i, SearchListItem searchListItem) {
        // Null items throw Kotlin's null-parameter exception before any state is changed.
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
        this.searchList.dismiss();
        this.owner.getBinding().editCoachingTeachingEtCity.setText(searchListItem.title);
        CoachingAddressFragment coachingAddressFragment = this.owner;
        // The item id is kept in country and the title in city; SpinnerSelectListener clears both
        // of these fields when the selected state changes.
        coachingAddressFragment.country = searchListItem.id;
        coachingAddressFragment.city = searchListItem.title;
        // Every city item is re-marked by equality, so only items equal to the clicked one remain
        // checked.
        for (SearchListItem searchListItem2 : coachingAddressFragment.cityItems) {
            searchListItem2.checked = Intrinsics.areEqual(searchListItem2, searchListItem);
        }
        this.searchList.setSearchListItems(this.owner.cityItems);
    }
}
