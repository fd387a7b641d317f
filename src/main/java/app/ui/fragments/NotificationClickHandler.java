package app.ui.fragments;

import android.os.Bundle;

import app.adapters.NotificationsAdapter;
import app.api.model.Notifications;

import in.galrorix.data.api.NotificationWorkManager;
import in.galrorix.ui.activities.CommonMainActivity;

/**
 * A tapped notification is marked read in the background and then acts like a tap on its push:
 * the home activity opens the screen its type leads to, from the same payload keys.
 */
public final class NotificationClickHandler implements NotificationsAdapter.OnItemClickListener {
    public final NotificationsFragment fragment;

    public NotificationClickHandler(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Notifications.NotificationData data) {
        if (data == null) return;
        NotificationWorkManager.enqueue(fragment.requireContext(), data.notificationId);
        Bundle payload = new Bundle();
        payload.putString("push_notification_type", data.messageType);
        payload.putString("notification-id", data.notificationId);
        payload.putString("push_notification_title", data.pushTitle);
        payload.putString("push_notification_description", data.pushText);
        payload.putString("push redirect url", data.redirectUrl);
        ((CommonMainActivity) fragment.requireActivity()).onNotificationAction(data.messageType, payload);
    }
}
