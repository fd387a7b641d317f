package app.payment.banking;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.payumoney.sdkui.ui.widgets.FlipImageView;

import app.payment.core.validation.ValidationUtils;

/**
 * Payment form holding one input field (card or account number) checked against inputFormat,
 * an error label, the proceed button and the card image that flips once the card type is known.
 */
public class PaymentFormFragment extends Fragment {
    public EditText inputField;
    public Button proceedButton;
    public TextView errorLabel;
    public FlipImageView cardFlipImage;
    public boolean isImageFlipped;
    public String inputFormat;

    /**
     * True when the field's text matches inputFormat; the proceed button is enabled only then.
     */
    public static boolean validateInput(PaymentFormFragment fragment) {
        boolean valid = ValidationUtils.isValid(fragment.inputField.getText().toString(), fragment.inputFormat);
        fragment.proceedButton.setEnabled(valid);
        return valid;
    }

    public static void onImageFlipped(PaymentFormFragment fragment) {
        // the flipped image shows the card's back, so the field takes the card's security code next
        fragment.inputField.requestFocus();
    }

    public void showInputError() {
        errorLabel.setVisibility(View.VISIBLE);
        proceedButton.setEnabled(false);
    }

    public void proceed() {
        // Billing is not rebuilt: no payment is made, the form only closes.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
