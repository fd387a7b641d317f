/*
 * Single-select city picker for the contact form. A click closes the given dialog, writes the city
 * title into the city field, stores its id as selectedCity, and marks only that city checked
 * before handing cityItems back to the dialog. Deselection only rejects null.
 */
package app.ui.fragments;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import java.util.List;

public final class SearchSelectionListener2 implements ItemActionListener {

    public SearchSelectionListener2(final ContactTutorFragment activity, final SearchDialog adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    public final ContactTutorFragment activity;

    public final SearchDialog adapter;

    @Override
    public void onItemClicked(final int itemIndex, final SearchListItem searchListItem) {
        if (searchListItem == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }

        this.adapter.dismiss();

        // Visible text and stored id are set together; SpinnerItemSelectedListener2 clears both
        // again when the state changes.
        this.activity.getBinding().editContactAddressEtCity.setText(searchListItem.title);

        /*  Keep a track of the city being selected*/
        this.activity.selectedCity = searchListItem.id;

        // Set the checked value of searchListItem as true, make the others as false
        final List<SearchListItem> cityItems = this.activity.cityItems;

        // Matching by equals leaves exactly one checked entry when cities are distinct, for
        // example the one just picked out of twenty.
        for (final SearchListItem listItem : cityItems) {
            listItem.checked = kotlin.jvm.internal.Intrinsics.areEqual(listItem, searchListItem);
        }

        // Pushed even though the dialog was dismissed above, so its items already show the new
        // check on next use.
        this.adapter.setSearchListItems(this.activity.cityItems);
    }

    @Override
    public void onItemDeselected(final int itemIndex, final SearchListItem searchListItem) {
        if (searchListItem == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
    }
}
