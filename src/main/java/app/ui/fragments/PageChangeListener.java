package app.ui.fragments;

import androidx.viewpager.widget.ViewPager;

/**
 * Every page callback only passes this listener to z.s.a.l0.b.J0 and ignores its arguments.
 */
public final class PageChangeListener
  implements ViewPager.i
{
  @Override
  public void onPageScrollStateChanged(int state)
  {
    z.s.a.l0.b.J0(this);
  }
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
    z.s.a.l0.b.J0(this);
  }
  
  @Override
  public void onPageSelected(int position)
  {
    z.s.a.l0.b.J0(this);
  }
}
