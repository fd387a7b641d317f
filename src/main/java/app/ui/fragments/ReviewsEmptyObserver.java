package app.ui.fragments;

import androidx.lifecycle.Observer;

import app.api.model.ReviewsApproved;

import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Ref;

/**
 * Observer that shows or hides the no-reviews icon on the first response.
 */
public final class ReviewsEmptyObserver<T> implements Observer<T> {

  /**
   * The flag is shared by reference with the caller, so whoever created it can see and reset it.
   */
  public final ReviewsRatingsApprovedFragment fragment;

  public final Ref.BooleanRef loadFlag;

  public ReviewsEmptyObserver(ReviewsRatingsApprovedFragment notificationsFragment, Ref.BooleanRef isLoaded) {
    fragment = notificationsFragment;
    loadFlag = isLoaded;
  }

  @Override
  public void onChanged(T t) {
    ReviewsApproved fullResponse = (ReviewsApproved) t;
    // Only the first emission sets the icon. Later emissions leave it as it is, even if the list
    // becomes empty.
    if (!loadFlag.element) {
      loadFlag.element = true;
      // A null response or null data counts as empty.
      boolean isEmpty = fullResponse == null
              || fullResponse.data == null || fullResponse.data.isEmpty();
      // Toggle the empty-state icon based on whether any reviews came back.
      if (isEmpty) {
        // Show the no-reviews icon.
        CoroutineUtils.show(fragment.getBinding().imageView);
      } else {
        // Hide the no-reviews icon.
        CoroutineUtils.hide(fragment.getBinding().imageView);
      }
    }
  }
}
