/*
 * Drives the countdown on the OTP page. Each tick writes the time left, as minutes and seconds,
 * into the page's timer text; at the end the timer shows an expiry message and makes the resend
 * option visible.
 */
package app.ui.account;

import android.os.CountDownTimer;
import android.view.View;

import in.galrorix.ui.activities.OTPPage;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class OtpCountDownTimer extends CountDownTimer {

    public final OTPPage page;

    public OtpCountDownTimer(OTPPage page, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.page = page;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are total seconds minus the whole minutes converted back; for 125000 ms that is
        // 2 minutes and 125 - 120 = 5 seconds, shown as 02:05.
        String text = String.format(
                Locale.getDefault(),
                "%02d:%02d minutes remaining",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        );
        this.page.binding.timerText.setText(text);
    }

    @Override
    public void onFinish() {

        this.page.binding.timerText.setText("Your OTP has expired");
        this.page.binding.resendOtp.setVisibility(View.VISIBLE);

        // Cancels whichever timer the page holds in countDownTimer; null means none is set.
        CountDownTimer timer = this.page.countDownTimer;
        if (timer != null) timer.cancel();
    }
}
