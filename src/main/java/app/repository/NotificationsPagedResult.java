package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.Notifications;
import app.data.paging.NotificationsFactory;

/**
 * Holder only; both fields start null and may be reassigned.
 */
public final class NotificationsPagedResult {
    public LiveData<y.v.f1<Notifications.NotificationData>> pagedState;
    public NotificationsFactory dataSourceFactory;
}
