package app.ui.fragments;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import h0.u.c.Intrinsics;

/**
 * Class picker for question posts that keeps exactly one selection.
 */
public final class SingleSelectionListener implements ItemActionListener {
    public final QuestionPostFragment fragment;

    public SingleSelectionListener(QuestionPostFragment questionPostFragment) {
        this.fragment = questionPostFragment;
    }

    @Override // app.search.ItemActionListener
    public void onItemDeselected(final int n, final SearchListItem searchListItem) {
        // Deselection changes nothing here. Only a null item leads to a throw.
        if (searchListItem != null) {
        }
        else {
            Intrinsics.f("searchListItem");
            throw null;
        }
    }

    @Override // app.search.ItemActionListener
    public void onItemClicked(int n, final SearchListItem searchListItem) {
        if (searchListItem != null) {
            // classesSelector may be null. Dismissing and list updates are then skipped, but the
            // selection still changes.
            final SearchDialog classesSelector = this.fragment.classesSelector;
            if (classesSelector != null) {
                classesSelector.dismiss();
            }
            // Only the clicked item stays checked.
            for (SearchListItem item : this.fragment.classItems) {
                item.checked = Intrinsics.areEqual(item, searchListItem);
            }
            final SearchDialog classesSelector2 = this.fragment.classesSelector;
            if (classesSelector2 != null) {
                classesSelector2.setSearchListItems(this.fragment.classItems);
            }
            // Cleared before adding, so selectedClasses holds just the clicked item.
            this.fragment.selectedClasses.clear();
            this.fragment.selectedClasses.add(searchListItem);
            return;
        }
        Intrinsics.f("searchListItem");
        throw null;
    }
}
