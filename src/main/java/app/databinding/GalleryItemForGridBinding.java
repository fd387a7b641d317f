package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of gallery_item_for_grid, a card of the two-column gallery grid: the card, its picture,
 * the play icon over videos and the frame holding them.
 */
public final class GalleryItemForGridBinding {
    public final MaterialCardView cardView;
    public final ImageView galleryItemImage;
    public final ImageView galleryItemVideoPlay;
    public final View view;

    public GalleryItemForGridBinding(MaterialCardView cardView, ImageView galleryItemImage, ImageView galleryItemVideoPlay, View view) {
        this.cardView = cardView;
        this.galleryItemImage = galleryItemImage;
        this.galleryItemVideoPlay = galleryItemVideoPlay;
        this.view = view;
    }

    public MaterialCardView getRoot() {
        return cardView;
    }
}
