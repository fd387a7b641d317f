package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import y.v.h0_2;

/**
 * Mirrors each load state onto the testimonials swipe-to-refresh spinner. Only h0_2.b turns it on;
 * h0_2.c, h0_2.a and any other state turn it off, so an unexpected state never leaves it spinning.
 */
public final class RefreshStateObserver
  extends h0.u.c.j
  implements h0.u.b.l
{
  public final TestimonialsFragment fragment;
  
  public RefreshStateObserver(TestimonialsFragment fragment)
  {
    super(1);
    this.fragment = fragment;
  }
  
  @Override
  public Object invoke(Object value)
  {
    y.v.p it = (y.v.p)value;
    // A null argument ends in a thrown exception before the binding is read.
    if (it == null) {
      h0.u.c.i.f("it");
      throw null;
    }
    h0_2 loadState = it.a_5;
    if ((loadState instanceof h0_2.b))
    {
      SwipeRefreshLayout swipeRefresh = fragment.getBinding().testimonialsSwipeToRefresh;
      h0.u.c.i.b(swipeRefresh, "binding.testimonialsSwipeToRefresh");
      swipeRefresh.setRefreshing(true);
      return h0.o.a;
    }
    if ((loadState instanceof h0_2.c))
    {
      SwipeRefreshLayout swipeRefresh = fragment.getBinding().testimonialsSwipeToRefresh;
      h0.u.c.i.b(swipeRefresh, "binding.testimonialsSwipeToRefresh");
      swipeRefresh.setRefreshing(false);
      return h0.o.a;
    }
    if ((loadState instanceof h0_2.a))
    {
      SwipeRefreshLayout swipeRefresh = fragment.getBinding().testimonialsSwipeToRefresh;
      h0.u.c.i.b(swipeRefresh, "binding.testimonialsSwipeToRefresh");
      swipeRefresh.setRefreshing(false);
      return h0.o.a;
    }
    SwipeRefreshLayout swipeRefresh = fragment.getBinding().testimonialsSwipeToRefresh;
    h0.u.c.i.b(swipeRefresh, "binding.testimonialsSwipeToRefresh");
    swipeRefresh.setRefreshing(false);
    return h0.o.a;
  }
}
