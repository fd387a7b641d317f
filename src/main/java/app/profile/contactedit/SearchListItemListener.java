/*
 * Handles a click in the city search dialog of the contact address form. It dismisses the dialog,
 * writes the clicked item's title into the city field and its id into the fragment's selectedCity,
 * then resets the checked flag across the fragment's cityItems and hands that list back to the
 * dialog. Deselecting an item does nothing.
 */
package app.profile.contactedit;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SearchListItemListener implements ItemActionListener {
    public final ContactAddressFragment fragment;
    public final SearchDialog dialog;

    public SearchListItemListener(ContactAddressFragment contactAddressFragment, SearchDialog searchDialog) {
        this.fragment = contactAddressFragment;
        this.dialog = searchDialog;
    }

    @Override
    public void onItemClicked(int i, SearchListItem searchListItem) {
        this.dialog.dismiss();
        this.fragment.getBinding().editContactAddressEtCity.setText(searchListItem.title);
        this.fragment.selectedCity = searchListItem.id;
        // Only the chosen city stays checked
        for (SearchListItem searchListItem2 : this.fragment.cityItems) {
            searchListItem2.checked = Intrinsics.areEqual(searchListItem2, searchListItem);
        }
        this.dialog.setSearchListItems(this.fragment.cityItems);
    }

    @Override
    public void onItemDeselected(int i, SearchListItem searchListItem) {
    }
}
