/*
 * Shows approved reviews from a PagedList, with an optional footer row at the end that shows a
 * spinner or a retry text. submitList registers a callback that copies the whole paged list into
 * items on every change. getItemCount, getItemViewType and onBindViewHolder work from items and
 * from networkState, which the caller sets. Review rows use view type 1 and a ReviewViewHolder;
 * the footer uses type 2 and a LoadingViewHolder. Taps on a review card reach the
 * OnReviewClickListener with the adapter position and the review. Exceptions thrown while binding
 * are recorded with Crashlytics instead of reaching RecyclerView.
 */
package app.adapters;

import app.utils.CoroutineUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.github.abdularis.civ.AvatarImageView;
import com.google.android.material.card.MaterialCardView;

import app.api.model.ApiResponse2;
import app.api.model.RequestStatus;
import app.api.model.ReviewsApproved;
import app.databinding.ReviewStatsBinding;
import app.image.ImageExtensionsKt;
import app.qanda.editreport.LoadingViewHolder;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import in.galrorix.R;

import java.util.ArrayList;

public final class ReviewsAdapter extends PagedListAdapter<ReviewsApproved.ApprovedReview, RecyclerView.ViewHolder> {
    /**
     * Status of the latest page load, assigned from outside. It is read on every count, view-type
     * and bind call, so the footer follows whatever value it has at that moment.
     */
    public ApiResponse2 networkState;
    /**
     * Both view-type values are fixed in the constructor: 1 for reviews, 2 for the footer.
     */
    public final int loadingViewType;
    public final int itemViewType;
    /**
     * Mirror of the current PagedList, filled only by the callback registered in submitList. The
     * adapter's count and the reviews it binds come from here rather than from the adapter's own
     * list.
     */
    public ArrayList<ReviewsApproved.ApprovedReview> items = new ArrayList<>();
    /**
     * Handed to each footer holder at bind time, so reassigning it takes effect for footers bound
     * afterwards.
     */
    public LoadingViewHolder.RetryListener paginationCallback;
    public OnReviewClickListener listener;

    public interface OnReviewClickListener {
        void onItemClick(int position, ReviewsApproved.ApprovedReview item);
    }

    public static final class ReviewDiffCallback extends DiffUtil.ItemCallback<ReviewsApproved.ApprovedReview> {
        @Override
        public boolean areItemsTheSame(ReviewsApproved.ApprovedReview old, ReviewsApproved.ApprovedReview newItem) {
            if (old != null) {
                if (newItem == null) {
                    Intrinsics.checkNotNullParameter(null, "newItem");
                    throw null;
                }
                return Intrinsics.areEqual(old.tutorKey, newItem.tutorKey);
            } else {
                Intrinsics.checkNotNullParameter(null, "oldItem");
                throw null;
            }
        }

        @Override
        public boolean areContentsTheSame(ReviewsApproved.ApprovedReview old, ReviewsApproved.ApprovedReview newItem) {
            if (old != null) {
                if (newItem == null) {
                    Intrinsics.checkNotNullParameter(null, "newItem");
                    throw null;
                }
                // Uses ApprovedReview.equals; a difference makes the row rebind.
                return Intrinsics.areEqual(old, newItem);
            } else {
                Intrinsics.checkNotNullParameter(null, "oldItem");
                throw null;
            }
        }

        @Override
        public Object getChangePayload(ReviewsApproved.ApprovedReview old, ReviewsApproved.ApprovedReview newItem) {
            if (old == null) {
                Intrinsics.checkNotNullParameter(null, "oldItem");
                throw null;
            }
            if (newItem == null) {
                Intrinsics.checkNotNullParameter(null, "newItem");
                throw null;
            }
            // The base ItemCallback returns null, so a changed row is rebound in full rather than
            // with a partial payload.
            return super.getChangePayload(old, newItem);
        }
    }

    public ReviewsAdapter(OnReviewClickListener listener) {
        // The diff callback serves the adapter's own list differ; the items mirror is refilled by
        // the PagedList callback and does not go through it.
        super(new ReviewDiffCallback());
        this.listener = listener;
        itemViewType = 1;
        loadingViewType = 2;
    }

    /** Keeps the PagedList's callback alive: the list holds it only weakly, and a collected one misses later pages. */
    private PagedList.Callback mirrorCallback;

    @Override
    public void submitList(PagedList<ReviewsApproved.ApprovedReview> pagedList) {
        if (pagedList != null) {
            // Keep the local copy of the list in step with every change of the paged list
            pagedList.addWeakCallback(EmptyList.INSTANCE, new PagedList.Callback() {
                { mirrorCallback = this; }
                @Override
                public void onChanged(int position, int count) {
                    items.clear();
                    // Unloaded positions are copied too; they are null when placeholders are
                    // enabled.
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
        } else {
            // A null list empties the mirror at once, so getItemCount falls to 0, because
            // hasExtraRow also needs items to be non-empty.
            items.clear();
        }
        // The base class still receives the list; getItem goes through it, and that is what
        // triggers loading of further pages.
        super.submitList(pagedList);
    }

    /**
     * A footer is wanted while a network state exists, its status is anything but NOCONTENT and a
     * review is listed, so the first page's load adds no row the list would open at. A null state
     * means no footer.
     */
    public final boolean hasExtraRow() {
        ApiResponse2 apiResponse = this.networkState;
        if (apiResponse == null) {
            return false;
        }
        if (apiResponse == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (apiResponse.status != RequestStatus.NOCONTENT && !items.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with hasExtraRow true give 11; 10 items with a null networkState give
        // 10.
        return items.size() + (hasExtraRow() ? 1 : 0);
    }

    /**
     * Only the last counted position can take the loading type, and only while hasExtraRow holds.
     * getItemCount adds one position after the items for the footer while hasExtraRow holds.
     */
    @Override
    public int getItemViewType(int position) {
        // With 10 items and a footer, position 10 is the footer and positions 0 to 9 are reviews;
        // without a footer every position is a review.
        if (!hasExtraRow() || position != getItemCount() - 1) {
            return itemViewType;
        }
        return loadingViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder ends in a NullPointerException from the else branch, outside the try.
        if (holder != null) {
            // Anything thrown inside, from a failed cast or from ReviewViewHolder.bind, is caught
            // below and recorded, and the row keeps whatever it showed before.
            try {
                if (position < items.size()) {
                    // Called only for its side effect: PagedListAdapter.getItem tells the
                    // PagedList which position is in use, and that is what makes it load more
                    // pages as the user nears the end. The value shown is read from items just
                    // below.
                    getItem(position);
                }
                // getOrNull returns null both past the end, as at the footer position, and for
                // unloaded entries.
                ReviewsApproved.ApprovedReview item = CollectionsKt.getOrNull(items, position);
                // Apart from the footer, nothing is bound when no item is found for this position.
                // A recycled holder then keeps its earlier content.
                if (item != null || holder.getItemViewType() == loadingViewType) {
                    int viewType = holder.getItemViewType();
                    if (viewType == itemViewType) {
                        ((ReviewViewHolder) holder).bind(item);
                        return;
                    } else if (viewType == loadingViewType) {
                        ((LoadingViewHolder) holder).retryListener = paginationCallback;
                        if (networkState == null) {
                            // With no state, the footer's views keep the visibility they already
                            // had.
                            return;
                        }
                        if (networkState == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else if (networkState.status != null) {
                            ApiResponse2 apiResponse = this.networkState;
                            if (apiResponse != null) {
                                // These branches depend on the declaration order of RequestStatus
                                // constants. Reordering the enum changes which footer views
                                // appear. Ordinal 0 shows the spinner, 1 hides both views, and 3
                                // shows retry.
                                int ordinal = apiResponse.status.ordinal();
                                if (ordinal == 0) {
                                    ProgressBar progressBar = ((LoadingViewHolder) holder).progressBar;
                                    Intrinsics.checkNotNullExpressionValue(progressBar, "holder.progressBar");
                                    progressBar.setVisibility(View.VISIBLE);
                                    TextView textView = ((LoadingViewHolder) holder).retryText;
                                    Intrinsics.checkNotNullExpressionValue(textView, "holder.retry");
                                    textView.setVisibility(View.GONE);
                                } else if (ordinal == 2) {
                                    throw new NotImplementedError("An operation is not implemented.");
                                } else if (ordinal == 1) {
                                    ProgressBar progressBar2 = ((LoadingViewHolder) holder).progressBar;
                                    Intrinsics.checkNotNullExpressionValue(progressBar2, "holder.progressBar");
                                    progressBar2.setVisibility(View.GONE);
                                    TextView textView2 = ((LoadingViewHolder) holder).retryText;
                                    Intrinsics.checkNotNullExpressionValue(textView2, "holder.retry");
                                    textView2.setVisibility(View.GONE);
                                } else if (ordinal == 3) {
                                    ProgressBar progressBar3 = ((LoadingViewHolder) holder).progressBar;
                                    Intrinsics.checkNotNullExpressionValue(progressBar3, "holder.progressBar");
                                    progressBar3.setVisibility(View.GONE);
                                    TextView textView3 = ((LoadingViewHolder) holder).retryText;
                                    Intrinsics.checkNotNullExpressionValue(textView3, "holder.retry");
                                    textView3.setVisibility(View.VISIBLE);
                                } else {
                                    // Ordinals above 3 throw here; the outer catch records it, and
                                    // the footer's visibility stays as before.
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } catch (Throwable t) {
                try {
                    // Recording is itself guarded: if Crashlytics throws an Exception, it is
                    // dropped and binding simply ends.
                    FirebaseCrashlytics.getInstance().recordException(t);
                } catch (Exception unused) {
                }
                t.getMessage();
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent != null) {
            if (viewType == itemViewType) {
                // attachToRoot is false because RecyclerView attaches the row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reviews_ratings_approved_listing_item, parent, false);
                // Each required child is looked up in turn; the last id tried names the missing one
                int missingId = R.id.barrier4;
                Barrier barrier = (Barrier) view.findViewById(R.id.barrier4);
                if (barrier != null) {
                    missingId = R.id.is_premium;
                    ImageView premiumView = (ImageView) view.findViewById(R.id.is_premium);
                    if (premiumView != null) {
                        missingId = R.id.reviews_ratings_item_rating_bar;
                        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.reviews_ratings_item_rating_bar);
                        if (ratingBar != null) {
                            // The layout's root must be a MaterialCardView; it is passed to the
                            // binding twice, once as root and once as card.
                            MaterialCardView cardView = (MaterialCardView) view;
                            missingId = R.id.reviews_ratings_item_student_feedback;
                            TextView feedbackView = (TextView) view.findViewById(R.id.reviews_ratings_item_student_feedback);
                            if (feedbackView != null) {
                                missingId = R.id.reviews_ratings_item_timestamp;
                                TextView timestampView = (TextView) view.findViewById(R.id.reviews_ratings_item_timestamp);
                                if (timestampView != null) {
                                    missingId = R.id.reviews_ratings_item_userImage;
                                    AvatarImageView userImageView = (AvatarImageView) view.findViewById(R.id.reviews_ratings_item_userImage);
                                    if (userImageView != null) {
                                        missingId = R.id.reviews_ratings_item_user_message;
                                        TextView messageView = (TextView) view.findViewById(R.id.reviews_ratings_item_user_message);
                                        if (messageView != null) {
                                            missingId = R.id.reviews_ratings_item_user_name;
                                            TextView userNameView = (TextView) view.findViewById(R.id.reviews_ratings_item_user_name);
                                            if (userNameView != null) {
                                                ReviewStatsBinding inflate = new ReviewStatsBinding(cardView, barrier, premiumView, ratingBar, cardView,
                                                        feedbackView, timestampView, userImageView, messageView, userNameView);
                                                Intrinsics.checkNotNullExpressionValue(inflate, "ReviewsRatingsApprovedLi\u2026.context), parent, false)");
                                                return new ReviewViewHolder(inflate);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if the barrier, badge and rating bar are found but the feedback
                // text is not, missingId holds reviews_ratings_item_student_feedback when the
                // chain falls through.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            } else if (viewType == loadingViewType) {
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.pagination_progressbar, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "view");
                // The footer's accent colour is resolved from the inflated view's context and
                // passed to LoadingViewHolder.
                return new LoadingViewHolder(inflate2, ContextCompat.getColor(inflate2.getContext(), R.color.colorAccent));
            } else {
                // getItemViewType only returns 1 or 2, so this is reached only if those values
                // change.
                throw new IllegalArgumentException("unknown view type");
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }

    /**
     * Holds one review card. bind fills every view and sets a fresh click listener each time, so a
     * recycled card shows and reports only the review last bound.
     */
    public final class ReviewViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ReviewStatsBinding binding;
        public ReviewsApproved.ApprovedReview item;

        public ReviewViewHolder(ReviewStatsBinding binding2) {
            super(binding2.cardView1);
            this.binding = binding2;
        }

        public final void bind(ReviewsApproved.ApprovedReview item2) {
            this.item = item2;
            AvatarImageView avatarImageView = this.binding.avatarImage;
            Intrinsics.checkNotNullExpressionValue(avatarImageView, "binding.reviewsRatingsItemUserImage");
            ImageExtensionsKt.setAvatarImage(avatarImageView, item2.imageurl, item2.tutorShortName, true);
            TextView textView = this.binding.textView4;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.reviewsRatingsItemUserName");
            textView.setText(item2.tutorShortName);
            TextView textView2 = this.binding.textView2;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.reviewsRatingsItemTimestamp");
            // Every comma becomes a spaced bar: a timestamp written as DATE,TIME shows as DATE  |
            // TIME.
            textView2.setText(StringsKt.replace(item2.reviewGivenDatetime, ",", "  |  ", false));
            TextView textView3 = this.binding.textView3;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.reviewsRatingsItemUserMessage");
            textView3.setText(item2.review);
            // Only the exact strings t and 1 show the premium badge; anything else, null included,
            // hides it. Both branches set visibility, so a recycled card never keeps a previous
            // badge.
            if (Intrinsics.areEqual(item2.tutorIsMftBadge, "t") || Intrinsics.areEqual(item2.tutorIsMftBadge, "1")) {
                ImageView imageView = this.binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.isPremium");
                CoroutineUtils.show(imageView);
            } else {
                ImageView imageView2 = this.binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.isPremium");
                CoroutineUtils.hide(imageView2);
            }
            try {
                // An empty rating shows 0 stars. A non-numeric rating throws NumberFormatException
                // and a null rating throws on length(). Both are recorded, the bar keeps the value
                // from the card's previous review, and binding carries on.
                if (item2.rating.length() > 0) {
                    RatingBar ratingBar = this.binding.ratingBar;
                    Intrinsics.checkNotNullExpressionValue(ratingBar, "binding.reviewsRatingsItemRatingBar");
                    ratingBar.setRating(Float.parseFloat(item2.rating));
                } else {
                    RatingBar ratingBar2 = this.binding.ratingBar;
                    Intrinsics.checkNotNullExpressionValue(ratingBar2, "binding.reviewsRatingsItemRatingBar");
                    ratingBar2.setRating(0.0f);
                }
            } catch (Throwable t) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(t);
                } catch (Exception unused) {
                }
                t.getMessage();
            }
            String str = item2.studentFeedback;
            // Checks by hash first: 49 and 50 are the hash codes of "1" and "2", and equals
            // confirms the match. With 1 the student's short name is shown with the lessons text,
            // with 2 with the rejected text; any other value hides the feedback view.
            int hashCode = str.hashCode();
            if (hashCode != 49) {
                if (hashCode == 50 && str.equals("2")) {
                    TextView textView4 = this.binding.textView1;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.reviewsRatingsItemStudentFeedback");
                    CoroutineUtils.show(textView4);
                    TextView textView5 = this.binding.textView1;
                    Intrinsics.checkNotNullExpressionValue(textView5, "binding.reviewsRatingsItemStudentFeedback");
                    textView5.setText(item2.studentShortName + " : No, rejected/other");
                } else {
                    TextView textView6 = this.binding.textView1;
                    Intrinsics.checkNotNullExpressionValue(textView6, "binding.reviewsRatingsItemStudentFeedback");
                    CoroutineUtils.hide(textView6);
                }
            } else if (str.equals("1")) {
                TextView textView7 = this.binding.textView1;
                Intrinsics.checkNotNullExpressionValue(textView7, "binding.reviewsRatingsItemStudentFeedback");
                CoroutineUtils.show(textView7);
                TextView textView8 = this.binding.textView1;
                Intrinsics.checkNotNullExpressionValue(textView8, "binding.reviewsRatingsItemStudentFeedback");
                textView8.setText(item2.studentShortName + " : I am taking lessons");
            } else {
                TextView textView9 = this.binding.textView1;
                Intrinsics.checkNotNullExpressionValue(textView9, "binding.reviewsRatingsItemStudentFeedback");
                CoroutineUtils.hide(textView9);
            }
            // The listener captures item2 but reads the position at tap time; taps while the
            // position is -1 are dropped.
            binding.cardView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (getAdapterPosition() != -1) {
                        listener.onItemClick(getAdapterPosition(), item2);
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (v != null) {
                getAdapterPosition();
                if (getAdapterPosition() != -1) {
                    listener.onItemClick(getAdapterPosition(), item);
                }
            } else {
                Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
        }
    }
}
