/*
 * Shows a paged list of answer cards, cutting long answer text short and keeping the like and
 * dislike buttons in step with the user's vote. The diff callback matches rows by answerId. When
 * only isLike changed, it passes the new Answer as a payload, so the three-argument
 * onBindViewHolder refreshes just the vote buttons instead of rebinding the whole row. Full binds
 * attach debounced click listeners that send the bound position and Answer to the callback given
 * to the constructor.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.model.Answer
import app.databinding.AnswerItemBinding
import app.image.DebouncedClickListener
import app.image.setAvatarImage
import app.ui.fragments.QuestionDetailsFragment
import app.utils.CoroutineUtils
import app.utils.showLog
import `in`.galrorix.R

/**
 * Pages Answer rows and reports taps to onItemClick as an AnswerAction: details, options (with
 * the more button as anchor), like or dislike, each with the Answer.
 */
class AnswerAdapter(private val onItemClick: (action: QuestionDetailsFragment.AnswerAction) -> Unit) :
    PagingDataAdapter<Answer, RecyclerView.ViewHolder>(diffCallback) {


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload comes from getChangePayload, which means isLike changed. Only the
        // counts and button states are redrawn; text, avatar and click listeners stay from the
        // last full bind.
        if (payloads.isNotEmpty()) {
            "onBindViewHolder: WithPayload  ${payloads.size} $payloads ".showLog()
            // Only the first payload is read, and it is cast to Answer, so payloads must be Answer
            // objects.
            val item = payloads[0] as Answer
            val viewHolder = (holder as AnswerViewHolder)
            viewHolder.updateVotes(item.totalLikes, item.totalDislikes, item.isLike)

        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Every row uses the same layout and holder, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bind = AnswerItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.q_and_a_listing_details_item, parent, false)
        )

        return AnswerViewHolder(bind, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When getItem returns null, nothing is bound and the recycled holder keeps what it showed
        // before.
        getItem(position)?.let {
            val viewHolder = (holder as AnswerViewHolder)
            // Answers longer than 150 characters show their first 150 characters plus a coloured
            // "+ Read More" marker, parsed as HTML. The holder, the Answer and the shortened spans
            // go to AnswerToggleListener for the tap.
            if (it.answer.length > 150) {
                val text = it.answer.substring(0, 150) + "...<font color='#86BC42'>+ Read More</font>"
                val spans = CoroutineUtils.fromHtml(text)
                viewHolder.binding.answerText.setText(spans)
                viewHolder.binding.answerText.setOnClickListener(
                    AnswerToggleListener(
                        viewHolder,
                        it,
                        spans
                    )
                )
            } else {
                // Clearing the listener and clickability matters because a recycled holder may
                // still carry the toggle listener from a long answer.
                viewHolder.binding.answerText.text = it.answer
                viewHolder.binding.answerText.setOnClickListener(null)
                viewHolder.binding.answerText.isClickable = false
            }
            viewHolder.binding.nameText.text = it.tutorShortName
            viewHolder.binding.userImage.setAvatarImage(
                it.tutorProfileImage,
                it.tutorShortName,
                true
            )
            viewHolder.binding.postedDateText.text = CoroutineUtils.formatDate(it.answerPostDate)
            viewHolder.updateVotes(it.totalLikes, it.totalDislikes, it.isLike)

            // These lambdas capture position and the Answer at bind time. Payload-only updates
            // skip this path, so after a vote change the listeners still hold the Answer from the
            // last full bind.
            viewHolder.binding.rootCard.setOnClickListener(DebouncedClickListener(500) {
                viewHolder.clickListener(
                    QuestionDetailsFragment.AnswerAction.DetailsAction(
                        position,
                        it
                    )
                )
            })
            // The more button itself is passed along, so the receiver has a view to anchor its
            // options to.
            viewHolder.binding.moreButton.setOnClickListener(DebouncedClickListener(500) {
                viewHolder.clickListener(
                    QuestionDetailsFragment.AnswerAction.ViewAction(
                        position,
                        it,
                        viewHolder.binding.moreButton
                    )
                )
            })
            viewHolder.binding.likeButton.setOnClickListener(DebouncedClickListener(500) {
                viewHolder.clickListener(
                    QuestionDetailsFragment.AnswerAction.LikeAction(
                        position,
                        it
                    )
                )
            })
            viewHolder.binding.dislikeButton.setOnClickListener(DebouncedClickListener(500) {
                viewHolder.clickListener(
                    QuestionDetailsFragment.AnswerAction.DislikeAction(
                        position,
                        it
                    )
                )
            })
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Answer>() {
            override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean {

                // Any difference found by equals marks the row as changed.
                return oldItem == newItem

            }

            override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean {
                return oldItem.answerId == newItem.answerId

            }

            // Returns a payload only when isLike differs. For example, if totalLikes changes but
            // isLike stays "1", this returns null and the row goes through the full two-argument
            // bind.
            override fun getChangePayload(oldItem: Answer, newItem: Answer): Any? {
                return if (oldItem.isLike == newItem.isLike) null else newItem
            }

        }
    }


    inner class AnswerViewHolder(
        val binding: AnswerItemBinding,
        val clickListener: (action: QuestionDetailsFragment.AnswerAction) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.rootCard) {
        /**
         * Both buttons start disabled, and each branch re-enables only the buttons the state
         * allows. "" or "0" enables both with plain icons. Any other value leaves both disabled
         * and keeps whatever icons the holder last had.
         */
        fun updateVotes(totalLikes: String, totalDislikes: String, isLike: String) {
            binding.likeButton.isClickable = false
            binding.likeButton.isEnabled = false
            binding.dislikeButton.isClickable = false
            binding.dislikeButton.isEnabled = false
            binding.likeButton.text = totalLikes
            binding.dislikeButton.text = totalDislikes
//            '' or 0 for not set, 1 for like and 2 for dislike
            if (isLike == "" || isLike == "0") {
                binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(
                    itemView.context.getDrawable(R.drawable.ic_like), null, null, null
                )
                binding.likeButton.isClickable = true
                binding.likeButton.isEnabled = true
                binding.dislikeButton.setCompoundDrawablesWithIntrinsicBounds(
                    itemView.context.getDrawable(R.drawable.ic_dislike), null, null, null
                )
                binding.dislikeButton.isClickable = true
                binding.dislikeButton.isEnabled = true

            } else if (isLike == "1") {
                // With a like recorded, the like button gets the active icon and stays disabled;
                // only dislike can be tapped.
                binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(
                    itemView.context.getDrawable(R.drawable.ic_like_active), null, null, null
                )
                binding.dislikeButton.setCompoundDrawablesWithIntrinsicBounds(
                    itemView.context.getDrawable(R.drawable.ic_dislike), null, null, null
                )
                binding.dislikeButton.isClickable = true
                binding.dislikeButton.isEnabled = true

            } else if (isLike == "2") {
                // With a dislike recorded, the dislike button gets the active icon and stays
                // disabled; only like can be tapped.
                binding.likeButton.setCompoundDrawablesWithIntrinsicBounds(
                    itemView.context.getDrawable(R.drawable.ic_like), null, null, null
                )
                binding.likeButton.isClickable = true
                binding.likeButton.isEnabled = true
                binding.dislikeButton.setCompoundDrawablesWithIntrinsicBounds(
                    itemView.context.getDrawable(R.drawable.ic_dislike_active), null, null, null
                )
            }
        }

    }
}
