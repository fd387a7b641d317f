/*
 * Groups the views of a scrolling summary screen: a NestedScrollView, two MaterialButtons and four
 * TextViews, so one object can be passed around instead of repeated findViewById calls. Instances
 * come only from the constructor, which stores each argument in the final field of the same name.
 * Nothing checks for null, since @NonNull is not enforced at runtime.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class BookingSummaryBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialButton secondaryButton;

  public BookingSummaryBinding(@NonNull NestedScrollView scrollView,
      @NonNull MaterialButton primaryButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView dateText,
      @NonNull MaterialButton secondaryButton) {
    this.scrollView = scrollView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.secondaryButton = secondaryButton;
  }

}
