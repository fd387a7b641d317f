/*
 * Paging adapter that shows video embeds as cards, diffing updates first by embed id and then by
 * equality. Each bound card stores its item. A link naming youtube.com or youtu.be gets a Glide
 * thumbnail built from the embed id, while any other link is handed to RecommendedThumbLoader
 * together with an ItemActionClickListener. The click function given at construction is passed to
 * every view holder, which on a click wraps the position and item in Item.IndexedItem and invokes
 * it.
 */
package app.adapters;

import app.utils.CoroutineUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.card.MaterialCardView;

import app.api.model.RecommendedVideos;
import app.api.model.RecommendedVideos.VideoEmbed;
import app.databinding.GalleryItemForGridBinding;
import app.ui.fragments.RecommendedVideosFragment.Item;
import app.ui.text.ViewTextHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import in.galrorix.R;

public final class GridGalleryAdapter extends PagingDataAdapter<VideoEmbed, RecyclerView.ViewHolder> {
    /**
     * Shared by every holder this adapter creates; it is handed over in onCreateViewHolder.
     */
    public final Function1<Item, Unit> onItemClick;

    /**
     * Items match by embed id and contents match by equals. A null old or new item ends in the
     * exception from the null-parameter check.
     */
    public static final class GalleryDiffCallback extends ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            VideoEmbed videoEmbed = (VideoEmbed) obj;
            VideoEmbed videoEmbed2 = (VideoEmbed) obj2;
            if (videoEmbed == null) {
                Intrinsics.checkNotNullParameter(null, "oldItem");
                throw null;
            } else if (videoEmbed2 != null) {
                return Intrinsics.areEqual(videoEmbed, videoEmbed2);
            } else {
                Intrinsics.checkNotNullParameter(null, "newItem");
                throw null;
            }
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            VideoEmbed videoEmbed = (VideoEmbed) obj;
            VideoEmbed videoEmbed2 = (VideoEmbed) obj2;
            if (videoEmbed == null) {
                Intrinsics.checkNotNullParameter(null, "oldItem");
                throw null;
            } else if (videoEmbed2 != null) {
                return Intrinsics.areEqual(videoEmbed.embedId, videoEmbed2.embedId);
            } else {
                Intrinsics.checkNotNullParameter(null, "newItem");
                throw null;
            }
        }

        /**
         * Defers to ItemCallback, whose default returns null, so changed items are rebound in full
         * without a payload.
         */
        @Override
        public Object getChangePayload(Object obj, Object obj2) {
            VideoEmbed videoEmbed = (VideoEmbed) obj;
            VideoEmbed videoEmbed2 = (VideoEmbed) obj2;
            if (videoEmbed == null) {
                Intrinsics.checkNotNullParameter(null, "oldItem");
                throw null;
            } else if (videoEmbed2 != null) {
                return super.getChangePayload(videoEmbed, videoEmbed2);
            } else {
                Intrinsics.checkNotNullParameter(null, "newItem");
                throw null;
            }
        }
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final GalleryItemForGridBinding binding;
        public final Function1<Item, Unit> onClickCallback;
        /**
         * Written on each non-null bind. A click before the first bind raises
         * UninitializedPropertyAccessException.
         */
        public RecommendedVideos.VideoEmbed item;

        @Override
        public void onClick(View view) {
            if (view != null) {
                CoroutineUtils.logTag(this);
                getAdapterPosition();
                // A position of -1 means the holder has no adapter position, and the click is
                // dropped.
                if (getAbsoluteAdapterPosition() != -1) {
                    Function1<Item, Unit> callback = this.onClickCallback;
                    int absoluteAdapterPosition = getAbsoluteAdapterPosition();
                    RecommendedVideos.VideoEmbed videoEmbed = this.item;
                    if (videoEmbed != null) {
                        // The callback receives the position within the RecyclerView as a whole,
                        // plus the bound embed.
                        callback.invoke(new Item.IndexedItem(absoluteAdapterPosition, videoEmbed));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("item");
                        throw null;
                    }
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
        }

        /**
         * A null block ends in a throw. The card's click listener is set here; YouTube binds set it
         * again and non-YouTube binds replace it.
         */
        public GridViewHolder(GalleryItemForGridBinding itemBinding, Function1<? super Item, Unit> block) {
            super(itemBinding.cardView);
            if (block != null) {
                this.binding = itemBinding;
                // The wildcard type is narrowed by an unchecked cast; onClick only ever passes an
                // Item.IndexedItem to it.
                this.onClickCallback = (Function1<Item, Unit>) block;
                itemBinding.cardView.setOnClickListener(this);
                return;
            }
            Intrinsics.checkNotNullParameter(null, "block");
            throw null;
        }
    }

    public GridGalleryAdapter(Function1<? super Item, Unit> onItemClick) {
        super(new GalleryDiffCallback());
        this.onItemClick = (Function1<Item, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder != null) {
            // Paging may return null for a placeholder that is not yet loaded. Such a bind is
            // skipped, leaving the holder's item, image and listener untouched.
            VideoEmbed item = getItem(i);
            if (item != null) {
                GridViewHolder gridViewHolder = (GridViewHolder) holder;
                VideoEmbed videoEmbed = item;
                gridViewHolder.item = videoEmbed;
                // YouTube links show the video's thumbnail; other links are loaded in the background
                if (StringsKt.contains(videoEmbed.youtubeLink, "youtube.com", false) || StringsKt.contains(videoEmbed.youtubeLink, "youtu.be", false)) {
                    // The embed id sits between a fixed prefix and suffix, so id abc123 yields a
                    // path ending in vi/abc123/mqdefault.jpg.
                    String imageUrl = ViewTextHelper.newBuilder("https://i.ytimg.com/vi/").append(videoEmbed.embedId).append("/mqdefault.jpg").toString();
                    // Restores the holder as the listener, since a recycled holder may carry an
                    // ItemActionClickListener from an earlier non-YouTube bind.
                    gridViewHolder.binding.cardView.setOnClickListener(gridViewHolder);
                    CoroutineUtils.logTag(gridViewHolder);
                    View view = gridViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    // One placeholder drawable covers both the loading state and a failed load;
                    // the cross-fade runs when the image arrives.
                    RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(view.getContext()).load(imageUrl).error(R.drawable.no_image_place_holder).placeholder(R.drawable.no_image_place_holder);
                    request.transition(DrawableTransitionOptions.withCrossFade());
                    Intrinsics.checkNotNullExpressionValue(request.into(gridViewHolder.binding.galleryItemImage), "Glide.with(itemView.cont…binding.galleryItemImage)");
                } else {
                    // For non-YouTube links, thumbnail loading and click handling are delegated to
                    // helpers built with this holder and item.
                    new RecommendedThumbLoader(gridViewHolder, videoEmbed).setData();
                    gridViewHolder.binding.cardView.setOnClickListener(new ItemActionClickListener(gridViewHolder, videoEmbed));
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // Inflated with the parent's layout params but left unattached for RecyclerView to
            // add.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_item_for_grid, viewGroup, false);
            // i2 follows the id being checked, so the exception names the first missing view; for
            // example, a missing R.id.view reports that resource's name.
            int i2 = R.id.gallery_item_image;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.gallery_item_image);
            if (imageView != null) {
                i2 = R.id.gallery_item_video_play;
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.gallery_item_video_play);
                if (imageView2 != null) {
                    i2 = R.id.view;
                    View findViewById = inflate.findViewById(R.id.view);
                    if (findViewById != null) {
                        // The root view is cast to MaterialCardView, and the three views found
                        // fill the binding.
                        GalleryItemForGridBinding galleryItemForGridBinding = new GalleryItemForGridBinding((MaterialCardView) inflate, imageView, imageView2, findViewById);
                        Intrinsics.checkNotNullExpressionValue(galleryItemForGridBinding, "GalleryItemForGridBindin….context), parent, false)");
                        return new GridViewHolder(galleryItemForGridBinding, this.onItemClick);
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A null parent ends in the exception from the null-parameter check.
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }
}
