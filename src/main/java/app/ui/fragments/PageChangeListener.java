package app.ui.fragments;

import app.utils.CoroutineUtils;
import androidx.viewpager.widget.ViewPager;

/**
 * Every page callback only passes this listener to CoroutineUtils.logTag and ignores its arguments.
 */
public final class PageChangeListener
  implements ViewPager.OnPageChangeListener
{
  @Override
  public void onPageScrollStateChanged(int state)
  {
    CoroutineUtils.logTag(this);
  }
  
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
    CoroutineUtils.logTag(this);
  }
  
  @Override
  public void onPageSelected(int position)
  {
    CoroutineUtils.logTag(this);
  }
}
