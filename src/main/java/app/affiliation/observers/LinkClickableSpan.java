/*
 * Clickable span tied to a profile fragment: a tap passes the number from
 * CoroutineUtils.getSupportNumber to AppUtils.dial, and the text is drawn in the primary color.
 */
package app.affiliation.observers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ads.AppUtils;

import app.utils.CoroutineUtils;

import in.galrorix.R;

public class LinkClickableSpan extends ClickableSpan {
    public final ProfileTutorFragment fragment;

    public LinkClickableSpan(ProfileTutorFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onClick(View widget) {
        AppUtils.dial(this.fragment.requireContext(), CoroutineUtils.getSupportNumber());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link look first, and the two lines after it then remove the
        // underline and replace the color.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(this.fragment.getResources().getColor(R.color.colorPrimary));
    }
}
