/*
 * Routes each action on a tutor listing row to the listing fragment captured at construction.
 * Details and message taps both open the tutor's details with the flag false. Item taps and
 * callback requests both apply the tutor selection. A website tap opens the tutor's URL in a
 * custom tab, and a free-demo tap shows a request-demo sheet that carries the tutor's key. Each
 * handler rejects a null tutor with Kotlin's parameter check, which throws NullPointerException.
 */
package app.ui.fragments;

import android.os.Bundle;

import app.adapters.TutorsListingAdapter;
import app.api.model.TutorListing;
import ads.AppUtils;
import app.qanda.editreport.RequestDemoClassSheet;

import kotlin.jvm.internal.Intrinsics;

public final class TutorItemListener implements TutorsListingAdapter.TutorActionListener {
    public final TutorsListingFragment this$0;

    @Override // app.adapters.TutorsListingAdapter.TutorActionListener
    public void onDetailsClick(int i, TutorListing.Tutor tutor) {
        if (tutor != null) {
            TutorsListingFragment.openTutorDetails(this.this$0, tutor, false);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "item");
        throw null;
    }

    @Override // app.adapters.TutorsListingAdapter.TutorActionListener
    public void onMessageClick(int i, TutorListing.Tutor tutor) {
        if (tutor != null) {
            // Same call as onDetailsClick, so a message tap opens the tutor's details rather than
            // a separate screen.
            TutorsListingFragment.openTutorDetails(this.this$0, tutor, false);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "item");
        throw null;
    }

    @Override // app.adapters.TutorsListingAdapter.TutorActionListener
    public void onItemClick(int i, TutorListing.Tutor tutor) {
        if (tutor != null) {
            TutorsListingFragment.applyTutorSelection(this.this$0, tutor);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "item");
        throw null;
    }

    @Override // app.adapters.TutorsListingAdapter.TutorActionListener
    public void onCallbackRequest(int i, TutorListing.Tutor tutor) {
        if (tutor != null) {
            // Same call as onItemClick, so a callback request applies the tutor selection just as
            // a row tap does.
            TutorsListingFragment.applyTutorSelection(this.this$0, tutor);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "item");
        throw null;
    }

    @Override // app.adapters.TutorsListingAdapter.TutorActionListener
    public void onWebsiteClick(int i, TutorListing.Tutor tutor) {
        if (tutor != null) {
            // websiteUrl is passed on as it is, with no check here for null or empty.
            AppUtils.openInCustomTab(this.this$0.requireContext(), tutor.websiteUrl);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "item");
        throw null;
    }

    @Override // app.adapters.TutorsListingAdapter.TutorActionListener
    public void onFreeDemoClick(int i, TutorListing.Tutor tutor) {
        if (tutor != null) {
            RequestDemoClassSheet requestDemoClassSheet = new RequestDemoClassSheet();
            Bundle bundle = new Bundle();
            // The key travels as a fragment argument under "tutorAccountKey", and fragment
            // arguments survive recreation of the sheet.
            bundle.putString("tutorAccountKey", tutor.tutorKey);
            requestDemoClassSheet.setArguments(bundle);
            // The child fragment manager ties the sheet to the listing fragment rather than to the
            // activity.
            requestDemoClassSheet.showSheet(this.this$0.getChildFragmentManager(), requestDemoClassSheet.getTag());
            return;
        }
        Intrinsics.checkNotNullParameter(null, "item");
        throw null;
    }

    public TutorItemListener(TutorsListingFragment tutorsListingFragment) {
        this.this$0 = tutorsListingFragment;
    }
}
