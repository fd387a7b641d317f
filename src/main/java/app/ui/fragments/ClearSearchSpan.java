/*
 * Clickable span on the payment screen that removes an applied coupon. A click resets the
 * fragment's coupon code to empty and its discount to zero, then asks the fragment to redraw its
 * coupon text. The span draws in the red color resource without underline.
 */
package app.ui.fragments;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import in.galrorix.R;

import androidx.core.content.ContextCompat;

public final class ClearSearchSpan extends ClickableSpan {
    public final PaymentFragment fragment;

    public ClearSearchSpan(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        if (view != null) {
            // Both fields are reset before updateCouponText runs, so the redrawn text already
            // reflects the removed coupon.
            this.fragment.couponCode = "";
            this.fragment.discount = 0;
            this.fragment.updateCouponText();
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
            textPaint.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.color_red));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "ds");
        throw null;
    }
}
