/*
 * Puts the given drawable on the form's card flip image and calls the view's b with its m_2. It
 * then calls PaymentFormFragment.onImageFlipped and finally records the flip in isImageFlipped.
 */
package app.payment.banking;

import android.graphics.drawable.Drawable;

import com.payumoney.sdkui.ui.widgets.FlipImageView;

public class FlipImageRunnable implements Runnable {
    public final PaymentFormFragment fragment;
    public final Drawable drawable;

    public FlipImageRunnable(PaymentFormFragment fragment, Drawable drawable) {
        this.fragment = fragment;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        this.fragment.cardFlipImage.setFlippedDrawable(this.drawable);
        FlipImageView flipImageView = this.fragment.cardFlipImage;
        flipImageView.b(flipImageView.m_2);
        PaymentFormFragment.onImageFlipped(this.fragment);
        // Set after onImageFlipped, so that callback still sees the earlier value of the flag.
        this.fragment.isImageFlipped = true;
    }
}
