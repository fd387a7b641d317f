/*
 * Forwards a click on one view holder's row to that holder's onClickCallback, packing the holder's
 * current adapter position and this listener's video item into an IndexedItem.
 */
package app.adapters;

import android.view.View;

import app.api.model.RecommendedVideos;
import app.ui.fragments.RecommendedVideosFragment;

public final class ItemActionClickListener implements View.OnClickListener {
   public final GridGalleryAdapter.GridViewHolder handler;
    public final RecommendedVideos.VideoEmbed item;


    public ItemActionClickListener(GridGalleryAdapter.GridViewHolder handler,RecommendedVideos.VideoEmbed item)
    {
        this.handler = handler;
        this.item=item;
    }

    @Override
    public final void onClick(View v) {
       // -1 is RecyclerView.NO_POSITION, so clicks that arrive while the row has no position are
       // dropped.
       if ( handler.getAbsoluteAdapterPosition()!=-1)
       {
           handler.onClickCallback.invoke(new RecommendedVideosFragment.Item.IndexedItem(handler.getAbsoluteAdapterPosition(),item));
       }
    }
}
