/*
 * Single-choice selection for the question-post form. A click closes the first search dialog,
 * checks only the entries in allListItems1 that equal the clicked item, and refills the dialog
 * from that list. It then makes the clicked item the only element of selectedListItems1. A
 * deselect is ignored apart from rejecting null.
 */
package app.ui.fragments;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SingleSelectionListener implements ItemActionListener {
    public final QuestionPostFragment fragment;

    public SingleSelectionListener(QuestionPostFragment questionPostFragment) {
        this.fragment = questionPostFragment;
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(final int n, final SearchListItem searchListItem) {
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
            // The dialog field may be null. Each use is guarded, and the list and selection are
            // still updated when no dialog exists.
            final SearchDialog classesSelector = this.fragment.searchDialog1;
            if (classesSelector != null) {
                classesSelector.dismiss();
            }
            // Every entry is reassigned, so the earlier pick loses its checkmark in the same pass.
            for (SearchListItem item : this.fragment.allListItems1) {
                item.checked = Intrinsics.areEqual(item, searchListItem);
            }
            final SearchDialog classesSelector2 = this.fragment.searchDialog1;
            if (classesSelector2 != null) {
                classesSelector2.setSearchListItems(this.fragment.allListItems1);
            }
            // Clearing before adding keeps selectedListItems1 at exactly one element, even when
            // the same item is clicked twice.
            this.fragment.selectedListItems1.clear();
            this.fragment.selectedListItems1.add(searchListItem);
            return;
        }
        // A null item is rejected by Kotlin's parameter check, which throws NullPointerException.
        Intrinsics.checkNotNullParameter(null, "searchListItem");
        throw null;
    }
}
