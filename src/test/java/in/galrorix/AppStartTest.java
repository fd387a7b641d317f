/*
 * Checks the static state App sets up at start, checks that the manifest's launcher activity
 * starts and shows, and checks that loadSavedPreferences copies values written to
 * SecurePreferences into App's static fields.
 */
package in.galrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.security.crypto.SecurePreferences;
import standin.StandInRunner;

@RunWith(StandInRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWholeAndTheLauncherShows() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(app, App.getInstance());
        // MD5 of the build identity: 32 upper-case hex characters.
        assertTrue(App.deviceId, App.deviceId.matches("[0-9A-F]{32}"));
        // App.deviceInfo is a JSON string, and the version name must be found in it.
        JSONObject deviceInfo = new JSONObject(App.deviceInfo);
        assertEquals("2.3", deviceInfo.getString("APP_VERSION_NAME"));
        assertNotNull(app.activityTracker);
        assertNotNull(app.connectivitySubscription);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher is resolved from the manifest and the first match is taken, so the test
        // follows whatever activity the manifest marks as the launcher.
        String launcherClass = app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Activity> type = (Class<? extends android.app.Activity>) Class.forName(launcherClass);
        android.app.Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        assertTrue(activity.getWindow().getDecorView().getVisibility() == View.VISIBLE);
    }

    @Test
    public void storedAccountIsRestoredFromEncryptedPreferences() {
        App app = (App) RuntimeEnvironment.getApplication();
        // commit() writes before the load that follows, so loadSavedPreferences reads these values
        // from the same "u_i" store.
        new SecurePreferences(app, "u_i").edit()
                .putEncryptedString("a_k", "key-42")
                .putEncryptedString("a_t", "S")
                .putEncryptedString("c_d_c", "+44")
                .commit();
        // Reads the stored values back into App.apiKey, App.accessToken and App.countryDialCode.
        App.loadSavedPreferences();
        assertEquals("key-42", App.apiKey);
        assertEquals("S", App.accessToken);
        assertEquals("+44", App.countryDialCode);
        // Keys never stored keep their defaults.
        assertEquals("IN", App.countryIsoCode);
    }
}
