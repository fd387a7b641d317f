/*
 * Collects the student dashboard's views from a root that is the SwipeRefreshLayout itself. bind
 * just calls the public constructor, which casts the root and looks up every other view by id in
 * field order. The shimmer placeholder is wrapped in its own ShimmerBinding instead of being kept
 * as a raw view.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ShimmerBinding;
import in.galrorix.R;

/**
 * Views of dashboard_frag_student, the student's dashboard.
 */
public final class DashboardFragStudentBinding {
    public final SwipeRefreshLayout dashboardStudentSwipeToRefresh;
    public final TextView dashboardUserName;
    public final TextView dashboardFindTutorsCard;
    public final TextView dashboardPostJobCard;
    public final TextView dashboardMessageBoxCard;
    public final TextView dashboardRatingsReviewsCard;
    public final TextView dashboardMockTest;
    public final TextView recommendedVideosViewAll;
    public final RecyclerView recommendedVideosRV;
    public final TextView recommendedTutorsViewAll;
    public final LinearLayout shimmerEffectLinearLayout;
    public final ShimmerBinding shimmerEffectView;
    public final RecyclerView dashboardStudentRecyclerView;

    /**
     * Unlike the other bindings here, no lookup is checked: each field holds whatever findViewById
     * returns, which is null for an id the tree does not contain.
     */
    public DashboardFragStudentBinding(View root) {
        // The root and the refresh layout are one view, so getRoot returns
        // dashboardStudentSwipeToRefresh. A root of another class throws ClassCastException here.
        this.dashboardStudentSwipeToRefresh = (SwipeRefreshLayout) root;
        this.dashboardUserName = root.findViewById(R.id.dashboardUserName);
        this.dashboardFindTutorsCard = root.findViewById(R.id.dashboardFindTutorsCard);
        this.dashboardPostJobCard = root.findViewById(R.id.dashboardPostJobCard);
        this.dashboardMessageBoxCard = root.findViewById(R.id.dashboardMessageBoxCard);
        this.dashboardRatingsReviewsCard = root.findViewById(R.id.dashboardRatingsReviewsCard);
        this.dashboardMockTest = root.findViewById(R.id.dashboardMockTest);
        this.recommendedVideosViewAll = root.findViewById(R.id.recommendedVideosViewAll);
        this.recommendedVideosRV = root.findViewById(R.id.recommendedVideosRV);
        this.recommendedTutorsViewAll = root.findViewById(R.id.recommendedTutorsViewAll);
        this.shimmerEffectLinearLayout = root.findViewById(R.id.shimmerEffectLinearLayout);
        // The view found under shimmerEffectView is handed to ShimmerBinding.bind, so that view's
        // own children are bound by that class.
        this.shimmerEffectView = ShimmerBinding.bind(root.findViewById(R.id.shimmerEffectView));
        this.dashboardStudentRecyclerView = root.findViewById(R.id.dashboardStudentRecyclerView);
    }

    public SwipeRefreshLayout getRoot() {
        return dashboardStudentSwipeToRefresh;
    }

    public static DashboardFragStudentBinding bind(View root) {
        return new DashboardFragStudentBinding(root);
    }
}
