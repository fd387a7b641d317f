/*
 * Lets a ViewPager hold zoomable ImageViewTouch pages. While a page's image is at its minimum
 * scale, the pager's normal scroll check applies. Once the image is zoomed, the image itself
 * decides whether it can still move horizontally, so a drag pans it before the page turns. Each
 * constructor installs a PagerListener built around this pager, and an OnPageSelectedListener can
 * be stored for page callbacks.
 */
package in.galrorix.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.qanda.editreport.PagerListener;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ImageViewTouchViewPager extends ViewPager {

  public int currentPage = getCurrentItem();
  public OnPageSelectedListener onPageSelectedListener;

  public ImageViewTouchViewPager(Context context) {
    super(context);
    this.setOnPageChangeListener(new PagerListener(this));
  }

  public ImageViewTouchViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.setOnPageChangeListener(new PagerListener(this));
  }

  @Override
  public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
    if (v instanceof ImageViewTouch) {
      // This uses exact float equality, so only an image at exactly its minimum scale counts as
      // unzoomed.
      if (((ImageViewTouch) v).getScale() == ((ImageViewTouch) v).getMinScale()) {
        return super.canScroll(v, checkV, dx, x, y);
      } else {
        // A zoomed image keeps the drag until its edge is reached; the 1px tolerance keeps
        // float rounding at the edge from blocking a page change.
        return ((ImageViewTouch) v).canScroll(dx);
      }
    }
    return super.canScroll(v, checkV, dx, x, y);
  }

  public void setOnPageSelectedListener(OnPageSelectedListener listener) {
    this.onPageSelectedListener = listener;
  }

  public interface OnPageSelectedListener {
    void onPageSelected(int page);
  }

}
