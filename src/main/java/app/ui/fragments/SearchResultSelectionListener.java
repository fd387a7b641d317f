package app.ui.fragments;

import app.search.ItemActionListener;
import app.search.SearchListItem;

import java.util.List;

public final class SearchResultSelectionListener implements ItemActionListener {

    public SearchResultSelectionListener(final QuestionPostFragment fragment) {
        this.fragment = fragment;
    }

    public final QuestionPostFragment fragment;

    @Override
    public void onItemClicked(final int itemIndex, final SearchListItem searchListItem) {
        if (searchListItem == null) {
            h0.u.c.i.f("searchListItem");
            throw null;
        }

        // The selector may be null; the click still updates the selection state below.
        if (this.fragment.subjectsSelector != null) {
            this.fragment.subjectsSelector.dismiss();
        }

        // Set the checked value of searchListItem as true, make the others as false
        final List<SearchListItem> subjectItems = this.fragment.subjectItems;

        // Exactly one item stays checked, so an earlier pick is unchecked here.
        for (final SearchListItem listItem : subjectItems) {
            listItem.checked = h0.u.c.i.a(listItem, searchListItem);
        }

        if (this.fragment.subjectsSelector != null) {
            this.fragment.subjectsSelector.setSearchListItems(this.fragment.subjectItems);
        }

        // Clearing before adding keeps selectedSubjects at no more than one entry.
        this.fragment.selectedSubjects.clear();

        // Track the selected item
        this.fragment.selectedSubjects.add(searchListItem);
    }

    @Override
    public void onItemDeselected(final int itemIndex, final SearchListItem searchListItem) {
        if (searchListItem == null) {
            h0.u.c.i.f("searchListItem");
            throw null;
        }
    }
}
