package app.ui.fragments;

import androidx.lifecycle.Observer;

import app.api.model.MyReviewRating;

import app.utils.CoroutineUtils;

import kotlin.jvm.internal.Ref;

/**
 * Observer that shows or hides the no-review-rating icon on the first response.
 */
public final class ReviewRatingsResponseObserver<T> implements Observer<T> {

  public final ReviewsRatingsForTutorFragment fragment;

  public final Ref.BooleanRef loadFlag;

  public ReviewRatingsResponseObserver(ReviewsRatingsForTutorFragment notificationsFragment, Ref.BooleanRef isLoaded) {
    fragment = notificationsFragment;
    loadFlag = isLoaded;
  }

  @Override
  public void onChanged(T t) {
    MyReviewRating fullResponse = (MyReviewRating) t;
    String message = "setupViewModel: fullResponse " + fullResponse;
    // Only the first response sets the icon, because the flag is set before it is checked again.
    if (!loadFlag.element) {
      loadFlag.element = true;
      // A null response or null data counts as empty.
      boolean isEmpty = fullResponse == null
          || fullResponse.reviewRating == null || fullResponse.reviewRating.isEmpty();
      // Toggle the empty-state icon based on whether any ratings came back.
      if (isEmpty) {
        CoroutineUtils.show(fragment.getBinding().noReviewRatingIcon);
      } else {
        CoroutineUtils.hide(fragment.getBinding().noReviewRatingIcon);
      }
    }
  }
}
