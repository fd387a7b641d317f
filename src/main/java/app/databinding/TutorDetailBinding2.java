/*
 * Binds a tutor card. bind takes the card root, finds each child by id and passes them all to the
 * constructor, which stores them in final fields. The card holds two chip groups, five buttons,
 * three ImageViews, a rating bar, a second card and an avatar. bind checks no lookup, so an id
 * absent from the tree leaves its field null instead of throwing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import in.galrorix.R;
import in.galrorix.views.DrawSetTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class TutorDetailBinding2 {
  /**
   * The root view itself, cast in bind; the lookups in bind search this view and its descendants.
   */
  public final MaterialCardView cardView;

  /**
   * A ChipGroup lays out its Chip children in rows and, when single selection is on, keeps at most
   * one checked.
   */
  public final ChipGroup chipGroup;

  public final LinearLayout container;

  public final ChipGroup secondChipGroup;

  public final MaterialButton firstButton;

  public final MaterialTextView headerText;

  public final MaterialButton secondButton;

  public final DrawSetTextView descriptionText;

  public final MaterialButton thirdButton;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final TextView infoText;

  public final MaterialRatingBar ratingBar;

  public final MaterialButton fourthButton;

  public final MaterialCardView footerCard;

  public final MaterialButton fifthButton;

  public final TextView footerText;

  public final AvatarImageView avatarImage;

  /**
   * The argument order mirrors the field order. The chip groups, images and buttons share types,
   * so a swap among them compiles without error.
   */
  public TutorDetailBinding2(MaterialCardView cardView, ChipGroup chipGroup,
      LinearLayout container, ChipGroup secondChipGroup, MaterialButton firstButton,
      MaterialTextView headerText, MaterialButton secondButton,
      DrawSetTextView descriptionText, MaterialButton thirdButton, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, TextView infoText, MaterialRatingBar ratingBar,
      MaterialButton fourthButton, MaterialCardView footerCard, MaterialButton fifthButton,
      TextView footerText, AvatarImageView avatarImage) {
    this.cardView = cardView;
    this.chipGroup = chipGroup;
    this.container = container;
    this.secondChipGroup = secondChipGroup;
    this.firstButton = firstButton;
    this.headerText = headerText;
    this.secondButton = secondButton;
    this.descriptionText = descriptionText;
    this.thirdButton = thirdButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.infoText = infoText;
    this.ratingBar = ratingBar;
    this.fourthButton = fourthButton;
    this.footerCard = footerCard;
    this.fifthButton = fifthButton;
    this.footerText = footerText;
    this.avatarImage = avatarImage;
  }

  /**
   * Looks up the card's views in tutors_listing_fragment_item2 by id, in field order.
   */
  public static TutorDetailBinding2 bind(View rootView) {
    // findViewById's generic return type is inferred from each parameter, so a view of the wrong
    // class throws ClassCastException here, while a missing one passes through as null. Arguments
    // are evaluated left to right, so a root that is not a MaterialCardView fails before any
    // lookup. For example, tutorEmailVerified and tutorMobileVerified land in firstImage and
    // secondImage purely by position.
    return new TutorDetailBinding2((MaterialCardView) rootView,
        rootView.findViewById(R.id.tutorClassesChips), rootView.findViewById(R.id.tutorCardContent),
        rootView.findViewById(R.id.tutorSubjectsChips), rootView.findViewById(R.id.tutorShortlistButton),
        rootView.findViewById(R.id.tutorShortlistHeader), rootView.findViewById(R.id.tutorWebsiteButton),
        rootView.findViewById(R.id.tutorAddress), rootView.findViewById(R.id.tutorDemoButton),
        rootView.findViewById(R.id.tutorEmailVerified), rootView.findViewById(R.id.tutorMobileVerified),
        rootView.findViewById(R.id.tutorPremiumBadge), rootView.findViewById(R.id.tutorDisplayName),
        rootView.findViewById(R.id.tutorRating), rootView.findViewById(R.id.tutorCallbackButton),
        rootView.findViewById(R.id.tutorTaglineCard), rootView.findViewById(R.id.tutorMessageButton),
        rootView.findViewById(R.id.tutorTagline), rootView.findViewById(R.id.tutorAvatar));
  }
}
