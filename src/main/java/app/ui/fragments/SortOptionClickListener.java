/*
 * Applies a choice from the sort dialog to the fragment's SearchFilter.orderBy. It reloads data
 * only when the new order differs from previousSort, the value passed in at construction.
 */
package app.ui.fragments;

import android.content.DialogInterface;

import app.api.model.SearchFilter;

public final class SortOptionClickListener implements DialogInterface.OnClickListener {

    public SortOptionClickListener(final TutorsListingFragment fragment, final String previousSort) {
        this.fragment = fragment;
        this.previousSort = previousSort;
    }

    public final TutorsListingFragment fragment;

    public final String previousSort;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int selectedIndex) {
        // The index maps to orderBy: 0 clears it to an empty string, 1 is rating, 2 is hourly-rate
        // and 3 is experience. Any other index leaves the filter untouched.
        switch (selectedIndex) {
            case 0:
                final SearchFilter searchFilter0 = this.fragment.searchFilter;

                if (searchFilter0 != null) {
                    searchFilter0.orderBy = "";
                }
                break;

            case 1:
                final SearchFilter searchFilter1 = this.fragment.searchFilter;

                if (searchFilter1 != null) {
                    searchFilter1.orderBy = "rating";
                }
                break;

            case 2:
                final SearchFilter searchFilter2 = this.fragment.searchFilter;

                if (searchFilter2 != null) {
                    searchFilter2.orderBy = "hourly-rate";
                }
                break;

            case 3:
                final SearchFilter searchFilter3 = this.fragment.searchFilter;

                if (searchFilter3 != null) {
                    searchFilter3.orderBy = "experience";
                }
                break;
        }

        // Sort option has changed, fetch filtered data
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.previousSort,
                this.fragment.searchFilter != null ? this.fragment.searchFilter.orderBy : null)) {
            // For example, previousSort rating with index 1 keeps rating, so nothing reloads,
            // while index 2 sets hourly-rate and calls setupViewModel. With no filter the compared
            // value is null, so a non-null previousSort still reloads.
            this.fragment.setupViewModel();
        }
    }
}
