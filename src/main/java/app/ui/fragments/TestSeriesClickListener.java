/*
 * Opens a fixed test series web page in a custom tab when the tutor profile view it is attached to
 * is clicked.
 */
package app.ui.fragments;

import android.view.View;

import ads.AppUtils;

public final class TestSeriesClickListener implements View.OnClickListener {
    public final TutorProfileDetailsFragment fragment;

    public TestSeriesClickListener(TutorProfileDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // requireContext throws IllegalStateException if the click arrives after the fragment is
        // detached.
        AppUtils.openInCustomTab(fragment.requireContext(), "https://testseries.example/");

    }

}
