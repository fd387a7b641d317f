/*
 * Page listener for ImageViewTouchViewPager. When the pager settles on a page other than the one
 * it last recorded, it resets that page's image zoom and records the page. Page selections are
 * forwarded to the pager's optional listener.
 */
package app.qanda.editreport;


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
        if (state == ViewPager.SCROLL_STATE_SETTLING && viewPager.currentPage != viewPager.getCurrentItem()) {
            try {
                // Images are found by the tag "image#" plus their index, such as "image#2". A
                // tagged view that isn't an ImageViewTouch throws ClassCastException, which is
                // swallowed and also skips recording currentPage.
                ImageViewTouch imageView = (ImageViewTouch) viewPager.findViewWithTag("image#" + viewPager.getCurrentItem());
                if (imageView != null) {
                    // Back to the unzoomed scale around the view's centre over 500 ms.
                    imageView.zoomTo(1f, 500);
                }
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
