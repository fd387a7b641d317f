/*
 * Holds a summary card's views as final fields that the constructor fills by position, without
 * lookup or checks: three DrawSetTextView labels, a Barrier, a ConstraintLayout, an avatar, name,
 * rating and price texts, a LinearLayout and a footer MaterialCardView.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class SummaryCardBinding {
  public final MaterialCardView cardView;

  public final DrawSetTextView titleText;

  public final DrawSetTextView subtitleText;

  public final DrawSetTextView descriptionText;

  /**
   * At layout time the Barrier follows the outermost edge of the views it references, so views
   * placed against it shift when those views change size.
   */
  public final Barrier barrier;

  public final ConstraintLayout layout;

  public final TextView nameText;

  public final AvatarImageView avatarImage;

  public final TextView ratingText;

  public final TextView priceText;

  public final LinearLayout detailsLayout;

  public final MaterialCardView footerCard;

  /**
   * Several parameters share a type (three DrawSetTextView, three TextView, two MaterialCardView),
   * so swapping them compiles; only position decides which field a view lands in.
   */
  public SummaryCardBinding(MaterialCardView cardView, DrawSetTextView titleText,
      DrawSetTextView subtitleText, DrawSetTextView descriptionText, Barrier barrier,
      ConstraintLayout layout, TextView nameText, AvatarImageView avatarImage,
      TextView ratingText, TextView priceText, LinearLayout detailsLayout,
      MaterialCardView footerCard) {
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.barrier = barrier;
    this.layout = layout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.ratingText = ratingText;
    this.priceText = priceText;
    this.detailsLayout = detailsLayout;
    this.footerCard = footerCard;
  }
}
