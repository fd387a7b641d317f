/*
 * Finds the gallery screen's three views once, when bind calls the private constructor, and keeps
 * them in final fields. The root is stored as a plain View without a cast, so the layout may use
 * any root class.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.galrorix.R;

/**
 * Views of gallery_fragment: the recommended videos grid under pull-to-refresh, and the icon shown
 * when there is no video.
 */
public final class GalleryFragmentBinding {
    public final View root;
    public final SwipeRefreshLayout recommendedVideosSwipeToRefresh;
    public final RecyclerView recommendedVideosRecyclerView;
    public final ImageView noRecommendedVideosIcon;

    private GalleryFragmentBinding(View rootView) {
        root = rootView;
        // Lookups follow field order, so the refresh layout is reported first if several ids are
        // absent.
        recommendedVideosSwipeToRefresh = find(rootView, R.id.recommendedVideosSwipeToRefresh);
        recommendedVideosRecyclerView = find(rootView, R.id.recommendedVideosRecyclerView);
        noRecommendedVideosIcon = find(rootView, R.id.noRecommendedVideosIcon);
    }

    public View getRoot() {
        return root;
    }

    public static GalleryFragmentBinding bind(View rootView) {
        return new GalleryFragmentBinding(rootView);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    private static <T extends View> T find(View rootView, int id) {
        // T comes from the field being assigned, so a class mismatch throws ClassCastException in
        // the constructor, not here.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
