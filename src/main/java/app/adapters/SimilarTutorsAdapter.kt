/*
 * Binds a list of tutor records into cards that show a name, avatar, rating, premium badge,
 * subject and class chips, an address and a shortlist icon. ListAdapter diffs each submitted list
 * with DIFF_CALLBACK, keyed on tutorKey, and onBindViewHolder fills each SimilarTutorsViewHolder
 * from the item at its position. The shortlist icon comes from the item's own isShortlisted flag
 * together with the adapter's two id sets, so a caller that changes those sets must rebind the
 * affected rows to see the change. Clicks on the card, the icon and the two buttons go to
 * ProfileShortlistListener objects built with codes 0 to 3.
 */
package app.adapters

import app.utils.CoroutineUtils
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api.model.TutorListing
import app.databinding.SimilarTutorsItemBinding
import app.image.setAvatarImage
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R
import unnamed.ProfileShortlistListener

class SimilarTutorsAdapter : ListAdapter<TutorListing.Tutor, RecyclerView.ViewHolder> {

    /**
     * Keys of tutors to draw as shortlisted even though their isShortlisted flag is not "t". The
     * reference is fixed, but the set itself is mutable.
     */
    val shortlistedIds = HashSet<String>()
        get() {
            return field
        }

    /**
     * Consulted only for tutors whose isShortlisted flag is "t". A key found here makes that row
     * show the outline icon.
     */
    val pinnedIds = HashSet<String>()
        get() {
            return field
        }
    var listener: ItemActionListener? = null

    constructor(listener: ItemActionListener?) : super(DIFF_CALLBACK) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SimilarTutorsItemBinding.inflate(inflater, parent, false)
        return SimilarTutorsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as SimilarTutorsViewHolder
        val item: TutorListing.Tutor = getItem(position)
        holder1.item = item

        // Only the exact string "t" counts, so "true" or "T" falls to the else branch and the icon
        // then depends on shortlistedIds.
        val isShortlisted = item.isShortlisted == "t"
        if (isShortlisted) {
            // already shortlisted on the server; pinnedIds holds the ones removed locally
            val isOpaque = pinnedIds.contains(item.tutorKey)
            if (isOpaque) {
                holder1.binding.shortlist.setImageDrawable(ContextCompat.getDrawable(holder1.itemView.context, R.drawable.ic_shortlist3_line))
            } else {
                holder1.binding.shortlist.setImageDrawable(ContextCompat.getDrawable(holder1.itemView.context, R.drawable.ic_shortlist3))
            }
        } else {
            val shortlisted = shortlistedIds.contains(item.tutorKey)
            if (shortlisted) {
                holder1.binding.shortlist.setImageDrawable(ContextCompat.getDrawable(holder1.itemView.context, R.drawable.ic_shortlist3))
            } else {
                holder1.binding.shortlist.setImageDrawable(ContextCompat.getDrawable(holder1.itemView.context, R.drawable.ic_shortlist3_line))
            }
        }

        holder1.binding.name.text = item.tutorName
        if (item.websiteUrl.isEmpty()) {
            holder1.binding.myWebpageButton.visibility = View.GONE
        } else  {
            holder1.binding.myWebpageButton.visibility = View.VISIBLE
        }

        holder1.binding.userImage.setAvatarImage(item.imageUrl, item.displayName, true)
        // An empty rating string gives 0 stars. Any other value goes through toFloat, which throws
        // NumberFormatException for text such as "n/a".
        holder1.binding.ratingBar.rating = if (item.tutorAvgRating.isEmpty()) 0F else item.tutorAvgRating.toFloat()
        holder1.binding.isPremium.isVisible = item.tutorIsMftBadge == "t"

        // Each group shows at most one chip plus a "+N more" label, using hex colours that
        // addChips parses.
        holder1.addChips(item.prefSubjectsDescr, holder1.binding.subjectsChipGroup, "#DBF1FF", "#000000")
        holder1.addChips(item.prefClassesDescr, holder1.binding.classesChipGroup, "#FFEDED", "#000000")
        holder1.binding.address.text = item.tutorAddressShort

        // These listeners replace the one the holder's constructor put on the root view. They are
        // rebuilt on every bind so that they carry the row's current item.
        holder1.binding.root.setOnClickListener(ProfileShortlistListener(0, holder1, item))
        holder1.binding.shortlist.setOnClickListener(ProfileShortlistListener(1, holder1, item))
        holder1.binding.viewDetailsButton.setOnClickListener(ProfileShortlistListener(2, holder1, item))
        holder1.binding.myWebpageButton.setOnClickListener(ProfileShortlistListener(3, holder1, item))
    }

    interface ItemActionListener {
        fun onItemClick(position: Int, item: TutorListing.Tutor)
        fun onWebpageClick(position: Int, item: TutorListing.Tutor)
        fun onShortlistClick(position: Int, item: TutorListing.Tutor)
        fun onCardClick(position: Int, item: TutorListing.Tutor)
    }

    inner class SimilarTutorsViewHolder : RecyclerView.ViewHolder, View.OnClickListener {

        var item: TutorListing.Tutor? = null
        /** The adapter of this row, for the click listeners written in Java. */
        @JvmField
        val adapter: SimilarTutorsAdapter = this@SimilarTutorsAdapter
        val inflater: LayoutInflater
        val binding: SimilarTutorsItemBinding


        constructor(binding: SimilarTutorsItemBinding) : super(binding.root) {
            this.binding = binding

            // Until the first bind, a root click reaches onClick and so onShortlistClick.
            // onBindViewHolder then installs its own listener on this same view.
            binding.root.setOnClickListener(this)

            inflater = LayoutInflater.from(itemView.context)
        }

        /**
         * Orders strings by length only. Because sortedWith is stable, entries of equal length
         * keep their input order.
         */
        inner class LengthComparator : Comparator<String> {
            override fun compare(o1: String, o2: String): Int {
                return compareValues(o1.length, o2.length)
            }
        }

        /**
         * Clears the group first, since a recycled holder still holds chips from an earlier bind.
         * It then splits on commas, sorts by raw length before trimming, drops blank entries,
         * shows the shortest entry as a chip and counts the rest. For example, "Maths,
         * Physics,,Chemistry" keeps "Maths", " Physics" and "Chemistry", giving the chip "Maths"
         * and the label "+2 more".
         */
        fun addChips(chipsContent: String, chipGrp: ChipGroup, bgColor: String, fgColor: String) {
            chipGrp.removeAllViews()
            Log.d("TAG", "addChips1: ${chipsContent.split(",").filter { it.trim().isNotEmpty() }}")
            val strArray = chipsContent.split(",").sortedWith(LengthComparator()).filter { it.trim().isNotEmpty() }
            Log.d("TAG", "addChips2: $strArray")
            // With no non-blank entries the group stays empty, because it was cleared above.
            if (strArray.isNullOrEmpty()) {
                return
            }
            // only the first chip is shown, the rest are summarised as "+N more"
            strArray.forEachIndexed { index, s ->
                if (index < 1) {
                    val view = inflater.inflate(R.layout.mft_chips_layout, chipGrp, false) as Chip
                    view.text = s.trim()
                    // The one-argument TextView.setTextAppearance exists only from API 23. If it
                    // throws, the older form that takes a Context is tried, and a failure there is
                    // sent to Crashlytics and logged.
                    try {
                        view.setTextAppearance(R.style.chipSmallTextAppearance)
                    } catch (e: Throwable) {
                        if (e is java.lang.Exception) CoroutineUtils.logException(e)
                        try {
                            view.setTextAppearance(itemView.context, R.style.chipSmallTextAppearance)
                        } catch (e: Throwable) {
                            try {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            } catch (ignored: java.lang.Exception) {}
                            Log.d("<=21", e.message ?: "")
                        }
                    }
                    view.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(bgColor))
                    view.setTextColor(ColorStateList.valueOf(Color.parseColor(fgColor)))
                    chipGrp.addView(view)
                }
            }
            // The number of entries not shown as a chip. With a single entry this is 0, and no
            // label is added.
            val appendChip = strArray.size - 1

            if (appendChip <= 0) {
                return
            }
            val view2 = inflater.inflate(
                R.layout.mft_chips_append_text_view_layout,
                chipGrp,
                false
            ) as TextView
            view2.text = "+$appendChip more"
            chipGrp.addView(view2)
        }

        override fun onClick(view: View) {
            // adapterPosition is NO_POSITION when the holder has no current adapter position, for
            // example after its item was removed, so such clicks are dropped.
            val position = adapterPosition
            if(position != RecyclerView.NO_POSITION){
                item?.let { item ->
                    listener?.onShortlistClick(position, item)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<TutorListing.Tutor> =
            object : DiffUtil.ItemCallback<TutorListing.Tutor>() {
                // Two items count as the same tutor when their tutorKey matches, which lets
                // DiffUtil treat a changed or moved tutor as one row rather than as a removal plus
                // an insertion.
                override fun areItemsTheSame(
                    oldItem: TutorListing.Tutor,
                    newItem: TutorListing.Tutor
                ): Boolean {
                    return oldItem.tutorKey == newItem.tutorKey
                }

                // Relies on Tutor's equals. Any difference it reports makes DiffUtil rebind that
                // row.
                override fun areContentsTheSame(
                    oldItem: TutorListing.Tutor,
                    newItem: TutorListing.Tutor
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
