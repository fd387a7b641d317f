/*
 * Holds a form card: a MaterialCardView, an avatar ImageView, name, email and phone EditTexts and
 * a TextView label for each. The three inputs come before the three labels. Since EditText is a
 * subclass of TextView, an EditText passed where a label is expected compiles, while a TextView
 * passed where an input is expected does not.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class TutorFormBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView phoneLabel;

  public TutorFormBinding(@NonNull MaterialCardView cardView,
      @NonNull ImageView avatarImage, @NonNull EditText nameInput, @NonNull EditText emailInput,
      @NonNull EditText phoneInput, @NonNull TextView nameLabel, @NonNull TextView emailLabel,
      @NonNull TextView phoneLabel) {
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.nameLabel = nameLabel;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
  }

}
