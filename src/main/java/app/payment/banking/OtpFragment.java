package app.payment.banking;

import android.content.BroadcastReceiver;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * OTP screen: the code field, the resend button enabled again after a delay, and the SMS
 * receiver that fills the code in (registered while the screen waits for the SMS).
 */
public class OtpFragment extends Fragment {
    public EditText otpEditText;
    public Button resendButton;
    public BroadcastReceiver smsReceiver;
}
