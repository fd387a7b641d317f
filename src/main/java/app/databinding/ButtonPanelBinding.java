package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the views of a button panel.
 */
public final class ButtonPanelBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView messageText;

  /**
   * Button extends TextView, so a Button also type-checks as messageText. Callers must keep this
   * order.
   */
  public ButtonPanelBinding(@NonNull LinearLayout rootLayout, @NonNull Button actionButton,
      @NonNull ProgressBar loadingBar, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.loadingBar = loadingBar;
    this.messageText = messageText;
  }
}
