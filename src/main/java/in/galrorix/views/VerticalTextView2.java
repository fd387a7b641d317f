/*
 * Draws the ordinary text layout turned a quarter turn. onMeasure measures with the limits
 * exchanged, and onDraw rotates the canvas before drawing that layout.
 */
package in.galrorix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn turned a quarter turn. With bottom gravity it reads from bottom to top, otherwise
 * from top to bottom; width and height are measured swapped.
 */
public class VerticalTextView2 extends AppCompatTextView {

    private final boolean topDown;

    public VerticalTextView2(Context context) {
        this(context, null);
    }

    public VerticalTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int gravity = getGravity();
        // Bottom gravity only sets the direction, which is fixed here for good. It is then
        // replaced by top, with the horizontal part unchanged.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            topDown = false;
        } else {
            topDown = true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text needing 200 by 30 pixels is reported as 30 wide and 200 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        // super.onDraw is not called, so the colour and drawable state are applied to the paint
        // here.
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();
        if (topDown) {
            // This branch lays the layout's top along the right edge with the text running down.
            // The other branch puts it along the left edge with the text running up.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
