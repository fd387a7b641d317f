/*
 * Clickable span on the contact-tutor screen that opens the terms and conditions page in a custom
 * tab when tapped. It draws the linked text in the primary color without underline.
 */
package app.ui.fragments;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import in.galrorix.R;

import ads.AppUtils;
import app.ui.text.ViewTextHelper;

import androidx.core.content.ContextCompat;

public final class TermsLinkSpan extends ClickableSpan {
    public final ContactTutorFragment fragment;

    public TermsLinkSpan(ContactTutorFragment contactTutorFragment) {
        this.fragment = contactTutorFragment;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        if (view != null) {
            // The cast requires the clicked view to be a TextView; any other view type throws
            // ClassCastException.
            ViewTextHelper.newStringBuilder("ClickableSpan -->> : ").append(((TextView) view).getText()).toString();
            // The page opens with the fragment's context, so the fragment must still be attached
            // or requireContext throws.
            AppUtils.openInCustomTab(this.fragment.requireContext(), "https://www.learnhub.example/terms-conditions");
            return;
        }
        // A null view is rejected by Kotlin's parameter check, which throws NullPointerException.
        Intrinsics.checkNotNullParameter(null, "textView");
        throw null;
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            // The superclass sets link color and underline first, and the next two lines override
            // both.
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
            textPaint.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.primary));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "ds");
        throw null;
    }
}
