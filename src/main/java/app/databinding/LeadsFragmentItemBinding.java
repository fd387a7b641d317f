/*
 * Caches the views of one lead row for the code that fills it. bind searches the row's root for
 * seven ids, stops with a NullPointerException naming the first one absent, and passes the results
 * by index to the constructor. The root must be a LinearLayout for the final cast to succeed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.abdularis.civ.AvatarImageView;

import in.galrorix.R;

/**
 * Views of one leads_fragment_item row: the student's picture, name, message and date, and the
 * call, mail and message actions.
 */
public final class LeadsFragmentItemBinding {
    public final LinearLayout root;
    public final AvatarImageView leadsItemUserImage;
    public final TextView leadsItemUserName;
    public final TextView leadsItemUserMessage;
    public final TextView leadDate;
    /**
     * The three actions are kept as plain View, so any widget class in the layout satisfies bind,
     * and callers can attach listeners but reach no type-specific methods.
     */
    public final View actionCall;
    public final View actionMail;
    public final View actionMessage;

    public LeadsFragmentItemBinding(LinearLayout root, AvatarImageView leadsItemUserImage, TextView leadsItemUserName,
            TextView leadsItemUserMessage, TextView leadDate, View actionCall, View actionMail, View actionMessage) {
        this.root = root;
        this.leadsItemUserImage = leadsItemUserImage;
        this.leadsItemUserName = leadsItemUserName;
        this.leadsItemUserMessage = leadsItemUserMessage;
        this.leadDate = leadDate;
        this.actionCall = actionCall;
        this.actionMail = actionMail;
        this.actionMessage = actionMessage;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A missing view throws NullPointerException naming its id.
     */
    public static LeadsFragmentItemBinding bind(View rootView) {
        // Positions 0 to 3 are the picture, name, message and date, cast to their types below;
        // positions 4 to 6 are the call, mail and message actions, passed through uncast.
        int[] ids = {R.id.leadsItemUserImage, R.id.leadsItemUserName, R.id.leadsItemUserMessage, R.id.leadDate,
                R.id.actionCall, R.id.actionMail, R.id.actionMessage};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new LeadsFragmentItemBinding((LinearLayout) rootView, (AvatarImageView) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], views[4], views[5], views[6]);
    }
}
