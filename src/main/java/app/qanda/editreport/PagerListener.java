package app.qanda.editreport;

import android.graphics.PointF;

import androidx.viewpager.widget.ViewPager;

import in.galrorix.views.ImageViewTouchViewPager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class PagerListener extends ViewPager.SimpleOnPageChangeListener {
    public final ImageViewTouchViewPager viewPager;

    public PagerListener(ImageViewTouchViewPager imageViewTouchViewPager) {
        viewPager = imageViewTouchViewPager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Acts once per page change, because currentPage holds the last page handled here.
        if (state == ViewPager.SCROLL_STATE_SETTLING && viewPager.currentPage != viewPager.getCurrentItem()) {
            try {
                // Page views must carry the tag "image#" plus their index. A page without one is
                // skipped.
                ImageViewTouch imageView = (ImageViewTouch) viewPager.findViewWithTag("image#" + viewPager.getCurrentItem());
                if (imageView != null) {
                    PointF pointF = imageView.getCenter();
                    imageView.p(1f, pointF.x, pointF.y, 500);
                }
                // Not reached when the cast fails, so the next settle retries the same page.
                viewPager.currentPage = viewPager.getCurrentItem();
            } catch (ClassCastException e) {
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (viewPager.onPageSelectedListener != null) {
            viewPager.onPageSelectedListener.onPageSelected(position);
        }
    }
}
