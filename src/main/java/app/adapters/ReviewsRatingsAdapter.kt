/*
 * Shows pending reviews as cards in a paged RecyclerView list, with an optional loading or retry
 * footer row after the last card. The PagedList goes to PagedListAdapter through submitList, and a
 * callback registered there copies the PagedList's contents into the public items list on every
 * change. Item count, view types and binding all read items, not the differ, and a footer is added
 * when networkState says so. Taps on a card go to the OnItemClickListener given to the
 * constructor, and footer retries go to retryListener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.api.model.ReviewsPending.ReviewItem
import app.utils.CoroutineUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.databinding.ReviewsRatingsPendingListingItemBinding
import app.image.setAvatarImage
import app.qanda.editreport.LoadingViewHolder
import `in`.galrorix.R

class ReviewsRatingsAdapter(
    var itemClickListener: ReviewsRatingsAdapter.OnItemClickListener
) :
    PagedListAdapter<ReviewItem, RecyclerView.ViewHolder>(ReviewDiffCallback()) {

    /**
     * Receives the tapped card's current adapter position and the review bound to it.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: ReviewItem)
    }

    /**
     * Handed to the footer holder on each bind, so a new value takes effect the next time the
     * footer is bound.
     */
    @JvmField
    var retryListener: LoadingViewHolder.RetryListener? = null

    /**
     * Read by hasFooter and by the footer bind. Nothing here calls notify when it is set, so the
     * footer shows a change only after RecyclerView rebinds or recounts.
     */
    @JvmField
    var networkState: ApiResponse2? = null

    /**
     * Only 1 and 2 pass through RecyclerView here. onCreateViewHolder throws for any other value.
     */
    val itemViewType = 1
    val footerViewType = 2

    /**
     * Copy of the PagedList's contents, kept up to date by the callback added in submitList.
     * getItemCount and onBindViewHolder read this rather than the differ.
     */
    @JvmField
    var items = ArrayList<ReviewItem>()

    /** Keeps the PagedList's callback alive: the list holds it only weakly, and a collected one misses later pages. */
    private var mirrorCallback: PagedList.Callback? = null

    /**
     * Registers the callback before passing the list on, so changes the PagedList reports after
     * this call update items. Passing emptyList() as the earlier snapshot means no backlog of
     * changes is replayed.
     */
    override fun submitList(pagedList: PagedList<ReviewItem>?) {
        pagedList?.addWeakCallback(emptyList(), object : PagedList.Callback() {
            // Each new submit replaces the stored callback, so only the latest list's callback is
            // held strongly.
            init { mirrorCallback = this }
            // Every callback rebuilds items from the whole PagedList, whatever range changed. This
            // keeps items equal to the list's current contents without index arithmetic.
            override fun onChanged(position: Int, count: Int) {
                items.clear()
                items.addAll(pagedList)
            }
            override fun onInserted(position: Int, count: Int) {
                items.clear()
                items.addAll(pagedList)
            }
            override fun onRemoved(position: Int, count: Int) {
                items.clear()
                items.addAll(pagedList)
            }
        })
        // The differ still gets the list, so getItem and the diffing against the earlier list work
        // as usual.
        super.submitList(pagedList)
    }

    /**
     * A footer is wanted only once a request state is known and it is not NOCONTENT, under a listed
     * review only, so the first page's load adds no row the list would open at.
     */
    fun hasFooter(): Boolean {
        return if (networkState != null) {
            networkState!!.status != RequestStatus.NOCONTENT && items.isNotEmpty()
        } else
            false
    }

    /**
     * With 20 reviews and a RUNNING state, hasFooter is true and this returns 21. With no reviews
     * it returns 0 whatever the state.
     */
    override fun getItemCount(): Int {
        return items.size + if (hasFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // When a footer is wanted, it is an extra row after the last review.
        if (hasFooter() && position == itemCount - 1) {
            // last item for loading view...
            return footerViewType
        }
        return itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The result is discarded. The call lets the PagedList load pages near this position.
            // It is guarded by the differ's own count because items plus a footer can be longer
            // than it.
            if (position < super.getItemCount()) getItem(position)
            // Positions past the end of `items` give null, and then only a footer is bound.
            var item = items.getOrNull(position)
            if (item == null && holder.itemViewType != footerViewType) {
                return
            }
            when (holder.itemViewType) {
                itemViewType -> {
                    val elem = holder as ReviewViewHolder
                    elem.bind(item = item!!)
                }

                footerViewType -> {
                    // The footer mirrors the request state: SUCCESS hides both views, FAILED shows
                    // only the retry text, and RUNNING shows only the progress bar.
                    val loadingElem = holder as LoadingViewHolder
                    loadingElem.retryListener = retryListener
                    if (networkState != null) {
                        if (networkState!!.status != RequestStatus.NOCONTENT) {
                            when (networkState!!.status) {
                                RequestStatus.SUCCESS -> {
                                    loadingElem.progressBar.visibility = View.GONE
                                    loadingElem.retryText.visibility = View.GONE
                                }
                                RequestStatus.FAILED -> {
                                    loadingElem.progressBar.visibility = View.GONE
                                    loadingElem.retryText.visibility = View.VISIBLE
                                }
                                RequestStatus.RUNNING -> {
                                    loadingElem.progressBar.visibility = View.VISIBLE
                                    loadingElem.retryText.visibility = View.GONE
                                }

                                RequestStatus.NOCONTENT -> {
                                    TODO()
                                }
                            }

                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Reporting is wrapped separately, so a failure to get the reporter cannot escape
            // onBindViewHolder.
            try {
                CrashReporter.getInstance().recordException(e)
            } catch (e: Exception) {
            }
            e.message
        }
    }

    /**
     * Review rows get a card inflated through view binding. The footer row gets the pagination
     * layout, with its progress bar tinted colorAccent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == itemViewType) {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.reviews_ratings_pending_listing_item,
                parent, false
            )
            val binding = ReviewsRatingsPendingListingItemBinding.bind(v)
            return ReviewViewHolder(binding = binding)
        } else if (viewType == footerViewType) {
            val v2 = LayoutInflater.from(parent.context).inflate(
                R.layout.pagination_progressbar,
                parent, false
            )
            val progressBarColor = ContextCompat.getColor(v2.context, R.color.colorAccent)
            return LoadingViewHolder(v2, progressBarColor)
        } else throw IllegalArgumentException("unknown view type")

    }

    /**
     * Holds one pending review card.
     */
    inner class ReviewViewHolder(private val binding: ReviewsRatingsPendingListingItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set by bind and read by onClick, so a click reports the review most recently bound to
         * this holder.
         */
        private var review: ReviewItem? = null

        fun bind(item: ReviewItem) {
            adapterPosition
            review = item
            val itemView = this.binding.reviewsRatingsItemUserImage
            itemView.setAvatarImage(item.imageUrl, item.tutorShortName, true)
            binding.reviewsRatingsItemUserName.text = item.tutorShortName
            try {
                // An empty rating string shows as 0 stars. A string that toFloat cannot parse
                // throws, and the catch below reports it.
                if (item.rating.isNotEmpty()) {
                    binding.reviewsRatingsItemRatingBar.rating = item.rating.toFloat()
                } else {
                    binding.reviewsRatingsItemRatingBar.rating = 0F
                }
            } catch (e: Throwable) {
                try {
                    CrashReporter.getInstance().recordException(e)
                } catch (e: Exception) {
                }
                e.message
            }
            // Each of the three detail lines is hidden when its text is empty and shown with its
            // text otherwise.
            if (item.subjectsDescr.isEmpty()) {
                CoroutineUtils.hide(binding.reviewsRatingsItemSubjects)
            } else {
                CoroutineUtils.show(binding.reviewsRatingsItemSubjects)
                binding.reviewsRatingsItemSubjects.text = item.subjectsDescr
            }
            if (item.classesDescr.isEmpty()) {
                CoroutineUtils.hide(binding.reviewsRatingsItemClasses)
            } else {
                CoroutineUtils.show(binding.reviewsRatingsItemClasses)
                binding.reviewsRatingsItemClasses.text = item.classesDescr
            }
            if (item.boardsDescr.isEmpty()) {
                CoroutineUtils.hide(binding.reviewsRatingsItemBoard)
            } else {
                CoroutineUtils.show(binding.reviewsRatingsItemBoard)
                binding.reviewsRatingsItemBoard.text = item.boardsDescr
            }
            try {
                val params = binding.reviewsRatingsItemUserName.layoutParams as ConstraintLayout.LayoutParams
                // When all three details are empty, a bias of 0.5 centres the name vertically.
                // Otherwise 0 keeps it at the top of its constraints.
                if (item.subjectsDescr.isEmpty() && item.classesDescr.isEmpty() && item.boardsDescr.isEmpty()) {
                    // only tutor shortname is there. so put vertical bias.
                    params.verticalBias = 0.5F
                } else {
                    params.verticalBias = 0F
                }
                // Assigning the layout params back is what makes the view lay itself out again
                // with the new bias.
                binding.reviewsRatingsItemUserName.layoutParams = params
            } catch (e: Throwable) {
                try {
                    CrashReporter.getInstance().recordException(e)
                } catch (e: Exception) {
                }
                e.message
            }


            adapterPosition

            // A fresh listener is set on each bind and captures this item. NO_POSITION means the
            // holder is not currently tied to a row, so the click is dropped.
            binding.root.setOnClickListener {
                adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(adapterPosition, item)
                } else {
                    // do nothing
                }

            }
        }

        override fun onClick(view: View) {
            adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                if (review != null) {
                    itemClickListener.onItemClick(adapterPosition, review!!)
                } else {
                    // do nothing.
                }
            } else {
                // do nothing
            }
        }


    }

    /**
     * Two reviews with the same tutorAccountKey count as the same row. Their contents count as
     * unchanged only when == (equals) holds. getChangePayload returns the base result, which is
     * null, so a changed row is rebound in full.
     */
    class ReviewDiffCallback : DiffUtil.ItemCallback<ReviewItem>() {
        override fun areItemsTheSame(oldItem: ReviewItem, newItem: ReviewItem): Boolean {
            return oldItem.tutorAccountKey == newItem.tutorAccountKey
        }

        override fun areContentsTheSame(oldItem: ReviewItem, newItem: ReviewItem): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: ReviewItem, newItem: ReviewItem): Any? {
            return super.getChangePayload(oldItem, newItem)
        }

    }

}
