/*
 * Swipe-to-refresh handler for the Q&A listing. It turns the spinner on and then launches
 * QAndARefreshCoroutine in the fragment's lifecycle scope, with the default start mode and an
 * empty extra context.
 */
package app.ui.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

public final class QAndARefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  public final QAndAListingFragment fragment;
  
  public QAndARefreshListener(QAndAListingFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onRefresh()
  {
    SwipeRefreshLayout swipeRefresh = fragment.getBinding().qAndAListingSwipeToRefresh;
    Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.qAndAListingSwipeToRefresh");
    swipeRefresh.setRefreshing(true);
    // Because the coroutine runs in the lifecycle scope, it is cancelled if the fragment's
    // lifecycle is destroyed before it finishes.
    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QAndARefreshCoroutine(this, null));
  }
}
