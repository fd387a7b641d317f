/*
 * Handles taps in a single-choice country search dialog for the coaching-address fragment. A click
 * closes the dialog, writes the chosen title into the country field, stores the item id as the
 * owner's countryCode, and marks only that item as checked. It then hands the country list back to
 * the dialog.
 */
package app.affiliation.observers;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsAreaSelectListener implements ItemActionListener {
    public final CoachingAddressFragment owner;
    public final SearchDialog searchList;

    public SettingsAreaSelectListener(CoachingAddressFragment coachingAddressFragment, SearchDialog searchDialog) {
        this.owner = coachingAddressFragment;
        this.searchList = searchDialog;
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(int i, SearchListItem searchListItem) {
        // A null item fails fast with Kotlin's null-parameter exception. Deselection otherwise
        // changes nothing.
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
        this.owner.getBinding().editCoachingTeachingEtCountry.setText(searchListItem.title);
        CoachingAddressFragment coachingAddressFragment = this.owner;
        coachingAddressFragment.countryCode = searchListItem.id;
        // Resets every country item's checked flag by SearchListItem equality, so only items equal
        // to the clicked one stay checked.
        for (SearchListItem searchListItem2 : coachingAddressFragment.countryItems) {
            searchListItem2.checked = Intrinsics.areEqual(searchListItem2, searchListItem);
        }
        this.searchList.setSearchListItems(this.owner.countryItems);
    }
}
