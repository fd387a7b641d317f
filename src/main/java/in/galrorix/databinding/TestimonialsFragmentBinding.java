/*
 * Wraps the testimonials screen's refresh layout and list. bind goes straight to the private
 * constructor, which finds both views through find.
 */
package in.galrorix.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.galrorix.R;

/**
 * Views of testimonials_fragment: the testimonials list under pull-to-refresh.
 */
public final class TestimonialsFragmentBinding {
    /**
     * The refresh layout is found by id and also serves as the root. findViewById matches the view
     * it is called on, so rootView may itself be this layout.
     */
    public final SwipeRefreshLayout testimonialsSwipeToRefresh;
    public final RecyclerView testimonialsRecyclerView;

    private TestimonialsFragmentBinding(View rootView) {
        testimonialsSwipeToRefresh = find(rootView, R.id.testimonialsSwipeToRefresh);
        testimonialsRecyclerView = find(rootView, R.id.testimonialsRecyclerView);
    }

    /**
     * Returns the view found by id, which is not necessarily the view passed to bind.
     */
    public SwipeRefreshLayout getRoot() {
        return testimonialsSwipeToRefresh;
    }

    public static TestimonialsFragmentBinding bind(View rootView) {
        return new TestimonialsFragmentBinding(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        // The type is inferred from the field assigned, so a view of the wrong class fails with
        // ClassCastException in the constructor.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
