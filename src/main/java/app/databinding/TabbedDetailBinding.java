/*
 * Keeps twenty-two final references for a layout under a NestedScrollView. They are five cards,
 * five image views, four AutofitTextViews, a caption, two Guidelines, a HorizontalScrollView, a
 * LinearLayout, a TabLayout and a ViewPager. The class does no lookups or wiring; the caller
 * resolves every view and passes it in one constructor call.
 */
package app.databinding;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import in.galrorix.views.autoFitTextLibrary.AutofitTextView;

public final class TabbedDetailBinding {
    public final NestedScrollView scrollView;
    public final MaterialCardView card;
    public final ImageView icon;
    public final AutofitTextView title;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final AutofitTextView subtitle;
    public final AutofitTextView detailOne;
    public final AutofitTextView detailTwo;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardFour;
    public final ImageView badge;
    public final TextView caption;
    /**
     * Guidelines are invisible anchors in a ConstraintLayout. Holding them lets a caller
     * reposition them at runtime, for example by changing their guide percent.
     */
    public final Guideline guideStart;
    public final Guideline guideEnd;
    public final HorizontalScrollView scroller;
    public final LinearLayout container;
    public final MaterialCardView footerCard;
    /**
     * tabs and pager are stored separately and not connected here; for the tabs to follow the
     * pages, the caller has to link them, for example with setupWithViewPager.
     */
    public final TabLayout tabs;
    public final ViewPager pager;
    /**
     * Assigns the twenty-two arguments unchanged. Long runs of same-typed parameters (ImageViews,
     * AutofitTextViews and MaterialCardViews) mean a swap compiles and shows up only as the wrong
     * view changing on screen.
     */
    public TabbedDetailBinding(
        final NestedScrollView scrollView,
        final MaterialCardView card,
        final ImageView icon,
        final AutofitTextView title,
        final ImageView imageOne,
        final ImageView imageTwo,
        final ImageView imageThree,
        final AutofitTextView subtitle,
        final AutofitTextView detailOne,
        final AutofitTextView detailTwo,
        final MaterialCardView cardTwo,
        final MaterialCardView cardThree,
        final MaterialCardView cardFour,
        final ImageView badge,
        final TextView caption,
        final Guideline guideStart,
        final Guideline guideEnd,
        final HorizontalScrollView scroller,
        final LinearLayout container,
        final MaterialCardView footerCard,
        final TabLayout tabs,
        final ViewPager pager
    ){
        this.scrollView = scrollView;
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.subtitle = subtitle;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.badge = badge;
        this.caption = caption;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.scroller = scroller;
        this.container = container;
        this.footerCard = footerCard;
        this.tabs = tabs;
        this.pager = pager;
    }
}
