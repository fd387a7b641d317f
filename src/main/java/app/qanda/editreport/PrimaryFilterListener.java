/*
 * Single-select handler for the boards picker of RequestDemoClassSheet. A click closes the picker,
 * writes the board's title into boardInput, stores its id in selectedBoard and leaves only that
 * board checked. A deselect only checks for null and changes nothing, so a board can be replaced
 * but not cleared through the picker.
 */
package app.qanda.editreport;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryFilterListener implements ItemActionListener {
    public final RequestDemoClassSheet fragment;

    public PrimaryFilterListener(RequestDemoClassSheet requestDemoDialog) {
        this.fragment = requestDemoDialog;
    }

    @Override
    public void onItemDeselected(int position, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
    }

    @Override
    public void onItemClicked(int position, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }

        SearchDialog searchDialog = fragment.boardsPicker;
        if (searchDialog != null) {
            searchDialog.dismiss();
        }
        fragment.getBinding().boardInput.setText(searchListItem.title);
        fragment.selectedBoard = searchListItem.id;
        // disallow multiple selection
        for (SearchListItem item : fragment.boardItems) {
            item.checked = Intrinsics.areEqual(item, searchListItem);
        }

        // Pushes the updated checked flags into the picker even though it was just dismissed.
        SearchDialog searchDialog2 = fragment.boardsPicker;
        if (searchDialog2 != null) {
            searchDialog2.setSearchListItems(fragment.boardItems);
        }
    }
}
