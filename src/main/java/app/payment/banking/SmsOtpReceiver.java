/*
 * Reads incoming SMS broadcasts for the OTP screen. It joins the bodies of every PDU in the
 * broadcast and takes the last six-digit code found. The code goes into otpEditText only when the
 * field is empty. After each broadcast, whether or not a code was found and even if parsing threw,
 * it unregisters the receiver held in the fragment's smsReceiver field and clears that field.
 */
package app.payment.banking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsOtpReceiver extends BroadcastReceiver {

    public final OtpFragment fragment;

    public SmsOtpReceiver(OtpFragment otpFragment) {
        this.fragment = otpFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String otp = "";
            String msgBody = null;
            Bundle bundle = intent.getExtras();
            // With no activity, parsing is skipped, and the unregister step below is skipped too.
            if (this.fragment.getActivity() != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    SmsMessage[] msgs;
                    Object[] pdus = (Object[]) extras.get("pdus");
                    if (pdus != null) {
                        msgs = new SmsMessage[pdus.length];
                        for (int i = 0; i < msgs.length; i++) {
                            // From API 23 on, the broadcast's "format" extra goes to
                            // createFromPdu; older versions use the one-argument form.
                            if (Build.VERSION.SDK_INT >= 23) {
                                String format = bundle.getString("format");
                                msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i], format);
                            } else {
                                msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                            }

                            // A long SMS arrives as several PDUs, so the bodies are appended in
                            // PDU order to rebuild the whole text.
                            msgBody = msgBody + msgs[i].getMessageBody();
                            msgs[i].getDisplayOriginatingAddress();
                        }
                    }
                    // keep the last six-digit code found in the message text
                    String pattern = "(?<!\\d)\\d{6}(?!\\d)";
                    // The lookarounds require exactly six digits with no digit on either side. In
                    // "Code 123456, ref 9876543" only 123456 matches, because the seven-digit run
                    // fails at every start.
                    Pattern r = Pattern.compile(pattern);
                    Matcher m = r.matcher(msgBody);

                    // Each match overwrites the last, so the final six-digit code in the text
                    // wins.
                    while (m.find()) {
                        otp = m.group();
                    }

                    if (!otp.isEmpty() && this.fragment.otpEditText != null) {
                        // Filling only an empty field keeps a code the user has already typed.
                        if (this.fragment.otpEditText.getText() != null && this.fragment.otpEditText.getText().toString().isEmpty()) {
                            this.fragment.otpEditText.setText(otp);
                            // Moves the cursor to the end of the filled code.
                            this.fragment.otpEditText.setSelection(this.fragment.otpEditText.getText().length());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed, so the unregister step below still runs after a bad
            // message.
            e.printStackTrace();
        }

        // Guards against a gone or finishing activity and against a receiver already cleared.
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing() && this.fragment.smsReceiver != null) {
            this.fragment.getActivity().unregisterReceiver(this.fragment.smsReceiver);
            this.fragment.smsReceiver = null;
        }
    }
}
