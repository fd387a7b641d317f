/*
 * Scale control: multiply the scale at once, or ease it back into range.
 */
package app.zoom;

public interface ScaleController {

    void snapScale();

    void scaleBy(float scaleFactor);
}
