/*
 * Gives the tutor dashboard typed access to its header text, cards and tab strip. inflate builds
 * the layout and hands it to bind. bind looks up the seven child ids in order, throws on the first
 * missing one, and builds the holder with the inflated LinearLayout as root. The four cards stay
 * plain View, so only View methods are reachable on them through this class, while the TabLayout
 * and ViewPager keep their types for connecting tabs to pages.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.galrorix.R;

/**
 * Views of dashboard_frag_tutor: the greeting, the four shortcut cards and the Leads/Jobs tabs
 * over their pager.
 */
public final class DashboardFragTutorBinding {
    public final LinearLayout root;
    public final TextView dashboardUserName;
    public final View dashboardTutorsWantedCard;
    public final View dashboardMessageBoxCard;
    public final View dashboardRatingsReviewsCard;
    public final View dashboardContactsCard;
    public final TabLayout tutorDashboardTabLayout;
    public final ViewPager tutorDashboardViewPager;

    public DashboardFragTutorBinding(LinearLayout root, TextView dashboardUserName, View dashboardTutorsWantedCard,
            View dashboardMessageBoxCard, View dashboardRatingsReviewsCard, View dashboardContactsCard,
            TabLayout tutorDashboardTabLayout, ViewPager tutorDashboardViewPager) {
        this.root = root;
        this.dashboardUserName = dashboardUserName;
        this.dashboardTutorsWantedCard = dashboardTutorsWantedCard;
        this.dashboardMessageBoxCard = dashboardMessageBoxCard;
        this.dashboardRatingsReviewsCard = dashboardRatingsReviewsCard;
        this.dashboardContactsCard = dashboardContactsCard;
        this.tutorDashboardTabLayout = tutorDashboardTabLayout;
        this.tutorDashboardViewPager = tutorDashboardViewPager;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DashboardFragTutorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply layout params; the view is added by
        // hand below only when asked, so with attachToParent true a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.dashboard_frag_tutor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static DashboardFragTutorBinding bind(View rootView) {
        int[] ids = {R.id.dashboardUserName, R.id.dashboardTutorsWantedCard, R.id.dashboardMessageBoxCard,
                R.id.dashboardRatingsReviewsCard, R.id.dashboardContactsCard, R.id.tutorDashboardTabLayout,
                R.id.tutorDashboardViewPager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Indices follow the ids array above: 0 is the name text, 1 to 4 the cards, 5 the tabs and
        // 6 the pager.
        return new DashboardFragTutorBinding((LinearLayout) rootView, (TextView) views[0], views[1], views[2], views[3],
                views[4], (TabLayout) views[5], (ViewPager) views[6]);
    }
}
