/*
 * Clickable text span for the payment status fragment. A tap opens an email to a fixed contact
 * address with empty remaining fields, and the span draws as primary-coloured text without an
 * underline.
 */
package app.ui.fragments;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.galrorix.R;

import ads.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ContactEmailSpan extends ClickableSpan {
    public final PaymentStatusFragment fragment;

    @Override
    public void onClick(View widget) {
        // A null widget fails the Kotlin null check, which throws before the bare throw is
        // reached.
        if (widget == null) {
            Intrinsics.checkNotNullParameter(null, "textView");
            throw null;
        } else {
            String clickedText = "ClickableSpan -->> : " + ((TextView) widget).getText();
            // requireContext throws if the fragment is no longer attached, so a tap after
            // detachment fails here.
            AppUtils.sendEmail(this.fragment.requireContext(), "contact@mail.example", "", "", "");
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (ds == null) {
            Intrinsics.checkNotNullParameter(null, "ds");
            throw null;
        } else {
            super.updateDrawState(ds);
            // super first applies the default link colour and underline, and these two lines then
            // override both.
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorPrimary));
        }
    }

    public ContactEmailSpan(PaymentStatusFragment fragment) {
        this.fragment = fragment;
    }
}
