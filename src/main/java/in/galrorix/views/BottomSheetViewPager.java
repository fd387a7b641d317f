package in.galrorix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager for the filter bottom sheets. canScroll(false) stops swiping between pages, so only the
 * tabs change the page; canScroll(true) lets the user swipe again.
 */
public class BottomSheetViewPager extends ViewPager {

  private boolean scrollEnabled = true;

  public BottomSheetViewPager(Context context) {
    super(context);
  }

  public BottomSheetViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void canScroll(boolean canScroll) {
    this.scrollEnabled = canScroll;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // With swiping off the pager never takes the gesture, so the pages and the sheet get it.
    return scrollEnabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return scrollEnabled && super.onTouchEvent(ev);
  }
}
