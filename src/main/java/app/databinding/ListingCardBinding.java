/*
 * Holds the views of an address card: the MaterialCardView, an inner ConstraintLayout, two
 * TextViews, two DrawSetTextViews and a divider View.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class ListingCardBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView coachingAddress;

  @NonNull
  public final ConstraintLayout coachingAddressInfoCard;

  @NonNull
  public final TextView landmark;

  @NonNull
  public final DrawSetTextView locationText;

  @NonNull
  public final DrawSetTextView levelText;

  @NonNull
  public final View divider;

  public ListingCardBinding(@NonNull MaterialCardView cardView,
      @NonNull TextView titleText, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView priceText, @NonNull DrawSetTextView locationText,
      @NonNull DrawSetTextView levelText, @NonNull View divider) {
    this.cardView = cardView;
    // Parameters are stored under other names: titleText becomes coachingAddress, rootLayout
    // becomes coachingAddressInfoCard and priceText becomes landmark, so a caller reading
    // parameter names should check here which field each argument reaches.
    this.coachingAddress = titleText;
    this.coachingAddressInfoCard = rootLayout;
    this.landmark = priceText;
    this.locationText = locationText;
    this.levelText = levelText;
    this.divider = divider;
  }

}
