/*
 * Handles the "done" action on the payment form's input. It hides the keyboard, then, while the
 * activity is alive, runs validateInput. On success it enables the proceed button at full opacity
 * and calls proceed(); otherwise it shows the input error.
 */
package app.payment.banking;

import android.view.KeyEvent;
import android.widget.TextView;

import app.utils.CoroutineUtils;

public class EditorActionHandler implements TextView.OnEditorActionListener {
    public final PaymentFormFragment fragment;

    public EditorActionHandler(PaymentFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 6 is the "done" IME action
        if (i == 6) {
            CoroutineUtils.hideKeyboard(this.fragment.getActivity(), this.fragment.inputField.getWindowToken());
            // Returning false for a gone or finishing activity lets default handling go on without
            // touching the form.
            if (this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing())
                return false;
            if (PaymentFormFragment.validateInput(this.fragment)) {
                this.fragment.proceedButton.setEnabled(true);
                this.fragment.proceedButton.getBackground().setAlpha(255);
                this.fragment.proceed();
                return true;
            } else
                this.fragment.showInputError();
        }
        return false;
    }
}
