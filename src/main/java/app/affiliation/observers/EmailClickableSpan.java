/*
 * Clickable span tied to a profile fragment: a tap hands a fixed address and three empty strings
 * to AppUtils.sendEmail, and the text is drawn in the primary color without underline.
 */
package app.affiliation.observers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ads.AppUtils;

import in.galrorix.R;

public class EmailClickableSpan extends ClickableSpan {
    public final ProfileTutorFragment fragment;

    public EmailClickableSpan(ProfileTutorFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onClick(View widget) {
        // requireContext throws IllegalStateException if the fragment is detached when the tap
        // arrives.
        AppUtils.sendEmail(this.fragment.requireContext(), "contact@mail.example", "", "", "");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(this.fragment.getResources().getColor(R.color.colorPrimary));
    }
}
