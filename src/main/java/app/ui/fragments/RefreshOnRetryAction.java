package app.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnRetryAction extends Lambda implements Function0 {

  public final QAndAListingFragment fragment;

  public RefreshOnRetryAction(QAndAListingFragment listingFragment) {
    // The arity is 0, matching Function0.
    super(0);
    fragment = listingFragment;
  }


  @Override
  public Object invoke() {
    fragment.getAdapter().d();
    // Function0 must return a value, so Unit stands in for "no result".
    return Unit.INSTANCE;
  }
}
