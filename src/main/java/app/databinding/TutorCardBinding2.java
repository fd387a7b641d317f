/*
 * Holds final references to the views of a card: two MaterialCardView references, six
 * DrawSetTextView fields, an AvatarImageView, a layout, a text view and an image. The constructor
 * sets them once and never checks them.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class TutorCardBinding2 {

  public final MaterialCardView cardView1;

  public final DrawSetTextView drawSetText1;

  public final TextView textView;

  public final ConstraintLayout layout;

  public final ImageView imageView;

  public final DrawSetTextView drawSetText2;

  public final DrawSetTextView drawSetText3;

  public final DrawSetTextView drawSetText4;

  public final AvatarImageView avatarImage;

  public final DrawSetTextView drawSetText5;

  public final DrawSetTextView drawSetText6;

  public final MaterialCardView cardView2;

  /**
   * Argument order runs: outer card, three DrawSetTextView, layout, three more DrawSetTextView,
   * avatar, text view, second card, image. cardView1 and cardView2 share a type and are told apart
   * only by position, so swapping them compiles without error.
   */
  public TutorCardBinding2(MaterialCardView cardView1, DrawSetTextView drawSetText1,
      DrawSetTextView drawSetText2, DrawSetTextView drawSetText3,
      ConstraintLayout layout, DrawSetTextView drawSetText4, DrawSetTextView drawSetText5,
      DrawSetTextView drawSetText6, AvatarImageView avatarImage, TextView textView,
      MaterialCardView cardView2, ImageView imageView) {
    this.cardView1 = cardView1;
    this.drawSetText1 = drawSetText1;
    this.drawSetText2 = drawSetText2;
    this.drawSetText3 = drawSetText3;
    this.layout = layout;
    this.drawSetText4 = drawSetText4;
    this.drawSetText5 = drawSetText5;
    this.drawSetText6 = drawSetText6;
    this.avatarImage = avatarImage;
    this.textView = textView;
    this.cardView2 = cardView2;
    this.imageView = imageView;
  }
}
