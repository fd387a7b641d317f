/*
 * Holds a row with a root ConstraintLayout, three star ImageViews and a review TextView. The
 * constructor stores each argument as given. Because the stars are separate fields rather than a
 * list, code that fills them must handle starOne, starTwo and starThree one by one.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReviewItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView starOne;

  @NonNull
  public final ImageView starTwo;

  @NonNull
  public final ImageView starThree;

  @NonNull
  public final TextView reviewText;

  public ReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView starOne, @NonNull ImageView starTwo, @NonNull ImageView starThree,
      @NonNull TextView reviewText) {
    this.rootView = rootView;
    this.starOne = starOne;
    this.starTwo = starTwo;
    this.starThree = starThree;
    this.reviewText = reviewText;
  }

}
