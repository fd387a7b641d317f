/*
 * Pairs the LiveData of paged notification data with the NotificationsFactory that produced it;
 * both fields start null.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import app.api.model.Notifications;
import app.data.paging.NotificationsFactory;

public final class NotificationsPagedResult {
    public LiveData<androidx.paging.PagedList<Notifications.NotificationData>> pagedState;
    public NotificationsFactory dataSourceFactory;
}
