// Stand-in for MaterialRangeBar's RangeBar (com.appyvet:materialrangebar, which no registry
// serves): a plain view that keeps a range of pins and reports their values. The app reads the
// pins of the post-requirement form's tutor-age range (18 to 70 years until set).
package com.appyvet.materialrangebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeBar extends View {
    private float tickStart = 18;
    private float tickEnd = 70;
    private float left = tickStart;
    private float right = tickEnd;

    public RangeBar(Context context) {
        super(context);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves both pins; values outside the ticks or a left pin past the right one are refused. */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        if (leftPinValue < tickStart || rightPinValue > tickEnd || leftPinValue > rightPinValue) {
            throw new IllegalArgumentException("Pins are out of range");
        }
        left = leftPinValue;
        right = rightPinValue;
        invalidate();
    }

    public String getLeftPinValue() {
        return format(left);
    }

    public String getRightPinValue() {
        return format(right);
    }

    private static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
