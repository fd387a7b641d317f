/*
 * Re-enables the OTP screen's resend button and colours it green, but does nothing once the
 * activity is gone or finishing, so a late run touches no views.
 */
package app.payment.banking;

import in.galrorix.R;

public class EnableButtonRunnable implements Runnable {
    public final OtpFragment fragment;

    public EnableButtonRunnable(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing())
            return;
        this.fragment.resendButton.setEnabled(true);
        this.fragment.resendButton.setClickable(true);
        this.fragment.resendButton.setTextColor(fragment.getActivity().getResources().getColor(R.color.primary_green));
    }
}
