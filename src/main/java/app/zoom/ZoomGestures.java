package app.zoom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Owner of the zoom engine for one view: drags and flings move it along both axes, a pinch scales
 * it, and on release ZoomTouchListener brings it back inside width x height.
 */
public final class ZoomGestures {

    public final TransformController transform;
    public final Pinch pinch;
    public final GestureDetector detector;

    public ZoomGestures(View target, float width, float height, float maxScale) {
        transform = new TransformDispatcher(new HorizontalBounds(target, 0f, width, maxScale),
                new VerticalBounds(target, 0f, height, maxScale), new ScaleAnimator(target, maxScale));
        pinch = new Pinch(new Tracker(target, transform));
        detector = new GestureDetector(target.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // While two fingers pinch, the scale gesture owns the motion.
                if (!pinch.tracker.scaleDetector.isInProgress())
                    transform.drag(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                transform.fling(velocityX, velocityY);
                return true;
            }
        });
    }

    /**
     * The two-finger scale gesture.
     */
    public static final class Pinch {
        public final Tracker tracker;

        public Pinch(Tracker tracker) {
            this.tracker = tracker;
        }
    }

    /**
     * Follows the fingers and scales by each step's factor; when the last finger lifts, the scale
     * goes back into range.
     */
    public static final class Tracker extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public final TransformController transform;
        public final ScaleGestureDetector scaleDetector;

        public Tracker(View target, TransformController transform) {
            this.transform = transform;
            scaleDetector = new ScaleGestureDetector(target.getContext(), this);
        }

        public void track(MotionEvent event) {
            scaleDetector.onTouchEvent(event);
            if (event.getActionMasked() == MotionEvent.ACTION_UP)
                transform.resetScale();
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            transform.scaleBy(detector.getScaleFactor());
            return true;
        }
    }
}
