/*
 * Holds the views of a request screen: accept and decline MaterialButtons, a LinearLayout, a
 * message TextView and the enclosing NestedScrollView. The two buttons share a type, so passing
 * them to the constructor in swapped order compiles but puts each button in the other's field.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class RequestBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView messageText;

  public RequestBinding(@NonNull NestedScrollView scrollView,
      @NonNull MaterialButton acceptButton, @NonNull MaterialButton declineButton,
      @NonNull LinearLayout actionLayout, @NonNull TextView messageText) {
    this.scrollView = scrollView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.actionLayout = actionLayout;
    this.messageText = messageText;
  }

}
