/*
 * Draws a crop overlay made of a centred rectangle the size of the crop frame plus two circles,
 * one of them in a red 5-pixel stroke, and reuses the same rectangle for the border. Every
 * constructor goes through the mask constructor, which picks which of the given attributes reach
 * the CropOverlay superclass.
 */
package com.takusemba.cropmesample.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.takusemba.cropme.CropOverlay;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomCropOverlay extends CropOverlay {

    public CustomCropOverlay(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null, 8);
    }

    @Override
    public void drawCrop(@NotNull Canvas canvas, @NotNull Paint paint) {

        RectF frame = getFrame();

        // Nothing is drawn until the superclass supplies a frame.
        if (frame != null) {

            float frameWidth = frame.width();
            float frameHeight = frame.height();

            Paint paint1 = new Paint();
            paint1.setAntiAlias(true);
            paint1.setDither(true);
            paint1.setColor(Color.RED);
            paint1.setStyle(Paint.Style.STROKE);
            paint1.setStrokeJoin(Paint.Join.ROUND);
            paint1.setStrokeCap(Paint.Cap.ROUND);
            paint1.setStrokeWidth(5);

            // Centres the frame in the view: a 1000x1200 view with a 600x800 frame gives the
            // rectangle 200, 200, 800, 1000.
            float leftOffset = (getWidth() - frameWidth) / 2;
            float topOffset = (getHeight() - frameHeight) / 2;
            float rightOffset = (getWidth() + frameWidth) / 2;
            float bottomOffset = (getHeight() + frameHeight) / 2;

            // The circle centres use the frame height alone, measured from the view's top, and
            // getWidth()/2 is integer division. With width 900 and frame height 580, the red
            // circle is centred at (450, 190) with radius 200, and the next circle sits at y 290 −
            // 72.5 = 217.5 with radius half the frame width.
            canvas.drawCircle(getWidth() / 2, (frameHeight / 2) - (float) (frameHeight / 5.8) , (float) (getWidth()/4.5) , paint1);
            canvas.drawCircle(getWidth() / 2, (frameHeight / 2) - (frameHeight / 8) , frameWidth/2 , paint);

            canvas.drawRect(leftOffset, topOffset, rightOffset, bottomOffset, paint);
        }
    }

    @Override
    public void drawBorder(@NotNull Canvas canvas, @NotNull Paint paint) {
        RectF frame = getFrame();

        if (frame != null) {
            float frameWidth = frame.width();
            float frameHeight = frame.height();

            // Same centred rectangle as in drawCrop, so both draws line up.
            float handleLeftOffset = (getWidth() - frameWidth) / 2;
            float handleTopOffset = (getHeight() - frameHeight) / 2;
            float handleRightOffset = (getWidth() + frameWidth) / 2;
            float handleBottomOffset = (getHeight() + frameHeight) / 2;

            canvas.drawRect(handleLeftOffset, handleTopOffset, handleRightOffset, handleBottomOffset, paint);
        }
    }

    // Set bits of mask replace attrs (2), defStyleAttr (4) and the overlay attributes (8) with their defaults
    public CustomCropOverlay(Context context, AttributeSet attrs, int defStyleAttr, AttributeSet overlayAttrs, int mask) {
        // Traced per constructor: mask 14 passes null attrs, style 0 and a null fourth argument.
        // Mask 12 keeps attrs, uses style 0 and passes attrs again as the fourth argument. Mask 8,
        // from the three-argument constructor, keeps attrs and style and passes attrs again.
        // Without bit 8, the fourth argument is null.
        super(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr,
                (mask & 8) != 0 ? ((mask & 2) != 0 ? null : attrs) : null);
    }

    public CustomCropOverlay(@NotNull Context context) {
        this(context, (AttributeSet) null, 0, null, 14);
    }

    public CustomCropOverlay(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, null, 12);
    }
}
