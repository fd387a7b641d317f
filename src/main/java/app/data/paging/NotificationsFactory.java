/*
 * Builds paging data sources of notifications for the Android Paging library from a user id and a
 * status string. Both values are public and reassignable, and create() reads them anew on each
 * call, so a change reaches only sources created afterwards. Each new NotificationPageDataSource
 * is stored in dataSource and posted to dataSourceLiveData.
 */
package app.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.model.Notifications;
import app.paging.NotificationPageDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsFactory extends DataSource.Factory<Integer, Notifications.NotificationData> {
    public String userId;
    public final String tag = "NotificationsLDSF";
    public String status;
    public NotificationPageDataSource dataSource;
    public MutableLiveData<NotificationPageDataSource> dataSourceLiveData = new MutableLiveData<>();

    /**
     * Neither argument is checked, so null passes through to each source.
     */
    public NotificationsFactory(String userId, String status) {
        this.userId = userId;
        this.status = status;
    }

    @Override
    public DataSource<Integer, Notifications.NotificationData> create() {
        // The fields are read at this moment; a source built earlier keeps the strings it was
        // given.
        String userId = this.userId;
        String status = this.status;
        NotificationPageDataSource dataSource = new NotificationPageDataSource(userId, status);
        this.dataSource = dataSource;
        MutableLiveData<NotificationPageDataSource> liveData = this.dataSourceLiveData;
        if (dataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDataSource");
            throw null;
        }
        // postValue may be called off the main thread; observers see the new source later on the
        // main thread.
        liveData.postValue(dataSource);
        NotificationPageDataSource notificationPageDataSource = this.dataSource;
        if (notificationPageDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDataSource");
            throw null;
        }
        return notificationPageDataSource;
    }
}
