/*
 * Binds the OTP screen: inflate builds otp_page with no parent and passes it to bind, which finds
 * eight views through one id table and casts each to its field's type. The constructor only stores
 * what it is given.
 */
package in.galrorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import in.galrorix.R;

/**
 * Views of otp_page: the message, the four OTP digit boxes, the verify button, the time left and
 * the resend control (OTPPage, OtpCountDownTimer).
 */
public final class OtpPageBinding {
    public final LinearLayout root;
    public final TextView otpMessage;
    public final EditText otpEditBox1;
    public final EditText otpEditBox2;
    public final EditText otpEditBox3;
    public final EditText otpEditBox4;
    public final MaterialButton otpVerifyButton;
    public final TextView timerText;
    public final TextView resendOtp;

    public OtpPageBinding(LinearLayout root, TextView otpMessage, EditText otpEditBox1, EditText otpEditBox2,
            EditText otpEditBox3, EditText otpEditBox4, MaterialButton otpVerifyButton, TextView timerText,
            TextView resendOtp) {
        this.root = root;
        this.otpMessage = otpMessage;
        this.otpEditBox1 = otpEditBox1;
        this.otpEditBox2 = otpEditBox2;
        this.otpEditBox3 = otpEditBox3;
        this.otpEditBox4 = otpEditBox4;
        this.otpVerifyButton = otpVerifyButton;
        this.timerText = timerText;
        this.resendOtp = resendOtp;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static OtpPageBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root comes back detached, and the caller adds
        // it where needed.
        return bind(inflater.inflate(R.layout.otp_page, null, false));
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static OtpPageBinding bind(View rootView) {
        // Position matters here, because the casts below read views by index: views[1] to views[4]
        // are the digit boxes and views[5] is the verify button. A new id needs its index placed
        // in the same slot of the constructor call.
        int[] ids = {R.id.otp_message, R.id.otpEdit_box1, R.id.otpEdit_box2, R.id.otpEdit_box3, R.id.otpEdit_box4,
                R.id.otp_verify_button, R.id.timerText, R.id.resendOtp};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // The loop stops at the first null. If otpEdit_box3 is absent, ids[3] is named and the
            // views found so far are dropped.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Casts run only after all eight views are found, and a view of the wrong class throws
        // ClassCastException here.
        return new OtpPageBinding((LinearLayout) rootView, (TextView) views[0], (EditText) views[1], (EditText) views[2],
                (EditText) views[3], (EditText) views[4], (MaterialButton) views[5], (TextView) views[6], (TextView) views[7]);
    }
}
