/*
 * Keeps StudentConnectFragment's time selection in step with taps in its timesAdapter dialog. A
 * tap adds the item to selectedTimes and checks the equal entry in timeOptions; a deselect removes
 * it and unchecks that entry. Either way the dialog gets timeOptions again to redraw the checked
 * flags.
 */
package app.profile.contactedit;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SecondarySearchItemToggleListener implements ItemActionListener {
    public final StudentConnectFragment fragment;

    public SecondarySearchItemToggleListener(StudentConnectFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(int position, SearchListItem searchListItem) {
        // Equality is by SearchListItem.equals, and only the first equal timeOptions entry is
        // unchecked. An item not in selectedTimes changes nothing but is still refreshed.
        if (this.fragment.selectedTimes.contains(searchListItem)) {
            this.fragment.selectedTimes.remove(searchListItem);

            for (SearchListItem item : this.fragment.timeOptions) {
                if (Intrinsics.areEqual(item, searchListItem)) {
                    item.checked = false;
                    break;
                }
            }
        }

        SearchDialog dialog = this.fragment.timesAdapter;
        if (dialog != null) {
            dialog.setSearchListItems(this.fragment.timeOptions);
        }
    }

    @Override // app.search.ItemActionListener
    public void onItemClicked(int position, SearchListItem searchListItem) {
        // The contains check stops repeated taps from adding the same item to selectedTimes twice.
        if (!this.fragment.selectedTimes.contains(searchListItem)) {
            this.fragment.selectedTimes.add(searchListItem);

            for (SearchListItem item : this.fragment.timeOptions) {
                if (Intrinsics.areEqual(item, searchListItem)) {
                    item.checked = true;
                    break;
                }
            }
        }

        // "No Preference", in any letter case, closes the dialog once the item is recorded; its
        // items are still reset afterwards.
        if (StringsKt.equals(searchListItem.title, "No Preference", true)) {
            SearchDialog dialog = this.fragment.timesAdapter;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        SearchDialog dialog = this.fragment.timesAdapter;
        if (dialog != null) {
            dialog.setSearchListItems(this.fragment.timeOptions);
        }
    }
}
