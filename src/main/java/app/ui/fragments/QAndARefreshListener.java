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
    kotlinx.coroutines.BuildersKt.launch(s.a(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QAndARefreshCoroutine(this, null));
  }
}
