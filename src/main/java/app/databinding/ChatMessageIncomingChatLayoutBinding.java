/*
 * Holds the three child views of one incoming chat message row plus its LinearLayout root. bind
 * finds each child by id in one loop, stops at the first absent one, and casts them by position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.abdularis.civ.AvatarImageView;

import in.galrorix.R;

/**
 * Views of one chat_message_incoming_chat_layout row: the sender's picture, the message and its time.
 */
public final class ChatMessageIncomingChatLayoutBinding {
    public final LinearLayout root;
    public final AvatarImageView chatIncomingUserImage;
    public final TextView chatIncomingChatMessage;
    public final TextView chatIncomingUserNameTime;

    public ChatMessageIncomingChatLayoutBinding(LinearLayout root, AvatarImageView chatIncomingUserImage,
            TextView chatIncomingChatMessage, TextView chatIncomingUserNameTime) {
        this.root = root;
        this.chatIncomingUserImage = chatIncomingUserImage;
        this.chatIncomingChatMessage = chatIncomingChatMessage;
        this.chatIncomingUserNameTime = chatIncomingUserNameTime;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static ChatMessageIncomingChatLayoutBinding bind(View rootView) {
        // Index 0 is cast to AvatarImageView and indexes 1 and 2 to TextView, so this order must
        // match the constructor call below.
        int[] ids = {R.id.chatIncomingUserImage, R.id.chatIncomingChatMessage, R.id.chatIncomingUserNameTime};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // Only the first missing id is reported, since the throw leaves the loop.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a LinearLayout, or a child of another type, throws ClassCastException
        // here.
        return new ChatMessageIncomingChatLayoutBinding((LinearLayout) rootView, (AvatarImageView) views[0],
                (TextView) views[1], (TextView) views[2]);
    }
}
