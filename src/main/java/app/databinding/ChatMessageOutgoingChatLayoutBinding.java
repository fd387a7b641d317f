/*
 * Holds the three child views of an outgoing chat row plus the row's LinearLayout root, so code
 * filling the picture, message and time needs no repeated lookups. bind looks up each id under the
 * given root, fails on the first one absent, and casts the results into the typed fields passed to
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.abdularis.civ.AvatarImageView;

import in.galrorix.R;

/**
 * Views of one chat_message_outgoing_chat_layout row: the sender's picture, the message and its time.
 */
public final class ChatMessageOutgoingChatLayoutBinding {
    public final LinearLayout root;
    public final AvatarImageView chatOutgoingUserImage;
    public final TextView chatOutgoingChatMessage;
    public final TextView chatOutgoingUserNameTime;

    public ChatMessageOutgoingChatLayoutBinding(LinearLayout root, AvatarImageView chatOutgoingUserImage,
            TextView chatOutgoingChatMessage, TextView chatOutgoingUserNameTime) {
        this.root = root;
        this.chatOutgoingUserImage = chatOutgoingUserImage;
        this.chatOutgoingChatMessage = chatOutgoingChatMessage;
        this.chatOutgoingUserNameTime = chatOutgoingUserNameTime;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static ChatMessageOutgoingChatLayoutBinding bind(View rootView) {
        // The order here fixes views[0..2], which the constructor call below casts by position;
        // reordering ids without reordering the casts gives a ClassCastException or swapped
        // fields.
        int[] ids = {R.id.chatOutgoingUserImage, R.id.chatOutgoingChatMessage, R.id.chatOutgoingUserNameTime};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ChatMessageOutgoingChatLayoutBinding((LinearLayout) rootView, (AvatarImageView) views[0],
                (TextView) views[1], (TextView) views[2]);
    }
}
