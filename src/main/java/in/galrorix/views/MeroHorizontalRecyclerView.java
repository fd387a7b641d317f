/*
 * Lays its items out in a single horizontal row and refuses to intercept touch streams that scroll
 * mostly vertically. Each constructor runs initRecyclerView, which installs the horizontal
 * LinearLayoutManager and the GestureDetector that onInterceptTouchEvent consults on every event.
 */
package in.galrorix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MeroHorizontalRecyclerView extends RecyclerView {

  public GestureDetector gestureDetector;

  public MeroHorizontalRecyclerView(Context context) {
    super(context);
    initRecyclerView();
  }

  public MeroHorizontalRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initRecyclerView();
  }

  public MeroHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initRecyclerView();
  }

  public final void initRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    setLayoutManager(layoutManager);
    gestureDetector = new GestureDetector(getContext(), new HorizontalScrollListener());
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent e) {
    // The detector reports true only from onScroll when the vertical step exceeds the horizontal
    // one, for example distanceY 12 against distanceX 5, and then interception is refused. Ties
    // and horizontal steps fall through to the normal check.
    if (gestureDetector.onTouchEvent(e)) {
      return false;
    } else {
      return super.onInterceptTouchEvent(e);
    }
  }

  public class HorizontalScrollListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onScroll(
        MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      return Math.abs(distanceY) > Math.abs(distanceX);
    }
  }
}
