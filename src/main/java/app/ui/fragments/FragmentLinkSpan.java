/*
 * Clickable text span tied to a SubscriptionPlansFragment. On tap it passes the fragment's context
 * and the number from CoroutineUtils.getSupportNumber() to AppUtils.dial. It draws itself in the
 * app's primary colour with no underline. Both callbacks call requireContext(), so they need the
 * fragment to be attached.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import ads.AppUtils;

import in.galrorix.R;

import androidx.core.content.ContextCompat;

public final class FragmentLinkSpan extends ClickableSpan {
    @Override
    public void onClick(View textView) {
        // A null view fails here with a NullPointerException naming the parameter; otherwise the
        // clicked view must be a TextView, or the cast below throws ClassCastException.
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "textView");
            throw null;
        } else {
            CoroutineUtils.logTag(this);
            StringBuilder builderTag = new StringBuilder();
            builderTag.append("ClickableSpan -->> : ")
                    .append(((TextView) textView).getText());
            String s =  builderTag.toString();
            AppUtils.dial(this.fragment.requireContext(), CoroutineUtils.getSupportNumber());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (ds == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "ds");
            throw null;
        } else {
            // The base class sets the link colour and underline first, and the two calls after it
            // override both.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.colorPrimary));
        }
    }

    public final SubscriptionPlansFragment fragment;

    public FragmentLinkSpan(SubscriptionPlansFragment fragment) {
        this.fragment = fragment;
    }
}
