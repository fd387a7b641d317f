/*
 * Keeps StudentConnectFragment's day selection in step with taps in its daysAdapter dialog. A tap
 * adds the item to selectedDays and checks the equal entry in dayOptions; a deselect removes it
 * and unchecks that entry. Either way the dialog is handed dayOptions again, so it redraws the
 * checked flags.
 */
package app.profile.contactedit;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchItemToggleListener implements ItemActionListener {
    public final StudentConnectFragment fragment;

    public SearchItemToggleListener(StudentConnectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(int position, SearchListItem searchListItem) {
        // Equality is by SearchListItem.equals, and only the first equal dayOptions entry is
        // unchecked. An item not in selectedDays changes nothing but still triggers the refresh
        // below.
        if (this.fragment.selectedDays.contains(searchListItem)) {
            this.fragment.selectedDays.remove(searchListItem);

            for (SearchListItem item : this.fragment.dayOptions) {
                if (Intrinsics.areEqual(item, searchListItem)) {
                    item.checked = false;
                    break;
                }
            }
        }

        SearchDialog dialog = this.fragment.daysAdapter;
        if (dialog != null) {
            dialog.setSearchListItems(this.fragment.dayOptions);
        }
    }

    @Override // app.search.ItemActionListener
    public void onItemClicked(int position, SearchListItem searchListItem) {
        // The contains check keeps selectedDays free of duplicates when the same item is tapped
        // twice.
        if (!this.fragment.selectedDays.contains(searchListItem)) {
            this.fragment.selectedDays.add(searchListItem);

            for (SearchListItem item : this.fragment.dayOptions) {
                if (Intrinsics.areEqual(item, searchListItem)) {
                    item.checked = true;
                    break;
                }
            }
        }

        // Choosing "No Preference", in any letter case, closes the dialog after the item is
        // recorded; the dialog's item list is still reset afterwards.
        if (StringsKt.equals(searchListItem.title, "No Preference", true)) {
            SearchDialog dialog = this.fragment.daysAdapter;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        SearchDialog dialog = this.fragment.daysAdapter;
        if (dialog != null) {
            dialog.setSearchListItems(this.fragment.dayOptions);
        }
    }
}
