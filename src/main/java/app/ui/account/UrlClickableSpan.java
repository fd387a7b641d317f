/*
 * A clickable text span on the sign-up screen that hands the url string fixed at construction to
 * AppUtils.dial when tapped, and draws its text in the primary color with no underline.
 */
package app.ui.account;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import ads.AppUtils;

import in.galrorix.R;
import in.galrorix.ui.activities.SignUpActivity;

public class UrlClickableSpan extends ClickableSpan {

    public final SignUpActivity activity;
    public final String url;

    public UrlClickableSpan(SignUpActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        // The cast requires the span to sit in a TextView, or a click throws ClassCastException.
        CharSequence text = ((TextView) widget).getText();
        String s = "ClickableSpan -->> : " + text;
        AppUtils.dial(this.activity,url);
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
