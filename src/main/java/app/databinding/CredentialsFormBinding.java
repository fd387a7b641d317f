/*
 * Wraps a four-view form under a NestedScrollView and exposes the same views under two sets of
 * names.
 */
package app.databinding;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class CredentialsFormBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final MaterialButton loginButton;

  /**
   * The same views under the names of change_password_layout's ids, which PasswordChangeFragment
   * reads: it passes confirmPassword, newPassword, oldPassword and saveButton in that order.
   */
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Each view is stored in two fields, so both names read and write the same widget. With
   * arguments (root, a, b, c, d), usernameInput and confirmPassword are a, passwordInput and
   * newPassword are b, confirmInput and oldPassword are c, and loginButton and saveButton are d.
   */
  public CredentialsFormBinding(@NonNull NestedScrollView scrollView,
      @NonNull EditText usernameInput, @NonNull EditText passwordInput,
      @NonNull EditText confirmInput, @NonNull MaterialButton loginButton) {
    this.scrollView = scrollView;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.loginButton = loginButton;
    this.confirmPassword = usernameInput;
    this.newPassword = passwordInput;
    this.oldPassword = confirmInput;
    this.saveButton = loginButton;
  }
}
