/*
 * Handles multi-select clicks in the timing search dialog. It keeps the fragment's selectedTimings
 * list and the checked flags in allTimings in step, then hands allTimings back to the dialog so it
 * redraws. Picking an item titled No Preference, in any letter case, also dismisses the dialog.
 * The dialog reference on the fragment may be null, and both paths then only update the lists.
 */
package app.ui.fragments;

import app.search.ItemActionListener;
import app.search.SearchDialog;
import app.search.SearchListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;

public final class MultiSelectListener implements ItemActionListener {
    public final PostRequirementFragment fragment;

    public MultiSelectListener(final PostRequirementFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClicked(final int itemIndex,
                              final SearchListItem searchListItem) {
        // Kotlin's parameter check throws on null, so a null item ends the call and the throw
        // below is never reached.
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        } else {
            // Track the selected item
            if (!this.fragment.selectedTimings.contains(searchListItem)) {
                this.fragment.selectedTimings.add(searchListItem);
                // Only the first entry equal to the clicked item is checked; the match uses
                // equals, so it can be a different instance from the one passed in.
                Iterator iterator = this.fragment.allTimings.iterator();

                while(iterator.hasNext()) {
                    SearchListItem listItem = (SearchListItem)iterator.next();
                    if (Intrinsics.areEqual(listItem, searchListItem)) {
                        listItem.checked = true;
                        break;
                    }
                }
            }

            // The comparison ignores case, so NO PREFERENCE also closes the dialog; the item stays
            // selected alongside any earlier choices.
            if (StringsKt.equals(searchListItem.title, "No Preference", true)) {
                final SearchDialog timingSelector = this.fragment.timingSelector;
                if (timingSelector != null) {
                    timingSelector.dismiss();
                }
            }

            // Runs even after a dismiss above, so allTimings is pushed to the dialog whether or
            // not it is still showing.
            final SearchDialog selector = this.fragment.timingSelector;
            if (selector != null) {
                selector.setSearchListItems(this.fragment.allTimings);
            }

        }
    }

    public void onItemDeselected(final int itemIndex,
                                 final SearchListItem searchListItem) {
        if (searchListItem == null) {
            Intrinsics.checkNotNullParameter(null, "searchListItem");
            throw null;
        } else {
            // This mirrors the click path. An item not in the selection changes nothing. Otherwise
            // the item leaves selectedTimings and its first equal entry in allTimings is
            // unchecked.
            if (this.fragment.selectedTimings.contains(searchListItem)) {
                this.fragment.selectedTimings.remove(searchListItem);
                Iterator iterator = this.fragment.allTimings.iterator();

                while(iterator.hasNext()) {
                    SearchListItem listItem = (SearchListItem)iterator.next();
                    if (Intrinsics.areEqual(listItem, searchListItem)) {
                        listItem.checked = false;
                        break;
                    }
                }
            }

            final SearchDialog selector = this.fragment.timingSelector;
            if (selector != null) {
                selector.setSearchListItems(this.fragment.allTimings);
            }

        }
    }
}
