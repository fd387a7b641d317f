/*
 * Pairs a TabLayout with a ViewPager under a scroll view in one holder of final fields. The
 * constructor takes the scroll view first and copies all three without checks.
 */
package app.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsPagerBinding {

  public final TabLayout tabLayout;

  public final NestedScrollView scrollView;

  public final ViewPager viewPager;

  public TabsPagerBinding(NestedScrollView scrollView, TabLayout tabLayout,
      ViewPager viewPager) {
    this.tabLayout = tabLayout;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
  }
}
