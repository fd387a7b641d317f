package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.databinding.TabsPagerBinding;

import in.galrorix.R;

/**
 * The student's reviews screen (tag "ReviewsRatingsForStudentFragment"): a Pending tab with the
 * tutors it contacted, to review, edit or delete a review (ReviewsRatingsFragment), and a Given tab
 * with its reviews (ReviewsRatingsApprovedFragment).
 */
public final class ReviewsRatingsForStudentFragment extends Fragment {
    public TabsPagerBinding binding;

    /**
     * Two pages: position 1 is the given reviews and every other position the pending ones. This
     * matches the Pending-then-Given tab order added in onCreateView.
     */
    public class ReviewsPagerAdapter extends FragmentPagerAdapter {
        public ReviewsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int i) {
            return i != 1 ? new ReviewsRatingsFragment() : new ReviewsRatingsApprovedFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.reviews_ratings_for_student_fragment, viewGroup, false);
        this.binding = new TabsPagerBinding((NestedScrollView) view, view.findViewById(R.id.reviews_tab_layout),
                view.findViewById(R.id.reviews_view_pager));
        TabLayout tabLayout = this.binding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.pending_reviews)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.given_reviews)));
        ViewPager viewPager = this.binding.viewPager;
        viewPager.setAdapter(new ReviewsPagerAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // A tab chosen again loads its list again, so a review just posted, edited or deleted in
        // the Pending tab shows in the Given one.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (Fragment page : getChildFragmentManager().getFragments()) {
                    if (page.getView() == null) continue;
                    if (position == 1 && page instanceof ReviewsRatingsApprovedFragment) {
                        ReviewsRatingsApprovedFragment given = (ReviewsRatingsApprovedFragment) page;
                        new ReviewsRefreshListener(given, null).onRefresh();
                    } else if (position != 1 && page instanceof ReviewsRatingsFragment) {
                        ((ReviewsRatingsFragment) page).reloadList();
                    }
                }
            }
        });
        return view;
    }
}
