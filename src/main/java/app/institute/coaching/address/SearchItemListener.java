/*
 * Keeps a multi-select subject picker in step with the owning preference fragment. Deselecting
 * removes the item from selectedSubjects and unchecks its match in subjects. Clicking adds the
 * item and checks it. Both paths then push the subjects list back into subjectsPicker when that
 * dialog exists.
 */
package app.institute.coaching.address;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;

public final class SearchItemListener implements ItemActionListener {
    public final EditPreferenceFragment owner;

    public SearchItemListener(EditPreferenceFragment fragment) {
        this.owner = fragment;
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(int i, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
        // The contains guard makes deselecting an unselected item a no-op on the data, but the
        // picker is still refreshed.
        if (this.owner.selectedSubjects.contains(searchListItem)) {
            this.owner.selectedSubjects.remove(searchListItem);
            // Only the first item in subjects that equals the deselected one is unchecked; the
            // loop stops there.
            Iterator<SearchListItem> it = this.owner.subjects.iterator();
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
        SearchDialog searchDialog = this.owner.subjectsPicker;
        if (searchDialog != null) {
            searchDialog.setSearchListItems(this.owner.subjects);
        }
    }

    @Override // app.search.ItemActionListener
    public void onItemClicked(int i, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
        // Clicking an item already in selectedSubjects neither adds a duplicate nor rechecks it.
        // The No Preference check and the refresh below still run.
        if (!this.owner.selectedSubjects.contains(searchListItem)) {
            this.owner.selectedSubjects.add(searchListItem);
            Iterator<SearchListItem> it = this.owner.subjects.iterator();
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
        // A title equal to No Preference, ignoring case, closes the picker at once. The list is
        // still reset afterwards, and other selections are left as they are.
        if (StringsKt.equals(searchListItem.title, "No Preference", true)) {
            SearchDialog searchDialog = this.owner.subjectsPicker;
            if (searchDialog != null) {
                searchDialog.dismiss();
            }
        }
        SearchDialog searchDialog2 = this.owner.subjectsPicker;
        if (searchDialog2 != null) {
            searchDialog2.setSearchListItems(this.owner.subjects);
        }
    }
}
