/*
 * Pairs a root ConstraintLayout with a ShimmerFrameLayout and builds the pair from an inflated
 * view; DashboardBinding holds one of these as a nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import in.galrorix.R;

public final class ShimmerBinding {
    public final ConstraintLayout root;
    public final ShimmerFrameLayout shimmerLayout;
    public ShimmerBinding(
        final ConstraintLayout root,
        final ShimmerFrameLayout shimmerLayout
    ){
        this.root = root;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Looks up only the shimmer container. The root is cast, not searched, so a root that is not a
     * ConstraintLayout throws ClassCastException even when the container is found.
     */
    public static ShimmerBinding bind(View rootView) {
        final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView.findViewById(R.id.shimmer_view_container);
        if (shimmerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.shimmer_view_container)));
        }
        else {
            return new ShimmerBinding((ConstraintLayout) rootView, shimmerLayout);
        }
    }
}
