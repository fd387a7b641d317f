/*
 * Kotlin lambda body that receives the combined paging load states of the testimonials list. It
 * reads only the refresh state and ignores prepend and append, so loading further pages never
 * touches the swipe spinner. It returns Unit for every state.
 */
package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors each refresh load state onto the testimonials swipe-to-refresh spinner. Only Loading turns
 * it on; NotLoading, Error and any other state turn it off, so an unexpected state never leaves it
 * spinning.
 */
public final class RefreshStateObserver
  extends kotlin.jvm.internal.Lambda
  implements kotlin.jvm.functions.Function1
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
    CombinedLoadStates it = (CombinedLoadStates)value;
    // A null argument fails the Kotlin non-null parameter check before any view is touched.
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    }
    LoadState loadState = it.getRefresh();
    // For example, a pull-to-refresh moves refresh to Loading and shows the spinner; once the new
    // page arrives, refresh becomes NotLoading and the spinner is hidden again.
    if ((loadState instanceof LoadState.Loading))
    {
      SwipeRefreshLayout swipeRefresh = fragment.getBinding().testimonialsSwipeToRefresh;
      Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.testimonialsSwipeToRefresh");
      swipeRefresh.setRefreshing(true);
      return Unit.INSTANCE;
    }
    if ((loadState instanceof LoadState.NotLoading))
    {
      SwipeRefreshLayout swipeRefresh = fragment.getBinding().testimonialsSwipeToRefresh;
      Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.testimonialsSwipeToRefresh");
      swipeRefresh.setRefreshing(false);
      return Unit.INSTANCE;
    }
    // An Error also clears the spinner; no error message is shown from here.
    if ((loadState instanceof LoadState.Error))
    {
      SwipeRefreshLayout swipeRefresh = fragment.getBinding().testimonialsSwipeToRefresh;
      Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.testimonialsSwipeToRefresh");
      swipeRefresh.setRefreshing(false);
      return Unit.INSTANCE;
    }
    SwipeRefreshLayout swipeRefresh = fragment.getBinding().testimonialsSwipeToRefresh;
    Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.testimonialsSwipeToRefresh");
    swipeRefresh.setRefreshing(false);
    return Unit.INSTANCE;
  }
}
