/*
 * Maps TutorsListingAdapter's tutor actions onto TutorsListingFragment2. Callback requests and
 * item taps both go to loadTutors, and details and message clicks both go to applyFilter with
 * true. A free-demo click opens a RequestDemoClassSheet, and a website click opens the tutor's
 * websiteUrl in a custom tab. Each handler rejects a null tutor with a NullPointerException naming
 * "item", and none reads the position argument.
 */
package app.ui.fragments;

import android.os.Bundle;

import ads.AppUtils;

import app.adapters.TutorsListingAdapter;
import app.api.model.TutorListing;
import app.qanda.editreport.RequestDemoClassSheet;

import kotlin.jvm.internal.Intrinsics;

public final class ItemEventListener implements TutorsListingAdapter.TutorActionListener {
    public final TutorsListingFragment2 fragment;

    @Override
    public void onCallbackRequest(int itemCount, TutorListing.Tutor item) {
        if (item != null) {
            // Same target as onItemClick, so a callback request and a row tap do the same thing.
            TutorsListingFragment2.loadTutors(this.fragment, item);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public void onDetailsClick(int itemCount, TutorListing.Tutor item) {
        if (item != null) {
            // Same call as onMessageClick, including the true flag.
            TutorsListingFragment2.applyFilter(this.fragment, item, true);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public void onFreeDemoClick(int itemCount, TutorListing.Tutor item) {
        if (item != null) {
            // The tutor's key goes to the sheet through its arguments under "tutorAccountKey". The
            // arguments are set before showSheet, because a fragment's arguments must be in place
            // before it is added.
            RequestDemoClassSheet sheet = new RequestDemoClassSheet();
            Bundle bundle = new Bundle();
            bundle.putString("tutorAccountKey", item.tutorKey);
            sheet.setArguments(bundle);
            // Using the child fragment manager ties the sheet to this fragment rather than to the
            // activity.
            sheet.showSheet(this.fragment.getChildFragmentManager(), sheet.getTag());
            return;
        }
        Intrinsics.checkNotNullParameter(null, "item");
        throw null;
    }

    @Override
    public void onItemClick(int itemCount, TutorListing.Tutor item) {
        if (item != null) {
            TutorsListingFragment2.loadTutors(this.fragment, item);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public void onMessageClick(int itemCount, TutorListing.Tutor item) {
        if (item != null) {
            TutorsListingFragment2.applyFilter(this.fragment, item, true);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    @Override
    public void onWebsiteClick(int itemCount, TutorListing.Tutor item) {
        if (item != null) {
            // requireContext throws IllegalStateException if the fragment is detached when the
            // click arrives.
            AppUtils.openInCustomTab(this.fragment.requireContext(), item.websiteUrl);
        } else {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }

    public ItemEventListener(TutorsListingFragment2 tutorsListingFragment2) {
        this.fragment = tutorsListingFragment2;
    }
}
