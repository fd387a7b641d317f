/*
 * Holds the posted-requirements screen's scroll root, empty-state image, list and refresh layout.
 * The constructor stores what it receives without lookups or null checks, and getRoot hands back
 * the NestedScrollView.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of post_requirement_listing_fragment: the student's posted requirements under pull to
 * refresh, and the image shown when there are none. PostRequirementListingFragment looks them up.
 */
public final class PostRequirementListingFragmentBinding {
    public final NestedScrollView rootView;
    public final ImageView noAppliedJobs;
    public final RecyclerView postRequirementRecyclerView;
    public final SwipeRefreshLayout postRequirementSwipeToRefresh;

    /**
     * Every argument has a distinct type, so a call with the arguments in the wrong order fails to
     * compile instead of swapping views.
     */
    public PostRequirementListingFragmentBinding(NestedScrollView rootView, ImageView noAppliedJobs,
                                                 RecyclerView postRequirementRecyclerView,
                                                 SwipeRefreshLayout postRequirementSwipeToRefresh) {
        this.rootView = rootView;
        this.noAppliedJobs = noAppliedJobs;
        this.postRequirementRecyclerView = postRequirementRecyclerView;
        this.postRequirementSwipeToRefresh = postRequirementSwipeToRefresh;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
