/*
 * Handles picks in the subjects picker of RequestDemoClassSheet as a multi-select.
 * selectedSubjects holds the chosen items, and the checked flag of the matching entry in
 * subjectItems is kept in step with it. After every click or deselect, the whole subjectItems list
 * is pushed back into the picker so its checkmarks redraw. A null item ends in a
 * NullPointerException.
 */
package app.qanda.editreport;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;

public final class MultiSelectListener implements ItemActionListener {
    public final RequestDemoClassSheet fragment;

    public MultiSelectListener(RequestDemoClassSheet requestDemoDialog) {
        this.fragment = requestDemoDialog;
    }

    @Override
    public void onItemDeselected(int position, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }

        // Matching uses equals, so deselecting an item that is not in selectedSubjects changes
        // nothing; only the first equal entry in subjectItems is unchecked.
        if (fragment.selectedSubjects.contains(searchListItem)) {
            fragment.selectedSubjects.remove(searchListItem);
            for (SearchListItem item : fragment.subjectItems) {
                if (Intrinsics.areEqual(item, searchListItem)) {
                    item.checked = false;
                    break;
                }
            }
        }

        SearchDialog searchDialog = fragment.subjectsPicker;
        if (searchDialog != null) {
            searchDialog.setSearchListItems(fragment.subjectItems);
        }
    }

    @Override
    public void onItemClicked(int position, SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        }

        // Clicking a subject that is already selected adds no duplicate and leaves the flags as
        // they are.
        if (!fragment.selectedSubjects.contains(searchListItem)) {
            fragment.selectedSubjects.add(searchListItem);

            for (SearchListItem item : fragment.subjectItems) {
                if (Intrinsics.areEqual(item, searchListItem)) {
                    item.checked = true;
                    break;
                }
            }
        }

        // Picking "No Preference", in any letter case, closes the picker right after recording it;
        // any other subjects already chosen stay selected alongside it.
        if (kotlin.text.StringsKt.equals(searchListItem.title, "No Preference", true)) {
            SearchDialog subjectsPicker = fragment.subjectsPicker;
            if (subjectsPicker != null) {
                subjectsPicker.dismiss();
            }
        }
        SearchDialog subjectsPicker2 = fragment.subjectsPicker;
        if (subjectsPicker2 != null) {
            subjectsPicker2.setSearchListItems(fragment.subjectItems);
        }
    }
}
