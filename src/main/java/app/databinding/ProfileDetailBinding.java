/*
 * Holds two MaterialCardViews and three label and value TextViews. The constructor takes all three
 * labels before all three values, so arguments written as label, value, label, value still compile
 * but fill the wrong fields; for example the first value passed fourth would land in labelTwo.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class ProfileDetailBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  public ProfileDetailBinding(@NonNull MaterialCardView cardView,
      @NonNull MaterialCardView secondCard, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView valueOne, @NonNull TextView valueTwo,
      @NonNull TextView valueThree) {
    this.cardView = cardView;
    this.secondCard = secondCard;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
  }

}
