package app.ui.fragments;

import android.widget.ImageView;

import app.api.model.ReviewsPending;

import app.utils.CoroutineUtils;

import h0.u.c.q;

import y.q.z_2;

/**
 * Toggles the noReviewsFound image on the owner's binding, acting only on the first value seen
 * while the shared onceFlag is unset.
 */
public final class NoReviewsObserver<T> implements z_2 {
    public final ReviewsRatingsFragment owner;
    public final q onceFlag;

    @Override
    public void onChanged(Object obj) {
        ImageView imageView;
        ReviewsPending reviewsPending = (ReviewsPending) obj;
        String str = "setupViewModel: fullResponse " + reviewsPending;
        q qVar = this.onceFlag;
        if (!qVar.a) {
            // Set before the view work, so later values change nothing until something clears
            // onceFlag.a again.
            qVar.a = true;
            // A null response and a null or empty review list both show the image; only a
            // non-empty list hides it.
            if (reviewsPending != null) {
                if (reviewsPending.reviews == null || reviewsPending.reviews.isEmpty()) {
                    imageView = this.owner.getBinding().noReviewsFound;
                    h0.u.c.i.b(imageView, "binding.noReviewsFound");
                    CoroutineUtils.show(imageView);
                } else {
                    imageView = this.owner.getBinding().noReviewsFound;
                    h0.u.c.i.b(imageView, "binding.noReviewsFound");
                    CoroutineUtils.hide(imageView);
                }
            } else {
                imageView = this.owner.getBinding().noReviewsFound;
                h0.u.c.i.b(imageView, "binding.noReviewsFound");
                CoroutineUtils.show(imageView);
            }
        }
    }

    public NoReviewsObserver(ReviewsRatingsFragment reviewsRatingsFragment, q qVar) {
        this.owner = reviewsRatingsFragment;
        this.onceFlag = qVar;
    }
}
