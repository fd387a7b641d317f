package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ApiResponse2;
import app.api.model.MyReviewRating;
import app.api.model.RequestStatus;
import app.databinding.ReviewsRatingsItemBinding;
import app.image.ImageExtensionsKt;
import app.qanda.editreport.LoadingViewHolder;
import app.utils.CoroutineUtils;

import in.galrorix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Paged adapter over the reviews and ratings a tutor received. Like the other paged adapters, rows
 * come from the items mirror of the paged list, and while more pages may come the last row is the
 * loading / retry row.
 */
public final class ReviewsAdapter2 extends PagedListAdapter<MyReviewRating.ReviewRating, RecyclerView.ViewHolder> {
    public static final int ITEM_VIEW_TYPE = 1;
    public static final int FOOTER_VIEW_TYPE = 2;

    public final ArrayList<MyReviewRating.ReviewRating> items = new ArrayList<>();
    public final ReviewClickListener listener;
    public ApiResponse2 networkState;
    public LoadingViewHolder.RetryListener retryListener;

    public interface ReviewClickListener {
        void onReviewClick(int position, MyReviewRating.ReviewRating item);
    }

    public ReviewsAdapter2(ReviewClickListener listener) {
        super(new DiffUtil.ItemCallback<MyReviewRating.ReviewRating>() {
            @Override
            public boolean areItemsTheSame(MyReviewRating.ReviewRating oldItem, MyReviewRating.ReviewRating newItem) {
                return Objects.equals(oldItem.studentKey, newItem.studentKey)
                        && Objects.equals(oldItem.reviewDatetime, newItem.reviewDatetime);
            }

            @Override
            public boolean areContentsTheSame(MyReviewRating.ReviewRating oldItem, MyReviewRating.ReviewRating newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });
        this.listener = listener;
    }

    /** Keeps the PagedList's callback alive: the list holds it only weakly, and a collected one misses later pages. */
    private PagedList.Callback mirrorCallback;

    /**
     * Every change of the paged list copies it whole into items.
     */
    @Override
    public void submitList(PagedList<MyReviewRating.ReviewRating> pagedList) {
        if (pagedList != null) {
            pagedList.addWeakCallback(Collections.emptyList(), new PagedList.Callback() {
                { mirrorCallback = this; }
                @Override
                public void onChanged(int position, int count) {
                    items.clear();
                    items.addAll(pagedList);
                }

                @Override
                public void onInserted(int position, int count) {
                    items.clear();
                    items.addAll(pagedList);
                }

                @Override
                public void onRemoved(int position, int count) {
                    items.clear();
                    items.addAll(pagedList);
                }
            });
        }
        super.submitList(pagedList);
    }

    /**
     * The loading row shows once a state is known, until the end of the list (NOCONTENT), under a
     * listed review only, so the first page's load adds no row the list would open at.
     */
    public boolean hasFooter() {
        return networkState != null && networkState.status != RequestStatus.NOCONTENT && !items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return items.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasFooter() && position == getItemCount() - 1 ? FOOTER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE) {
            return new ReviewViewHolder(ReviewsRatingsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pagination_progressbar, parent, false);
        return new LoadingViewHolder(view, ContextCompat.getColor(view.getContext(), R.color.colorAccent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof ReviewViewHolder) {
                // Touching the position lets the paged list load the pages around it.
                getItem(position);
                if (position >= items.size()) {
                    return;
                }
                ((ReviewViewHolder) holder).bind(items.get(position));
            } else if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
                loadingHolder.retryListener = retryListener;
                boolean failed = networkState != null && networkState.status == RequestStatus.FAILED;
                loadingHolder.progressBar.setVisibility(failed ? View.GONE : View.VISIBLE);
                loadingHolder.retryText.setVisibility(failed ? View.VISIBLE : View.GONE);
            }
        } catch (Throwable e) {
            CoroutineUtils.logException(e);
        }
    }

    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final ReviewsRatingsItemBinding binding;

        public ReviewViewHolder(ReviewsRatingsItemBinding binding) {
            super(binding.cardView1);
            this.binding = binding;
        }

        /**
         * An empty or unreadable rating shows no stars.
         */
        public void bind(MyReviewRating.ReviewRating item) {
            binding.textView3.setText(item.studentName);
            binding.textView2.setText(item.review);
            binding.textView1.setText(item.reviewDatetime);
            float rating = 0f;
            try {
                rating = Float.parseFloat(item.rating);
            } catch (RuntimeException ignored) {
            }
            binding.ratingBar.setRating(rating);
            ImageExtensionsKt.setAvatarImage(binding.avatarImage, item.imageUrl, item.studentName, true);
            binding.cardView1.setOnClickListener(v -> {
                if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onReviewClick(getBindingAdapterPosition(), item);
                }
            });
        }
    }
}
