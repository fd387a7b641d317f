/*
 * Holds the four child views of one conversation row plus its LinearLayout root. bind finds each
 * child by id in one loop, fails at the first absent one, and casts the found views to their types
 * by position.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.abdularis.civ.AvatarImageView;

import in.galrorix.R;

/**
 * Views of one chat_conversation_fragment_item row: the other side's picture, name, last message
 * and its time.
 */
public final class ChatConversationFragmentItemBinding {
    public final LinearLayout root;
    public final AvatarImageView messageItemUserImage;
    public final TextView messageItemUserName;
    public final TextView messageItemUserMessage;
    public final TextView messageItemTimestamp;

    public ChatConversationFragmentItemBinding(LinearLayout root, AvatarImageView messageItemUserImage,
            TextView messageItemUserName, TextView messageItemUserMessage, TextView messageItemTimestamp) {
        this.root = root;
        this.messageItemUserImage = messageItemUserImage;
        this.messageItemUserName = messageItemUserName;
        this.messageItemUserMessage = messageItemUserMessage;
        this.messageItemTimestamp = messageItemTimestamp;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static ChatConversationFragmentItemBinding bind(View rootView) {
        // Positions matter: bind casts index 0 to AvatarImageView and 1 to 3 to TextView, so
        // reordering ids means reordering the casts.
        int[] ids = {R.id.messageItemUserImage, R.id.messageItemUserName, R.id.messageItemUserMessage,
                R.id.messageItemTimestamp};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // The message carries the full resource name, not the raw int, so the missing view
                // is readable in a crash log.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Casting rootView itself means a layout whose root is not a LinearLayout fails here with
        // ClassCastException.
        return new ChatConversationFragmentItemBinding((LinearLayout) rootView, (AvatarImageView) views[0],
                (TextView) views[1], (TextView) views[2], (TextView) views[3]);
    }
}
