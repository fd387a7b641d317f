/*
 * Holds a question card's views inside a content layout on a MaterialCardView root: a title, like
 * and dislike DrawSetTextViews, a share icon, a date, a divider, and four nested banner bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

public final class QuestionCardBinding {
  @NonNull
  public final MaterialCardView rootCard;

  /**
   * headerBinding and tagBinding are both VerifyBannerBinding, and footerBinding and bodyBinding
   * are both VerifiedBannerBinding, so within each pair only argument position tells them apart.
   */
  @NonNull
  public final VerifyBannerBinding headerBinding;

  @NonNull
  public final VerifiedBannerBinding footerBinding;

  @NonNull
  public final VerifiedBannerBinding bodyBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DrawSetTextView likeButton;

  @NonNull
  public final DrawSetTextView dislikeButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final VerifyBannerBinding tagBinding;

  @NonNull
  public final View dividerView;

  /**
   * Argument order follows field order. Because the nested bindings come in same-typed pairs,
   * passing header and tag, or footer and body, the wrong way round compiles and swaps which
   * included section each name reaches.
   */
  public QuestionCardBinding(@NonNull MaterialCardView rootCard,
      @NonNull VerifyBannerBinding headerBinding, @NonNull VerifiedBannerBinding footerBinding,
      @NonNull VerifiedBannerBinding bodyBinding, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull DrawSetTextView likeButton,
      @NonNull DrawSetTextView dislikeButton, @NonNull ImageView shareIcon,
      @NonNull TextView dateText, @NonNull VerifyBannerBinding tagBinding,
      @NonNull View dividerView) {
    this.rootCard = rootCard;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.bodyBinding = bodyBinding;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.likeButton = likeButton;
    this.dislikeButton = dislikeButton;
    this.shareIcon = shareIcon;
    this.dateText = dateText;
    this.tagBinding = tagBinding;
    this.dividerView = dividerView;
  }
}
