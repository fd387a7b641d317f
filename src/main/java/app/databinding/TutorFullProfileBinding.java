/*
 * Holds the views of a full profile card: the outer MaterialCardView, two VerifyBannerBinding and
 * two VerifiedBannerBinding objects, TextViews and DrawSetTextViews for name, role, rate, bio,
 * subject, location, level, phone and email, two ImageViews, rating, review and price TextViews,
 * an inner ConstraintLayout and five divider Views. The constructor takes twenty-five arguments
 * and stores each under its own name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class TutorFullProfileBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final VerifyBannerBinding headerBinding;

  /**
   * leftFooter and rightFooter share VerifiedBannerBinding while headerBinding and footerBinding
   * share VerifyBannerBinding; views inside them are reached through these nested objects, not
   * through fields of this class.
   */
  @NonNull
  public final VerifiedBannerBinding leftFooter;

  @NonNull
  public final VerifiedBannerBinding rightFooter;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final DrawSetTextView bioText;

  @NonNull
  public final DrawSetTextView subjectText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final DrawSetTextView locationText;

  @NonNull
  public final DrawSetTextView levelText;

  @NonNull
  public final DrawSetTextView phoneText;

  @NonNull
  public final DrawSetTextView emailText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final VerifyBannerBinding footerBinding;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  /**
   * The first four parameters match TutorDetailBinding's in name and type, but that class stores
   * them under other field names. Same-typed runs sit side by side (two banners, three TextViews,
   * two then four DrawSetTextViews, three TextViews, five Views), so a swap within a run compiles.
   */
  public TutorFullProfileBinding(@NonNull MaterialCardView cardView,
      @NonNull VerifyBannerBinding headerBinding, @NonNull VerifiedBannerBinding leftFooter,
      @NonNull VerifiedBannerBinding rightFooter, @NonNull TextView nameText,
      @NonNull TextView roleText, @NonNull TextView rateText, @NonNull DrawSetTextView bioText,
      @NonNull DrawSetTextView subjectText, @NonNull ImageView avatarImage,
      @NonNull DrawSetTextView locationText, @NonNull DrawSetTextView levelText,
      @NonNull DrawSetTextView phoneText, @NonNull DrawSetTextView emailText,
      @NonNull ImageView badgeImage, @NonNull TextView ratingText, @NonNull TextView reviewText,
      @NonNull TextView priceText, @NonNull ConstraintLayout rootLayout,
      @NonNull VerifyBannerBinding footerBinding, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull View dividerThree, @NonNull View dividerFour,
      @NonNull View dividerFive) {
    this.cardView = cardView;
    this.headerBinding = headerBinding;
    this.leftFooter = leftFooter;
    this.rightFooter = rightFooter;
    this.nameText = nameText;
    this.roleText = roleText;
    this.rateText = rateText;
    this.bioText = bioText;
    this.subjectText = subjectText;
    this.avatarImage = avatarImage;
    this.locationText = locationText;
    this.levelText = levelText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.badgeImage = badgeImage;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.priceText = priceText;
    this.rootLayout = rootLayout;
    this.footerBinding = footerBinding;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
  }

}
