/*
 * Wraps the tutors-wanted list screen: the refresh layout, the list, the no-jobs icon and the
 * filter control. bind looks the four views up in nested order and builds the binding only when
 * all are present. The public constructor stores given views without checks.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.galrorix.R;

/**
 * Views of tutors_wanted_fragment: the pull-to-refresh list of requirements, the filter button and
 * the icon shown when there are none.
 */
public final class TutorsWantedFragmentBinding {
    public final RelativeLayout root;
    public final SwipeRefreshLayout tutorsWantedSwipeToRefresh;
    public final RecyclerView tutorsWantedRecyclerView;
    public final ImageView noJobsIcon;
    /**
     * A plain View, so the filter control may be any view class in the layout.
     */
    public final View filterJobs;

    /**
     * Performs no checks; bind is the checked path.
     */
    public TutorsWantedFragmentBinding(RelativeLayout root, SwipeRefreshLayout tutorsWantedSwipeToRefresh,
                                       RecyclerView tutorsWantedRecyclerView, ImageView noJobsIcon, View filterJobs) {
        this.root = root;
        this.tutorsWantedSwipeToRefresh = tutorsWantedSwipeToRefresh;
        this.tutorsWantedRecyclerView = tutorsWantedRecyclerView;
        this.noJobsIcon = noJobsIcon;
        this.filterJobs = filterJobs;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static TutorsWantedFragmentBinding bind(View rootView) {
        // id is set before each lookup. When a lookup returns null, every deeper step is skipped,
        // and id still names that missing view for the throw.
        int id = R.id.tutorsWantedSwipeToRefresh;
        SwipeRefreshLayout refresh = rootView.findViewById(id);
        if (refresh != null) {
            id = R.id.tutorsWantedRecyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.noJobsIcon;
                ImageView noJobsIcon = rootView.findViewById(id);
                if (noJobsIcon != null) {
                    id = R.id.filterJobs;
                    // Any view class is accepted for this id, since no cast is applied.
                    View filterJobs = rootView.findViewById(id);
                    if (filterJobs != null) {
                        // Reached only with all four views found. The root must be a
                        // RelativeLayout, or this cast throws ClassCastException.
                        return new TutorsWantedFragmentBinding((RelativeLayout) rootView, refresh, recyclerView, noJobsIcon, filterJobs);
                    }
                }
            }
        }
        // For example, a missing noJobsIcon leaves id as R.id.noJobsIcon, and that resource name
        // ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
