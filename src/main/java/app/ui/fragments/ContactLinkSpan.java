/*
 * Clickable text span on the subscription plans screen. Tapping it opens an email composer
 * addressed to a fixed contact address, and the link is drawn in the primary colour without an
 * underline.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import ads.AppUtils;

import in.galrorix.R;

public final class ContactLinkSpan
  extends ClickableSpan
{
  public final SubscriptionPlansFragment fragment;
  
  public ContactLinkSpan(SubscriptionPlansFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(View textView)
  {
    // A null view fails the Kotlin non-null parameter check. Otherwise the view is cast to
    // TextView, so this span must sit inside a TextView.
    if (textView == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "textView");
      throw null;
    }
    CoroutineUtils.logTag(this);
    new StringBuilder().append("ClickableSpan -->> : ").append(((TextView)textView).getText()).toString();
    AppUtils.sendEmail(fragment.requireContext(), "contact@company.example", "", "", "");
  }
  
  @Override
  public void updateDrawState(TextPaint ds)
  {
    if (ds == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "ds");
      throw null;
    }
    // The superclass sets the link colour and underline first, and the two calls after it override
    // both.
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
    ds.setColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary));
  }
}
