/*
 * Clickable text span for ProfileStudentFragment that draws in the primary colour without an
 * underline. On a tap it passes a fixed contact address and empty remaining fields to
 * AppUtils.sendEmail.
 */
package app.profile.contactedit;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import ads.AppUtils;
import app.ui.text.ViewTextHelper;


import in.galrorix.R;

public class ContactEmailClickableSpan extends ClickableSpan {
    public final ProfileStudentFragment fragment;

    public ContactEmailClickableSpan(ProfileStudentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is cast to TextView to log its text, so the span must sit inside a
        // TextView.
        ViewTextHelper.startBuilder("ClickableSpan -->> : ").append((Object) ((TextView) view).getText()).toString();

        AppUtils.sendEmail(this.fragment.requireContext(), "contact@company.example", "", "", "");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(this.fragment.getResources().getColor(R.color.colorPrimary));
    }
}
