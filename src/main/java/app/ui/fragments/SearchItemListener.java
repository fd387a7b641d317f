/*
 * Keeps PostRequirementFragment's subject choices in step with its SearchDialog. A click adds the
 * item to selectedSubjects and checks the matching entry in allSubjects; a deselect removes it and
 * unchecks that entry. After either change, the whole allSubjects list is passed back to
 * subjectsSelector so the dialog shows the new check marks. Picking "No Preference", in any letter
 * case, also dismisses the dialog.
 */
package app.ui.fragments;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;


import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchItemListener implements ItemActionListener {
    public final PostRequirementFragment fragment;

    @Override
    public void onItemDeselected(int itemCount, SearchListItem searchListItem) {
        if (searchListItem != null) {
            // Only an item that is already selected is removed. A repeated deselect changes
            // nothing but still refreshes the dialog.
            if (this.fragment.selectedSubjects.contains(searchListItem)) {
                this.fragment.selectedSubjects.remove(searchListItem);
                // Only the first equal entry in allSubjects is unchecked. Matching uses equals, so
                // that entry need not be the same object as searchListItem.
                Iterator<SearchListItem> it = this.fragment.allSubjects.iterator();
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
            PostRequirementFragment postRequirementFragment = this.fragment;
            SearchDialog searchDialog = postRequirementFragment.subjectsSelector;
            if (searchDialog != null) {
                searchDialog.setSearchListItems(postRequirementFragment.allSubjects);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "searchListItem");
        throw null;
    }

    @Override
    public void onItemClicked(int indexSelected, SearchListItem searchListItem) {
        if (searchListItem != null) {
            // contains keeps a subject from being added twice; a duplicate click still refreshes
            // the dialog.
            if (!this.fragment.selectedSubjects.contains(searchListItem)) {
                this.fragment.selectedSubjects.add(searchListItem);
                Iterator<SearchListItem> it = this.fragment.allSubjects.iterator();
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
            // The item is added to the selection before the dialog closes, and subjects selected
            // earlier are kept.
            if (StringsKt.equals(searchListItem.title, "No Preference", true)) {
                SearchDialog searchDialog = this.fragment.subjectsSelector;
                if (searchDialog != null) {
                    searchDialog.dismiss();
                }
            }
            PostRequirementFragment postRequirementFragment = this.fragment;
            SearchDialog searchDialog2 = postRequirementFragment.subjectsSelector;
            // The list is pushed even after a dismiss; a null subjectsSelector just skips the
            // refresh.
            if (searchDialog2 != null) {
                searchDialog2.setSearchListItems(postRequirementFragment.allSubjects);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "searchListItem");
        throw null;
    }

    public SearchItemListener(PostRequirementFragment postRequirementFragment) {
        this.fragment = postRequirementFragment;
    }
}
