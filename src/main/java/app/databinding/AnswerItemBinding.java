/*
 * Holds typed references to the views of one answer card and builds them from an inflated card
 * view. bind looks up each child by id inside a labeled block, storing the id it is about to look
 * up in a local first, so the first lookup that returns null can be named after the block. When
 * every lookup succeeds the method returns from inside the block, so the code after the block runs
 * only when a view is missing. The root view is cast to MaterialCardView and stored twice, as
 * rootCard and as contentCard.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;

import in.galrorix.R;
import in.galrorix.views.DrawSetTextView;

public final class AnswerItemBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView postedDateText;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final DrawSetTextView dislikeButton;

  @NonNull
  public final DrawSetTextView likeButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final AvatarImageView userImage;

  /**
   * Stores the references exactly as given and checks nothing, so a caller that does not go
   * through bind must find all eleven views itself.
   */
  public AnswerItemBinding(@NonNull MaterialCardView rootCard, @NonNull TextView answerText,
      @NonNull TextView postedDateText, @NonNull Barrier actionBarrier,
      @NonNull ConstraintLayout bottomPanel, @NonNull DrawSetTextView dislikeButton,
      @NonNull DrawSetTextView likeButton, @NonNull ImageView moreButton,
      @NonNull TextView nameText, @NonNull MaterialCardView contentCard,
      @NonNull AvatarImageView userImage) {
    this.rootCard = rootCard;
    this.answerText = answerText;
    this.postedDateText = postedDateText;
    this.actionBarrier = actionBarrier;
    this.bottomPanel = bottomPanel;
    this.dislikeButton = dislikeButton;
    this.likeButton = likeButton;
    this.moreButton = moreButton;
    this.nameText = nameText;
    this.contentCard = contentCard;
    this.userImage = userImage;
  }

  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, at any break, it holds the id of the view that was
    // just found to be missing.
    int id;
    // A labeled block, not a loop: break missingId jumps past the return straight to the exception
    // below.
    missingId: {
      id = R.id.answer;
      TextView answerText = rootView.findViewById(R.id.answer);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.answerPostedDate;
      TextView postedDateText = rootView.findViewById(R.id.answerPostedDate);
      if (postedDateText == null) {
        break missingId;
      }

      id = R.id.barrier7;
      Barrier actionBarrier = rootView.findViewById(R.id.barrier7);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      ConstraintLayout bottomPanel = rootView.findViewById(R.id.bottomPanel);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.dislikeButton;
      DrawSetTextView dislikeButton = rootView.findViewById(R.id.dislikeButton);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.likeButton;
      DrawSetTextView likeButton = rootView.findViewById(R.id.likeButton);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageView moreButton = rootView.findViewById(R.id.moreButton);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(R.id.name);
      if (nameText == null) {
        break missingId;
      }

      // No lookup here, because the card is its own content card, so contentCard and rootCard are
      // the same object. If the root is not a MaterialCardView this cast throws ClassCastException
      // before userImage is looked up.
      MaterialCardView contentCard = (MaterialCardView) rootView;

      id = R.id.userImage;
      AvatarImageView userImage = rootView.findViewById(R.id.userImage);
      if (userImage == null) {
        break missingId;
      }

      return new AnswerItemBinding((MaterialCardView) rootView, answerText, postedDateText,
          actionBarrier, bottomPanel, dislikeButton, likeButton, moreButton, nameText, contentCard,
          userImage);
    }
    // Example: if moreButton is absent, the first six lookups succeed, id holds R.id.moreButton at
    // the break, and getResourceName gives the package:id/moreButton form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
