/*
 * Splits each two-axis gesture into one call per axis, horizontal before vertical, and forwards
 * scale calls unchanged. In the shown bounds classes, each axis cancels only its own animations,
 * so one axis never stops the other.
 */
package app.zoom;

public final class TransformDispatcher implements TransformController {

    public final BoundsController horizontal;
    public final BoundsController vertical;
    public final ScaleController scale;

    public TransformDispatcher(BoundsController horizontal, BoundsController vertical, ScaleController scale) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.scale = scale;
    }

    @Override
    public void drag(float dx, float dy) {
        horizontal.translateBy(dx);
        vertical.translateBy(dy);
    }

    @Override
    public void fling(float vx, float vy) {
        horizontal.fling(vx);
        vertical.fling(vy);
    }

    @Override
    public void snapIntoBounds() {
        horizontal.snapIntoBounds();
        vertical.snapIntoBounds();
    }

    @Override
    public void scaleBy(float scaleFactor) {
        scale.scaleBy(scaleFactor);
    }

    @Override
    public void resetScale() {
        // With ScaleAnimator this eases only out-of-range scale back; a scale already within range
        // stays put.
        scale.snapScale();
    }
}
