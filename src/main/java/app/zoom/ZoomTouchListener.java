/*
 * Hands each touch event to the pinch tracker, then to the gesture detector, and snaps the view
 * into bounds when the last finger lifts; returning true consumes the whole gesture stream.
 */
package app.zoom;

import android.view.MotionEvent;
import android.view.View;

public final class ZoomTouchListener implements View.OnTouchListener {

    public final ZoomGestures controller;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        controller.pinch.tracker.track(event);
        controller.detector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP)
            controller.transform.snapIntoBounds();
        return true;
    }

    public ZoomTouchListener(ZoomGestures controller) {
        this.controller = controller;
    }
}
