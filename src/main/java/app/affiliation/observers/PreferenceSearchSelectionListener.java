/*
 * Handles item events from the repoBoards search dialog and keeps three parts of fragment state in
 * step: the selectedBoards list, the checked flag on the matching boardItems entry, and the list
 * the dialog shows. Each handler ends by pushing boardItems back into the dialog, which is skipped
 * when repoBoards is null.
 */
package app.affiliation.observers;

import app.search.ItemActionListener;

import app.search.SearchDialog;

import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PreferenceSearchSelectionListener implements ItemActionListener {
    public final TutorExperienceFragment fragment;

    public PreferenceSearchSelectionListener(TutorExperienceFragment tutorExperienceFragment) {
        this.fragment = tutorExperienceFragment;
    }

    /**
     * A null item throws a NullPointerException before any state changes. Only an item already in
     * selectedBoards is removed and unchecked, but the dialog is refreshed either way.
     */
    @Override
    public void onItemDeselected(int pos, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
        if (this.fragment.selectedBoards.contains(searchListItem)) {
            this.fragment.selectedBoards.remove(searchListItem);
            // Matching uses equals, and the break means only the first equal entry is unchecked.
            for (SearchListItem searchListItem2 : this.fragment.boardItems) {
                if (Intrinsics.areEqual(searchListItem2, searchListItem)) {
                    searchListItem2.checked = false;
                    break;
                }
            }
        }
        SearchDialog searchDialog = this.fragment.repoBoards;
        if (searchDialog != null) {
            searchDialog.setSearchListItems(this.fragment.boardItems);
        }
    }

    /**
     * Example: an unselected item is added, its boardItems entry is checked, and the dialog is
     * refreshed. A repeat call with an equal item changes neither list.
     */
    @Override
    public void onItemClicked(int pos, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }
        if (!this.fragment.selectedBoards.contains(searchListItem)) {
            this.fragment.selectedBoards.add(searchListItem);
            for (SearchListItem searchListItem2 : this.fragment.boardItems) {
                if (Intrinsics.areEqual(searchListItem2, searchListItem)) {
                    searchListItem2.checked = true;
                    break;
                }
            }
        }
        // Picking "No Preference" closes the picker
        if (StringsKt.equals(searchListItem.title, "No Preference", true)) {
            SearchDialog searchDialog = this.fragment.repoBoards;
            if (searchDialog != null) {
                searchDialog.dismiss();
            }
        }
        // This refresh runs even after the dismiss above, so the dismissed dialog still receives
        // the updated items.
        SearchDialog searchDialog2 = this.fragment.repoBoards;
        if (searchDialog2 != null) {
            searchDialog2.setSearchListItems(this.fragment.boardItems);
        }
    }
}
