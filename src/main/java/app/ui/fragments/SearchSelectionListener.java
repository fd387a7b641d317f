/*
 * Single-choice city picker for the post-requirement form. Clicking an item closes the dialog,
 * writes the item's title into the city field and stores its id as the city code. It then marks
 * only that item checked in selectedCities and refills the dialog from that list. A deselect only
 * rejects null.
 */
package app.ui.fragments;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSelectionListener implements ItemActionListener {
    public final PostRequirementFragment fragment;
    public final SearchDialog dialog;

    public SearchSelectionListener(PostRequirementFragment postRequirementFragment, SearchDialog searchDialog) {
        this.fragment = postRequirementFragment;
        this.dialog = searchDialog;
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(final int n, final SearchListItem searchListItem) {
        // A non-null deselect is ignored, because only the click handler changes the selection.
        if (searchListItem != null) {
        }
        else {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
    }

    @Override // app.search.ItemActionListener
    public void onItemClicked(int n, final SearchListItem searchListItem) {
        if (searchListItem != null) {
            this.dialog.dismiss();
            this.fragment.getBinding().editContactAddressEtCity.setText(searchListItem.title);
            this.fragment.cityCode = searchListItem.id;
            // Every entry is reassigned, so the previously checked city is cleared. For example,
            // picking the third of five cities leaves only entries equal to that one checked.
            for (SearchListItem item : this.fragment.selectedCities) {
                item.checked = Intrinsics.areEqual(item, searchListItem);
            }
            this.dialog.setSearchListItems(this.fragment.selectedCities);
            return;
        }
        // A null item is rejected by Kotlin's parameter check, which throws NullPointerException.
        Intrinsics.checkNotNullParameter(null, "searchListItem");
        throw null;
    }
}
