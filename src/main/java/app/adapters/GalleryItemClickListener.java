/*
 * Click handler for non-YouTube gallery cards. It forwards the item captured at bind time,
 * together with the holder's current adapter position, to the owning GalleryAdapter's listener.
 */
package app.adapters;

import android.view.View;

import app.api.model.RecommendedVideos.VideoEmbed;

public final class GalleryItemClickListener implements View.OnClickListener {
    public final GalleryAdapter.GalleryViewHolder holder;
    public final VideoEmbed item;

    public GalleryItemClickListener(GalleryAdapter.GalleryViewHolder galleryViewHolder, VideoEmbed videoEmbed) {
        this.holder = galleryViewHolder;
        this.item = videoEmbed;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // -1 is RecyclerView.NO_POSITION, so clicks on a holder that is being removed or is
        // awaiting layout are dropped.
        if (this.holder.getAdapterPosition() != -1) {
            GalleryAdapter.GalleryViewHolder galleryViewHolder = this.holder;
            galleryViewHolder.adapter.listener.onItemClick(galleryViewHolder.getAdapterPosition(), this.item);
        }
    }
}
