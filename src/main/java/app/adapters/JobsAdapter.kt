/*
 * Shows a paged list of jobs in a RecyclerView and adds one extra row at the end. That row is a
 * progress/retry row while loadState is set and not NOCONTENT, and a view-all footer otherwise.
 * getItemCount adds the row, getItemViewType picks its type, onCreateViewHolder inflates the
 * matching layout and onBindViewHolder fills it. Job and view-all clicks go to the
 * OnJobActionListener given at construction. submitList also hooks a callback onto each incoming
 * PagedList that copies its contents into currentItems on every change, and any throwable during
 * binding is reported to Crashlytics and swallowed.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.model.ApiResponse2
import app.api.model.Jobs.Job
import app.api.model.RequestStatus
import app.databinding.JobsFragmentItemBinding
import app.databinding.RvFooterViewAllBinding
import app.image.setAvatarImage
import app.qanda.editreport.LoadingViewHolder
import app.utils.logTag
import app.utils.hide
import app.utils.showLog
import app.utils.show
import com.google.android.material.button.MaterialButton
import `in`.galrorix.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

class JobsAdapter(private var listener: OnJobActionListener) :
    PagedListAdapter<Job, RecyclerView.ViewHolder>(JobDiffCallback()) {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; they only need to differ from each other.
     */
    private val viewTypeItem = 1
    private val viewTypeProgress = 2
    private val viewTypeFooter = 3
    /**
     * Handed to a progress row's holder each time it binds, so a new value reaches a row only when
     * that row is bound again.
     */
    var retryClickListener: LoadingViewHolder.RetryListener? = null


    /** Keeps the PagedList's callback alive: the list holds it only weakly, and a collected one misses later pages. */
    private var mirrorCallback: PagedList.Callback? = null

    /**
     * The callback captures the list it was made for, so each submitted list gets its own, and
     * mirrorCallback keeps only the newest one reachable.
     */
    override fun submitList(pagedList: PagedList<Job>?) {
        pagedList?.let { list ->
            list.addWeakCallback(emptyList(), object : PagedList.Callback() {
                // Stores the object as soon as it is built, before addWeakCallback returns.
                init { mirrorCallback = this }
                // All three callbacks ignore position and count and rebuild currentItems from the
                // whole list, so a page of 20 appended to 40 items leaves 60 entries.
                override fun onChanged(position: Int, count: Int) {
                    currentItems.let { itemList ->
                        itemList.clear()
                        itemList.addAll(list)
                    }
                }

                override fun onInserted(position: Int, count: Int) {
                    currentItems.let { itemList ->
                        itemList.clear()
                        itemList.addAll(list)
                    }
                }

                override fun onRemoved(position: Int, count: Int) {
                    currentItems.let { itemList ->
                        itemList.clear()
                        itemList.addAll(list)
                    }
                }

            })
        }
        super.submitList(pagedList)
    }

    class JobDiffCallback : DiffUtil.ItemCallback<Job>() {

        /**
         * Identity is by jobId, so a job whose other fields change counts as the same row updated
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: Job, newItem: Job): Boolean =
            oldItem.jobId == newItem.jobId

        override fun areContentsTheSame(oldItem: Job, newItem: Job): Boolean = oldItem == newItem
        /**
         * Deferring to the base gives no payload, so a changed row is rebound in full.
         */
        override fun getChangePayload(oldItem: Job, newItem: Job): Any? {
            return super.getChangePayload(oldItem, newItem)
        }
    }

    /**
     * True when a load state is set and is anything but NOCONTENT; getItemViewType uses this to
     * make the extra last row the progress row.
     */
    private fun hasFooter(): Boolean {
        if (loadState == null) return false
        return loadState!!.status != RequestStatus.NOCONTENT
    }

    interface OnJobActionListener {
        fun onJobClicked(position: Int, job: Job)
        fun onViewAllClicked()
    }

    /**
     * Read on every getItemViewType call and progress-row bind; assigning it does not by itself
     * redraw rows already shown.
     */
    var loadState: ApiResponse2? = null
    override fun getItemCount(): Int {
        // One slot beyond the paged items for the progress or footer row, but none when the list
        // is empty: 0 items gives 0, and 10 items gives 11 with position 10 as the extra row.
        return if (super.getItemCount() > 0) super.getItemCount() + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 jobs and loadState RUNNING, position 10 is the progress row; with loadState null
        // or NOCONTENT it is the view-all footer.
        if (hasFooter() && position == itemCount - 1) {
            return viewTypeProgress
        }
        if (position == itemCount - 1 && itemCount != 0)
            return viewTypeFooter
        return viewTypeItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The footer needs no item; after setupClickListeners the button's listener is
            // replaced by this one, which calls onViewAllClicked without a position check.
            if (holder.itemViewType == viewTypeFooter) {
                (holder as FooterViewHolder).setupClickListeners()
                holder.itemView.findViewById<MaterialButton>(R.id.view_all_button)
                    .setOnClickListener {
                        listener.onViewAllClicked()
                    }
                return
            }
            // The progress row sits one past the last paged item, so no item is looked up for it.
            val data = if (holder.itemViewType == viewTypeProgress) null else getItem(position)

            // A null item, such as a placeholder not yet loaded, leaves the holder showing
            // whatever it last bound.
            if (data == null && holder.itemViewType != viewTypeProgress)
                return
            if (holder.itemViewType == viewTypeItem) {
                (holder as JobViewHolder).bind(data!!)
            } else if (holder.itemViewType == viewTypeFooter) {
                (holder as FooterViewHolder).setupClickListeners()
            } else if (holder.itemViewType == viewTypeProgress) {
                (holder as LoadingViewHolder).retryListener = retryClickListener
                // Without a load state the progress row keeps its previous visibility.
                loadState ?: return
                if (loadState!!.status != RequestStatus.NOCONTENT) {
                    // RUNNING shows only the spinner, FAILED only the retry text, and SUCCESS
                    // leaves neither visible.
                    when (loadState!!.status) {
                        RequestStatus.RUNNING -> {
                            holder.progressBar.visibility = View.VISIBLE
                            holder.retryText.visibility = View.GONE
                        }
                        RequestStatus.NOCONTENT -> TODO()
                        RequestStatus.SUCCESS -> {
                            holder.progressBar.visibility = View.GONE
                            holder.retryText.visibility = View.GONE
                        }
                        RequestStatus.FAILED -> {
                            holder.progressBar.visibility = View.GONE
                            holder.retryText.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // A throwable from binding ends here with the row possibly half bound; reporting is
            // itself wrapped so an exception from Crashlytics stays inside onBindViewHolder.
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
                // failures while reporting are ignored
            }
            e.message
        }
    }

    /**
     * Each type inflates its own layout without attaching it to parent; the progress holder also
     * gets the colorAccent color resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeItem) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.jobs_fragment_item, parent, false)
            return JobViewHolder(JobsFragmentItemBinding.bind(view))
        } else if (viewType == viewTypeFooter) {
            return FooterViewHolder(
                RvFooterViewAllBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.rv_footer_view_all,
                        parent, false
                    )
                )
            )
        } else if (viewType == viewTypeProgress) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.pagination_progressbar, parent, false)
            return LoadingViewHolder(
                view,
                ContextCompat.getColor(view.context, R.color.colorAccent)
            )
        } else {
            // getItemViewType returns only the three ids above.
            throw IllegalArgumentException("unknown view type")
        }
    }

    /**
     * Refilled only by the PagedList callbacks registered in submitList, not by submitList itself.
     */
    var currentItems = ArrayList<Job>()

    inner class JobViewHolder(val binding: JobsFragmentItemBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        // Last job bound, read by onClick; null until the first bind.
        var job: Job? = null
        fun bind(job: Job) {
            this@JobViewHolder.job = job
            binding.apply {
                name.text = job.studentShortName
                subjects.text = "Subject(s): " + job.subjects

                classes.text = "Class: " + job.classes

                jobItemUserImage.setAvatarImage(
                    job.imageUrl,
                    job.studentShortName,
                    true
                )
                // Visibility is set in both branches because holders are reused across jobs.
                if (job.boards.isNotEmpty()) {
                    boardsOrUniversity.text = "Board / University: " + job.boards
                    boardsOrUniversity.show()
                } else boardsOrUniversity.hide()



                if (job.classes.isNotEmpty()) {
                    classes.text = "Class: " + job.classes
                    classes.show()

                } else classes.hide()

                message.text = job.requirementDesc
                "setData-->> : $job".showLog(this@JobViewHolder.logTag())
                // isApplied is compared as the string "1"; any other value shows the not-applied
                // marker.
                if (job.isApplied == "1") {
                    jobAppliedStatusApplied.show()
                    jobAppliedStatusNotApplied.hide()
                } else {
                    jobAppliedStatusApplied.hide()
                    jobAppliedStatusNotApplied.show()
                }
                val prefLoc = "Looking for "

                val looking = StringBuilder(prefLoc)
                // flags come as "{f,t,...}" and are split into single entries; a missing flag
                // counts as not set
                val placeList =
                    job.prefClassLocation.replace("{", "").replace("}", "").split(",").toTypedArray()
                var homeSet = false
                // split always yields at least one entry, so index 0 is safe; later indices use
                // getOrNull, and a null never equals "t". A first flag of t shows all three places
                // at once.
                if (placeList[0].equals("t", ignoreCase = true)) {
                    looking.append("Home / Coaching / Online")
                } else {
                    // Example: "{f,t,t,f,t}" gives [f,t,t,f,t]; index 2 adds Home, index 1 adds "
                    // / Coaching", index 4 adds " / Online", giving "Looking for Home / Coaching /
                    // Online Tutors".
                    if (placeList.getOrNull(2).equals("t", ignoreCase = true)) {//home
                        looking.append("Home")
                        homeSet = true
                    }

                    var comingSet = false

                    // Index 1 and index 3 both map to Coaching, which is appended once even if
                    // both are t.
                    if (placeList.getOrNull(1).equals("t", ignoreCase = true) ||
                        placeList.getOrNull(3).equals("t", ignoreCase = true)
                    ) {//coaching
                        if (homeSet) {
                            looking.append(" / ")
                        }
                        comingSet = true
                        looking.append("Coaching")
                    }

                    if (placeList.getOrNull(4).equals("t", ignoreCase = true)) {//online
                        // Separators go only between places actually added; if no flag is t the
                        // text becomes "Looking for  Tutors" with two spaces.
                        if (comingSet || homeSet) {
                            looking.append(" / ")
                        }
                        looking.append("Online")
                    }
                }

                looking.append(" Tutors")
                jobLookingFor.text = looking.toString()
            }

            // Set again on every bind so a click passes the job just bound, while adapterPosition
            // is read at click time.
            binding.root.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onJobClicked(adapterPosition, job)
                }
            }


        }


        // Same position guard as the listener set in bind, but reads the stored job field.
        override fun onClick(view: View) {
            "postion clicked : $adapterPosition".showLog(logTag())
            if (adapterPosition != RecyclerView.NO_POSITION && job != null)
                listener.onJobClicked(position = adapterPosition, job = job!!)
        }
    }


    inner class FooterViewHolder(val binding: RvFooterViewAllBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        /**
         * binding.root is the holder's itemView, so the second call replaces this listener on the
         * same view.
         */
        fun setupClickListeners() {
            binding.root.setOnClickListener(View.OnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onViewAllClicked()
                }
            })
            itemView.setOnClickListener(View.OnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onViewAllClicked()
                }
            })
            // onBindViewHolder sets this button's listener again right after this call, so that
            // later listener is the one that stays.
            binding.viewAllButton.setOnClickListener {
                "postion clicked : $adapterPosition".showLog(logTag())
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listener.onViewAllClicked()
            }
        }

        /**
         * Same position guard as the listeners above.
         */
        override fun onClick(view: View?) {
            "postion clicked : $adapterPosition".showLog(logTag())
            if (adapterPosition != RecyclerView.NO_POSITION)
                listener.onViewAllClicked()
        }
    }
}
