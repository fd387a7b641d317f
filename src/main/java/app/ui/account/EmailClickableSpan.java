/*
 * A clickable text span on the sign-up screen that opens an email composer to a fixed contact when
 * tapped, and draws its text in the primary color without an underline.
 */
package app.ui.account;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import ads.AppUtils;

import in.galrorix.R;
import in.galrorix.ui.activities.SignUpActivity;

public class EmailClickableSpan extends ClickableSpan {

    public final SignUpActivity activity;

    public EmailClickableSpan(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // The cast requires the span to sit in a TextView, or a click throws ClassCastException.
        CharSequence text = ((TextView) widget).getText();
        String s = "ClickableSpan -->> : " + text;
        AppUtils.sendEmail(this.activity, "contact@learnhub.example", "", "", "");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Calling super first keeps the default link styling; the underline is then removed and
        // the color replaced.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(this.activity.getResources().getColor(R.color.colorPrimary));
    }
}
