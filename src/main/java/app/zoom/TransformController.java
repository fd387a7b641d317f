/*
 * Combined view gestures: drag, fling, snap back, scale, and reset scale.
 */
package app.zoom;

public interface TransformController {

    void drag(float dx, float dy);

    void fling(float vx, float vy);

    void snapIntoBounds();

    void scaleBy(float scaleFactor);

    void resetScale();
}
