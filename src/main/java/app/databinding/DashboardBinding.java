/*
 * Bundles twenty-eight final references: cards, image views, auto-fitting text views, two
 * RecyclerViews, two SwipeRefreshLayouts, a horizontal scroller, linear containers and a nested
 * ShimmerBinding. It performs no lookups itself. The caller resolves every view, builds the
 * ShimmerBinding (ShimmerBinding.bind is one way) and passes everything to the constructor at
 * once. After that the references are fixed for the life of the object.
 */
package app.databinding;

import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.autoFitTextLibrary.AutofitTextView;

public final class DashboardBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialCardView card;
    public final ImageView icon;
    public final AutofitTextView title;
    public final ImageView thumbnail;
    public final ImageView arrow;
    public final ImageView badge;
    public final AutofitTextView subtitle;
    public final AutofitTextView detail;
    public final AutofitTextView footer;
    public final MaterialCardView cardSecond;
    public final TextView statusText;
    public final MaterialCardView cardThird;
    public final MaterialCardView cardFourth;
    /**
     * One of two RecyclerViews; list and gridList are independent, and each shows items only once
     * the caller gives it an adapter and a layout manager.
     */
    public final RecyclerView list;
    /**
     * Kept separate from refreshLayout and not linked to it here, so refresh state set on one is
     * not mirrored on the other by this class.
     */
    public final SwipeRefreshLayout refreshLayoutOuter;
    public final ImageView actionIcon;
    public final TextView caption;
    public final HorizontalScrollView scroller;
    public final TextView valueText;
    public final TextView amountText;
    public final TextView hint;
    public final TextView dateText;
    public final RecyclerView gridList;
    public final TextView noteText;
    public final LinearLayout container;
    public final LinearLayout footerContainer;
    /**
     * A nested binding rather than a view: its root and shimmerLayout are reached through this
     * field. ShimmerBinding.bind can produce it, provided the root it is given is a
     * ConstraintLayout that contains the shimmer container.
     */
    public final ShimmerBinding shimmerBinding;
    /**
     * Assigns all twenty-eight arguments in order without checks. Many neighbouring parameters
     * share a type (four AutofitTextViews and several TextViews and ImageViews), so a swapped
     * argument compiles and shows up only as the wrong view being updated.
     */
    public DashboardBinding(
        final SwipeRefreshLayout refreshLayout,
        final MaterialCardView card,
        final ImageView icon,
        final AutofitTextView title,
        final ImageView thumbnail,
        final ImageView arrow,
        final ImageView badge,
        final AutofitTextView subtitle,
        final AutofitTextView detail,
        final AutofitTextView footer,
        final MaterialCardView cardSecond,
        final TextView statusText,
        final MaterialCardView cardThird,
        final MaterialCardView cardFourth,
        final RecyclerView list,
        final SwipeRefreshLayout refreshLayoutOuter,
        final ImageView actionIcon,
        final TextView caption,
        final HorizontalScrollView scroller,
        final TextView valueText,
        final TextView amountText,
        final TextView hint,
        final TextView dateText,
        final RecyclerView gridList,
        final TextView noteText,
        final LinearLayout container,
        final LinearLayout footerContainer,
        final ShimmerBinding shimmerBinding
    ){
        this.refreshLayout = refreshLayout;
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.thumbnail = thumbnail;
        this.arrow = arrow;
        this.badge = badge;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
        this.cardSecond = cardSecond;
        this.statusText = statusText;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.list = list;
        this.refreshLayoutOuter = refreshLayoutOuter;
        this.actionIcon = actionIcon;
        this.caption = caption;
        this.scroller = scroller;
        this.valueText = valueText;
        this.amountText = amountText;
        this.hint = hint;
        this.dateText = dateText;
        this.gridList = gridList;
        this.noteText = noteText;
        this.container = container;
        this.footerContainer = footerContainer;
        this.shimmerBinding = shimmerBinding;
    }
}
