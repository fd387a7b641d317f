/*
 * Shows the user's job posts from a paged list as cards, and can show a loading or retry footer.
 * submitList copies the paged list into posts when a list is committed, and again on each later
 * page event of that list. getItemCount, getItemViewType and onBindViewHolder all read posts, so
 * the rows follow that copy. PostViewHolder fills each card and passes remove, update and message
 * clicks to listener with the row's current position. loadState and retryListener are set from
 * outside and read only at bind time, so a new value reaches the footer on its next bind.
 */
package app.adapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.api.model.TutorsWanted
import app.main.databinding.MyPostsFragmentItemBinding
import app.qanda.editreport.LoadingViewHolder
import ads.StyledText
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R

/**
 * DiffCallback is handed to PagedListAdapter, which uses it to compare the old and new lists when
 * a new list is submitted.
 */
class MyPostsAdapter(var listener: ItemClickListener) :
        PagedListAdapter<TutorsWanted.Data, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Passed to each footer holder on every footer bind; while null, the footer gets no retry
     * listener.
     */
    @JvmField var retryListener: LoadingViewHolder.RetryListener? = null
    /**
     * When null or NOCONTENT, hasMorePages is false and no row is bound as a footer.
     */
    @JvmField var loadState: ApiResponse2? = null
    /**
     * onCreateViewHolder and onBindViewHolder branch on these two values, and any other view type
     * throws in onCreateViewHolder.
     */
    val postViewType = 1
    val footerViewType = 2

    // Snapshot of the current paged list, refreshed on every change of the list
    @JvmField var posts = ArrayList<TutorsWanted.Data>()

    /** Keeps the PagedList's callback alive: the list holds it only weakly, and a collected one misses later pages. */
    private var mirrorCallback: PagedList.Callback? = null

    /**
     * posts is refilled when a list is committed and inside these callbacks while their list is
     * current, and getItemCount reads posts rather than the paged list, so the row count follows
     * the committed list. The callback is weak, so it does not keep pagedList alive.
     */
    override fun submitList(pagedList: PagedList<TutorsWanted.Data>?) {
        // Runs before super.submitList, so currentList is still the old list and the old mirror is
        // detached from the list it was added to.
        mirrorCallback?.let { currentList?.removeWeakCallback(it) }
        if (pagedList != null) {
            // The init block saves this callback in mirrorCallback, so the next submitList can
            // remove it.
            pagedList.addWeakCallback(emptyList(), object : PagedList.Callback() {
                init { mirrorCallback = this }
                override fun onInserted(position: Int, count: Int) {
                    // Events are ignored while pagedList is still being diffed or after it has
                    // been replaced; the commit callback below does the refill in the first case.
                    // Each handler rebuilds posts from the whole list and does not use position or
                    // count.
                    if (currentList !== pagedList) return
                    posts.clear()
                    posts.addAll(pagedList)
                }

                override fun onRemoved(position: Int, count: Int) {
                    if (currentList !== pagedList) return
                    posts.clear()
                    posts.addAll(pagedList)
                }

                override fun onChanged(position: Int, count: Int) {
                    if (currentList !== pagedList) return
                    posts.clear()
                    posts.addAll(pagedList)
                }
            })
        }
        // Runs once the diff is done and pagedList has become currentList. A null submit leaves
        // posts empty, which means zero rows.
        super.submitList(pagedList) {
            posts.clear()
            if (pagedList != null) posts.addAll(pagedList)
        }
    }

    /**
     * True for RUNNING, SUCCESS and FAILED; false for a null loadState or NOCONTENT.
     */
    fun hasMorePages() = loadState != null && loadState?.status != RequestStatus.NOCONTENT

    /**
     * The count is posts.size, with no extra row added for the footer.
     */
    override fun getItemCount() = posts.size

    override fun getItemViewType(position: Int): Int {
        // For example, with 10 posts and loadState RUNNING, positions 0 to 8 are posts and
        // position 9 is the footer; with NOCONTENT all 10 are posts.
        return if (hasMorePages() && position == itemCount - 1) footerViewType else postViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        try {
            val post = getItem(position)
        } catch (th: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(th)
            } catch (e: Exception) {
                /*NON FATAL*/
            }
            th.message
        }

        try {
            // Reads posts rather than the paged list, so binding agrees with getItemCount. A
            // position past the end returns and leaves the holder as it was.
            val post = posts.getOrNull(position) ?: return
            when (holder.itemViewType) {
                // The casts rely on onCreateViewHolder building PostViewHolder for postViewType
                // and LoadingViewHolder for footerViewType.
                postViewType -> (holder as PostViewHolder).bind(post)

                footerViewType -> {
                    (holder as LoadingViewHolder).retryListener = retryListener
                    // With no load state, the footer's views are left as they were.
                    val loadState = loadState ?: return

                    if (loadState.status != RequestStatus.NOCONTENT) {
                        // RUNNING shows only the progress bar, FAILED shows only the retry text,
                        // and SUCCESS hides both.
                        when (loadState.status) {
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
                            RequestStatus.NOCONTENT -> return
                        }
                    }
                }
            }
        } catch (th: Throwable) {
            // Any bind failure is recorded to Crashlytics and
            // swallowed so the list keeps drawing. A failure inside Crashlytics itself is ignored
            // too.
            try {
                FirebaseCrashlytics.getInstance().recordException(th)
            } catch (e: Exception) {
                /*NON FATAL*/
            }
            th.message
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        itemCount

        // attachToRoot is false because RecyclerView adds the holder's view to the list itself.
        return if (viewType == postViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.my_posts_fragment_item, parent, false)
            val binding = MyPostsFragmentItemBinding.bind(view)
            PostViewHolder(binding)
        } else if (viewType == footerViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.pagination_progressbar, parent, false)
            // The accent colour is resolved once per footer holder and handed to
            // LoadingViewHolder.
            val tintProgressBar = ContextCompat.getColor(view.context, R.color.colorAccent)
            LoadingViewHolder(view, tintProgressBar)
        } else {
            // Reached by any view type other than the two constants.
            throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<TutorsWanted.Data>() {
        /**
         * Items are matched by jobId, and a matched pair is redrawn only when equals reports a
         * difference.
         */
        override fun areItemsTheSame(oldItem: TutorsWanted.Data, newItem: TutorsWanted.Data) = oldItem.jobId == newItem.jobId
        override fun areContentsTheSame(oldItem: TutorsWanted.Data, newItem: TutorsWanted.Data) = oldItem == newItem
        override fun getChangePayload(oldItem: TutorsWanted.Data, newItem: TutorsWanted.Data): Any? {
            return super.getChangePayload(oldItem, newItem)
        }
    }

    /**
     * Each callback gets the holder's adapterPosition at click time and the post from its last
     * bind.
     */
    interface ItemClickListener {
        fun onRemoveClick(position: Int, post: TutorsWanted.Data)
        fun onUpdateClick(position: Int, post: TutorsWanted.Data)
        fun onMessageClick(position: Int, post: TutorsWanted.Data)
    }

    /**
     * An inner class, so its click handlers reach the adapter's listener.
     */
    inner class PostViewHolder(val binding: MyPostsFragmentItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Set by each bind; clicks report this item.
         */
        lateinit var post: TutorsWanted.Data

        init { itemView.setOnClickListener(this) }

        fun bind(post: TutorsWanted.Data) {
            this.post = post
            // Set plainly on every bind, and replaced by the styled header below for expired
            // posts, so a recycled card never keeps a stale header.
            binding.jobID.text = "Job Posting: ID" + post.jobId
            binding.date.text = if (post.jobPostDateDescr.isEmpty()) "Not Mentioned" else post.jobPostDateDescr

            binding.subjects.text = if (post.prefSubjectsDescr.isEmpty()) "Not Mentioned" else post.prefSubjectsDescr

            binding.classes.text = if (post.prefClassesDescr.isEmpty()) "Not Mentioned" else post.prefClassesDescr

            binding.boards.text = if (post.prefBoardsDescr.isEmpty()) "Not Mentioned" else post.prefBoardsDescr

            // Both branches set the card colour and the message button's visibility, so a recycled
            // card does not keep the other branch's look. For "2" the card is grey and the button
            // is hidden.
            if (post.jobStatus == "2") {
                binding.message.visibility = View.GONE
                val colorStateList = ContextCompat.getColorStateList(itemView.context, R.color.color_gray)
                binding.root.setCardBackgroundColor(colorStateList)
            } else {
                val colorStateList = ContextCompat.getColorStateList(itemView.context, R.color.white)
                binding.root.setCardBackgroundColor(colorStateList)
                binding.message.visibility = View.VISIBLE
            }

            // With no value, all four location rows are hidden and only the no-preference row
            // shows, with "Not Mentioned".
            if (post.prefClassLocation.isEmpty()) {
                binding.tuitionLocationOnline.visibility = View.GONE
                binding.tuitionLocationStudentHome.visibility = View.GONE
                binding.tuitionLocationTutorCoaching.visibility = View.GONE
                binding.tuitionLocationTutorHome.visibility = View.GONE
                binding.tutorLocationNoPref.visibility = View.VISIBLE
                binding.tutorLocationNoPref.text = "Not Mentioned"
            } else {
                // The value is a braced, comma-separated list of flags. A true first flag checks
                // all four locations. Otherwise flags 1 to 4 map to tutor home, student home,
                // tutor coaching and online. For example, "{f,t,f,t,f}" gives check, cross, check,
                // cross. A missing flag shows a cross.
                var prefClassLoc = post.prefClassLocation
                // The braces are stripped before splitting, so the first and last flags compare
                // equal to "t" and not "{t" or "t}".
                prefClassLoc = prefClassLoc.replace("{", "")
                prefClassLoc = prefClassLoc.replace("}", "")

                // split always returns at least one element, so index 0 below cannot go out of
                // range.
                val prefClassLocation = prefClassLoc.split(",".toRegex()).toTypedArray()

                // The comparison ignores case, so "T" also counts as true.
                if (prefClassLocation[0].equals("t", ignoreCase = true)) {
                    // This branch sets the check icon and VISIBLE on each of the four rows and
                    // hides the no-preference row.
                    binding.tuitionLocationOnline.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_check_black_24dp), null, null, null)
                    binding.tuitionLocationOnline.visibility = View.VISIBLE
                    binding.tuitionLocationStudentHome.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_check_black_24dp), null, null, null)
                    binding.tuitionLocationStudentHome.visibility = View.VISIBLE
                    binding.tuitionLocationTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_check_black_24dp), null, null, null)
                    binding.tuitionLocationTutorCoaching.visibility = View.VISIBLE
                    binding.tuitionLocationTutorHome.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_check_black_24dp), null, null, null)
                    binding.tuitionLocationTutorHome.visibility = View.VISIBLE
                    binding.tutorLocationNoPref.visibility = View.GONE
                } else {
                    // The four rows are made visible here, and each one gets its icon from its own
                    // flag below.
                    binding.tuitionLocationOnline.visibility = View.VISIBLE
                    binding.tuitionLocationStudentHome.visibility = View.VISIBLE
                    binding.tuitionLocationTutorCoaching.visibility = View.VISIBLE
                    binding.tuitionLocationTutorHome.visibility = View.VISIBLE

                    // getOrNull gives null for a short list, and Kotlin's String?.equals returns
                    // false for a null receiver, so this cannot throw.
                    if (prefClassLocation.getOrNull(1).equals("t", ignoreCase = true)) {
                        binding.tuitionLocationTutorHome.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_check_black_24dp), null, null, null)
                    } else {
                        binding.tuitionLocationTutorHome.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_cross_black_24), null, null, null)
                    }

                    if (prefClassLocation.getOrNull(2).equals("t", ignoreCase = true)) {
                        binding.tuitionLocationStudentHome.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_check_black_24dp), null, null, null)
                    } else {
                        binding.tuitionLocationStudentHome.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_cross_black_24), null, null, null)
                    }

                    if (prefClassLocation.getOrNull(3).equals("t", ignoreCase = true)) {
                        binding.tuitionLocationTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_check_black_24dp), null, null, null)
                    } else {
                        binding.tuitionLocationTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_cross_black_24), null, null, null)
                    }

                    if (prefClassLocation.getOrNull(4).equals("t", ignoreCase = true)) {
                        binding.tuitionLocationOnline.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_check_black_24dp), null, null, null)

                    } else {
                        binding.tuitionLocationOnline.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_cross_black_24), null, null, null)
                    }
                }
            }
            binding.studentName.text = if (post.studentShortName.isEmpty()) "Not Mentioned" else post.studentShortName

            // For example, "25,35" becomes "25 - 35 Years".
            binding.tutorAgePref.text = if (post.prefTutorAge.isEmpty()) "Not Mentioned" else post.prefTutorAge.replace(",", " - ") + " Years"

            // For example, "3" becomes "3 Years".
            binding.tutorExp.text = if (post.tutorExperience.isEmpty()) "Not Mentioned" else "${post.tutorExperience} Years"

            // Both an empty value and "0" show "Any"; for example, "500" shows "Maximum ₹ 500/hr".
            binding.budget.text = if (post.budget.isEmpty() || post.budget=="0") "Any" else "Maximum \u20B9 ${post.budget}/hr"

            binding.requirements.text = if (post.requirementDesc.isEmpty()) "Not Mentioned" else post.requirementDesc

            // Posts older than 7 days get the expired header, so 8 is expired and 7 is not.
            // Non-numeric text is not treated as expired.
            if ((post.jobPostDays.toIntOrNull() ?: 0) > 7) {
                // Job id in black, followed by a smaller red "(Expired)" marker
                val jobIdText = "Job Posting: ID" + post.jobId + ' '
                // Each part records builder.length before its text is appended. For jobId "42",
                // the header "Job Posting: ID42 " is 18 characters, so the black part starts at 0
                // and "(Expired)" starts at 18 and covers 9 characters.
                val styledParts = ArrayList<StyledText>()
                val builder = StringBuilder()
                styledParts.add(StyledText(builder.length, jobIdText, *arrayOf<CharacterStyle>(
                        ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.black)),
                        RelativeSizeSpan(1.0f))))
                builder.append(jobIdText)
                styledParts.add(StyledText(builder.length, "(Expired)", *arrayOf<CharacterStyle>(
                        ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.color_red)),
                        RelativeSizeSpan(0.9f))))
                // Built from the full text after both appends, so every span set below falls
                // inside its length.
                val expirySpan = SpannableStringBuilder(builder.append("(Expired)").toString())
                for (part in styledParts) {
                    for (style in part.styles) {
                        // Every style of a part is applied to the same range, taken from
                        // part.spanFlags plus the length of the part's text.
                        expirySpan.setSpan(style, part.spanFlags, part.spanFlags + part.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                // Replaces the plain header set at the start of this bind.
                binding.jobID.text = expirySpan
            }

            // The listeners are set again on every bind so they capture this post. A NO_POSITION
            // holder, for example one whose row is being removed, ignores the click.
            binding.removePost.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) listener.onRemoveClick(adapterPosition, post)
            }
            binding.updateOrRenew.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) listener.onUpdateClick(adapterPosition, post)
            }
            binding.message.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) listener.onMessageClick(adapterPosition, post)
            }
        }

        /**
         * A click on the whole card does the same as the update-or-renew button: it calls
         * onUpdateClick.
         */
        override fun onClick(view: View) {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onUpdateClick(position, post)
        }
    }
}
