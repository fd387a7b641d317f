/*
 * Keeps EditPreferenceFragment's selectedBoards list and the checked flags in its boards list in
 * step with taps in the board picker dialog. After each tap it pushes the boards list back into
 * the dialog. Choosing an item titled "No Preference" (case ignored) also dismisses the picker.
 */
package app.institute.coaching.address;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;

public final class SearchItemSelectionListener implements ItemActionListener {
    public final EditPreferenceFragment fragment;

    public SearchItemSelectionListener(EditPreferenceFragment editPreferenceFragment) {
        this.fragment = editPreferenceFragment;
    }

    @Override // app.search.ItemActionListener
    public void onItemClicked(int position, SearchListItem searchListItem) {
        Intrinsics.checkParameterIsNotNull(searchListItem, "searchListItem");
        // Membership uses SearchListItem equality. A repeated click on an already selected board
        // adds no duplicate and changes no flag.
        if (!this.fragment.selectedBoards.contains(searchListItem)) {
            this.fragment.selectedBoards.add(searchListItem);
            // Only the first equal entry in boards is marked checked. If none matches,
            // selectedBoards still gains the item but no flag changes.
            Iterator<SearchListItem> it = this.fragment.boards.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SearchListItem next = it.next();
                if (Intrinsics.areEqual(next, searchListItem)) {
                    next.checked = true;
                    break;
                }
            }
        }
        // This check runs even for an already selected item, so tapping "No Preference" dismisses
        // the picker whenever boardsPicker exists.
        if (StringsKt.equals(searchListItem.title, "No Preference", true)) {
            SearchDialog searchDialog = this.fragment.boardsPicker;
            if (searchDialog != null) {
                searchDialog.dismiss();
            }
        }
        // The list is refreshed even after a dismissal, because boardsPicker is not cleared here.
        SearchDialog searchDialog2 = this.fragment.boardsPicker;
        if (searchDialog2 != null) {
            searchDialog2.setSearchListItems(this.fragment.boards);
        }
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(int position, SearchListItem searchListItem) {
        Intrinsics.checkParameterIsNotNull(searchListItem, "searchListItem");
        // Deselecting a board that was never selected changes nothing, but the dialog is still
        // refreshed.
        if (this.fragment.selectedBoards.contains(searchListItem)) {
            this.fragment.selectedBoards.remove(searchListItem);
            // The first equal entry in boards is unchecked, mirroring the click path.
            Iterator<SearchListItem> it = this.fragment.boards.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SearchListItem next = it.next();
                if (Intrinsics.areEqual(next, searchListItem)) {
                    next.checked = false;
                    break;
                }
            }
        }
        SearchDialog searchDialog = this.fragment.boardsPicker;
        if (searchDialog != null) {
            searchDialog.setSearchListItems(this.fragment.boards);
        }
    }
}
