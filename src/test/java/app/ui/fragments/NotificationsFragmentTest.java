package app.ui.fragments;

import static app.ui.fragments.ChatTest.TUTOR;
import static app.ui.fragments.ChatTest.home;
import static app.ui.fragments.ChatTest.open;
import static app.ui.fragments.ChatTest.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.adapters.NotificationsAdapter;
import app.api.model.Notifications;
import in.galrorix.ui.activities.MainActivityTutor;
import standin.StandInRunner;

@RunWith(StandInRunner.class)
public class NotificationsFragmentTest {

    /**
     * WorkManager and the start-up initializer that makes it are process-wide singletons that
     * Robolectric does not reset: WorkManager is made again for this test's application. Robolectric's
     * application info names no process, so the process is named as a device names it (else the
     * in-process scheduler takes this for another process and never runs the work).
     */
    @Before
    public void workManagerForThisApplication() throws ReflectiveOperationException {
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        WorkManager.initialize(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setDefaultProcessName(RuntimeEnvironment.getApplication().getPackageName()).build());
    }

    static Notifications.NotificationData find(NotificationsAdapter adapter, String id) {
        if (adapter.getCurrentList() != null) {
            for (Notifications.NotificationData data : adapter.getCurrentList()) if (data != null && data.notificationId.equals(id)) return data;
        }
        return null;
    }

    @Test
    public void notificationsPageInAndATapMarksOneReadAndOpensItsScreen() {
        MainActivityTutor tutor = home(TUTOR, MainActivityTutor.class);
        NotificationsFragment list = open(tutor, "NotificationsFragment", null);
        NotificationsAdapter adapter = list.notificationsAdapter;
        // 17 seeded notifications: the second page comes in after the first 15.
        waitFor(() -> find(adapter, "101") != null);
        assertEquals("0", find(adapter, "114").readStatus);

        // The unread leads notification: tapped, it is marked read and opens the message box.
        int position = adapter.getCurrentList().indexOf(find(adapter, "114"));
        RecyclerView recycler = list.getBinding().notificationsRecyclerView;
        recycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        ((NotificationsAdapter.NotificationViewHolder) recycler.findViewHolderForAdapterPosition(position)).binding.notificationsItemCard.performClick();
        ShadowLooper.idleMainLooper(1300, TimeUnit.MILLISECONDS);
        assertEquals("ChatConvFragment", tutor.currentFragmentTag);

        waitFor(() -> "1".equals(ChatTest.row("notifications", "notification_id", "114").get("read_status").getAsString()));
        NotificationsFragment again = open(tutor, "NotificationsFragment", null);
        waitFor(() -> find(again.notificationsAdapter, "114") != null);
        assertEquals("1", find(again.notificationsAdapter, "114").readStatus);
    }
}
