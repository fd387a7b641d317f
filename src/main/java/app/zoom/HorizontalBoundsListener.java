/*
 * Per-frame fling check for a HorizontalBounds: once the bounds leave the allowed range, the owner
 * springs toward the edge with the fling's current velocity, cancelling the fling.
 */
package app.zoom;

import android.graphics.Rect;

public final class HorizontalBoundsListener implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener {

    @Override
    public final void onAnimationUpdate(androidx.dynamicanimation.animation.DynamicAnimation animation, float value, float velocity) {
        Rect bounds = owner.computeBounds();
        if (owner.isOutOfBounds(bounds))
            owner.springToEdge(bounds, velocity);
    }

    public HorizontalBoundsListener(HorizontalBounds horizontalBounds) {
        owner = horizontalBounds;
    }

    public final HorizontalBounds owner;
}
