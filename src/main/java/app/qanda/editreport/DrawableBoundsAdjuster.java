/*
 * Resizes a view's four compound drawables from styled XML attributes. applyBoundsAttrs reads a
 * width, a height and an optional left offset for each drawable slot through CompoundDrawableHost.
 * It rewrites the bounds of each non-null drawable, then hands all four back to the host in left,
 * top, right, bottom order. Any exception is printed, and the drawables keep whatever bounds had
 * been set up to that point.
 */
package app.qanda.editreport;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.lifecycle.StyleAttributes;

public class DrawableBoundsAdjuster {
    public CompoundDrawableHost host;

    public DrawableBoundsAdjuster(CompoundDrawableHost host) {
        this.host = host;
    }

    public void applyBoundsAttrs(Context context, AttributeSet attrs) {
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttributes.boundsAttrs);

            // attribute indices per drawable (left, top, right, bottom): width, height, left offset
            int[][] px = {
                    {7, 6, 0},
                    {13, 11, 12},
                    {10, 8, 9},
                    {3, 1, 2}
            };

            int index = 0;
            Drawable[] realDrawables = host.getCompoundDrawables();
            Drawable[] modDrawables = new Drawable[]{
                    null, null, null, null};

            for (Drawable drawable : realDrawables) {
                modDrawables[index] = drawable;
                if (drawable != null) {
                    // Missing attributes default to 0, so a slot with no width or height attribute
                    // ends up as a zero-size drawable. Example: with bounds (0,0,24,24), width 48,
                    // height 36 and offset 0, the new bounds are (0,0,48,36); with offset 10 they
                    // are (10,0,58,36).
                    float width = typedArray.getDimension(px[index][0], 0);
                    float height = typedArray.getDimension(px[index][1], 0);
                    float left = typedArray.getDimension(px[index][2], 0);

                    Rect rect = drawable.getBounds();
                    int i_left = rect.left;
                    if (left != 0) {
                        i_left = (int) left;
                    }

                    drawable.setBounds(i_left, rect.top, (int) (i_left + width), (int) (rect.top + height));
                }
                index++;
            }
            typedArray.recycle();
            host.setCompoundDrawables(modDrawables[0], modDrawables[1], modDrawables[2], modDrawables[3]);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface CompoundDrawableHost {
        Drawable[] getCompoundDrawables();

        void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom);
    }
}
