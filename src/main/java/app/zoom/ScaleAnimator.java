/*
 * Drives a view's scaleX and scaleY through two ObjectAnimators. scaleBy applies a multiplied
 * scale instantly, and snapScale eases any axis outside 1 to maxScale back to the nearest limit
 * over 600 ms. Both animators are static, so all instances share one pair, and each constructor
 * retargets it to its own view.
 */
package app.zoom;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class ScaleAnimator implements ScaleController {

    public final View target;
    public final float maxScale;
    public final ObjectAnimator animatorX;
    public final ObjectAnimator animatorY;

    @Override
    public void snapScale() {
        // Each axis is checked on its own; values from 1 to maxScale are left as they are.
        if (target.getScaleX() < 1f) {
            animatorX.cancel();
            configureAnimator(animatorX);
            animatorX.setFloatValues(new float[]{ 1f });
            animatorX.start();
        } else if (maxScale < target.getScaleX()) {
            animatorX.cancel();
            configureAnimator(animatorX);
            animatorX.setFloatValues(new float[]{ maxScale });
            animatorX.start();
        }

        if (target.getScaleY() < 1f) {
            animatorY.cancel();
            configureAnimator(animatorY);
            animatorY.setFloatValues(new float[]{ 1f });
            animatorY.start();
        } else if (maxScale < target.getScaleY()) {
            animatorY.cancel();
            configureAnimator(animatorY);
            animatorY.setFloatValues(new float[]{ maxScale });
            animatorY.start();
        }
    }

    @Override
    public void scaleBy(float scaleFactor) {
        // Duration and interpolator are reset because snapScale leaves the animator set up for the
        // 600 ms ease.
        animatorX.cancel();
        animatorX.setDuration(0L);
        animatorX.setInterpolator(null);
        // No clamping here: scaleX 1.5 with factor 1.2 becomes 1.8 even past maxScale, and
        // snapScale corrects it later.
        animatorX.setFloatValues(new float[]{ target.getScaleX() * scaleFactor });
        animatorX.start();

        animatorY.cancel();
        animatorY.setDuration(0L);
        animatorY.setInterpolator(null);
        animatorY.setFloatValues(new float[]{ target.getScaleY() * scaleFactor });
        animatorY.start();
    }

    public final void configureAnimator(ObjectAnimator objectAnimator) {
        objectAnimator.setDuration(600L);
        // Factor 2 decelerates more steeply than the default ease-out.
        objectAnimator.setInterpolator(new DecelerateInterpolator(2f));
    }

    public ScaleAnimator(View target, float maxScale) {
        this.target = target;
        this.maxScale = maxScale;
        animatorX = ScaleAnimator.scaleXAnimator;
        animatorY = ScaleAnimator.scaleYAnimator;
        animatorX.setTarget(this.target);
        animatorY.setTarget(this.target);
    }

    static {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setProperty(View.SCALE_X);
        scaleXAnimator = objectAnimator;
        objectAnimator = new ObjectAnimator();
        objectAnimator.setProperty(View.SCALE_Y);
        scaleYAnimator = objectAnimator;
    }

    public static final ObjectAnimator scaleXAnimator;
    public static final ObjectAnimator scaleYAnimator;
}
