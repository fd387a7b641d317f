package com.payumoney.sdkui.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stands in for the PayUmoney SDK UI's FlipImageView (not served by any registry): an image view
 * showing a front drawable or, once flipped, the flipped drawable (no animation). Only the members
 * the tree's FlipImageRunnable calls: {@code b(animated)} flips, {@code m_2} is the animate flag.
 */
public class FlipImageView extends AppCompatImageView {
    public boolean m_2 = true;
    private Drawable frontDrawable;
    private Drawable flippedDrawable;
    private boolean flipped;

    public FlipImageView(Context context) {
        super(context);
    }

    public FlipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlippedDrawable(Drawable drawable) {
        this.flippedDrawable = drawable;
        if (flipped) {
            setImageDrawable(drawable);
        }
    }

    /** Flips between the front and the flipped drawable. */
    public void b(boolean animated) {
        if (!flipped) {
            frontDrawable = getDrawable();
        }
        flipped = !flipped;
        setImageDrawable(flipped ? flippedDrawable : frontDrawable);
    }
}
