/*
 * Clickable span used with ProfileInstituteFragment. It draws in the app's primary colour with no
 * underline, and a tap passes the support number to AppUtils.dial.
 */
package app.institute.coaching.address;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ads.AppUtils;
import app.utils.CoroutineUtils;

import in.galrorix.R;

public class TermsSpan extends ClickableSpan {
    public final ProfileInstituteFragment fragment;

    public TermsSpan(ProfileInstituteFragment profileInstituteFragment) {
        this.fragment = profileInstituteFragment;
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // The underline is cleared after the superclass applies its default link styling, which
        // would otherwise add it.
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.fragment.getResources().getColor(R.color.colorPrimary));
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        // The number is read on each tap. requireContext throws if the fragment has been detached.
        AppUtils.dial(this.fragment.requireContext(), CoroutineUtils.getSupportNumber());
    }
}
