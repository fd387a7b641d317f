/*
 * Feeds a paged list of tutor-wanted posts, mixed with ad separators, into a RecyclerView.
 * PagingDataAdapter supplies the items and uses TutorDiffCallback to match posts by job id.
 * getItemViewType turns each item into the code 1 or 3, and onCreateViewHolder inflates a tutor
 * card or an ad holder for that code. onBindViewHolder fills a card from the post: student name,
 * requirement, avatar, address, three rows of chips and a sentence built from location flags. Card
 * clicks pass through TutorViewHolder to the onItemClick lambda as an ItemRow, and ad rows load a
 * banner only when App.SHOW_AD is set.
 */
package app.adapters

import app.utils.CoroutineUtils
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.model.BillingItem
import app.api.model.TutorsWanted
import app.databinding.InterstitialAdBinding
import app.databinding.ProfileCardBinding2
import app.image.setAvatarImage
import app.ui.fragments.TutorsWantedFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ads.AdErrorLogger
import ads.AdHolder
import `in`.galrorix.App
import `in`.galrorix.R
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

class TutorsWantedAdapter(
        private val onItemClick: (TutorsWantedFragment.ListItem) -> Unit
) : PagingDataAdapter<BillingItem, RecyclerView.ViewHolder>(TutorDiffCallback()) {

    /**
     * These codes link getItemViewType to onCreateViewHolder, so both must use the same values.
     */
    private val itemType = 1
    private val adType = 3

    class TutorDiffCallback : DiffUtil.ItemCallback<BillingItem>() {
        /**
         * Two posts are the same item only when their jobId values match; ad separators never
         * match, so DiffUtil replaces them rather than moving them.
         */
        override fun areItemsTheSame(oldItem: BillingItem, newItem: BillingItem): Boolean
                = oldItem is BillingItem.TutorWantedItem &&
                newItem is BillingItem.TutorWantedItem &&
                oldItem.tutorWanted.jobId == newItem.tutorWanted.jobId

        /**
         * Uses equals on BillingItem, so what counts as a content change depends on how that type
         * defines equality.
         */
        override fun areContentsTheSame(oldItem: BillingItem, newItem: BillingItem): Boolean
                = oldItem == newItem

        override fun getChangePayload(oldItem: BillingItem, newItem: BillingItem): Any?
                = super.getChangePayload(oldItem, newItem)
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BillingItem.TutorWantedItem -> itemType
            is BillingItem.AdSeparatorItem -> adType
            // A placeholder item has no layout of its own, so this throws rather than falling back
            // to a view type.
            null -> throw UnsupportedOperationException("Unknown View")
            else -> throw UnsupportedOperationException("Unknown View")
        }
    }

    inner class TutorViewHolder(val binding: ProfileCardBinding2,
                                val clickListener: (TutorsWantedFragment.ListItem) -> Unit
    )  : RecyclerView.ViewHolder(binding.rootCard), View.OnClickListener {

        private val inflater = LayoutInflater.from(itemView.context)

        /**
         * The whole card is the click target; the action card gets its own listener in
         * onBindViewHolder.
         */
        init {
            binding.rootCard.setOnClickListener(this)
        }

        /**
         * Set on every bind before the card can be clicked, and onClick passes it on.
         */
        lateinit var item: TutorsWanted.Data

        fun addChips(s: String, grp: ChipGroup, chipColor: String, textColor: String) {

            // Holders are recycled, so without this clear the previous post's chips would remain
            // next to the new ones.
            grp.removeAllViews()

            // Pieces are sorted shortest first before blanks are dropped, and the sort uses the
            // untrimmed length. For "Maths,Physics, ,Chemistry,English,Biology,Hindi", six names
            // survive, so Maths, Hindi, Physics, English and Biology become chips, and Chemistry,
            // the longest, is left out behind a "+1 more" label.
            val items = s.split(",")
                    .sortedBy { it.length }
                    .filter { it.trim().isNotEmpty() }

            if (items.isNotEmpty()) {
                items.take(5).forEach {
                    val chip = inflater.inflate(R.layout.mft_chips_layout, grp, false) as Chip
                    chip.text = it.trim()
                    try {
                        // If the single-argument form throws (an Error such as NoSuchMethodError
                        // included), an Exception is reported and the context form is tried. If
                        // that also fails, the error is reported and the chip keeps its default
                        // appearance.
                        chip.setTextAppearance(R.style.chipSmallTextAppearance)
                    } catch (ex: Throwable) {
                        if (ex is java.lang.Exception) CoroutineUtils.logException(ex)
                        try {
                            chip.setTextAppearance(itemView.context, R.style.chipSmallTextAppearance)
                        } catch (ex1: Throwable) {
                            try {
                                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex1)
                            } catch (ex: Exception) {

                            }
                            ex1.message
                        }
                    }
                    // Color.parseColor throws IllegalArgumentException on a malformed colour
                    // string, so callers pass #RRGGBB values.
                    chip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(chipColor))
                    chip.setTextColor(ColorStateList.valueOf(Color.parseColor(textColor)))
                    grp.addView(chip)
                }

                val total = items.size - 5
                if (total > 0) {
                    val chip = inflater.inflate(R.layout.mft_chips_append_text_view_layout, grp, false) as TextView
                    chip.text = "+$total more"
                    grp.addView(chip)
                }
            }
        }

        override fun onClick(view: View) {

            adapterPosition
            // The position is NO_POSITION while the row is being removed or is not yet laid out,
            // and the click is dropped in that case.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION)
                clickListener(TutorsWantedFragment.ListItem.ItemRow(absoluteAdapterPosition,
                        item))
        }
    }

    /**
     * The banner is loaded in onBindViewHolder, so this holder keeps only the binding.
     */
    class AdViewHolder(val binding: InterstitialAdBinding) : RecyclerView.ViewHolder(binding.topAd)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        getItemViewType(position)

        when (val item = getItem(position)) {

            is BillingItem.TutorWantedItem -> {

                val tutorViewHolder = holder as TutorViewHolder
                val data = item.tutorWanted
                tutorViewHolder.absoluteAdapterPosition

                tutorViewHolder.item = data
                tutorViewHolder.binding.locationText.text = data.studentShortName
                tutorViewHolder.binding.priceText.text = data.requirementDesc
                tutorViewHolder.binding.avatarImage.setAvatarImage(
                        data.imageUrl, data.studentName, true)
                tutorViewHolder.binding.nameText.text = data.addressShort

                val subjects = data.prefSubjectsDescr
                val classes = data.prefClassesDescr
                val boards = data.prefBoardsDescr

                // An empty or "0" field becomes "Not Mentioned", so each chip group always gets at
                // least one chip.
                val subjectLook = if (subjects.isEmpty() || subjects == "0") "Not Mentioned" else subjects
                val classLook = if (classes.isEmpty() || classes == "0") "Not Mentioned" else classes
                val boardLook = if (boards.isEmpty() || boards == "0") "Not Mentioned" else boards

                tutorViewHolder.addChips(subjectLook, tutorViewHolder.binding.tagChips, "#FFEDED", "#000000")
                tutorViewHolder.addChips(classLook, tutorViewHolder.binding.levelChips, "#DBF1FF", "#000000")
                tutorViewHolder.addChips(boardLook, tutorViewHolder.binding.subjectChips, "#EBF5E2", "#000000")

                val stringBuilder = StringBuilder()
                stringBuilder.append("Looking for ")

                // After the braces are stripped, index 0 means all modes, 2 means Home, 1 or 3
                // means Coaching and 4 means Online. A flag counts only if it equals t, ignoring
                // case, and indices up to 4 are read whenever index 0 is not t. For example,
                // "{f,t,f,f,t}" gives "Looking for Coaching / Online Tutors".
                val types = data.prefClassLocation.replace("{", "")
                        .replace("}", "").split(",".toRegex()).toTypedArray()

                if (types[0].equals("t", true)) {
                    stringBuilder.append("Home / Coaching / Online")
                } else {
                    // Records whether a mode has already been written, so " / " only ever goes
                    // between two modes.
                    var prev = false
                    if (types[2].equals("t", true)) {
                        stringBuilder.append("Home")
                        prev = true
                    }
                    if (types[1].equals("t", true) || types[3].equals("t", true)) {
                        if (prev) {
                            stringBuilder.append(" / ")
                        }
                        prev = true
                        stringBuilder.append("Coaching")
                    }
                    if (types[4].equals("t", true)) {
                        if (prev) {
                            stringBuilder.append(" / ")
                        }
                        stringBuilder.append("Online")
                    }
                }
                stringBuilder.append(" Tutors")
                tutorViewHolder.binding.ratingText.text = stringBuilder.toString()

                // A new listener on every bind replaces the one bound to the post this holder
                // showed before.
                tutorViewHolder.binding.actionCard.setOnClickListener(
                        ReviewClickListener(tutorViewHolder, data))

            }

            is BillingItem.AdSeparatorItem -> {
                val adViewHolder = holder as AdViewHolder
                // When ads are off, the banner gets no request, so the row keeps its layout but
                // loads nothing.
                if (App.SHOW_AD) {

                    adViewHolder.binding.bottomAd.run {
                        // The ad request is built once and shared between banners
                        if (AdHolder.adRequest == null) {
                            AdHolder.adRequest = AdRequest.Builder().build()
                        }
                        loadAd(AdHolder.adRequest)
                        adListener = AdErrorLogger()
                    }
                }
            }

            null -> {}
        }
    }

    /**
     * viewType is one of the codes returned by getItemViewType, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            itemType -> {

                TutorViewHolder(ProfileCardBinding2.inflate(LayoutInflater.from(parent.context),
                parent, false), onItemClick)
            }

            adType -> {
                AdViewHolder(InterstitialAdBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false))
            }

            else -> throw IllegalArgumentException("unknown view type")
        }
    }
}
