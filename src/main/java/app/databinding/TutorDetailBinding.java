/*
 * Holds an information card: a MaterialCardView, four nested banner bindings (two
 * VerifyBannerBinding, two VerifiedBannerBinding), a ConstraintLayout, three TextViews, three
 * DrawSetTextViews, two ImageViews and two divider Views. The constructor renames most of its
 * sixteen arguments, so only the assignments show which field an argument reaches. Views inside
 * the nested bindings are reached through those objects, not through fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class TutorDetailBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final VerifyBannerBinding emailNotVerifiedAlertLayout;

  @NonNull
  public final VerifiedBannerBinding emailVerifiedAlertLayout;

  @NonNull
  public final VerifiedBannerBinding mobileVerifiedAlertLayout;

  @NonNull
  public final ConstraintLayout ownerInfoCard;

  @NonNull
  public final TextView pInfoEmail;

  @NonNull
  public final TextView pInfoGenderDob;

  @NonNull
  public final DrawSetTextView nameText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final DrawSetTextView detailOne;

  @NonNull
  public final DrawSetTextView detailTwo;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView pInfoNumber;

  @NonNull
  public final VerifyBannerBinding phoneNotVerifiedAlertLayout;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  public TutorDetailBinding(@NonNull MaterialCardView cardView,
      @NonNull VerifyBannerBinding headerBinding, @NonNull VerifiedBannerBinding leftFooter,
      @NonNull VerifiedBannerBinding rightFooter, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull DrawSetTextView nameText, @NonNull ImageView photoImage,
      @NonNull DrawSetTextView detailOne, @NonNull DrawSetTextView detailTwo,
      @NonNull ImageView badgeImage, @NonNull TextView countText,
      @NonNull VerifyBannerBinding secondaryHeader, @NonNull View dividerOne,
      @NonNull View dividerTwo) {
    this.cardView = cardView;
    // headerBinding becomes emailNotVerifiedAlertLayout, while secondaryHeader, passed fourteenth,
    // becomes phoneNotVerifiedAlertLayout; leftFooter and rightFooter become
    // emailVerifiedAlertLayout and mobileVerifiedAlertLayout.
    this.emailNotVerifiedAlertLayout = headerBinding;
    this.emailVerifiedAlertLayout = leftFooter;
    this.mobileVerifiedAlertLayout = rightFooter;
    // rootLayout becomes ownerInfoCard, titleText becomes pInfoEmail and subtitleText becomes
    // pInfoGenderDob.
    this.ownerInfoCard = rootLayout;
    this.pInfoEmail = titleText;
    this.pInfoGenderDob = subtitleText;
    this.nameText = nameText;
    this.photoImage = photoImage;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.badgeImage = badgeImage;
    // countText, passed thirteenth, is stored as pInfoNumber.
    this.pInfoNumber = countText;
    this.phoneNotVerifiedAlertLayout = secondaryHeader;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

}
