/*
 * Builds the binding of one list-item card from its layout: inflate creates the view tree and
 * hands it to bind, which looks up ten children by id and casts them to the typed fields. The root
 * is the card itself, cast to MaterialCardView, while actionCard is a second MaterialCardView
 * found by id inside it. Three fields are ChipGroups and the name is a DrawSetTextView, so the
 * casts in bind must match those classes in the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import in.galrorix.R;
import in.galrorix.views.DrawSetTextView;

public final class ProfileCardBinding2 {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final DrawSetTextView nameText;

  @NonNull
  public final ChipGroup subjectChips;

  @NonNull
  public final ChipGroup levelChips;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AvatarImageView avatarImage;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ChipGroup tagChips;

  @NonNull
  public final MaterialCardView actionCard;

  public ProfileCardBinding2(@NonNull MaterialCardView rootCard, @NonNull DrawSetTextView nameText,
      @NonNull ChipGroup subjectChips, @NonNull ChipGroup levelChips, @NonNull TextView priceText,
      @NonNull AvatarImageView avatarImage, @NonNull TextView ratingText,
      @NonNull LinearLayout detailsLayout, @NonNull TextView locationText,
      @NonNull ChipGroup tagChips, @NonNull MaterialCardView actionCard) {
    this.rootCard = rootCard;
    this.nameText = nameText;
    this.subjectChips = subjectChips;
    this.levelChips = levelChips;
    this.priceText = priceText;
    this.avatarImage = avatarImage;
    this.ratingText = ratingText;
    this.detailsLayout = detailsLayout;
    this.locationText = locationText;
    this.tagChips = tagChips;
    this.actionCard = actionCard;
  }

  /**
   * Inflates tutors_wanted_item, the card of one requirement in the tutors-wanted list.
   */
  @NonNull
  public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so root is the card view
    // rather than parent.
    View root = inflater.inflate(R.layout.tutors_wanted_item, parent, false);
    // Attached before bind runs, so a failure in bind leaves the view already added to parent;
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static ProfileCardBinding2 bind(@NonNull View rootView) {
    // Index order matters: views[0] is cast to DrawSetTextView, 1, 2 and 8 to ChipGroup, 4 to
    // AvatarImageView, 6 to LinearLayout, and 9 to MaterialCardView.
    int[] ids = {R.id.nameText, R.id.subjectChips, R.id.levelChips, R.id.priceText, R.id.avatarImage,
        R.id.ratingText, R.id.detailsLayout, R.id.locationText, R.id.tagChips, R.id.actionCard};
    View[] views = new View[ids.length];
    // Example: if avatarImage is absent, ids 0 to 3 resolve, the loop throws at i = 4, and the
    // message carries avatarImage's resource name.
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new ProfileCardBinding2((MaterialCardView) rootView, (DrawSetTextView) views[0],
        (ChipGroup) views[1], (ChipGroup) views[2], (TextView) views[3], (AvatarImageView) views[4],
        (TextView) views[5], (LinearLayout) views[6], (TextView) views[7], (ChipGroup) views[8],
        (MaterialCardView) views[9]);
  }
}
