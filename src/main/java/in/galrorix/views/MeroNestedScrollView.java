/*
 * Refuses to intercept a gesture once its accumulated horizontal travel outweighs its vertical
 * travel, so horizontally scrolling children keep the drag. The four float fields carry state
 * between calls within one gesture, and ACTION_DOWN resets them.
 */
package in.galrorix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MeroNestedScrollView extends NestedScrollView {
  public float totalDeltaX;
  public float totalDeltaY;
  public float lastX;
  public float lastY;

  public MeroNestedScrollView(
      Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public MeroNestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MeroNestedScrollView(Context context) {
    super(context);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    event.getAction();

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        totalDeltaX = totalDeltaY = 0.0f;
        lastX = event.getX();
        lastY = event.getY();
        computeScroll();
        break;
      case MotionEvent.ACTION_MOVE:
        final float curX = event.getX();
        final float curY = event.getY();
        // Absolute steps are summed, so back-and-forth motion still counts: x moves of +10 then
        // -10 give a total of 20, not 0.
        totalDeltaX += Math.abs(curX - lastX);
        totalDeltaY += Math.abs(curY - lastY);
        lastX = curX;
        lastY = curY;

        // 조건이 만족 할때만 false를 리턴한다.
        if (totalDeltaX > totalDeltaY) {
          return false;
        }
        break;
    }

    return super.onInterceptTouchEvent(event);
  }
}
