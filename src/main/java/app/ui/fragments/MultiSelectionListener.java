/*
 * Keeps a post-requirement fragment's class selection in step with a search dialog that allows
 * several picks. A click adds the item to selectedClasses and marks the first equal entry in
 * allClasses as checked. A deselect removes the item and unchecks that entry. Either way the
 * dialog is refilled from allClasses, so its checkmarks follow the change. Picking the item titled
 * "No Preference" also closes the dialog.
 */
package app.ui.fragments;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;

public final class MultiSelectionListener implements ItemActionListener {
    public final PostRequirementFragment fragment;

    public MultiSelectionListener(PostRequirementFragment postRequirementFragment) {
        this.fragment = postRequirementFragment;
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(final int n, final SearchListItem searchListItem) {
        if (searchListItem != null) {
            // An item that is not in the selection leaves both lists unchanged, so a repeated
            // deselect only refills the dialog.
            if (this.fragment.selectedClasses.contains(searchListItem)) {
                this.fragment.selectedClasses.remove(searchListItem);
                // The checked flag is changed on the matching entry in allClasses, because the
                // dialog is refilled from that list. The loop stops at the first equal entry.
                final Iterator<SearchListItem> iterator = this.fragment.allClasses.iterator();
                while (iterator.hasNext()) {
                    final SearchListItem item = iterator.next();
                    if (Intrinsics.areEqual(item, searchListItem)) {
                        item.checked = false;
                        break;
                    }
                }
            }
            final SearchDialog classesSelector = this.fragment.classesSelector;
            if (classesSelector != null) {
                classesSelector.setSearchListItems(this.fragment.allClasses);
            }
            return;
        }
        // A null item is rejected by Kotlin's parameter check, which throws NullPointerException.
        Intrinsics.checkNotNullParameter(null, "searchListItem");
        throw null;
    }

    @Override // app.search.ItemActionListener
    public void onItemClicked(int n, SearchListItem searchListItem) {
        if (searchListItem != null) {
            // The contains check keeps selectedClasses free of duplicates when the same item is
            // clicked twice.
            if (!this.fragment.selectedClasses.contains(searchListItem)) {
                this.fragment.selectedClasses.add(searchListItem);
                final Iterator<SearchListItem> iterator = this.fragment.allClasses.iterator();
                while (iterator.hasNext()) {
                    final SearchListItem item = iterator.next();
                    if (Intrinsics.areEqual(item, searchListItem)) {
                        item.checked = true;
                        break;
                    }
                }
            }
            // The comparison ignores case, so "no preference" also closes the dialog. The item has
            // already been added to the selection by then.
            if (StringsKt.equals(searchListItem.title, "No Preference", true)) {
                final SearchDialog classesSelector = this.fragment.classesSelector;
                if (classesSelector != null) {
                    classesSelector.dismiss();
                }
            }
            // The dialog is refilled even after it has been dismissed, so its list is current if
            // it is shown again.
            final SearchDialog classesSelector2 = this.fragment.classesSelector;
            if (classesSelector2 != null) {
                classesSelector2.setSearchListItems(this.fragment.allClasses);
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "searchListItem");
        throw null;
    }
}
