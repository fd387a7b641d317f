/*
 * Wraps the tutor listing screen: the show-all and premium-only radio buttons, the sort and filter
 * icons with their rows, the list under pull-to-refresh, and the no-tutors icon. Both the public
 * constructor and bind do plain lookups with no checks, so a field is null wherever its id is
 * absent from the layout.
 */
package in.galrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.galrorix.R;

/**
 * Views of tutors_listing_fragment: the show-all and premium-only switches, the sort and filter
 * icons with their rows, the paged list under pull-to-refresh, and the no-tutors icon.
 */
public final class TutorsListingFragmentBinding {
    /**
     * The root must be a LinearLayout; any other class throws ClassCastException in the
     * constructor.
     */
    public final LinearLayout root;
    public final RadioButton showAll;
    public final RadioButton premiumTutorsOnly;
    public final ImageView orderByIcon;
    public final ImageView filterListIcon;
    public final LinearLayout filterTutorLL;
    public final LinearLayout filterList;
    public final LinearLayout orderByList;
    public final RecyclerView tutorsListingRecyclerView;
    public final SwipeRefreshLayout tutorsListingSwipeToRefresh;
    public final ImageView noTutorsIcon;

    /**
     * Unlike the checked bindings, a missing view here leaves its field null rather than throwing.
     * Code using a field must be sure the layout has that id.
     */
    public TutorsListingFragmentBinding(View rootView) {
        this.root = (LinearLayout) rootView;
        // Each lookup assigns straight to the field's type, so a view of another class fails with
        // ClassCastException at that line.
        this.showAll = rootView.findViewById(R.id.showAll);
        this.premiumTutorsOnly = rootView.findViewById(R.id.premiumTutorsOnly);
        this.orderByIcon = rootView.findViewById(R.id.orderByIcon);
        this.filterListIcon = rootView.findViewById(R.id.filterListIcon);
        this.filterTutorLL = rootView.findViewById(R.id.filterTutorLL);
        this.filterList = rootView.findViewById(R.id.filterList);
        this.orderByList = rootView.findViewById(R.id.orderByList);
        this.tutorsListingRecyclerView = rootView.findViewById(R.id.tutorsListingRecyclerView);
        this.tutorsListingSwipeToRefresh = rootView.findViewById(R.id.tutorsListingSwipeToRefresh);
        this.noTutorsIcon = rootView.findViewById(R.id.noTutorsIcon);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as calling the constructor; nothing is checked here.
     */
    public static TutorsListingFragmentBinding bind(View rootView) {
        return new TutorsListingFragmentBinding(rootView);
    }
}
