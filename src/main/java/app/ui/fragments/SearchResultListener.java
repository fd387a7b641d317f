/*
 * Handles board picks in the question post screen's SearchDialog so that one board stays selected.
 * A click closes the dialog, checks only the clicked item across allListItems, pushes that list
 * back to the dialog, and makes the clicked item the sole entry of selectedListItems. Deselecting
 * a non-null item does nothing, and a null item throws in either method.
 */
package app.ui.fragments;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultListener implements ItemActionListener {
    public final QuestionPostFragment listener;

    public SearchResultListener(QuestionPostFragment listener) {
        this.listener = listener;
    }

    @Override
    public void onItemDeselected(int position, SearchListItem searchListItem) {
        // Deselection changes nothing, so the last clicked board stays selected.
        if (searchListItem != null) {
            return;
        }

        Intrinsics.checkNotNullParameter(null, "searchListItem");
        
        throw null;
    }

    @Override
    public void onItemClicked(int position, SearchListItem searchListItem) {
        if (searchListItem != null) {
            SearchDialog boardsSelector = listener.searchDialog;
            if (boardsSelector != null) {
                boardsSelector.dismiss();
            }

            // only the clicked board stays checked
            for (SearchListItem boardItem : listener.allListItems) {
                // The check uses equals. With three boards and the second one clicked, only the
                // second ends up with checked true and the other two are cleared.
                boardItem.checked = Intrinsics.areEqual(boardItem, searchListItem);
            }

            SearchDialog selector = listener.searchDialog;
            if (selector != null) {
                selector.setSearchListItems(listener.allListItems);
            }

            // Clearing before adding leaves the list with exactly one element, however many were
            // selected before.
            listener.selectedListItems.clear();
            listener.selectedListItems.add(searchListItem);
        } else {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
    }
}
