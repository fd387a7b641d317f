/*
 * Feeds push intents straight to MyFirebaseMessagingService.handleIntent and checks the outcome.
 * The outcome covers notifications posted to the shadow NotificationManager, messages reaching an
 * open chat thread, where a tap is routed, and what the backend records. The tutor account, the
 * backend rows, the home and the thread come from ChatTest's helpers. The @Before step clears the
 * LocalBroadcastManager singleton and sets up WorkManager, so receivers and background work belong
 * only to the current test.
 */
package in.galrorix.utils;

import static app.ui.fragments.ChatTest.TUTOR;
import static app.ui.fragments.ChatTest.row;
import static app.ui.fragments.ChatTest.signIn;
import static app.ui.fragments.ChatTest.token;
import static app.ui.fragments.ChatTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.security.crypto.SecurePreferences;
import app.ui.fragments.ChatMessagesFragment;
import app.ui.fragments.ChatTest;
import app.ui.fragments.NotificationsFragmentTest;
import in.galrorix.App;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.MainActivityTutor;
import standin.StandInRunner;

@RunWith(StandInRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * LocalBroadcastManager is a process-wide singleton that Robolectric does not reset: the homes
     * and threads that earlier tests left open would still receive the pushes.
     */
    @Before
    public void forgetEarlierReceivers() throws ReflectiveOperationException {
        // Clearing the static mInstance field makes the next getInstance build a fresh manager
        // with no receivers registered.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Background work that follows a notification tap, such as marking it read, runs through
        // WorkManager, which this helper sets up for the current application.
        new NotificationsFragmentTest().workManagerForThisApplication();
    }

    /** A data message as the platform hands it to the service (its RECEIVE intent). */
    static Intent push(String type, String accountType, String notificationId, String title, String text) {
        // The five fields go into the extras of a RECEIVE intent, which is the form handleIntent
        // takes.
        Bundle data = new Bundle();
        data.putString("message-type", type);
        data.putString("account-type", accountType);
        data.putString("notification-id", notificationId);
        data.putString("push-title", title);
        data.putString("push-text", text);
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(data);
    }

    static List<Notification> posted() {
        // Returns every notification posted so far, read from Robolectric's shadow of the
        // NotificationManager; tests compare counts taken before and after a push.
        return shadowOf((NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aChatPushRaisesAChatNotificationWhoseTapOpensTheThread() {
        signIn(TUTOR[0], TUTOR[1], TUTOR[2], TUTOR[3]);
        ActivityController<MainActivityTutor> home = Robolectric.buildActivity(MainActivityTutor.class).setup();
        ShadowLooper.idleMainLooper();
        // In the background a chat message is notified (in front it would only be broadcast).
        home.pause();
        // The message field is a JSON array holding one message; the asserts expect the
        // notification's title, its text and the thread to open to come from its sender and
        // message fields.
        String message = "[{\"message_id\":\"90\",\"sender_account_key\":\"STU2001\",\"sender_name\":\"Priya S.\","
                + "\"receiver_account_key\":\"TUT1001\",\"job_id\":\"\",\"message\":\"Can we meet at [5]?\"}]";
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.handleIntent(push("104", "11", "115", "New message", message));

        Notification notification = null;
        // Keeps the last posted notification with this text; if none matched, it stays null and
        // the next line fails with a NullPointerException.
        for (Notification n : posted()) if ("Can we meet at [5]?".equals(n.extras.getString(Notification.EXTRA_TEXT))) notification = n;
        assertEquals("Chat", notification.getChannelId());
        assertEquals("New message from Priya S.", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Can we meet at [5]?", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent reads the intent wrapped in the notification's PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivityTutor.class.getName(), tap.getComponent().getClassName());
        assertEquals("104", tap.getBundleExtra(CommonMainActivity.EXTRA_PUSH_DATA).getString("push_notification_type"));

        // The tap: the home opens the message box, which opens the sender's thread.
        home.newIntent(tap).resume();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor(() -> "ChatMessagesFragment".equals(home.get().currentFragmentTag));
        Fragment thread = home.get().getSupportFragmentManager().findFragmentByTag("ChatMessagesFragment");
        assertEquals("STU2001", ((ChatMessagesFragment) thread).receiverAccountKey);
        // The tapped notification is marked read in the background (NotificationWorkManager).
        waitFor(() -> "1".equals(row("notifications", "notification_id", "115").get("read_status").getAsString()));
    }

    @Test
    public void aChatPushInFrontReachesTheOpenThreadWithoutANotification() {
        MainActivityTutor home = ChatTest.home(TUTOR, MainActivityTutor.class);
        ChatMessagesFragment thread = ChatTest.thread(home, "STU2001", "Priya S.", "");
        // Counted beforehand, so the later comparison sees only notifications raised by this push.
        int before = posted().size();
        String message = "[{\"message_id\":\"91\",\"sender_account_key\":\"STU2001\",\"sender_name\":\"Priya S.\","
                + "\"receiver_account_key\":\"TUT1001\",\"job_id\":\"\",\"message\":\"On my way [2 min]\"}]";
        // With the thread open in front, the text must reach it and the count of posted
        // notifications must not change.
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(push("104", "11", "0", "New message", message));
        ShadowLooper.idleMainLooper();
        assertEquals("On my way [2 min]", ChatTest.newest(thread));
        assertEquals(before, posted().size());
    }

    @Test
    public void otherTypesGoToTheirChannelsAndANewTokenReRegistersTheDevice() {
        signIn(TUTOR[0], TUTOR[1], TUTOR[2], TUTOR[3]);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        int before = posted().size();
        // Three further types, each expected to post one notification.
        for (String type : new String[]{"101", "105", "999"}) {
            service.handleIntent(push(type, "11", "0", "Title " + type, "Text " + type));
            // A notification's id is the time in milliseconds.
            ShadowLooper.idleMainLooper(2, TimeUnit.MILLISECONDS);
            // Waits until the wall clock has moved past the millisecond of this post, so the next
            // notification gets a different id and does not replace this one.
            long posted = System.currentTimeMillis();
            waitFor(() -> System.currentTimeMillis() > posted);
        }
        assertEquals(before + 3, posted().size());
        Map<String, Notification> byChannel = new HashMap<>();
        // A later notification on the same channel overwrites an earlier one in the map; only the
        // channel names and the Leads tap are checked.
        for (Notification n : posted()) byChannel.put(n.getChannelId(), n);
        assertTrue(byChannel.keySet().containsAll(Arrays.asList("Leads", "Reviews and Ratings", "Other")));
        // No home of the account is alive: the tap goes through the splash screen.
        assertTrue(shadowOf(byChannel.get("Leads").contentIntent).getSavedIntent().getComponent().getClassName().endsWith("SplashScreen"));

        String oldToken = App.authToken;
        // A new token must be stored encrypted in "u_p" under "f_t" and sent to the backend, which
        // replies with a new auth token for the account.
        service.onNewToken("fcm-token-2");
        assertEquals("fcm-token-2", new SecurePreferences(App.getInstance(), "u_p").getDecryptedString("f_t"));
        waitFor(() -> !App.authToken.equals(oldToken) && App.authToken.equals(token(TUTOR[0])));
        // The backend's account record now holds the new device token.
        assertEquals("fcm-token-2", row("accounts", "account_key", TUTOR[0]).get("device_token").getAsString());
    }
}
