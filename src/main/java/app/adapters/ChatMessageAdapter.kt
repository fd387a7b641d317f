/*
 * Shows the messages of one conversation, with ListAdapter diffing each submitted list by
 * messageId. Each message's layout follows its sender key. A message whose senderAccountKey equals
 * App.apiKey gets viewTypeIncoming, which onCreateViewHolder and onBindViewHolder pair with
 * OutgoingViewHolder and the outgoing layout. Any other sender gets viewTypeOutgoing, paired with
 * IncomingViewHolder and the incoming layout. Both holders pass taps to the optional
 * OnMessageClickListener with the position and bound message.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api.model.ApiResponse2
import app.api.model.ChatMessages
import app.databinding.ChatMessageIncomingChatLayoutBinding
import app.databinding.ChatMessageOutgoingChatLayoutBinding
import app.image.setAvatarImage
import app.qanda.editreport.LoadingViewHolder
import `in`.galrorix.App
import `in`.galrorix.R

class ChatMessageAdapter(private var listener: OnMessageClickListener?) :
    ListAdapter<ChatMessages.Message, RecyclerView.ViewHolder>(
        DiffCallback()
    ) {
    private val viewTypeIncoming = 1
    private val viewTypeOutgoing = 2
    private val viewTypeProgress = 3

    /**
     * Handed to the loading row's view holder.
     */
    @JvmField
    var retryListener: LoadingViewHolder.RetryListener? = null

    /**
     * The other side's picture, as the conversation list gave it.
     */
    var recipientImageUrl: String? = null

    /**
     * The state of the last page request, kept for the loading row.
     */
    var networkState: ApiResponse2? = null

    /**
     * Only stores the state; no notify call follows, so no row is redrawn by this call.
     */
    fun onNetworkStateChanged(newNetworkState: ApiResponse2) {
        networkState = newNetworkState
    }


    override fun getItemViewType(position: Int): Int {
        // App.apiKey is read on every call, so the type follows whatever value App holds when the
        // row is laid out.
        return if (getItem(position).senderAccountKey == App.apiKey) {
            viewTypeIncoming
        } else {
            viewTypeOutgoing
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ChatMessages.Message? = getItem(position)
        // A null item skips binding entirely and leaves the holder showing its previous content.
        if (item != null) {
            when (holder.itemViewType) {
                viewTypeOutgoing -> {
                    // onCreateViewHolder builds IncomingViewHolder for viewTypeOutgoing, so this
                    // cast depends on that pairing; changing either side alone throws
                    // ClassCastException.
                    val holderIncoming: IncomingViewHolder = holder as IncomingViewHolder
                    holderIncoming.item = item
                    holderIncoming.binding.chatIncomingUserNameTime.text =
                        if (item.messageDateDaysDescr.isNotEmpty())
                            item.messageDateDaysDescr.replace(",", "").trim()
                        else
                            item.messageDateTimeDescr.trim()
                    holderIncoming.binding.chatIncomingChatMessage.text = item.message
                    // debug text is built here but not logged
                    val debugMessage = "setData: item : $item"
                    // The avatar comes from the message's own sender image and name, not from
                    // recipientImageUrl.
                    holderIncoming.binding.chatIncomingUserImage.setAvatarImage(
                        item.senderImage,
                        item.senderName,
                        false
                    )
                }

                viewTypeIncoming -> {
                    // Paired with OutgoingViewHolder in onCreateViewHolder, the mirror of the
                    // branch above.
                    val holderOutgoing: OutgoingViewHolder = holder as OutgoingViewHolder
                    holderOutgoing.item = item
                    holderOutgoing.binding.chatOutgoingUserNameTime.text =
                        if (item.messageDateDaysDescr.isNotEmpty())
                            item.messageDateDaysDescr.replace(",", "").trim()
                        else
                            item.messageDateTimeDescr.trim()
                    holderOutgoing.binding.chatOutgoingChatMessage.text = item.message
                    // Both layouts take the picture from the message's own sender fields.
                    holderOutgoing.binding.chatOutgoingUserImage.setAvatarImage(item.senderImage, item.senderName, false)
                    val pem = App.userImageUrl
                }
                viewTypeProgress -> {
                    (holder as LoadingViewHolder).retryListener = retryListener
                }
            }

        }
    }


    /**
     * Only the two message types are built; any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            viewTypeOutgoing -> {
                return IncomingViewHolder(
                    ChatMessageIncomingChatLayoutBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.chat_message_incoming_chat_layout,
                            parent,
                            false
                        )
                    )
                )
            }

            viewTypeIncoming -> {
                return OutgoingViewHolder(
                    ChatMessageOutgoingChatLayoutBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.chat_message_outgoing_chat_layout,
                            parent,
                            false
                        )
                    )
                )
            }

            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    /**
     * Holder for messages whose sender key differs from App.apiKey; item is set during binding
     * before any click can read it.
     */
    inner class IncomingViewHolder(val binding: ChatMessageIncomingChatLayoutBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        var item: ChatMessages.Message? = null
        override fun onClick(view: View) {
            val position = adapterPosition
            // Taps are dropped when no listener is set or the holder has no adapter position.
            if (listener != null && position != RecyclerView.NO_POSITION)
                listener?.onItemClick(position, item)
        }

        init {
            binding.root.setOnClickListener(this)
        }
    }

    /**
     * Holder for messages whose sender key equals App.apiKey, with the same click rule as
     * IncomingViewHolder.
     */
    inner class OutgoingViewHolder(val binding: ChatMessageOutgoingChatLayoutBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        var item: ChatMessages.Message? = null
        override fun onClick(view: View) {

            val position = adapterPosition
            if (listener != null && position != RecyclerView.NO_POSITION)
                listener?.onItemClick(position, item)
        }

        init {
            binding.root.setOnClickListener(this)
        }
    }

    interface OnMessageClickListener {
        fun onItemClick(position: Int, message: ChatMessages.Message?)
    }

    /**
     * Matches messages by messageId and rebinds when equals differs; the default payload is null,
     * so a changed row is rebound in full.
     */
    class DiffCallback : DiffUtil.ItemCallback<ChatMessages.Message>() {
        override fun areContentsTheSame(
            oldItem: ChatMessages.Message,
            newItem: ChatMessages.Message
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ChatMessages.Message,
            newItem: ChatMessages.Message
        ): Boolean {
            return oldItem.messageId == newItem.messageId
        }

        override fun getChangePayload(
            oldItem: ChatMessages.Message,
            newItem: ChatMessages.Message
        ): Any? {
            return super.getChangePayload(oldItem, newItem)
        }
    }

}
