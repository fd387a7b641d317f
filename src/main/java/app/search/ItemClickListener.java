/*
 * Click listener that passes a fixed position and item, captured when the row is bound, to an
 * ItemActionListener's onItemClicked callback.
 */
package app.search;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public ItemClickListener(ItemActionListener searchItemClickListener, int position, SearchListItem item) {
        listener = searchItemClickListener;
        pos = position;
        this.item = item;
    }

    public final SearchListItem item;
    public final ItemActionListener listener;
    public final int pos;


    @Override
    public final void onClick(View it) {
        listener.onItemClicked(pos, item);
    }
}
