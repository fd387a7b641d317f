package app.ui.fragments;

import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener
  implements TabLayout.OnTabSelectedListener
{
  public final DashboardFragment fragment;
  
  public TabSelectionListener(DashboardFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onTabReselected(TabLayout.Tab tab) {}
  
  /**
   * Only onTabSelected acts, moving the pager to the tab's position; the others do nothing.
   */
  @Override
  public void onTabSelected(TabLayout.Tab tab)
  {
    fragment.binding.tutorDashboardViewPager.setCurrentItem(tab.getPosition());
  }
  
  @Override
  public void onTabUnselected(TabLayout.Tab tab) {}
}
