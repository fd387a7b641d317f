/*
 * Kotlin no-argument function that calls retry on the Q&A listing fragment's adapter and returns
 * Unit.
 */
package app.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnRetryAction extends Lambda<Unit> implements Function0<Unit> {

  public final QAndAListingFragment fragment;

  public RefreshOnRetryAction(QAndAListingFragment listingFragment) {
    // Arity zero, matching Function0.
    super(0);
    fragment = listingFragment;
  }


  @Override
  public Unit invoke() {
    fragment.getAdapter().retry();
    return Unit.INSTANCE;
  }
}
