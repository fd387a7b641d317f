/*
 * Shows or hides the no-reviews image of ReviewsRatingsFragment based on the first reviews-pending
 * value it sees. The flag is a Ref.BooleanRef shared with the code that created the observer, so
 * that code can read it or reset it to let one more value through.
 */
package app.ui.fragments;

import android.widget.ImageView;

import app.api.model.ReviewsPending;

import app.utils.CoroutineUtils;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NoReviewsObserver<T> implements Observer {
    public final ReviewsRatingsFragment owner;
    public final Ref.BooleanRef onceFlag;

    @Override
    public void onChanged(Object obj) {
        ImageView imageView;
        ReviewsPending reviewsPending = (ReviewsPending) obj;
        String str = "setupViewModel: fullResponse " + reviewsPending;
        Ref.BooleanRef qVar = this.onceFlag;
        if (!qVar.element) {
            // Set before the view work, so later values change nothing until something clears
            // onceFlag.element again.
            qVar.element = true;
            if (reviewsPending != null) {
                // Null data and an empty list are treated alike: a response whose data is an empty
                // list shows the image, and one with a single review hides it.
                if (reviewsPending.data == null || reviewsPending.data.isEmpty()) {
                    imageView = this.owner.getBinding().noReviewsFound;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.noReviewsFound");
                    CoroutineUtils.show(imageView);
                } else {
                    imageView = this.owner.getBinding().noReviewsFound;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.noReviewsFound");
                    CoroutineUtils.hide(imageView);
                }
            } else {
                // A null response also shows the image, as if no reviews existed.
                imageView = this.owner.getBinding().noReviewsFound;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.noReviewsFound");
                CoroutineUtils.show(imageView);
            }
        }
    }

    public NoReviewsObserver(ReviewsRatingsFragment reviewsRatingsFragment, Ref.BooleanRef qVar) {
        this.owner = reviewsRatingsFragment;
        this.onceFlag = qVar;
    }
}
