/*
 * Clickable span used with ProfileInstituteFragment. It draws in the app's primary colour with no
 * underline, and a tap starts an email to a fixed contact address with the remaining fields left
 * empty.
 */
package app.institute.coaching.address;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ads.AppUtils;

import in.galrorix.R;

public class ContactSpan extends ClickableSpan {
    public final ProfileInstituteFragment fragment;

    public ContactSpan(ProfileInstituteFragment profileInstituteFragment) {
        this.fragment = profileInstituteFragment;
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // The underline is turned off after the superclass applies its default link styling. Done
        // in the other order, the superclass would put it back.
        textPaint.setUnderlineText(false);
        textPaint.setColor(this.fragment.getResources().getColor(R.color.colorPrimary));
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        // requireContext throws if the fragment has been detached by the time of the tap.
        AppUtils.sendEmail(this.fragment.requireContext(), "contact@learning-portal.example", "", "", "");
    }
}
