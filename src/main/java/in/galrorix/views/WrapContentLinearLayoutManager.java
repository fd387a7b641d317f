package in.galrorix.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for lists whose adapter is replaced or changed while a layout is pending.
 * RecyclerView then can throw IndexOutOfBoundsException ("Inconsistency detected"); that layout
 * pass is skipped instead, and the next one shows the current data.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

  /**
   * While false the list does not scroll vertically (a chat thread locks it while a page loads).
   */
  public boolean isScrollEnabled = true;

  public WrapContentLinearLayoutManager(Context context) {
    super(context);
  }

  public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override
  public boolean canScrollVertically() {
    return isScrollEnabled && super.canScrollVertically();
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    try {
      super.onLayoutChildren(recycler, state);
    } catch (IndexOutOfBoundsException e) {
      e.printStackTrace();
    }
  }
}
