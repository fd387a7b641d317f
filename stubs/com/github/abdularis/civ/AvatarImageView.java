/*
 * Draws a filled circle in the background colour with the upper-cased first letter of its text
 * centred on it while its state is SHOW_INITIAL, and its image otherwise.
 */
package com.github.abdularis.civ;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for AvatarImageView (abdularis CircularImageView; served only by JitPack): an image
 * view that, in state SHOW_INITIAL, draws the first letter of its text on a round background
 * instead of its image. Only the members the app calls.
 */
public class AvatarImageView extends AppCompatImageView {
    public static final int SHOW_INITIAL = 1;
    public static final int SHOW_IMAGE = 2;

    private String text = "";
    private int state = SHOW_IMAGE;
    private int avatarBackgroundColor = Color.GRAY;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AvatarImageView(Context context) {
        this(context, null);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public int getAvatarBackgroundColor() {
        return avatarBackgroundColor;
    }

    public void setAvatarBackgroundColor(int color) {
        avatarBackgroundColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state != SHOW_INITIAL) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        backgroundPaint.setColor(avatarBackgroundColor);
        canvas.drawCircle(cx, cy, Math.min(cx, cy), backgroundPaint);
        textPaint.setTextSize(Math.min(cx, cy));
        String initial = text.isEmpty() ? "" : text.substring(0, 1).toUpperCase();
        canvas.drawText(initial, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
