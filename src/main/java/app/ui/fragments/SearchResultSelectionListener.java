/*
 * Single-select click handler for the fragment's second search dialog. A click dismisses the
 * dialog, checks only the clicked item in allListItems2, refreshes the dialog's list, and makes
 * the clicked item the only entry of selectedListItems2. Deselection does nothing beyond rejecting
 * null.
 */
package app.ui.fragments;

import app.search.ItemActionListener;
import app.search.SearchListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultSelectionListener implements ItemActionListener {

    public SearchResultSelectionListener(final QuestionPostFragment fragment) {
        this.fragment = fragment;
    }

    public final QuestionPostFragment fragment;

    @Override
    public void onItemClicked(final int itemIndex, final SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }

        if (this.fragment.searchDialog2 != null) {
            this.fragment.searchDialog2.dismiss();
        }

        // Set the checked value of searchListItem as true, make the others as false
        final List<SearchListItem> subjectItems = this.fragment.allListItems2;

        // The match uses equals. Picking the third of five distinct items leaves exactly that one
        // checked and clears the other four.
        for (final SearchListItem listItem : subjectItems) {
            listItem.checked = Intrinsics.areEqual(listItem, searchListItem);
        }

        if (this.fragment.searchDialog2 != null) {
            this.fragment.searchDialog2.setSearchListItems(this.fragment.allListItems2);
        }

        // Clearing first keeps selectedListItems2 at one element, so repeated clicks replace the
        // choice rather than add to it.
        this.fragment.selectedListItems2.clear();

        // Track the selected item
        this.fragment.selectedListItems2.add(searchListItem);
    }

    @Override
    public void onItemDeselected(final int itemIndex, final SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
    }
}
