/*
 * Routes taps from the similar-tutors list to the owning tutor profile fragment. Card and
 * shortlist taps both start the tutor action with the tutor key, a row tap starts a request with
 * the whole tutor, and a webpage tap opens the tutor's URL in a custom tab. Every handler ignores
 * the position and throws a NullPointerException for a null item before doing anything.
 */
package app.ui.fragments;

import ads.AppUtils;

import app.adapters.SimilarTutorsAdapter;

import app.api.model.TutorListing;

public final class DashboardItemListener implements SimilarTutorsAdapter.ItemActionListener {
    public final TutorProfileDetailsFragment host;

    @Override
    public void onCardClick(int i, TutorListing.Tutor item) {
        if (item == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        TutorProfileDetailsFragment.startTutorAction(this.host, item.tutorKey);
    }

    @Override
    public void onShortlistClick(int i, TutorListing.Tutor item) {
        if (item == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        TutorProfileDetailsFragment.startTutorAction(this.host, item.tutorKey);
    }

    @Override
    public void onItemClick(int i, TutorListing.Tutor item) {
        if (item == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        TutorProfileDetailsFragment.startTutorRequest(this.host, item);
    }

    @Override
    public void onWebpageClick(int i, TutorListing.Tutor item) {
        if (item == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        AppUtils.openInCustomTab(this.host.requireContext(), item.websiteUrl);
    }

    /**
     * The fragment must stay attached while taps arrive, since the webpage handler calls
     * requireContext on it.
     */
    public DashboardItemListener(TutorProfileDetailsFragment tutorProfileDetailsFragment) {
        this.host = tutorProfileDetailsFragment;
    }
}
