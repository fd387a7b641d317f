/*
 * Kotlin one-argument function that copies the refresh load state onto the Q&A list's
 * swipe-to-refresh indicator. The indicator spins while the refresh state is Loading and stops for
 * NotLoading, Error or any other state.
 */
package app.ui.fragments;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadStateObserver extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {

  public final QAndAListingFragment fragment;

  public LoadStateObserver(QAndAListingFragment listingFragment) {
    // Lambda's constructor takes the function's arity, here one argument.
    super(1);
    fragment = listingFragment;
  }

  @Override
  public Unit invoke(CombinedLoadStates loadState) {
    // Only the refresh state is read, so append and prepend loads never move the indicator.
    final LoadState state = loadState.getRefresh();
    if (state instanceof LoadState.Loading) {
      fragment.getBinding().qAndAListingSwipeToRefresh.setRefreshing(true);
    } else if (state instanceof LoadState.NotLoading) {
      fragment.getBinding().qAndAListingSwipeToRefresh.setRefreshing(false);
    } else if (state instanceof LoadState.Error) {
      fragment.getBinding().qAndAListingSwipeToRefresh.setRefreshing(false);
    } else {
      fragment.getBinding().qAndAListingSwipeToRefresh.setRefreshing(false);
    }
    return Unit.INSTANCE;
  }
}
