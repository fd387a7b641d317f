/*
 * Shows a paged list of job applications in a RecyclerView, drawing each entry as a card and
 * optionally turning the last row into a loading and retry footer. Pages arrive through
 * submitList, where a PagedList callback copies the list's current contents into items every time
 * it grows, shrinks or changes. It is items, not the base class's differ, that sets the row count
 * and supplies the data to bind. Binding calls getItem first only so that the paging library loads
 * pages near the bound position, then reads the row from items. networkState and retryListener are
 * set from outside and read while binding the footer, and row clicks go to the ItemClickListener
 * given in the constructor.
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
import app.api.model.MyApplications
import app.api.model.RequestStatus
import app.databinding.MyApplicationsFragmentItemBinding
import app.qanda.editreport.LoadingViewHolder
import app.utils.logException
import `in`.galrorix.R

class ApplicationsAdapter(
    val itemListener: ItemClickListener
) :
    PagedListAdapter<MyApplications.Data, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; any other value makes onCreateViewHolder throw.
     */
    private val viewTypeItem = 1
    private val viewTypeProgress = 2
    /**
     * Flat copy of the current PagedList, rewritten by the callback in submitList; getItemCount
     * and onBindViewHolder read it, so a page is shown only after the callback has copied it.
     */
    val items = ArrayList<MyApplications.Data>()
    /**
     * Handed to a footer holder each time it is bound, so setting it later reaches only footers
     * bound afterwards.
     */
    var retryListener: LoadingViewHolder.RetryListener? = null
    /**
     * Latest request state; null or NOCONTENT hides the footer, and any other status turns the
     * last row into the footer.
     */
    var networkState: ApiResponse2? = null

    /** Keeps the PagedList's callback alive: the list holds it only weakly, and a collected one misses later pages. */
    private var mirrorCallback: PagedList.Callback? = null

    /**
     * Registers a mirroring callback before passing the list to the base class. Each callback
     * event ignores its position and count and rebuilds items from the whole list, so when a
     * 20-row page is inserted after 20 rows, items ends up holding all 40. Only the most recent
     * callback is kept in mirrorCallback.
     */
    override fun submitList(pagedList: PagedList<MyApplications.Data>?) {
        pagedList?.addWeakCallback(emptyList(), object : PagedList.Callback() {
            // Runs while the anonymous object is built, so the strong reference exists before
            // addWeakCallback receives the object.
            init { mirrorCallback = this }
            override fun onInserted(position: Int, count: Int) {
                items.clear()
                items.addAll(pagedList)
            }

            override fun onRemoved(position: Int, count: Int) {
                items.clear()
                items.addAll(pagedList)
            }

            override fun onChanged(position: Int, count: Int) {
                items.clear()
                items.addAll(pagedList)
            }

        })
        // The base class still receives the list, so its differ tracks it and getItem can trigger
        // page loads around a position.
        super.submitList(pagedList)
    }

    /**
     * True when a state is set and it is anything other than NOCONTENT; it decides whether the
     * last row is the footer.
     */
    fun isNetworkStateVisible(): Boolean {
        return (networkState != null && networkState?.status != RequestStatus.NOCONTENT)
    }

    /**
     * Counts only the mirrored items; no extra row is added for the footer.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * With 10 items and a RUNNING state, position 9 gets viewTypeProgress and positions 0 to 8 get
     * viewTypeItem; with a null or NOCONTENT state all 10 are item rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isNetworkStateVisible() && position == itemCount - 1) {
            viewTypeProgress
        } else
            viewTypeItem

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The result is discarded: the call is there for its side effect of asking the
            // PagedList to load around this position, and any failure is only logged so binding
            // still goes on.
            try {
                getItem(position)
            } catch (ex: Throwable) {
                logException(ex)
                ex.message
            }
            // Rows are read from items; a position past its end binds nothing.
            val item = items.getOrNull(position) ?: return
            when (holder.itemViewType) {
                viewTypeItem -> (holder as ApplicationViewHolder).bind(item)
                viewTypeProgress -> {
                    val progressViewHolder = holder as LoadingViewHolder
                    // Set before the state check, so the retry hook is attached even when no state
                    // is present.
                    progressViewHolder.retryListener = retryListener
                    val nstate = networkState ?: return
                    // RUNNING shows only the progress bar, FAILED shows only the retry text, and
                    // SUCCESS hides both.
                    if (nstate.status != RequestStatus.NOCONTENT) {
                        when (nstate.status) {
                            RequestStatus.NOCONTENT -> throw NotImplementedError()
                            RequestStatus.RUNNING -> {
                                progressViewHolder.progressBar.visibility = View.VISIBLE
                                progressViewHolder.retryText.visibility = View.GONE
                            }
                            RequestStatus.SUCCESS -> {
                                progressViewHolder.progressBar.visibility = View.GONE
                                progressViewHolder.retryText.setVisibility(View.GONE)
                            }
                            RequestStatus.FAILED -> {
                                progressViewHolder.progressBar.visibility = View.GONE
                                progressViewHolder.retryText.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                }
            }
        } catch (ex: Throwable) {
            // Any exception from binding, such as too few location flags in bind, is logged here,
            // and the row stays as far as it had been bound.
            logException(ex)
            ex.message

        }
    }

    /**
     * Footer rows inflate the pagination progress layout and receive the accent colour; item rows
     * inflate the card binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        itemCount
        when (viewType) {
            viewTypeProgress -> {
                return LoadingViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.pagination_progressbar,
                        parent, false
                    ),
                    ContextCompat.getColor(parent.context, R.color.colorAccent)
                )
            }
            viewTypeItem -> {
                return ApplicationViewHolder(
                    MyApplicationsFragmentItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        // Reached only for a view type other than the two ids above.
        throw IllegalArgumentException("Unknown view type $viewType")
    }

    /**
     * Implemented by the owner of the list; ApplicationViewHolder calls these only while the
     * holder still has an adapter position.
     */
    interface ItemClickListener {
        fun onItemClick(item: MyApplications.Data)
        fun onOptionClick(item: MyApplications.Data)
        fun onActionClick(position: Int, item: MyApplications.Data)
    }


    /**
     * Inner so its click listeners can reach itemListener. In every branch, bind sets the text or
     * visibility of each view it uses, because holders are reused across rows.
     */
    inner class ApplicationViewHolder(
        val binding: MyApplicationsFragmentItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set by bind; onClick reads it, so the holder must be bound before any click or the
         * lateinit access throws.
         */
        lateinit var item: MyApplications.Data

        /**
         * clickType picks the callback: 0 for onItemClick, 1 for onOptionClick, and any other
         * value for onActionClick with the current adapter position. The item is the one captured
         * at bind time.
         */
        inner class ApplicationClickListener(
            val clickType: Int,
            val holder: ApplicationViewHolder,
            val item: MyApplications.Data
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                when (clickType) {
                    0 -> {
                        // NO_POSITION means the adapter has pending updates or the holder is no
                        // longer bound, so the click is dropped.
                        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                            itemListener.onItemClick(item)
                        }
                    }
                    1 -> {
                        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                            itemListener.onOptionClick(item)
                        }
                    }
                    else -> {
                        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                            itemListener.onActionClick(holder.adapterPosition, item)
                        }
                    }
                }
            }
        }

        fun bind(item: MyApplications.Data) {
            this.item = item

            // Empty text fields show "Not Mentioned" instead of a blank line.
            binding.jobID.text = "Job Posting: ID${item.jobId}"
            binding.date.text = if (item.jobPostDateDescr.isEmpty()) "Not Mentioned"
            else item.jobPostDateDescr
            binding.subjects.text =
                if (item.prefSubjectsDescr.isEmpty()) "Not Mentioned" else item.prefSubjectsDescr
            binding.classes.text =
                if (item.prefClassesDescr.isEmpty()) "Not Mentioned" else item.prefClassesDescr
            binding.boards.text =
                if (item.prefBoardsDescr.isEmpty()) "Not Mentioned" else item.prefBoardsDescr

            // An empty location string hides the four location rows and shows only the
            // no-preference label.
            if (item.prefClassLocation.isEmpty()) {
                binding.apply {
                    tuitionLocationOnline.visibility = View.GONE
                    tuitionLocationStudentHome.visibility = View.GONE
                    tuitionLocationTutorCoaching.visibility = View.GONE
                    tuitionLocationTutorHome.visibility = View.GONE
                    tutorLocationNoPref.visibility = View.VISIBLE
                    tutorLocationNoPref.text = "Not Mentioned"
                }
            } else {
                // "{t,f,...}" flags: the first one marks every location, the rest are
                // tutor home, student home, tutor coaching and online
                val locations = item.prefClassLocation.replace("{", "")
                    .replace("}", "").split(",").toTypedArray()
                // A true first flag marks every location with a check, whatever the other flags
                // say; "T" counts too, since the comparison ignores case.
                if (locations[0].equals("t", true)) {
                    binding.apply {
                        tuitionLocationOnline.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(
                                R.drawable.ic_check_black_24dp
                            ), null, null, null
                        )
                        tuitionLocationOnline.visibility = View.VISIBLE
                        tuitionLocationStudentHome.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(
                                R.drawable.ic_check_black_24dp
                            ), null, null, null
                        )
                        tuitionLocationStudentHome.visibility = View.VISIBLE
                        tuitionLocationTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(
                                R.drawable.ic_check_black_24dp
                            ), null, null, null
                        )
                        tuitionLocationTutorCoaching.visibility = View.VISIBLE
                        tuitionLocationTutorHome.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(
                                R.drawable.ic_check_black_24dp
                            ), null, null, null
                        )
                        tuitionLocationTutorHome.visibility = View.VISIBLE
                        tutorLocationNoPref.visibility = View.GONE
                    }
                } else {
                    // Otherwise all four rows are shown and each gets a check or a cross. For
                    // "{f,t,f,f,t}", tutor home and online get checks while student home and
                    // coaching get crosses. Flags are not trimmed, so " t" after a comma counts as
                    // false, and fewer than five flags throws on the missing index.
                    binding.tuitionLocationOnline.visibility = View.VISIBLE
                    binding.tuitionLocationStudentHome.visibility = View.VISIBLE
                    binding.tuitionLocationTutorCoaching.visibility = View.VISIBLE
                    binding.tuitionLocationTutorHome.visibility = View.VISIBLE
                    binding.tutorLocationNoPref.visibility = View.GONE

                    if (locations[1].equals("t", true)) {
                        binding.tuitionLocationTutorHome.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(R.drawable.ic_check_black_24dp),
                            null, null, null
                        )
                    } else {
                        binding.tuitionLocationTutorHome.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(R.drawable.ic_cross_black_24),
                            null, null, null
                        )
                    }

                    if (locations[2].equals("t", true)) {
                        binding.tuitionLocationStudentHome.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(R.drawable.ic_check_black_24dp),
                            null, null, null
                        )
                    } else {
                        binding.tuitionLocationStudentHome.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(R.drawable.ic_cross_black_24),
                            null, null, null
                        )
                    }

                    if (locations[3].equals("t", true)) {
                        binding.tuitionLocationTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(R.drawable.ic_check_black_24dp),
                            null, null, null
                        )
                    } else {
                        binding.tuitionLocationTutorCoaching.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(R.drawable.ic_cross_black_24),
                            null, null, null
                        )
                    }

                    if (locations[4].equals("t", true)) {
                        binding.tuitionLocationOnline.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(R.drawable.ic_check_black_24dp),
                            null, null, null
                        )
                    } else {
                        binding.tuitionLocationOnline.setCompoundDrawablesWithIntrinsicBounds(
                            itemView.context.getDrawable(R.drawable.ic_cross_black_24),
                            null, null, null
                        )
                    }
                }
            }

            binding.studentName.text =
                if (item.studentShortName.isEmpty()) "Not Mentioned" else item.studentShortName
            // Only when both fields are empty does the row show "Not Mentioned"; with only the
            // state empty, the text starts with ", " followed by the city.
            if (item.stateName.isEmpty() && item.cityName.isEmpty()) binding.studentLocation.text =
                "Not Mentioned"
            else binding.studentLocation.text = "${item.stateName}, ${item.cityName}"
            // An age range "25,35" becomes "25 - 35 Years".
            binding.tutorAgePref.text =
                if (item.prefTutorAge.isEmpty()) "Not Mentioned" else item.prefTutorAge.replace(
                    ",",
                    " - "
                ) + " Years"
            binding.tutorExp.text = if (item.tutorExperience.isEmpty()) "Not Mentioned"
            else "${item.tutorExperience} Years"
            // An empty budget or exactly "0" shows "Any"; "500" shows "Maximum ₹ 500/hr".
            binding.budget.text = if (item.budget.isEmpty() || item.budget == "0") "Any"
            else "Maximum \u20B9 ${item.budget}/hr"
            binding.requirements.text =
                if (item.requirementDesc.isEmpty()) "Not Mentioned" else item.requirementDesc
            // All three listeners are cleared first, so a holder reused from a status "1" row does
            // not stay clickable; only the "1" branch attaches them again.
            binding.root.setOnClickListener(null)
            binding.messages.setOnClickListener(null)
            binding.cancelApplication.setOnClickListener(null)
            // Statuses "2", "5" and "4", and any unlisted value, show a fixed label on a gray card
            // with no icon; only "1" gets the cancel label with a close icon, a white card and
            // working clicks.
            when (item.jobActivityStatus) {
                "2" -> {
                    binding.cancelApplication.text = "Rejected By Student"
                    binding.cancelApplication.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.root.setCardBackgroundColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.color_gray
                        )
                    )
                }
                "5" -> {
                    binding.cancelApplication.text = "Application Blocked"
                    binding.cancelApplication.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.root.setCardBackgroundColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.color_gray
                        )
                    )
                }
                "4" -> {
                    binding.cancelApplication.text = "Application Hidden"
                    binding.cancelApplication.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.root.setCardBackgroundColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.color_gray
                        )
                    )
                }
                "1" -> {
                    binding.cancelApplication.text =
                        itemView.context.getString(R.string.cancel_application)
                    binding.cancelApplication.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        itemView.context.getDrawable(R.drawable.ic_close_round), null
                    )
                    binding.root.setCardBackgroundColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.white
                        )
                    )
                    // A card click goes to onItemClick, the messages view to onOptionClick, and
                    // the cancel view to onActionClick with the row's position.
                    binding.root.setOnClickListener(ApplicationClickListener(0, this, item))
                    binding.messages.setOnClickListener(ApplicationClickListener(1, this, item))
                    binding.cancelApplication.setOnClickListener(ApplicationClickListener(2, this, item))
                }
                else -> {
                    binding.cancelApplication.text = "Application Canceled"
                    binding.cancelApplication.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    binding.root.setCardBackgroundColor(
                        ContextCompat.getColorStateList(
                            itemView.context,
                            R.color.color_gray
                        )
                    )
                }
            }
        }

        /**
         * Forwards to onItemClick with the bound item while the holder still has a position.
         */
        override fun onClick(v: View?) {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemListener.onItemClick(item)
            }
        }
    }


    /**
     * Used by the base class's differ when a new list is submitted.
     */
    class ItemDiffCallback :
        DiffUtil.ItemCallback<MyApplications.Data>() {
        override fun areItemsTheSame(
            oldItem: MyApplications.Data,
            newItem: MyApplications.Data
        ): Boolean {
            // Rows with the same jobId count as one item, so a changed job keeps its row and is
            // rebound rather than removed and inserted.
            return oldItem.jobId == newItem.jobId
        }

        override fun getChangePayload(
            oldItem: MyApplications.Data,
            newItem: MyApplications.Data
        ): Any? {
            // The base implementation returns null, so a changed item is rebound in full with no
            // partial payload.
            return super.getChangePayload(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: MyApplications.Data,
            newItem: MyApplications.Data
        ): Boolean {
            // Any difference seen by the model's equals marks the row as changed.
            return oldItem == newItem
        }
    }
}
