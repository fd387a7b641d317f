package app.ui.fragments;

import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener
  implements TabLayout.d_2
{
  public final DashboardFragment fragment;
  
  public TabSelectionListener(DashboardFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void a(TabLayout.g tab) {}
  
  /**
   * Only b acts, moving viewPager to tab.d; a and c do nothing.
   */
  @Override
  public void b(TabLayout.g tab)
  {
    fragment.binding.viewPager.setCurrentItem(tab.d);
  }
  
  @Override
  public void c(TabLayout.g tab) {}
}
