package app.client.databinding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import in.galrorix.views.DrawSetTextView;

/**
 * Views of one notifications_fragment_item row: the card (also the root), the title with its type
 * icon, the text and the time. NotificationsAdapter looks them up itself and builds this holder.
 */
public final class NotificationsFragmentItemBinding {
    public final MaterialCardView rootView;
    public final TextView notificationsItemDescription;
    public final MaterialCardView notificationsItemCard;
    public final TextView notificationsItemTimestamp;
    public final DrawSetTextView notificationsItemTitle;

    public NotificationsFragmentItemBinding(MaterialCardView rootView, TextView notificationsItemDescription,
            MaterialCardView notificationsItemCard, TextView notificationsItemTimestamp,
            DrawSetTextView notificationsItemTitle) {
        this.rootView = rootView;
        this.notificationsItemDescription = notificationsItemDescription;
        this.notificationsItemCard = notificationsItemCard;
        this.notificationsItemTimestamp = notificationsItemTimestamp;
        this.notificationsItemTitle = notificationsItemTitle;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }
}
