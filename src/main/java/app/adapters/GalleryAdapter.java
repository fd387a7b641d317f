/*
 * Adapter that shows video embeds as gallery cards in a RecyclerView, diffing list updates first
 * by embed id and then by equality. Binding picks a path per item: a link naming youtube.com or
 * youtu.be gets a thumbnail URL built from the embed id and loaded with Glide, while any other
 * link is handed to GalleryThumbLoader. Both paths end in the listener given at construction,
 * which receives the clicked position and item, either through the view holder itself or through a
 * GalleryItemClickListener tied to the item.
 */
package app.adapters;

import app.utils.CoroutineUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.api.model.RecommendedVideos;
import app.api.model.RecommendedVideos.VideoEmbed;
import app.databinding.GalleryItemBinding;
import app.ui.text.ViewTextHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import in.galrorix.R;

public final class GalleryAdapter extends ListAdapter<RecommendedVideos.VideoEmbed, RecyclerView.ViewHolder> {
    /**
     * One callback is shared by every instance. Items match when their embed ids are equal, and
     * contents match when the embeds are equal by equals. A null old or new item ends in the
     * exception from the null-parameter check.
     */
    public static final ItemCallback<RecommendedVideos.VideoEmbed> diffCallback = new ItemCallback() {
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
    };
    /**
     * Public and mutable; a null listener is stored as given and only fails, with a
     * NullPointerException, when a card is clicked.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int i, RecommendedVideos.VideoEmbed videoEmbed);
    }

    public GalleryAdapter(OnItemClickListener onItemClickListener) {
        super(diffCallback);
        this.listener = onItemClickListener;
    }

    /**
     * Holds one card's binding and the item last bound to it, and is also the card's click
     * listener for YouTube items.
     */
    public final class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final GalleryItemBinding binding;
        /**
         * Set in onBindViewHolder and read on click; it is still null before the first bind.
         */
        public VideoEmbed item;
        // Outer adapter, reached from GalleryItemClickListener
        final GalleryAdapter adapter = GalleryAdapter.this;

        public GalleryViewHolder(GalleryItemBinding binding) {
            super(binding.cardView);
            this.binding = binding;
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view != null) {
                CoroutineUtils.logTag(this);
                getAbsoluteAdapterPosition();
                // Drops clicks while the holder has no adapter position (-1), such as during
                // removal, and clicks that arrive before any item is bound.
                if (getAbsoluteAdapterPosition() != -1) {
                    VideoEmbed videoEmbed = this.item;
                    if (videoEmbed != null) {
                        GalleryAdapter.this.listener.onItemClick(getAbsoluteAdapterPosition(), videoEmbed);
                        return;
                    }
                    return;
                }
                return;
            }
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder != null) {
            GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
            Object item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            VideoEmbed videoEmbed = (VideoEmbed) item;
            galleryViewHolder.item = videoEmbed;
            // YouTube links show the video's thumbnail; other links are loaded in the background
            if (StringsKt.contains(videoEmbed.youtubeLink, "youtube.com", false) || StringsKt.contains(videoEmbed.youtubeLink, "youtu.be", false)) {
                // The embed id sits between a fixed prefix and suffix, so id abc123 yields a path
                // ending in vi/abc123/mqdefault.jpg.
                String imageUrl = ViewTextHelper.newBuilder("https://i.ytimg.com/vi/").append(videoEmbed.embedId).append("/mqdefault.jpg").toString();
                // Reset here because a recycled holder may still carry a GalleryItemClickListener
                // from an earlier non-YouTube bind.
                galleryViewHolder.binding.cardView.setOnClickListener(galleryViewHolder);
                CoroutineUtils.logTag(galleryViewHolder);
                View view = galleryViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                // The same placeholder drawable shows while the image loads and stays if the load
                // fails.
                RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(view.getContext()).load(imageUrl).error(R.drawable.no_image_place_holder).placeholder(R.drawable.no_image_place_holder);
                request.transition(DrawableTransitionOptions.withCrossFade());
                Intrinsics.checkNotNullExpressionValue(request.into(galleryViewHolder.binding.galleryItemImage), "Glide.with(itemView.cont…binding.galleryItemImage)");
            } else {
                // The loader gets the holder and the item. Clicks then go through a listener fixed
                // to this item rather than through the holder's item field.
                new GalleryThumbLoader(galleryViewHolder, videoEmbed).setData();
                galleryViewHolder.binding.cardView.setOnClickListener(new GalleryItemClickListener(galleryViewHolder, videoEmbed));
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // Inflated with the parent's layout params but not attached; RecyclerView attaches it
            // later.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_item, viewGroup, false);
            // i2 tracks the id being looked up, so the exception names the first missing view; for
            // example, a missing play icon reports gallery_item_video_play.
            int i2 = R.id.gallery_item_image;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.gallery_item_image);
            if (imageView != null) {
                i2 = R.id.gallery_item_video_play;
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.gallery_item_video_play);
                if (imageView2 != null) {
                    i2 = R.id.view;
                    View findViewById = inflate.findViewById(R.id.view);
                    if (findViewById != null) {
                        // The layout root is cast to MaterialCardView and becomes the holder's
                        // itemView.
                        GalleryItemBinding galleryItemBinding = new GalleryItemBinding((MaterialCardView) inflate, imageView, imageView2, findViewById);
                        Intrinsics.checkNotNullExpressionValue(galleryItemBinding, "GalleryItemBinding.infla….context), parent, false)");
                        return new GalleryViewHolder(galleryItemBinding);
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        Intrinsics.checkNotNullParameter(null, "parent");
        throw null;
    }
}
