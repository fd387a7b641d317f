/*
 * Shows a paged list of questions, each with its latest answer, and turns taps on a row into
 * listing events passed to the callback given to the adapter. Paging hands items to the adapter,
 * and the DiffUtil callback decides which rows changed. When only the vote state of the first
 * answer changed, it hands over the new question as a payload. The payload overload of
 * onBindViewHolder then redraws just the vote buttons through bindVotes, while any other change
 * runs a full bind. Every holder is created as a QuestionViewHolder, so both bind paths cast to
 * it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.model.Question
import app.utils.CoroutineUtils
import app.databinding.QAndAListingFragmentItemBinding
import app.image.DebouncedClickListener
import app.image.setAvatarImage
import app.ui.fragments.QAndAListingFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R

/**
 * onItemClick receives every event raised by any row, because the same function is handed to each
 * holder made in onCreateViewHolder.
 */
class QuestionListAdapter(
        val onItemClick: (QAndAListingFragment.ListingEvent) -> Unit
) : PagingDataAdapter<Question, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    /**
     * Partial rebind: a non-empty payload list carries the Question built by getChangePayload, and
     * only its first element is read. If that question has no answers, nothing is redrawn. An
     * empty list goes to the base class, which calls the full bind below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            CoroutineUtils.logTag(this)
            // The cast holds because getChangePayload only ever returns a Question or null.
            val item = payloads[0] as Question
            if (item.answers.isNotEmpty()) {
                (holder as QuestionViewHolder).bindVotes(item.answers[0].totalLikes, item.answers[0].totalDislikes, item.answers[0].isLike)


            }
        } else super.onBindViewHolder(holder, position, payloads)
    }


    companion object {
        /**
         * Rows are matched by questionId and are counted unchanged only when the old and new
         * Question compare equal.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Question>() {
            override fun areContentsTheSame(oldItem: Question, newItem: Question): Boolean {
                return (oldItem == newItem)
            }

            override fun areItemsTheSame(oldItem: Question, newItem: Question): Boolean {
                return oldItem.questionId == newItem.questionId
            }

            // Only a changed vote state on the latest answer is sent as a partial update.
            override fun getChangePayload(oldItem: Question, newItem: Question): Any? {
                // Example: if isLike on the first answer goes from "0" to "1", the new question
                // becomes the payload. If either side has no answers, or isLike is the same while
                // other fields differ, null is returned and the row gets a full bind.
                return if (oldItem.answers.isNotEmpty() && newItem.answers.isNotEmpty()) {
                    if (oldItem.answers[0].isLike != newItem.answers[0].isLike)
                        newItem else null
                } else null

            }
        }
    }


    /**
     * Inflates the item layout without attaching it to parent, since RecyclerView attaches rows
     * itself. viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
                QAndAListingFragmentItemBinding.bind(LayoutInflater.from(parent.context)
                        .inflate(R.layout.q_and_a_listing_fragment_item, parent, false))
        return QuestionViewHolder(binding, onItemClick)

    }

    /**
     * Full bind. getItem can return null for a paging placeholder, and in that case the row is
     * left untouched. Any exception from binding is reported to Crashlytics instead of crashing
     * the list, and a failure while reporting is swallowed too.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            getItem(position)?.let { safeLet -> (holder as QuestionViewHolder).bind(item = safeLet) }
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e: Exception) {

            }
        }
    }


    /**
     * Inner class, so each holder belongs to the adapter instance. block is the adapter's event
     * callback.
     */
    inner class QuestionViewHolder(
             val binding: QAndAListingFragmentItemBinding,
            val block: (QAndAListingFragment.ListingEvent) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val inflater = LayoutInflater.from(itemView.context)


        /**
         * Resets every view of the row from item, because holders are recycled and would otherwise
         * keep the text, visibility or listeners of an earlier question. The listeners capture
         * item but read bindingAdapterPosition only when tapped, so they report the row's current
         * position.
         */
        fun bind( item: Question) {
            with(binding) {
                with(name) { text = item.studentShortName }
                with(question) { text = item.question }
                with(questionPostedDate) { text = CoroutineUtils.formatDate(item.postDate) }
                with(itemUserImage) {
                    setAvatarImage(item.studentImageURL, item.studentShortName, true)
                }
                // The options button is hidden when the question's accountKey equals App.apiKey
                // and shown otherwise.
                if (item.accountKey == App.apiKey) {
                    latestAnswerLayout.moreButton.visibility = View.GONE
                } else latestAnswerLayout.moreButton.visibility = View.VISIBLE
                // Example: "3" shows "3 Answers", while "1" or "0" shows the singular form. A
                // string that is not a number falls back to "0 Answer".
                if (item.totalAnswers.isEmpty()) {
                    totalAns.text = "0 Answer"
                } else {
                    try {
                        val totalAnswers = item.totalAnswers.toInt()
                        totalAns.text = if (totalAnswers <= 1) "$totalAnswers Answer" else "$totalAnswers Answers"
                    } catch (e: Exception) {
                        totalAns.text = "0 Answer"
                    }
                }
                // Subject, class and board each show the not_mentioned string when their value is
                // empty.
                with(subjectName) {
                    text = if (item.subject.isEmpty()) {
                        itemView.context.resources.getString(R.string.not_mentioned)
                    } else {
                        item.subject
                    }
                }
                with(className) {
                    text = if (item.classX.isEmpty()) {
                        itemView.context.resources.getString(R.string.not_mentioned)
                    } else {
                        item.classX
                    }
                }
                with(boardName) {
                    text = if (item.board.isEmpty()) {
                        itemView.context.resources.getString(R.string.not_mentioned)
                    } else {
                        item.board
                    }
                }

                // Only answers[0] is shown. With no answers, both the answer card and its heading
                // are hidden.
                if (item.answers.isEmpty()) {
                    latestAnswerLayout.rootCard.visibility = View.GONE
                    latestAnswerHeadingLayout.visibility = View.GONE
                } else {

                    latestAnswerLayout.rootCard.visibility = View.VISIBLE
                    latestAnswerHeadingLayout.visibility = View.VISIBLE
                    val answers = item.answers[0]

                    // An answer longer than 150 characters is cut to its first 150, followed by a
                    // coloured Read More marker rendered as HTML. The click listener receives the
                    // answer, the shortened text and this holder.
                    if (answers.answer.length > 150) {
                        val sb = StringBuilder()
                        sb.append(answers.answer.substring(0, 150))
                        sb.append("...<font color='#86BC42'>+ Read More</font>")
                        val fromHtml = CoroutineUtils.fromHtml(sb.toString())
                        binding.latestAnswerLayout.answerText.setText(fromHtml)
                        binding.latestAnswerLayout.answerText.setOnClickListener(
                                LatestAnswerClickListener(answers, fromHtml, this@QuestionViewHolder)
                        )
                    } else {
                        // A shorter answer clears any listener and clickability left over from a
                        // recycled row.
                        binding.latestAnswerLayout.answerText.setText(answers.answer)
                        binding.latestAnswerLayout.answerText.setOnClickListener(null)
                        binding.latestAnswerLayout.answerText.isClickable = false
                    }

                    with(latestAnswerLayout.userImage) {
                        setAvatarImage(answers.tutorProfileImage, answers.tutorShortName, true)
                    }
                    with(latestAnswerLayout.nameText) { text = answers.tutorShortName }

                    with(latestAnswerLayout.postedDateText) { text = CoroutineUtils.formatDate(answers.answerPostDate) }

                    // The vote buttons are drawn through the same method the payload bind uses, so
                    // both paths show the same state.
                    bindVotes(answers.totalLikes, answers.totalDislikes, answers.isLike)
                }

                // Tapping the row's root layout sends ReplyQuestion with the current position and
                // this item.
                with(binding.tutorsWantedFragmentItemRootLayout) {
                    setOnClickListener(DebouncedClickListener(500) {
                        block(
                                QAndAListingFragment.ListingEvent.ReplyQuestion(
                                        bindingAdapterPosition, item
                                )
                        )
                    })

                }
                with(binding.viewDetailsButton) { setOnClickListener(DebouncedClickListener(500) { block(QAndAListingFragment.ListingEvent.EditQuestion(bindingAdapterPosition, item)) }) }

                with(binding.latestAnswerLayout.moreButton) { setOnClickListener(DebouncedClickListener(500) { block(QAndAListingFragment.ListingEvent.ShowOptions(bindingAdapterPosition, item, this)) }) }
                with(binding.latestAnswerLayout.likeButton) {
                    setOnClickListener(DebouncedClickListener(500) {
                        block(
                                QAndAListingFragment.ListingEvent.ShareQuestion(bindingAdapterPosition, item)
                        )
                    })
                }
                with(binding.latestAnswerLayout.dislikeButton) {
                    setOnClickListener(DebouncedClickListener(500) {
                        block(QAndAListingFragment.ListingEvent.ViewQuestion(bindingAdapterPosition, item)

                        )
                    })
                }
                with(binding.viewDetailsButton) {
                    setOnClickListener(DebouncedClickListener(500) {
                        block(
                                QAndAListingFragment.ListingEvent.EditQuestion(bindingAdapterPosition, item)

                        )
                    })
                }
            }
        }


        /**
         * isLike is a string code. Empty or "0" means no vote: both buttons get plain icons and
         * are enabled. "1" gives like the active icon and keeps it disabled, while dislike stays
         * enabled. "2" does the reverse. Any other value leaves both buttons disabled, with
         * whatever icons they already had.
         */
        fun bindVotes(totalLikes: String, totalDislikes: String, isLike: String) {
            binding.latestAnswerLayout.likeButton.text = totalLikes
            binding.latestAnswerLayout.dislikeButton.text = totalDislikes
            // Both buttons are disabled first, so each branch below only has to enable the buttons
            // that stay usable.
            with(binding.latestAnswerLayout.likeButton) {
                isClickable = false
                isEnabled = false
            }
            with(binding.latestAnswerLayout.dislikeButton) {
                isClickable = false
                isEnabled = false
            }
            if (isLike.isEmpty() || isLike == "0") {
                binding.latestAnswerLayout.likeButton.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_like), null, null, null)
                with(binding.latestAnswerLayout.likeButton) {
                    isClickable = true
                    isEnabled = true
                }
                binding.latestAnswerLayout.dislikeButton.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_dislike), null, null, null)
                with(binding.latestAnswerLayout.dislikeButton) {
                    isClickable = true
                    isEnabled = true
                }

            } else if (isLike == "1") {
                binding.latestAnswerLayout.likeButton.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_like_active), null, null, null)
                binding.latestAnswerLayout.dislikeButton.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_dislike), null, null, null)
                with(binding.latestAnswerLayout.dislikeButton) {
                    isClickable = true
                    isEnabled = true
                }
            } else if (isLike == "2") {
                binding.latestAnswerLayout.likeButton.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_like), null, null, null)
                with(binding.latestAnswerLayout.likeButton) {
                    isClickable = true
                    isEnabled = true
                }
                binding.latestAnswerLayout.dislikeButton.setCompoundDrawablesWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_dislike_active), null, null, null)
            }
        }
    }
}
