/*
 * Gives ProfileStudentFragment a tappable text span. A click logs the tapped text, then passes the
 * number that CoroutineUtils.getSupportNumber returns at that moment to AppUtils.dial.
 */
package app.profile.contactedit;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import ads.AppUtils;
import app.ui.text.ViewTextHelper;


import app.utils.CoroutineUtils;

import in.galrorix.R;

/**
 * Span drawn in the primary colour without underline; a tap dials the number from
 * CoroutineUtils.getSupportNumber.
 */
public class TermsClickableSpan extends ClickableSpan {
    public final ProfileStudentFragment fragment;

    public TermsClickableSpan(ProfileStudentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The view is cast to TextView to log its text, so the span has to sit inside a TextView.
        ViewTextHelper.startBuilder("ClickableSpan -->> : ").append((Object) ((TextView) view).getText()).toString();

        AppUtils.dial(this.fragment.requireContext(), CoroutineUtils.getSupportNumber());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first, so the underline and colour set below replace the defaults it applies.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(this.fragment.getResources().getColor(R.color.colorPrimary));
    }
}
