/*
 * One-axis position control: immediate offset, fling with velocity, snapping back inside limits.
 */
package app.zoom;

public interface BoundsController {

    void translateBy(float offset);

    void fling(float velocity);

    void snapIntoBounds();
}
