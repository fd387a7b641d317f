/*
 * Watches the form input. Typing that leaves text hides a visible error label. After each change,
 * the full text is checked against the fragment's inputFormat: a mismatch shows the error, and
 * otherwise validateInput runs, whose result is ignored here.
 */
package app.payment.banking;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.payment.core.validation.ValidationUtils;

public class InputTextWatcher implements TextWatcher {
    public final PaymentFormFragment fragment;

    public InputTextWatcher(PaymentFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Empty text leaves the label as it is, so clearing the field does not hide an error that
        // is showing.
        if (!TextUtils.isEmpty(charSequence))
            if (this.fragment.errorLabel.getVisibility() == View.VISIBLE)
                this.fragment.errorLabel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!ValidationUtils.isValid(editable.toString(), this.fragment.inputFormat))
            this.fragment.showInputError();
        else
            PaymentFormFragment.validateInput(this.fragment);
    }
}
