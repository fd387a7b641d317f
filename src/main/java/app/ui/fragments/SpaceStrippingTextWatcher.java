package app.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * TextWatcher to strip out space.
 */
public class SpaceStrippingTextWatcher implements TextWatcher {

  public final EditText editText;

  public SpaceStrippingTextWatcher(PasswordChangeFragment fragment, EditText editText) {
    this.editText = editText;
  }

  /**
   * Removes all spaces from the field when the character at {@code start} is a space.
   */
  public static Object stripSpaces(final CharSequence charSequence, final int start, final EditText editText) {
    // charAt throws when start equals the length, for example after deleting the last character.
    // onTextChanged catches that.
    final String lastChar = "" + charSequence.charAt(start);
    if (lastChar.equalsIgnoreCase(" ")) {
      // setText fires this watcher again. The new text has no spaces, so the second pass changes
      // nothing and the recursion stops.
      editText.setText(editText.getText().toString().replace(" ", ""));
      // Posted so the cursor is placed after the current text change has finished.
      editText.post(() -> editText.setSelection(start));
    }
    // Always returns null.
    return null;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(final CharSequence charSequence, final int start, int before, int count) {
    // Empty text is skipped, because charAt would throw on it.
    if (charSequence.length() > 0) {
      try {
        stripSpaces(charSequence, start, editText);
      } catch (final Throwable exception) {
        // Report the failure and keep going instead of crashing.
        try {
          FirebaseCrashlytics.getInstance().recordException(exception);
        } catch (final Exception ignored) {
          // Ignored on purpose.
        }
        exception.getMessage();
      }
    }
  }
  @Override
  public void afterTextChanged(Editable s) {
  }
}
