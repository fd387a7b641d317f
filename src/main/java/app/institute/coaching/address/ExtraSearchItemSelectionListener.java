/*
 * Keeps EditPreferenceFragment's selectedClasses list and the checked flags in its classes list in
 * step with taps in the class picker dialog. After each tap it pushes the classes list back into
 * the dialog. Selecting an item titled "No Preference" (case ignored) also dismisses the picker.
 */
package app.institute.coaching.address;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;

public final class ExtraSearchItemSelectionListener implements ItemActionListener {
    public final EditPreferenceFragment fragment;

    public ExtraSearchItemSelectionListener(EditPreferenceFragment editPreferenceFragment) {
        this.fragment = editPreferenceFragment;
    }

    @Override // app.search.ItemActionListener
    public void onItemClicked(int position, SearchListItem searchListItem) {
        Intrinsics.checkParameterIsNotNull(searchListItem, "searchListItem");
        // Membership uses SearchListItem equality. Clicking an item that is already selected adds
        // no duplicate and changes no flag.
        if (!this.fragment.selectedClasses.contains(searchListItem)) {
            this.fragment.selectedClasses.add(searchListItem);
            // Only the first equal entry in classes is marked checked. If no entry matches,
            // selectedClasses still gains the item but no flag changes.
            Iterator<SearchListItem> it = this.fragment.classes.iterator();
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
        // This check runs even when the item was already selected, so tapping "No Preference"
        // dismisses the picker whenever it exists.
        if (StringsKt.equals(searchListItem.title, "No Preference", true)) {
            SearchDialog searchDialog = this.fragment.classesPicker;
            if (searchDialog != null) {
                searchDialog.dismiss();
            }
        }
        // The list is refreshed even after a dismissal, because classesPicker is not cleared here.
        SearchDialog searchDialog2 = this.fragment.classesPicker;
        if (searchDialog2 != null) {
            searchDialog2.setSearchListItems(this.fragment.classes);
        }
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(int position, SearchListItem searchListItem) {
        Intrinsics.checkParameterIsNotNull(searchListItem, "searchListItem");
        // Deselecting an item that was never selected changes nothing, but the dialog is still
        // refreshed below.
        if (this.fragment.selectedClasses.contains(searchListItem)) {
            this.fragment.selectedClasses.remove(searchListItem);
            // The first equal entry in classes is unchecked, which mirrors the click path.
            Iterator<SearchListItem> it = this.fragment.classes.iterator();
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
        SearchDialog searchDialog = this.fragment.classesPicker;
        if (searchDialog != null) {
            searchDialog.setSearchListItems(this.fragment.classes);
        }
    }
}
