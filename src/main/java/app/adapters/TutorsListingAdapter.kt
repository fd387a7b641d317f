/*
 * Adapts a paged list of tutors to a RecyclerView, with an optional trailing row that shows the
 * progress or retry state of the next page. The paged items come from the PagedListAdapter base,
 * and setNetworkState decides whether the extra row exists and tells the RecyclerView when it
 * appears, disappears or changes. Each tutor card is drawn by TutorViewHolder.bind, and its
 * buttons forward to the TutorActionListener. The header icon also toggles a local shortlist
 * marker held in two id sets, which lasts until clearSelections empties both sets.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.api.model.TutorListing.Tutor
import app.databinding.TutorDetailBinding2
import app.image.setAvatarImage
import app.qanda.editreport.LoadingViewHolder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R

class TutorsListingAdapter(private var shortlistMode: Boolean, private var actionListener: TutorActionListener?) :
    PagedListAdapter<Tutor, RecyclerView.ViewHolder>(TutorDiffCallback()) {

    /**
     * View type constants returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val itemViewTypeTutor: Int = 1
    private val itemViewTypeProgress: Int = 2

    /**
     * Latest paging request state; stays null until setNetworkState is first called, and while it
     * is null there is no extra row.
     */
    private var networkState: ApiResponse2? = null
    /**
     * Retry listener handed to the progress row each time that row is bound.
     */
    var paginationHolderStyle: LoadingViewHolder.RetryListener? = null

    /**
     * Compares whether the extra row existed before and after the update, then sends the matching
     * notification. The row sits just after the paged items, so super.getItemCount() is its
     * position. With 10 tutors, going from null to RUNNING inserts at 10, and going from RUNNING
     * to FAILED changes position 10.
     */
    fun setNetworkState(newNetworkState: ApiResponse2) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The row exists both before and after, so only its content is redrawn, and only when
            // the state compares unequal to the previous one.
            notifyItemChanged(itemCount - 1)
        }
    }

    // The last row shows the pagination progress while a state other than NOCONTENT is set and a
    // tutor is listed, so the first page's load adds no row the list would open at
    private fun hasExtraRow() = networkState != null && networkState!!.status != RequestStatus.NOCONTENT && super.getItemCount() > 0


    /**
     * Binds one tutor card. It keeps the bound item so that clicks can report it.
     */
    inner class TutorViewHolder(private val binding: TutorDetailBinding2) : RecyclerView.ViewHolder(binding.cardView),
        View.OnClickListener {
        private val inflater: LayoutInflater = LayoutInflater.from(itemView.context)

        /**
         * bind later replaces this card listener with its own lambda, so onClick only handles card
         * taps that happen before the first bind.
         */
        init {
            binding.cardView.setOnClickListener(this)
        }

        private var currentItem: Tutor? = null

        /**
         * Splits the string on commas and drops entries that are blank after trimming, but the
         * kept entries are not trimmed. At most two entries become chips, and a text view counts
         * the rest. For "Maths, ,Physics,Chemistry" the result is the chips Maths and Physics plus
         * "+ 1 more". Color.parseColor throws on a malformed colour string.
         */
        fun addChips(commaSeperatedString: String, chipGroup: ChipGroup, chipColor: String, textColor: String) {
            // Clears the chips from a previous tutor, because a recycled holder still shows them.
            chipGroup.removeAllViews()
            val classesArrayOrginal = commaSeperatedString.split(",")
            val classesArray = arrayListOf<String>()
            classesArrayOrginal.forEach {
                if (it.trim().isNotEmpty()) {
                    classesArray.add(it)
                }
            }

            if (classesArray.isNotEmpty()) {
                for ((index, item) in classesArray.withIndex()) {
                    if (index >= 2) {
                        break
                    }
                    val chipContainer: Chip = inflater.inflate(R.layout.mft_chips_layout, chipGroup, false) as Chip
                    chipContainer.text = item
                    chipContainer.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(chipColor))
                    chipContainer.setTextColor(ColorStateList.valueOf(Color.parseColor(textColor)))
                    chipGroup.addView(chipContainer)
                }
                val moreChipsCount = classesArray.size - 2
                if (moreChipsCount > 0) {
                    val moreChipsTextView: TextView =
                        inflater.inflate(R.layout.mft_chips_append_text_view_layout, chipGroup, false) as TextView
                    moreChipsTextView.text = "+ $moreChipsCount more"
                    chipGroup.addView(moreChipsTextView)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: Tutor) {
            currentItem = item

            // In shortlist mode every card shows the filled icon. Otherwise the icon combines the
            // server flag with the local toggle sets. A server-shortlisted tutor shows the outline
            // icon once its key is in pinnedIds. Any other tutor shows the filled icon once its
            // key is in shortlistedIds.
            if (shortlistMode) {
                binding.headerText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_shortlist3),
                    null
                )
            } else {
                if (item.isShortlisted == "t") {
                    if (pinnedIds.contains(item.tutorKey)) {
                        binding.headerText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(itemView.context, R.drawable.ic_shortlist3_line),
                            null
                        )
                    } else {
                        binding.headerText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(itemView.context, R.drawable.ic_shortlist3),
                            null
                        )
                    }
                } else {
                    if (shortlistedIds.contains(item.tutorKey)) {
                        binding.headerText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(itemView.context, R.drawable.ic_shortlist3),
                            null
                        )
                    } else {
                        binding.headerText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(itemView.context, R.drawable.ic_shortlist3_line),
                            null
                        )
                    }
                }
            }
            binding.avatarImage.setAvatarImage(item.imageUrl, item.tutorName, true)

            binding.infoText.text = item.displayName
            if (item.isDemoClassAllowed == "t") {
                binding.thirdButton.visibility = View.VISIBLE
            } else {
                binding.thirdButton.visibility = View.GONE
            }

            if (item.tutorIsMftBadge == "t") {
                binding.thirdImage.visibility = View.VISIBLE
            } else {
                binding.thirdImage.visibility = View.GONE
            }

            binding.firstImage.visibility = if (item.isEmailVerified == "t") {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.secondImage.visibility = if (item.isMobileVerified == "t") {
                View.VISIBLE
            } else {
                View.GONE
            }

            // A rating string that cannot be parsed leaves the bar at 0.
            var ratingValue: Float = 0f
            try {
                ratingValue = item.tutorAvgRating.toFloat()
            } catch (ex: Exception) {
                //not to worry we are ignoring this issue
            }
            binding.ratingBar.rating = ratingValue

            binding.footerText.text = item.tutorTagline

            binding.descriptionText.text = item.tutorAddressShort
            addChips(item.prefClassesDescr, binding.chipGroup, "#EAEDE6", "#000000")
            addChips(item.prefSubjectsDescr, binding.secondChipGroup, "#DBF1FF", "#41586B")
            // The website button is shown only when there is a non-empty URL.
            if (item.websiteUrl.isEmpty()) {
                binding.secondButton.visibility = View.GONE
            } else {
                binding.secondButton.visibility = View.VISIBLE
            }


            // Each lambda reads absoluteAdapterPosition when the click happens, not when the card
            // is bound. So it reflects later moves, and it can be NO_POSITION if the holder has
            // been detached.
            binding.cardView.setOnClickListener { actionListener?.onItemClick(absoluteAdapterPosition, item) }
            binding.firstButton.setOnClickListener { actionListener?.onDetailsClick(absoluteAdapterPosition, item) }
            binding.fifthButton.setOnClickListener { actionListener?.onMessageClick(absoluteAdapterPosition, item) }
            binding.fourthButton.setOnClickListener { actionListener?.onCallbackRequest(absoluteAdapterPosition, item) }
            binding.secondButton.setOnClickListener { actionListener?.onWebsiteClick(absoluteAdapterPosition, item) }
            binding.thirdButton.setOnClickListener { actionListener?.onFreeDemoClick(absoluteAdapterPosition, item) }
            // The set that is toggled depends on the server flag, so the same click means "unpin"
            // for a shortlisted tutor and "mark" for the others. A failed add shows the key was
            // already present, so it is removed instead. Tapping twice therefore restores the
            // original icon.
            binding.headerText.setOnClickListener {
                // Toggle the local shortlist marker shown by the header icon
                val ids = if (item.isShortlisted == "t") pinnedIds else shortlistedIds
                if (!ids.add(item.tutorKey)) {
                    ids.remove(item.tutorKey)
                }
                // Guards against notifying NO_POSITION, which happens when the holder is no longer
                // attached to the adapter.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(absoluteAdapterPosition)
                }
            }
        }

        /**
         * Reports the bound item only when a listener is set and the holder still has an adapter
         * position.
         */
        override fun onClick(view: View) {
            val position = absoluteAdapterPosition

            if (actionListener != null && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                currentItem?.let { item -> actionListener?.onItemClick(position, item) }
            }
        }
    }

    /**
     * Callbacks for the card's buttons. Each receives the adapter position read at click time and
     * the bound tutor.
     */
    interface TutorActionListener {
        fun onItemClick(position: Int, item: Tutor)

        fun onCallbackRequest(position: Int, item: Tutor)
        fun onFreeDemoClick(position: Int, item: Tutor)
        fun onWebsiteClick(position: Int, item: Tutor)
        fun onMessageClick(position: Int, item: Tutor)
        fun onDetailsClick(position: Int, item: Tutor)
    }

    /**
     * The card actions of the listing screen's own listener (TutorsListingFragment.TutorItemListener).
     */
    interface TutorItemInteractionListener {
        fun openShortList()
        fun filters()
        fun zoomImage(view: View?, tutor: Tutor?)
        fun zoomImage(view: Any?, tutor: Any?)
        fun contactRequest()
        fun bookDemo(tutorUserId: String?, tutorName: String?)
        fun onItemLongClick(view: Any?, tutor: Any?)
        fun readMoreReviews(tutor: Any?, adapterPosition: Int)
        fun onItemClicked(view: Any?, tutor: Any?)
        fun followedFavTutor(tutor: Tutor?, adapterPosition: Int?)
        fun scheduleOneToOne(tutor: Any?, adapterPosition: Int)
        fun shortListTutor(tutor: Tutor?, adapterPosition: Int?, isShortListedAppend: Boolean?)
        fun removeFromFav(tutor: Tutor?, adapterPosition: Int?, isShortListedAppend: Boolean?)
        fun applyForDemo(demo: Any?, adapterPosition: Int)
    }

    /**
     * When the extra row exists, only the last position uses the progress type, and every other
     * position is a tutor.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            itemViewTypeProgress
        } else {
            itemViewTypeTutor
        }
    }

    // One extra position is reported for the pagination row while it exists.
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Failures while binding are caught and sent to Crashlytics, so a single bad row is left
     * unbound rather than ending the bind pass.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder.itemViewType) {
                itemViewTypeTutor -> {
                    // getItem returns null for a position the paged list has not loaded yet, and
                    // such a card is left as it is.
                    val item: Tutor = getItem(position) ?: return
                    (holder as TutorViewHolder).bind(item)
                }
                itemViewTypeProgress -> {
                    val paginationHolder: LoadingViewHolder = holder as LoadingViewHolder
                    // The retry listener is set on every bind, so the row picks up a listener
                    // assigned after the holder was created.
                    paginationHolder.retryListener = paginationHolderStyle

                    val networkState = networkState ?: return
                    // RUNNING shows the spinner, FAILED shows the retry text, and SUCCESS hides
                    // both. hasExtraRow is false for NOCONTENT, so the progress type is not
                    // assigned while that state is set.
                    when (networkState.status) {
                        RequestStatus.RUNNING -> {
                            holder.progressBar.visibility = View.VISIBLE
                            holder.retryText.visibility = View.GONE
                        }
                        RequestStatus.SUCCESS -> {
                            holder.progressBar.visibility = View.GONE
                            holder.retryText.visibility = View.GONE
                        }
                        RequestStatus.FAILED -> {
                            holder.progressBar.visibility = View.GONE
                            holder.retryText.visibility = View.VISIBLE
                        }
                        RequestStatus.NOCONTENT -> throw NotImplementedError()
                    }
                }
            }
        } catch (ex: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(ex)
            } catch (silent: Exception) {
                //ignore
            }
            ex.message
        }

    }

    /**
     * The tutor card layout is inflated and bound to TutorDetailBinding2. The progress row gets
     * the accent colour, and any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            itemViewTypeTutor -> {
                val itemView: MaterialCardView = LayoutInflater.from(parent.context).inflate(R.layout.tutors_listing_fragment_item2, parent, false) as MaterialCardView
                val bindingView = TutorDetailBinding2.bind(itemView.rootView)
                TutorViewHolder(bindingView)
            }
            itemViewTypeProgress -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.pagination_progressbar, parent, false)
                LoadingViewHolder(itemView, ContextCompat.getColor(itemView.context, R.color.colorAccent))
            }
            else -> {
                throw IllegalArgumentException("unknown view type")
            }
        }
    }


    /**
     * Local shortlist toggles keyed by tutorKey, used for tutors the server does not mark as
     * shortlisted.
     */
    private var shortlistedIds: HashSet<String> = HashSet<String>()
    /**
     * Local toggles keyed by tutorKey for tutors the server marks as shortlisted, where membership
     * switches the icon to the outline.
     */
    private var pinnedIds: HashSet<String> = HashSet<String>()

    /**
     * Empties both toggle sets and rebinds every row, so every icon falls back to the server flag
     * or to shortlist mode.
     */
    fun clearSelections() {
        shortlistedIds.clear()
        pinnedIds.clear()
        notifyDataSetChanged()
    }

    /**
     * Identity includes the server shortlist flag. A tutor whose flag changes counts as a
     * different item, so DiffUtil reports a removal and an insertion instead of a change. Content
     * equality uses Tutor's equals.
     */
    class TutorDiffCallback : DiffUtil.ItemCallback<Tutor>() {
        override fun areItemsTheSame(oldItem: Tutor, newItem: Tutor): Boolean {
            return oldItem.tutorKey == newItem.tutorKey && oldItem.isShortlisted == newItem.isShortlisted
        }

        override fun areContentsTheSame(oldItem: Tutor, newItem: Tutor): Boolean {
            return oldItem == newItem
        }
    }
}
