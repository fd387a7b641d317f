package app.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.api.model.ApiResponse2;
import app.api.model.Notifications;
import app.api.model.RequestStatus;
import app.client.databinding.NotificationsFragmentItemBinding;
import app.qanda.editreport.LoadingViewHolder;
import ads.AppUtils;

import in.galrorix.R;
import in.galrorix.views.DrawSetTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Paged list of notifications plus an optional status row driven by networkState. TYPE_ITEM and
 * TYPE_PROGRESS must stay distinct and match the branches in onCreateViewHolder and
 * onBindViewHolder.
 */
public final class NotificationsAdapter extends PagedListAdapter<Notifications.NotificationData,
        RecyclerView.ViewHolder> {
    public final int TYPE_ITEM;
    public final int TYPE_PROGRESS;
    public ApiResponse2 networkState;
    public LoadingViewHolder.RetryListener retryListener;

    public OnItemClickListener listener;

    public NotificationsAdapter(OnItemClickListener listener) {
        super(new NotificationsAdapter.DiffCallback());
        this.listener = listener;
        TYPE_ITEM = 1;
        TYPE_PROGRESS = 2;
    }

    public final boolean hasExtraRow() {
        // Only under a listed notification, so the first page's load adds no row the list would open at.
        return this.networkState != null && this.networkState.status != RequestStatus.NOCONTENT && super.getItemCount() > 0;
    }

    /**
     * newNetworkState must not be null, as its status is read below. A non-null previous state
     * must carry a non-null response and status, since both are dereferenced here.
     */
    public final void setNetworkState(ApiResponse2 newNetworkState) {
        ApiResponse2 previousState = this.networkState;
        boolean previousExtraRow = this.hasExtraRow();
        this.networkState = newNetworkState;
        boolean newExtraRow = this.hasExtraRow();
        if (previousState != null) {
            previousState.response.code();
            previousState.status.name();
        }
        String message = "setNetworkState 2: newExtraRow " + newExtraRow + "  newNetworkState Status: "
                + newNetworkState.status + "  newExtraRow : " + newExtraRow;
        // When the extra row appears or disappears, the change is reported at the index just past
        // the paged items. When it stays but the state differs by equals, the last position is
        // refreshed instead.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                this.notifyItemRemoved(super.getItemCount());
            } else {
                this.notifyItemInserted(super.getItemCount());
            }
        } else if (newExtraRow && previousState != null && !Intrinsics.areEqual(previousState, newNetworkState)) {
            this.notifyItemChanged(super.getItemCount());
        }
    }

    @Override
    public int getItemCount() {
        // The status row, when wanted, is one extra position after the paged items.
        return super.getItemCount() + (this.hasExtraRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With an extra row, only the position just past the paged items gets the progress type.
        // Every other position is a notification.
        return this.hasExtraRow() && position == super.getItemCount() ? this.TYPE_PROGRESS : this.TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        try {
            int viewType = holder.getItemViewType();
            if (viewType == this.TYPE_ITEM) {
                Notifications.NotificationData item = (Notifications.NotificationData) getItem(position);
                // A position whose item is not loaded yet is left unbound.
                if (item == null) {
                    return;
                }
                ((NotificationsAdapter.NotificationViewHolder) holder).bind(item);
                return;
            }

            if (viewType == this.TYPE_PROGRESS) {
                ((LoadingViewHolder) holder).retryListener = this.retryListener;
                if (this.networkState == null) {
                    return;
                }

                // the status row follows the current state
                ApiResponse2 state1 = this.networkState;
                if (state1 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // branches follow the ordinal of the request status
                switch (state1.status.ordinal()) {
                    case 3:
                        ProgressBar progressBar = ((LoadingViewHolder) holder).progressBar;
                        Intrinsics.checkExpressionValueIsNotNull(progressBar, "holder.progressBar");
                        progressBar.setVisibility(View.GONE);
                        TextView retryText = ((LoadingViewHolder) holder).retryText;
                        Intrinsics.checkExpressionValueIsNotNull(retryText, "holder.retry");
                        retryText.setVisibility(View.VISIBLE);
                        return;
                    case 1:
                        ProgressBar progressBar2 = ((LoadingViewHolder) holder).progressBar;
                        Intrinsics.checkExpressionValueIsNotNull(progressBar2, "holder.progressBar");
                        progressBar2.setVisibility(View.GONE);
                        TextView retryText2 = ((LoadingViewHolder) holder).retryText;
                        Intrinsics.checkExpressionValueIsNotNull(retryText2, "holder.retry");
                        retryText2.setVisibility(View.GONE);
                        return;
                    case 0:
                        ProgressBar progressBar3 = ((LoadingViewHolder) holder).progressBar;
                        Intrinsics.checkExpressionValueIsNotNull(progressBar3, "holder.progressBar");
                        progressBar3.setVisibility(View.VISIBLE);
                        TextView retryText3 = ((LoadingViewHolder) holder).retryText;
                        Intrinsics.checkExpressionValueIsNotNull(retryText3, "holder.retry");
                        retryText3.setVisibility(View.GONE);
                        return;
                    case 2:
                        throw new NotImplementedError();
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } catch (Throwable t) {
            try {
                FirebaseCrashlytics.getInstance().recordException(t);
            } catch (Exception ignored) {

            }
            t.getMessage();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        if (viewType == this.TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notifications_fragment_item, parent, false);
            // bind the item views; the id of the first missing view is reported
            int missingId = R.id.notifications_item_description;
            TextView description = (TextView) view.findViewById(R.id.notifications_item_description);
            if (description != null) {
                // The inflated root must be a MaterialCardView. The same view is passed both as
                // the root and as the card.
                MaterialCardView card = (MaterialCardView) view;
                missingId = R.id.notifications_item_timestamp;
                TextView timestamp = (TextView) view.findViewById(R.id.notifications_item_timestamp);
                if (timestamp != null) {
                    missingId = R.id.notifications_item_title;
                    DrawSetTextView title = (DrawSetTextView) view.findViewById(R.id.notifications_item_title);
                    if (title != null) {
                        NotificationsFragmentItemBinding binding =
                                new NotificationsFragmentItemBinding(card, description, card, timestamp, title);
                        Intrinsics.checkExpressionValueIsNotNull(binding, "NotificationsFragmentIte\u2026.context), parent, false)");
                        return new NotificationsAdapter.NotificationViewHolder(binding);
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } else if (viewType == this.TYPE_PROGRESS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pagination_progressbar, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            // The accent color is resolved once per created holder and handed to it.
            int c = ContextCompat.getColor(view.getContext(), R.color.colorAccent);
            return new LoadingViewHolder(view, c);
        } else {
            // Any view type other than the two constants is rejected.
            throw new IllegalArgumentException("unknown view type");
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Notifications.NotificationData data);
    }

    /**
     * Rows are matched by notificationId and compared by full equals. The casts assume the list
     * holds only NotificationData.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object o, Object n) {

            Notifications.NotificationData oldItem = (Notifications.NotificationData) o;
            Notifications.NotificationData newItem = (Notifications.NotificationData) n;

            Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
            Intrinsics.checkParameterIsNotNull(newItem, "newItem");
            Intrinsics.areEqual(oldItem, newItem);
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object o, Object n) {

            Notifications.NotificationData oldItem = (Notifications.NotificationData) o;

            Notifications.NotificationData newItem = (Notifications.NotificationData) n;

            Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
            Intrinsics.checkParameterIsNotNull(newItem, "newItem");
            Intrinsics.areEqual(oldItem.notificationId, newItem.notificationId);
            return Intrinsics.areEqual(oldItem.notificationId, newItem.notificationId);
        }

        @Override
        public Object getChangePayload(Object o, Object n) {

            Notifications.NotificationData oldItem = (Notifications.NotificationData) o;

            Notifications.NotificationData newItem = (Notifications.NotificationData) n;

            Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
            Intrinsics.checkParameterIsNotNull(newItem, "newItem");
            // The inherited payload is used, so a changed row gets a full rebind rather than a
            // partial one.
            return super.getChangePayload(oldItem, newItem);
        }
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Notifications.NotificationData item;
        public final NotificationsFragmentItemBinding binding;

        public NotificationViewHolder(NotificationsFragmentItemBinding binding) {

            super(binding.rootView);
            this.binding = binding;
            binding.rootView.setOnClickListener(this);
        }

        public final void bind(Notifications.NotificationData notification) {
            this.item = notification;

            this.item = notification;
            TextView titleView = this.binding.notificationsItemTitle;
            Intrinsics.checkExpressionValueIsNotNull(titleView, "binding.notificationsItemTitle");
            titleView.setText(notification.pushTitle);
            TextView descriptionView = this.binding.notificationsItemDescription;
            Intrinsics.checkExpressionValueIsNotNull(descriptionView, "binding.notificationsItemDescription");
            descriptionView.setText(notification.pushText);
            TextView timeStampView = this.binding.notificationsItemTimestamp;
            Intrinsics.checkExpressionValueIsNotNull(timeStampView, "binding.notificationsItemTimestamp");
            // sentDate must be a numeric string. A null or non-numeric value throws here and is
            // caught in onBindViewHolder. It is read as seconds, so 1600000000 becomes
            // 1600000000000 ms and is not scaled again below.
            long sentDate = Long.parseLong(notification.sentDate);
            long millisPerSecond = 1000;
            long time = new Date(sentDate * millisPerSecond).getTime();
            long now = System.currentTimeMillis();
            // a value still below 1e12 is taken as seconds and scaled to milliseconds
            if (time < 1000000000000L) {
                time *= millisPerSecond;
            }

            long elapsed = now - time;
            String timeText;
            // Bands use whole-unit integer division. For example, 2700000 ms gives "45 minutes
            // ago", 50 to 90 minutes gives "An hour ago", and 18000000 ms gives "5 hours ago". 24
            // to 48 hours gives "Yesterday".
            if (elapsed > 0L) {
                long minute = 60000;
                if (elapsed < minute) {
                    timeText = "Just now";
                } else if (elapsed < 120000) {
                    timeText = "A minute ago";
                } else if (elapsed < 3000000) {
                    timeText = new StringBuilder().append(elapsed / minute).append(" minutes ago").toString();
                } else if (elapsed < 5400000) {
                    timeText = "An hour ago";
                } else {
                    long day = 86400000;
                    if (elapsed < day) {
                        timeText = new StringBuilder().append(elapsed / 3600000).append(" hours ago").toString();
                    } else if (elapsed < 172800000) {
                        timeText = "Yesterday";
                    } else {
                        long week = 604800000;
                        if (elapsed < week) {
                            timeText = new StringBuilder().append(elapsed / day).append(" days ago").toString();
                        } else if (elapsed < 1209600000) {
                            timeText = "A week ago";
                        } else if (elapsed < 1814400000) {
                            timeText = new StringBuilder().append(elapsed / week).append(" weeks ago").toString();
                        } else {
                            // From 21 days on, the absolute date is shown as dd/MM/yy in the
                            // default locale.
                            Date date = new Date(time);
                            timeText = new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(date);
                            Intrinsics.checkExpressionValueIsNotNull(timeText, "df.format(date)");
                        }
                    }
                }
            } else {
                // Zero elapsed time and future times both land here. A difference of 0 shows "this
                // minute", and the same bands as above apply, read forward.
                long ahead = time - now;
                long minute = 60000;
                if (ahead < minute) {
                    timeText = "this minute";
                } else if (ahead < 120000) {
                    timeText = "a minute later";
                } else if (ahead < 3000000) {
                    timeText = new StringBuilder().append(ahead / minute).append(" minutes later").toString();
                } else if (ahead < 5400000) {
                    timeText = "an hour later";
                } else {
                    long day = 86400000;
                    if (ahead < day) {
                        timeText = new StringBuilder().append(ahead / 3600000).append(" hours later").toString();
                    } else if (ahead < 172800000) {
                        timeText = "tomorrow";
                    } else {
                        long week = 604800000;
                        if (ahead < week) {
                            timeText = new StringBuilder().append(ahead / day).append(" days later").toString();
                        } else if (ahead < 1209600000) {
                            timeText = "a week later";
                        } else if (ahead < 1814400000) {
                            timeText = new StringBuilder().append(ahead / week).append(" weeks later").toString();
                        } else {
                            Date date = new Date(time);
                            timeText = new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(date);
                        }
                    }
                }
                Intrinsics.checkExpressionValueIsNotNull(timeText, "when {\n                 \u2026      }\n                }");
            }
            timeStampView.setText(timeText);


            // The type picks the start drawable of the title. A null type throws, and unlisted
            // codes get the same icon as "1".
            switch (notification.messageType) {
                case "1":
                    TextView itemTypeView = this.binding.notificationsItemTitle;
                    View itemView = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                    itemTypeView.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_notification), null, null, null);
                    break;
                case "101":
                case "102":
                    TextView itemTypeView2 = this.binding.notificationsItemTitle;
                    View itemView2 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView2, "itemView");
                    itemTypeView2.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(itemView2.getContext(), R.drawable.ic_comment), null, null, null);
                    break;
                case "104":
                case "202":
                    TextView itemTypeView3 = this.binding.notificationsItemTitle;
                    View itemView3 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView3, "itemView");
                    itemTypeView3.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(itemView3.getContext(), R.drawable.ic_chat), null, null, null);
                    break;
                case "105":
                case "203":
                    TextView itemTypeView4 = this.binding.notificationsItemTitle;
                    View itemView4 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView4, "itemView");
                    itemTypeView4.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(itemView4.getContext(), R.drawable.ic_review), null, null, null);
                    break;
                default:
                    TextView itemTypeView5 = this.binding.notificationsItemTitle;
                    View itemView5 = this.itemView;
                    Intrinsics.checkExpressionValueIsNotNull(itemView5, "itemView");
                    itemTypeView5.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(itemView5.getContext(), R.drawable.ic_notification), null, null, null);
                    break;
            }

            // Only "t" or "1" count as read. Any other value, including null, gets the white card
            // background.
            if (Intrinsics.areEqual(notification.readStatus, "t") || Intrinsics.areEqual(notification.readStatus, "1")) {
                applyReadStyle();
            }
            else {
                MaterialCardView card = this.binding.notificationsItemCard;
                View viewHolder = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(viewHolder, "itemView");
                card.setCardBackgroundColor(ContextCompat.getColorStateList(viewHolder.getContext(), R.color.white));
            }


            // A view holds one click listener, so this replaces any earlier one on the card,
            // including one from a previous bind. NO_POSITION means the holder is no longer in the
            // adapter, and the click is ignored. A handled click also restyles the row as read at
            // once, without waiting for new data.
            this.binding.notificationsItemCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (NotificationViewHolder.this.getAdapterPosition() != -1) {
                        NotificationsAdapter.this.listener.onItemClick(notification);

                        applyReadStyle();

                    }

                }

            });
        }

        /**
         * Read style is a gray card and the poppins font at NORMAL weight on the title.
         * Description and timestamp get black at alpha 150 of 255.
         */
        public final void applyReadStyle(){
            MaterialCardView card = this.binding.notificationsItemCard;
            View viewHolder = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(viewHolder, "itemView");
            card.setCardBackgroundColor(ContextCompat.getColorStateList(viewHolder.getContext(), R.color.color_gray));

            AppCompatTextView titleView = binding.notificationsItemTitle;
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            titleView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(itemView.getContext(), R.font.poppins), Typeface.NORMAL);

            View viewHolder2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(viewHolder2, "itemView");
            int titleTextColor = ContextCompat.getColor(viewHolder2.getContext(), R.color.black);
            int red = Color.red(titleTextColor);
            int green = Color.green(titleTextColor);
            int blue = Color.blue(titleTextColor);
            titleTextColor = Color.argb(150, AppUtils.brighten(red, 1.0), AppUtils.brighten(green, 1.0), AppUtils.brighten(blue, 1.0));
            binding.notificationsItemDescription.setTextColor(titleTextColor);
            binding.notificationsItemTimestamp.setTextColor(titleTextColor);
        }

        @Override
        public void onClick(View v) {
            Intrinsics.checkParameterIsNotNull(v, "view");
            this.getAdapterPosition();
            // Clicks while the holder has no adapter position are dropped. This listener reports
            // the item from the last bind.
            if (this.getAdapterPosition() != -1)
                NotificationsAdapter.this.listener.onItemClick(this.item);
        }
    }
}
