/*
 * Pairs two RecyclerViews in one holder with final fields; each needs its own layout manager and
 * adapter before it shows items.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DualListBinding {
  public final RecyclerView firstRecycler;

  public final RecyclerView secondRecycler;

  public DualListBinding(RecyclerView firstRecycler, RecyclerView secondRecycler) {
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
  }
}
