/*
 * Keeps a view's vertical extent covering minEdge to maxEdge while it is dragged or flung. Drags
 * go through a zero-duration translation animator. Flings run a FlingAnimation on Y whose listener
 * checks the bounds each frame and hands over to a spring toward the edge that shows a gap. Each
 * path that starts movement calls cancelAll first, so only one of the three animations moves the
 * view.
 */
package app.zoom;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

public final class VerticalBounds implements BoundsController {

    public final View target;
    /**
     * A top bound greater than minEdge counts as a gap.
     */
    public final float minEdge;
    /**
     * A bottom bound less than maxEdge counts as a gap.
     */
    public final float maxEdge;
    /**
     * Above this scale, bounds and spring targets are computed as if the view had this scale.
     */
    public final float minScale;

    public final androidx.dynamicanimation.animation.SpringAnimation springAnimation;
    public final androidx.dynamicanimation.animation.FlingAnimation flingAnimation;
    public final ObjectAnimator animator;

    public final androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener listener;

    public VerticalBounds(View target, float minEdge, float maxEdge, float minScale) {
        this.target = target;
        this.minEdge = minEdge;
        this.maxEdge = maxEdge;
        this.minScale = minScale;
        springAnimation = new androidx.dynamicanimation.animation.SpringAnimation(target, yProperty);
        springAnimation.setSpring(springForce);
        flingAnimation = new androidx.dynamicanimation.animation.FlingAnimation(target, androidx.dynamicanimation.animation.DynamicAnimation.Y);
        flingAnimation.setFriction(3.0f);

        // Each instance gets its own copy of the static translation animator, targeting its own
        // view.
        animator = VerticalBounds.translationAnimator.clone();
        listener = new VerticalBoundsListener(this);
        animator.setTarget(this.target);
    }

    @Override
    public void snapIntoBounds() {
        Rect bounds = computeBounds();
        if (isOutOfBounds(bounds)) {
            // Velocity 0 starts the spring from rest.
            springToEdge(bounds, 0f);
        }
    }

    @Override
    public void translateBy(float offset) {
        // Stops any fling or spring so its next frame can't overwrite the dragged position.
        cancelAll();
        // The target is absolute, the current translation plus the offset; zero duration applies
        // it at once.
        animator.setFloatValues(new float[] { target.getTranslationY() + offset });
        animator.start();
    }

    @Override
    public void fling(float velocity) {
        cancelAll();
        // cancelAll has just removed the listener, so it is attached fresh for this fling.
        flingAnimation.addUpdateListener(listener);
        flingAnimation.setStartVelocity(velocity);
        flingAnimation.start();
    }

    /**
     * Springs Y so the violated scaled edge meets its limit, given a centred pivot; the scale is
     * chosen from scaleX. offset is half the height that scaling adds: height 600 at scale 2 gives
     * 300, so minEdge 0 targets Y 300 and maxEdge 1920 targets 1920 − 600 − 300 = 1020.
     */
    public final void springToEdge(Rect bounds, float velocity) {
        float scale;
        float offset;
        if (minScale < target.getScaleX())
            scale = minScale;
        else if (target.getScaleX() < 1f)
            scale = 1f;
        else
            scale = target.getScaleX();
        // half of the height the scaling adds on each side
        offset = (target.getHeight() * scale - target.getHeight()) / 2;

        float translation;
        // The top side wins when both sides show a gap; with no gap, nothing is cancelled and any
        // running fling continues.
        if (minEdge < bounds.top) {
            cancelAll();
            translation = minEdge + offset;
        } else if (bounds.bottom < maxEdge) {
            cancelAll();
            translation = maxEdge - target.getHeight() - offset;
        } else
            return;

        // Carrying the fling's velocity keeps the hand-off from fling to spring continuous.
        springAnimation.setStartVelocity(velocity);
        springAnimation.animateToFinalPosition(translation);
    }

    public final void cancelAll() {
        animator.cancel();
        springAnimation.cancel();
        flingAnimation.cancel();
        // detach the bounds listener from the fling animation
        // Only the first occurrence is nulled, and the list keeps its size and indices.
        flingAnimation.removeUpdateListener(listener);
    }

    /**
     * The hit rect includes translation and scale. Above minScale, compared with scaleY, it is
     * inset to the minScale size: height 1200 at scaleY 3 with minScale 2 loses (1200 − 800)/2 =
     * 200 per side. Below scale 1 it is grown back to the unscaled size.
     */
    public final Rect computeBounds() {
        Rect bounds = new Rect();
        target.getHitRect(bounds);
        if (minScale < target.getScaleY()) {
            int vInset = (int) ((bounds.height() - bounds.height() * (minScale / target.getScaleY())) / 2f);
            int hInset = (int) ((bounds.width() - bounds.width() * (minScale / target.getScaleY())) / 2f);
            bounds = new Rect(bounds.left + hInset, bounds.top + vInset, bounds.right - hInset, bounds.bottom - vInset);
        } else if (target.getScaleY() < 1f) {
            int vInset = (target.getHeight() - bounds.height()) / 2;
            int hInset = (target.getWidth() - bounds.width()) / 2;
            bounds = new Rect(bounds.left - hInset, bounds.top - vInset, bounds.right + hInset, bounds.bottom + vInset);
        }

        return bounds;
    }

    public final boolean isOutOfBounds(Rect bounds) {
        return minEdge < bounds.top || bounds.bottom < maxEdge;
    }

    static {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setProperty(View.TRANSLATION_Y);
        objectAnimator.setInterpolator(null);
        objectAnimator.setDuration(0L);
        translationAnimator = objectAnimator;

        yProperty = new androidx.dynamicanimation.animation.FloatPropertyCompat("Y") {
            @Override
            public float getValue(Object object) {
                View view = (View) object;
                return view.getY();
            }

            @Override
            public void setValue(Object object, float value) {
                View view = (View) object;
                view.setY(value);
            }
        };

        androidx.dynamicanimation.animation.SpringForce force = new androidx.dynamicanimation.animation.SpringForce();
        force.setStiffness(50f);
        // Damping ratio 1 is critical: the spring settles without bouncing past the edge.
        force.setDampingRatio(1f);
        springForce = force;
    }

    public static final ObjectAnimator translationAnimator;

    public static final androidx.dynamicanimation.animation.FloatPropertyCompat yProperty;

    /**
     * One force object shared by every instance's spring.
     */
    public static final androidx.dynamicanimation.animation.SpringForce springForce;
}
