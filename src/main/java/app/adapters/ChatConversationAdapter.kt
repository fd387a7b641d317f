/*
 * Shows a paged list of chat users, one row per conversation, plus one trailing loading row while
 * a request state other than NOCONTENT is set and at least one user is listed. The paging library
 * feeds users through DiffCallback. The caller pushes request states into setNetworkState, which
 * decides whether the trailing row is inserted, removed or redrawn. getItemCount, getItemViewType
 * and the bind step all derive that row from the same hasExtraRow check, so its position is always
 * super.getItemCount(). Taps on a user row go to the ItemClickListener with the bound user.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.api.model.ApiResponse2
import app.api.model.ChatConversation
import app.api.model.RequestStatus
import app.databinding.ChatConversationFragmentItemBinding
import app.image.setAvatarImage
import app.qanda.editreport.LoadingViewHolder
import `in`.galrorix.R

class ChatConversationAdapter(private var listener: ChatConversationAdapter.ItemClickListener) :
    PagedListAdapter<ChatConversation.ChatUser, RecyclerView.ViewHolder>(
        DiffCallback()
    ) {
    /**
     * View type ids; the loading row is told apart only by sitting one past the last user.
     */
    private val DATA_VIEW_TYPE = 1
    private val NETWORK_VIEW_TYPE = 2


    /**
     * Handed to the loading row's view holder.
     */
    @JvmField
    var retryListener: LoadingViewHolder.RetryListener? = null


    /**
     * Null until the first setNetworkState call, which keeps the loading row out.
     */
    private var networkState: ApiResponse2? = null

    /**
     * The loading row exists only while a network state is set, its status is not NOCONTENT and a
     * user is listed, so the first page's load adds no row the list would open at. A null state or
     * NOCONTENT means no loading row.
     */
    private fun hasExtraRow(): Boolean {
        if (networkState != null && networkState?.status != RequestStatus.NOCONTENT && super.getItemCount() > 0) return true
        return false
    }

    /**
     * Compares the extra row before and after the new state to send the narrowest notification.
     * Example: with 20 users loaded and the state going from null to RUNNING, hadExtraRow is false
     * and hasExtraRow is true, so position 20 is reported inserted. A later switch to NOCONTENT
     * reports position 20 removed, and RUNNING to FAILED keeps the row and only redraws position
     * 20.
     */
    fun setNetworkState(newNetworkState: ApiResponse2) {
        val previousState: ApiResponse2? = this.networkState
        // Must be read before the field is replaced, since hasExtraRow reads networkState.
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        // debug values are built here but not logged
        if (previousState != null) {
            previousState.response.code
            previousState.status.name
        }
        val debugMessage =
            "setNetworkState 2: newExtraRow ${hasExtraRow}  newNetworkState Status: ${newNetworkState.status}  newExtraRow : ${hasExtraRow}"
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() counts users only, so it is the index of the trailing row.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != null && previousState != newNetworkState) {
            notifyItemChanged(super.getItemCount())
        }
    }

    /**
     * Adds one slot for the loading row; an empty user list never gets it.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == super.getItemCount()) {
            NETWORK_VIEW_TYPE
        } else {
            DATA_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Anything thrown while binding is caught and sent to Crashlytics, so one bad row does not
        // end the list; the reporting call has its own guard in case it throws too.
        try {
            when (holder.itemViewType) {
                DATA_VIEW_TYPE -> {
                    // getItem can return null for a placeholder not yet loaded; the row then keeps
                    // whatever it showed before.
                    val item: ChatConversation.ChatUser = getItem(position) ?: return
                    (holder as MessageViewHolder).bind(item)
                }
                NETWORK_VIEW_TYPE -> {
                    (holder as LoadingViewHolder).retryListener = retryListener
                    val networkState = networkState ?: return
                    // the loading row follows the current state
                    when (networkState.status) {
                        // RUNNING shows the spinner, FAILED shows the retry text and SUCCESS hides
                        // both.
                        RequestStatus.RUNNING -> {
                            holder.progressBar.visibility = View.VISIBLE
                            holder.retryText.visibility = View.GONE
                        }
                        RequestStatus.FAILED -> {
                            holder.progressBar.visibility = View.GONE
                            holder.retryText.visibility = View.VISIBLE
                        }
                        RequestStatus.SUCCESS -> {
                            holder.progressBar.visibility = View.GONE
                            holder.retryText.visibility = View.GONE
                        }
                        RequestStatus.NOCONTENT -> TODO()
                    }
                }
            }
        } catch (t: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(t)
            } catch (e: java.lang.Exception) {
            }
            t.message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            DATA_VIEW_TYPE -> {
                return MessageViewHolder(
                    ChatConversationFragmentItemBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.chat_conversation_fragment_item,
                            parent,
                            false
                        )
                    )
                )
            }
            NETWORK_VIEW_TYPE -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.pagination_progressbar, parent, false)
                // The accent colour, an Int despite the name, is passed to the loading holder.
                val progressBar = ContextCompat.getColor(view.context, R.color.colorAccent)
                return LoadingViewHolder(view, progressBar)
            }
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    /**
     * Keeps the bound user so a click can report it; the holder registers itself as its root's
     * click listener once, in init.
     */
    inner class MessageViewHolder(private val binding: ChatConversationFragmentItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        var item: ChatConversation.ChatUser? = null
        fun bind(item: ChatConversation.ChatUser) {
            this.item = item
            binding.messageItemUserName.text = item.name
            binding.messageItemUserMessage.text = item.lastMessage
            // The day text wins when non-empty, with commas dropped and trimmed, so "Mon, " shows
            // as "Mon"; otherwise the trimmed time text is shown.
            if (item.messageDateDaysDescr.isNotEmpty())
                binding.messageItemTimestamp.text = item.messageDateDaysDescr.replace(",", "").trim()
            else
                binding.messageItemTimestamp.text = item.messageDateTimeDescr.trim()
            binding.messageItemUserImage.setAvatarImage(item.profileImageUrl, item.name, false)

        }

        override fun onClick(view: View) {
            val position = adapterPosition
            // NO_POSITION means the holder is being removed or not yet laid out, so such clicks
            // are dropped.
            if (position != RecyclerView.NO_POSITION)
                listener.onItemClick(item)
        }

        init {
            binding.root.setOnClickListener(this)
        }
    }

    interface ItemClickListener {
        fun onItemClick(text: ChatConversation.ChatUser?)
    }

    class DiffCallback : DiffUtil.ItemCallback<ChatConversation.ChatUser>() {
        override fun areContentsTheSame(
            oldItem: ChatConversation.ChatUser,
            newItem: ChatConversation.ChatUser
        ): Boolean {
            // Relies on ChatUser's equals, so any differing field rebinds the row.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ChatConversation.ChatUser,
            newItem: ChatConversation.ChatUser
        ): Boolean {
            // Rows are matched by messageId, so a user whose messageId changes is treated as a
            // removed row plus a new one.
            return oldItem.messageId == newItem.messageId
        }

        override fun getChangePayload(
            oldItem: ChatConversation.ChatUser,
            newItem: ChatConversation.ChatUser
        ): Any? {
            // The default payload is null, so a changed row is rebound in full.
            return super.getChangePayload(oldItem, newItem)
        }
    }

}
