/*
 * A clickable text span on the sign-up screen that opens the terms and conditions page in a custom
 * tab when tapped, drawn in the primary color with no underline.
 */
package app.ui.account;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import ads.AppUtils;

import in.galrorix.R;
import in.galrorix.ui.activities.SignUpActivity;

public class TermsClickableSpan extends ClickableSpan {

    public final SignUpActivity activity;

    public TermsClickableSpan(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // The cast requires the span to sit in a TextView, or a click throws ClassCastException.
        CharSequence text = ((TextView) widget).getText();
        String s = "ClickableSpan -->> : " + text;
        AppUtils.openInCustomTab(this.activity, "https://www.learnhub.example/terms-conditions");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Calling super first keeps the default link styling; the underline is then removed and
        // the color replaced.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(this.activity.getResources().getColor(R.color.primary));
    }
}
