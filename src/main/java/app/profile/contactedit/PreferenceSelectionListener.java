/*
 * Keeps the preference fragment's selectedItems list and the checked flags on its searchListItems
 * in step as the user ticks or unticks entries in the search dialog. It then pushes the whole list
 * back to the dialog so it redraws. Both callbacks match items with equals, so an equal but
 * distinct instance counts as the same entry.
 */
package app.profile.contactedit;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.Objects;

public final class PreferenceSelectionListener implements ItemActionListener {
    public final StudentPreferenceFragment fragment;

    public PreferenceSelectionListener(StudentPreferenceFragment studentPreferenceFragment) {
        this.fragment = studentPreferenceFragment;
    }

    @Override
    public void onItemUnchecked(int i, SearchListItem searchListItem) {
        // Only an item that is already selected is removed and unflagged. The loop clears checked
        // on the first equal entry and stops, so a later duplicate keeps its flag.
        if (this.fragment.selectedItems.contains(searchListItem)) {
            this.fragment.selectedItems.remove(searchListItem);
            for (SearchListItem searchListItem2 : this.fragment.searchListItems) {
                if (Objects.equals(searchListItem2, searchListItem)) {
                    searchListItem2.checked = false;
                    break;
                }
            }
        }
        StudentPreferenceFragment studentPreferenceFragment = this.fragment;
        SearchDialog searchDialog = studentPreferenceFragment.searchDialog;
        // The dialog is refreshed even when nothing changed; a null dialog skips the refresh.
        if (searchDialog != null) {
            searchDialog.updateItems(studentPreferenceFragment.searchListItems);
        }
    }

    @Override
    public void onItemChecked(int i, SearchListItem searchListItem) {
        // The contains check keeps selectedItems free of duplicates when the same item is checked
        // twice.
        if (!this.fragment.selectedItems.contains(searchListItem)) {
            this.fragment.selectedItems.add(searchListItem);
            Iterator<SearchListItem> it = this.fragment.searchListItems.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SearchListItem next = it.next();
                if (Objects.equals(next, searchListItem)) {
                    next.checked = true;
                    break;
                }
            }
        }
        // choosing "No Preference" closes the dialog
        if (StringsKt.equals(searchListItem.title, "No Preference", true)) {
            StudentPreferenceFragment studentPreferenceFragment = this.fragment;
            SearchDialog searchDialog = studentPreferenceFragment.searchDialog;
            if (searchDialog != null) {
                searchDialog.dismiss();
            }
        }
        // updateItems still runs after a "No Preference" dismissal, as long as the dialog field is
        // non-null.
        StudentPreferenceFragment studentPreferenceFragment2 = this.fragment;
        SearchDialog searchDialog2 = studentPreferenceFragment2.searchDialog;
        if (searchDialog2 != null) {
            searchDialog2.updateItems(studentPreferenceFragment2.searchListItems);
        }
    }
}
