package app.adapters;

import app.utils.CoroutineUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.api.model.RecommendedVideos;
import app.api.model.RecommendedVideos.VideoEmbed;
import app.databinding.GalleryItemForGridBinding;
import app.ui.fragments.RecommendedVideosFragment.Item;
import app.ui.text.ViewTextHelper;

import h0.a0.g;

import in.galrorix.R;

import y.v.p1;

/**
 * Grid variant of the gallery. Clicks reach onItemClick as Item.IndexedItem values carrying the
 * absolute position.
 */
public final class GridGalleryAdapter extends p1<VideoEmbed, RecyclerView.ViewHolder> {
    public final h0.u.b.l<Item, h0.o> onItemClick;

    /**
     * Same identity and content rules as GalleryAdapter's diff. A null item on either side ends in
     * a throw.
     */
    public static final class GalleryDiffCallback extends ItemCallback {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            VideoEmbed videoEmbed = (VideoEmbed) obj;
            VideoEmbed videoEmbed2 = (VideoEmbed) obj2;
            if (videoEmbed == null) {
                h0.u.c.i.f("oldItem");
                throw null;
            } else if (videoEmbed2 != null) {
                return h0.u.c.i.a(videoEmbed, videoEmbed2);
            } else {
                h0.u.c.i.f("newItem");
                throw null;
            }
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            VideoEmbed videoEmbed = (VideoEmbed) obj;
            VideoEmbed videoEmbed2 = (VideoEmbed) obj2;
            if (videoEmbed == null) {
                h0.u.c.i.f("oldItem");
                throw null;
            } else if (videoEmbed2 != null) {
                return h0.u.c.i.a(videoEmbed.embedId, videoEmbed2.embedId);
            } else {
                h0.u.c.i.f("newItem");
                throw null;
            }
        }

        @Override
        public Object getChangePayload(Object obj, Object obj2) {
            VideoEmbed videoEmbed = (VideoEmbed) obj;
            VideoEmbed videoEmbed2 = (VideoEmbed) obj2;
            if (videoEmbed == null) {
                h0.u.c.i.f("oldItem");
                throw null;
            } else if (videoEmbed2 != null) {
                return super.getChangePayload(videoEmbed, videoEmbed2);
            } else {
                h0.u.c.i.f("newItem");
                throw null;
            }
        }
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final GalleryItemForGridBinding binding;
        public final h0.u.b.l<Item, h0.o> onClickCallback;
        public RecommendedVideos.VideoEmbed item;

        @Override
        public void onClick(View view) {
            if (view != null) {
                CoroutineUtils.logTag(this);
                getAdapterPosition();
                // -1 means the holder is not bound, so the click is dropped. Unlike
                // GalleryAdapter, a missing item here ends in a throw.
                if (getAbsoluteAdapterPosition() != -1) {
                    h0.u.b.l<Item, h0.o> callback = this.onClickCallback;
                    int absoluteAdapterPosition = getAbsoluteAdapterPosition();
                    RecommendedVideos.VideoEmbed videoEmbed = this.item;
                    if (videoEmbed != null) {
                        callback.invoke(new Item.IndexedItem(absoluteAdapterPosition, videoEmbed));
                    } else {
                        h0.u.c.i.g("item");
                        throw null;
                    }
                }
            } else {
                h0.u.c.i.f("view");
                throw null;
            }
        }

        /**
         * A null block ends in a throw. The card's click listener is set once here, and
         * non-YouTube binds replace it.
         */
        public GridViewHolder(GalleryItemForGridBinding itemBinding, h0.u.b.l<? super Item, h0.o> block) {
            super(itemBinding.cardView);
            if (block != null) {
                this.binding = itemBinding;
                this.onClickCallback = (h0.u.b.l<Item, h0.o>) block;
                itemBinding.cardView.setOnClickListener(this);
                return;
            }
            h0.u.c.i.f("block");
            throw null;
        }
    }

    public GridGalleryAdapter(h0.u.b.l<? super Item, h0.o> onItemClick) {
        super(new GalleryDiffCallback(), null, null, 6);
        this.onItemClick = (h0.u.b.l<Item, h0.o>) onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder != null) {
            VideoEmbed item = getItem(i);
            // When getItem returns null, the holder keeps whatever it showed before.
            if (item != null) {
                GridViewHolder gridViewHolder = (GridViewHolder) holder;
                VideoEmbed videoEmbed = item;
                gridViewHolder.item = videoEmbed;
                // YouTube links show the video's thumbnail; other links are loaded in the background
                if (g.b(videoEmbed.youtubeLink, "youtube.com", false, 2) || g.b(videoEmbed.youtubeLink, "youtu.be", false, 2)) {
                    String imageUrl = ViewTextHelper.newBuilder("https://i.ytimg.com/vi/").append(videoEmbed.embedId).append("/mqdefault.jpg").toString();
                    CoroutineUtils.logTag(gridViewHolder);
                    View view = gridViewHolder.itemView;
                    h0.u.c.i.b(view, "itemView");
                    z.f.a.i request = (z.f.a.i) ((z.f.a.i) z.f.a.b.d(view.getContext()).n(imageUrl).e(R.drawable.no_image_place_holder)).j(R.drawable.no_image_place_holder);
                    request.C(z.f.a.n.w.e.c.b());
                    h0.u.c.i.b(request.z(gridViewHolder.binding.galleryItemImage), "Glide.with(itemView.cont…binding.galleryItemImage)");
                } else {
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(u.a.q0_2.b_3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecommendedThumbLoader(gridViewHolder, videoEmbed, null));
                    // Clicks on this card then go through ItemActionClickListener with the embed
                    // bound here.
                    gridViewHolder.binding.cardView.setOnClickListener(new ItemActionClickListener(gridViewHolder, videoEmbed));
                }
            }
        } else {
            h0.u.c.i.f("holder");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_item_for_grid, viewGroup, false);
            // i2 always holds the id being looked up, so the exception names the first missing
            // view.
            int i2 = R.id.gallery_item_image;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.gallery_item_image);
            if (imageView != null) {
                i2 = R.id.gallery_item_video_play;
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.gallery_item_video_play);
                if (imageView2 != null) {
                    i2 = R.id.view;
                    View findViewById = inflate.findViewById(R.id.view);
                    if (findViewById != null) {
                        GalleryItemForGridBinding galleryItemForGridBinding = new GalleryItemForGridBinding((MaterialCardView) inflate, imageView, imageView2, findViewById);
                        h0.u.c.i.b(galleryItemForGridBinding, "GalleryItemForGridBindin….context), parent, false)");
                        return new GridViewHolder(galleryItemForGridBinding, this.onItemClick);
                    }
                }
            }
            // For example, a layout without the view id fails here with that resource name.
            String resourceName = inflate.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        h0.u.c.i.f("parent");
        throw null;
    }
}
