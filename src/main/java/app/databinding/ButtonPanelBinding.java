/*
 * Inflates the footer row's layout and collects its button, progress bar and message text into one
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.galrorix.R;

public final class ButtonPanelBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView messageText;

  public ButtonPanelBinding(@NonNull LinearLayout rootLayout, @NonNull Button actionButton,
      @NonNull ProgressBar loadingBar, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.loadingBar = loadingBar;
    this.messageText = messageText;
  }

  /**
   * Inflates load_state_footer, the row under a paged list that shows loading or a retry button.
   */
  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated view rather than parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.load_state_footer, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    Button actionButton = root.findViewById(R.id.actionButton);
    ProgressBar loadingBar = root.findViewById(R.id.loadingBar);
    TextView messageText = root.findViewById(R.id.messageText);
    // All three lookups are checked together, so unlike the id-naming bind methods this message
    // does not say which view is absent.
    if (actionButton == null || loadingBar == null || messageText == null) {
      throw new NullPointerException("Missing required view in load_state_footer");
    }
    // The layout's root must be a LinearLayout or this cast throws ClassCastException.
    return new ButtonPanelBinding((LinearLayout) root, actionButton, loadingBar, messageText);
  }
}
