package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import y.q.s;

public final class QAndARefreshListener
  implements SwipeRefreshLayout.h
{
  public final QAndAListingFragment fragment;
  
  public QAndARefreshListener(QAndAListingFragment fragment)
  {
    this.fragment = fragment;
  }
  
  /**
   * Turns the spinner on, then launches QAndARefreshCoroutine. The spinner is not turned off here.
   */
  @Override
  public final void a()
  {
    SwipeRefreshLayout swipeRefresh = fragment.getBinding().qAndAListingSwipeToRefresh;
    h0.u.c.i.b(swipeRefresh, "binding.qAndAListingSwipeToRefresh");
    swipeRefresh.setRefreshing(true);
    z.s.a.l0.b.g1(s.a(fragment), null, null, new QAndARefreshCoroutine(this, null), 3, null);
  }
}
