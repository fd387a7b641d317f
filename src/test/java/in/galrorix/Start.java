package in.galrorix;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.VideoView;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.webkit.WebView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.Nameable;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import in.galrorix.ui.activities.CommonMainActivity;
import standin.StandInRunner;
import standin.backend.StandInBackend;

/**
 * The program's start under Robolectric (README): the stand-in key store and backend come up, App
 * starts, then the manifest's launcher activity and the screens it hands on to. It prints what the
 * screen shows (with any dialog, popup, toast and field error) and, on x86_64, saves
 * target/screenshots/start.png. Then it reads commands from the standard input, one per line, and
 * prints the screen once the app has settled (the backend's answers landed) after each:
 *   tap TEXT|#id [N]      touch the N-th (default first) shown view with that text or id name, as
 *                         a finger does, in the topmost window that shows one (lists scroll to it)
 *   type [#id] TEXT       put TEXT into the field with that id name (or the one with the focus)
 *   set TEXT|#id VALUE    choose a spinner's item, a rating bar's stars, a date (2001-12-31) or a
 *                         time (18:30) on a picker
 *   scroll [#id] [up]     scroll a list (or the first one shown) by a screen
 *   swipe #id N           swipe a pager to its N-th page
 *   pull #id              pull a list down to refresh it
 *   zoom #id              double-tap a picture to zoom it
 *   pick FILE             answer the waiting camera, gallery or file picker with that file
 *   open TAG              a home screen's openFragment(TAG)
 *   drawer                open a home screen's drawer
 *   back                  press back
 *   shot                  save the screenshot again (x86_64)
 * A permission the app asks for is allowed, as a user who allows it would. When an activity
 * finishes, the one beneath it is shown again and gets the result it set.
 * Run with: mvn -q test-compile exec:java@start   (commands may be piped in)
 */
@RunWith(StandInRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Start.AffinityShadow.class)
public class Start {
    /** Notes the activities that called finishAffinity(), which Robolectric only marks finishing. */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        static final java.util.Set<Activity> finished = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
        @RealObject
        Activity activity;

        @Implementation
        @Override
        protected void finishAffinity() {
            super.finishAffinity();
            finished.add(activity);
        }
    }

    static {
        // The paging library's JVM build prints its debug log on the standard output; it is left out.
        PrintStream out = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                if (!fromPaging()) out.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                if (!fromPaging()) out.write(b, off, len);
            }
        }, true));
        // The pinned native runtime draws only on x86_64 Linux.
        if (System.getProperty("robolectric.graphicsMode") == null
                && ("amd64".equals(System.getProperty("os.arch")) || "x86_64".equals(System.getProperty("os.arch")))) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
    }

    private static boolean fromPaging() {
        return StackWalker.getInstance().walk(frames -> frames.anyMatch(f -> f.getClassName().startsWith("androidx.paging.")));
    }

    /** The started activities, the shown one last, each with the intent that started it. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Activity shown;
    private int toastsSeen;
    private Object permissionsAnswered;
    /** A system screen (camera, gallery, file picker) that waits for the user's pick. */
    private Intent systemScreen;
    private static Bitmap frame;
    private Intent launcher;
    /** The text offset of the link (ClickableSpan) a match found, for the touch that follows. */
    private static final java.util.Map<View, ClickableSpan> links = new java.util.WeakHashMap<>();
    /** Each web view's page, and the last URL loaded into it that has been handled. */
    private static final java.util.Map<View, String> pages = new java.util.WeakHashMap<>(), scripts = new java.util.WeakHashMap<>();

    @Test
    public void start() throws Exception {
        // A device has been up a while when the app starts (the home screens ignore taps within
        // 500 ms of the last one, counted from boot).
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        // View animations run as the frames that the start draws move them on, as on a screen.
        ShadowView.setUseRealViewAnimations(true);
        // The app runs in its own process on a device that is online, so its background work
        // (WorkManager, with its network constraint) runs.
        App.getInstance().getApplicationInfo().processName = App.getInstance().getPackageName();
        android.net.ConnectivityManager network = App.getInstance().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(App.getInstance().getPackageName());
        String launcherClass = App.getInstance().getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        launcher.setClassName(App.getInstance(), launcherClass);
        stack.add(Robolectric.buildActivity(activityClass(launcherClass), launcher).setup());
        shown = stack.get(0).get();
        settle();
        System.out.println("Started " + launcherClass + ".");
        printScreen();
        shot();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null && !stack.isEmpty(); ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            try {
                run(line);
            } catch (RuntimeException e) {
                System.out.println("  (" + e + ")");
            }
            settle();
            if (stack.isEmpty()) {
                System.out.println("(the app closed)");
            } else {
                printScreen();
            }
        }
    }

    private void run(String line) throws Exception {
        String[] parts = line.split(" ", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                if (arg.matches("notification \\d+")) {
                    // The notification's tap: its intent is sent and the notification goes.
                    StatusBarNotification tapped = notifications().get(Integer.parseInt(arg.substring(13)) - 1);
                    tapped.getNotification().contentIntent.send();
                    if ((tapped.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                        App.getInstance().getSystemService(NotificationManager.class).cancel(tapped.getTag(), tapped.getId());
                    }
                } else {
                    touch(found(arg));
                }
                break;
            case "push":
                // A push message as the platform hands it to the app (push TYPE ID TITLE: TEXT): the
                // stand-in for the push service, which can't be had here.
                String[] push = arg.split(" ", 3), titled = push.length > 2 ? push[2].split(": ", 2) : new String[0];
                if (titled.length < 2) throw new IllegalArgumentException("push TYPE NOTIFICATION-ID TITLE: TEXT");
                Bundle data = new Bundle();
                data.putString("message-type", push[0]);
                data.putString("account-type", App.accountType);
                data.putString("notification-id", push[1]);
                data.putString("push-title", titled[0]);
                data.putString("push-text", titled[1]);
                Robolectric.setupService(in.galrorix.utils.MyFirebaseMessagingService.class)
                        .handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(data));
                break;
            case "token":
                // The push service gives the app a new token.
                Robolectric.setupService(in.galrorix.utils.MyFirebaseMessagingService.class).onNewToken(arg);
                break;
            case "restart":
                // As a tap on the app's icon once it was closed: every screen goes, the launcher
                // opens again and the app's stored data stays.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (i == stack.size() - 1) stack.get(i).pause().stop();
                    stack.get(i).destroy();
                }
                stack.clear();
                stack.add(Robolectric.buildActivity(activityClass(launcher.getComponent().getClassName()), new Intent(launcher)).setup());
                shown = stack.get(0).get();
                break;
            case "type":
                // Into the field with that id, or else into the field that has the focus.
                String[] field = arg.startsWith("#") ? arg.split(" ", 2) : new String[] {"", arg};
                View edit = field[0].isEmpty() ? touched().findFocus() : found(field[0]);
                if (!(edit instanceof EditText)) throw new IllegalArgumentException("no field " + field[0]);
                edit.requestFocus();
                // As typing does: the field's own text is edited (an error shown on it goes).
                ((EditText) edit).getText().replace(0, ((EditText) edit).length(), field.length > 1 ? field[1] : "");
                break;
            case "set":
                int space = arg.startsWith("#") ? arg.indexOf(' ') : arg.lastIndexOf(' ');
                if (space < 0) throw new IllegalArgumentException("set TEXT|#id VALUE");
                set(found(arg.substring(0, space)), arg.substring(space + 1));
                break;
            case "scroll":
                boolean up = arg.endsWith("up");
                String list = up ? arg.substring(0, arg.length() - 2).trim() : arg;
                View scrolled = list.isEmpty() ? firstScrollable(touched(), up ? -1 : 1) : found(list);
                if (scrolled == null) throw new IllegalArgumentException("nothing shown scrolls");
                scroll(scrolled, (up ? -3 : 3) * scrolled.getHeight() / 4);
                break;
            case "swipe":
                String[] pager = arg.split(" ");
                swipe(found(pager[0]), Integer.parseInt(pager[pager.length - 1]) - 1);
                break;
            case "pull":
                pull(found(arg));
                break;
            case "zoom":
                // A double tap, as a finger zooms a picture in.
                View picture = found(arg);
                Rect part = new Rect();
                picture.getGlobalVisibleRect(part);
                for (int i = 0; i < 2; i++) {
                    drag(picture.getRootView(), part.exactCenterX(), part.exactCenterY(), part.exactCenterX(), part.exactCenterY());
                    pass(picture.getRootView(), 100);
                }
                break;
            case "pick":
                pick(new File(arg));
                break;
            case "open":
                ((CommonMainActivity) shown).openFragment(arg, null);
                break;
            case "drawer":
                ((CommonMainActivity) shown).drawerLayout.openDrawer();
                break;
            case "back":
                back();
                break;
            case "shot":
                shot();
                break;
            default:
                throw new IllegalArgumentException("commands: tap, type, set, scroll, swipe, pull, zoom, pick, open, drawer, back, shot, push, token, restart");
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }

    /**
     * Lets queued work run until the backend has been quiet a while (its answers landed), following
     * the activities that were started or finished and answering permission requests on the way.
     */
    private void settle() throws Exception {
        StandInBackend backend = StandInBackend.startOnce();
        int quiet = 0;
        for (int i = 0; i < 600 && (i < 30 || quiet < 10); i++) {
            int before = backend.requests.get();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            if (stack.isEmpty()) break;
            follow();
            if (!stack.isEmpty()) draw();
            if (!stack.isEmpty()) for (View window : topWindows()) runScripts(window);
            quiet = backend.requests.get() == before && backend.answering.get() == 0 ? quiet + 1 : 0;
        }
        printToasts();
    }

    /**
     * A web view loads no page here (Robolectric has no web engine, and the pages' hosts can't be
     * had), so it stays blank; a "javascript:" URL loaded into it runs, as in a blank page, with the
     * objects the app added to it (addJavascriptInterface) and nothing else.
     */
    private static void runScripts(View view) {
        if (view instanceof WebView) {
            String url = Shadows.shadowOf((WebView) view).getLastLoadedUrl();
            if (url == null || url.equals(scripts.put(view, url))) return;
            if (!url.startsWith("javascript:")) {
                pages.put(view, url);
                return;
            }
            org.mozilla.javascript.Context js = org.mozilla.javascript.Context.enter();
            try {
                org.mozilla.javascript.Scriptable page = js.initStandardObjects();
                java.util.Map<String, Object> added = ReflectionHelpers.getField(Shadows.shadowOf((WebView) view), "javascriptInterfaces");
                for (java.util.Map.Entry<String, Object> bridge : added.entrySet()) {
                    page.put(bridge.getKey(), page, org.mozilla.javascript.Context.javaToJS(bridge.getValue(), page));
                }
                js.evaluateString(page, url.substring("javascript:".length()), "page", 1, null);
            } catch (RuntimeException error) {
                System.out.println("  (the page's script failed: " + error.getMessage() + ")");
            } finally {
                org.mozilla.javascript.Context.exit();
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) runScripts(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Draws the shown windows, as the screen's frames do: what slides or scrolls by itself moves on. */
    private void draw() {
        for (View window : topWindows()) draw(window);
    }

    private static void draw(View window) {
        // As on a screen, a frame is drawn once the window has been laid out, never before.
        if (window.getWidth() > 0 && window.getHeight() > 0 && !window.isLayoutRequested()) {
            if (frame == null || frame.getWidth() != window.getWidth() || frame.getHeight() != window.getHeight()) {
                frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            }
            // The frame's time, as the screen's traversal sets it, moves view animations on.
            ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            window.draw(new Canvas(frame));
        }
    }

    /** Lets time pass on the main looper with a window's frames drawn (at most 100 ms apart). */
    private static void pass(View window, int millis) {
        for (int left = millis; left > 0; left -= 100) {
            ShadowLooper.idleMainLooper(Math.min(left, 100), TimeUnit.MILLISECONDS);
            draw(window);
        }
    }

    private void follow() throws Exception {
        for (Intent next; (next = Shadows.shadowOf(App.getInstance()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                ResolveInfo own = App.getInstance().getPackageManager().resolveActivity(next, 0);
                if (own == null || !own.activityInfo.packageName.equals(App.getInstance().getPackageName())) {
                    systemScreen(next);
                    continue;
                }
                next.setClassName(own.activityInfo.packageName, own.activityInfo.name);
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                // That activity, if it runs, and those above it close; a new one comes.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass().getName().equals(next.getComponent().getClassName())) {
                        for (int j = i; j < stack.size(); j++) stack.get(j).get().finish();
                        break;
                    }
                }
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> old : stack) old.get().finish();
            }
            // finishAffinity() finishes the activities beneath the one that called it too.
            for (int i = stack.size() - 1; i > 0; i--) {
                if (AffinityShadow.finished.contains(stack.get(i).get())) stack.get(i - 1).get().finish();
            }
            ActivityController<? extends Activity> beneath = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (beneath != null && !beneath.get().isFinishing()) beneath.pause();
            stack.add(Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup());
            if (beneath != null && !beneath.get().isFinishing()) beneath.stop();
        }
        for (int i = stack.size() - 1; i > 0; i--) {
            if (AffinityShadow.finished.contains(stack.get(i).get())) stack.get(i - 1).get().finish();
        }
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) stack.remove(i).destroy();
        }
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        if (top.get().isFinishing()) {
            ShadowActivity finished = Shadows.shadowOf(top.get());
            top.pause();
            stack.remove(stack.size() - 1);
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> beneath = stack.get(stack.size() - 1);
                beneath.restart();
                result(beneath.get(), top.getIntent(), finished.getResultCode(), finished.getResultIntent());
                beneath.resume();
            }
            top.stop().destroy();
            if (stack.isEmpty()) return;
        }
        shown = stack.get(stack.size() - 1).get();
        // A permission the app asks for is allowed, as a user who allows it.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(shown).getLastRequestedPermission();
        if (asked != null && asked != permissionsAnswered) {
            permissionsAnswered = asked;
            Shadows.shadowOf(App.getInstance()).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            shown.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            System.out.println("  (allowed " + String.join(", ", asked.requestedPermissions) + ")");
        }
    }

    /** Hands an activity the result of one it started, if it started it for one. */
    private static void result(Activity starter, Intent started, int code, Intent data) {
        try {
            Shadows.shadowOf(starter).receiveResult(started, code, data);
        } catch (RuntimeException notForResult) {
            // It was started without asking for a result.
        }
    }

    private void systemScreen(Intent intent) {
        String action = String.valueOf(intent.getAction());
        if (action.equals(PackageManager.ACTION_REQUEST_PERMISSIONS)) return; // answered in follow()
        if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE) || action.equals(Intent.ACTION_GET_CONTENT)
                || action.equals(Intent.ACTION_OPEN_DOCUMENT) || action.equals(Intent.ACTION_PICK)) {
            systemScreen = intent;
            System.out.println("  (the system's " + (action.equals(MediaStore.ACTION_IMAGE_CAPTURE) ? "camera" : "picker")
                    + " waits: pick FILE answers it, back cancels it)");
        } else {
            System.out.println("  (asked the system to " + action + " " + intent.getDataString() + ")");
        }
    }

    /** Answers the waiting system screen with a file, as the camera or a picker would. */
    private void pick(File file) throws Exception {
        if (systemScreen == null) throw new IllegalStateException("no camera or picker waits");
        if (!file.isFile()) throw new IllegalArgumentException("no file " + file);
        Intent data = null;
        Uri output = systemScreen.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(systemScreen.getAction()) && output != null) {
            File photo = new File(output.getPath());
            photo.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(photo)) {
                Files.copy(file.toPath(), out);
            }
        } else {
            data = new Intent().setData(Uri.fromFile(file.getAbsoluteFile()));
        }
        result(shown, systemScreen, Activity.RESULT_OK, data);
        systemScreen = null;
    }

    private void back() {
        if (systemScreen != null) {
            result(shown, systemScreen, Activity.RESULT_CANCELED, null);
            systemScreen = null;
            return;
        }
        View top = topWindows().get(0);
        if (top == shown.getWindow().getDecorView()) {
            shown.onBackPressed();
        } else {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /** The shown activity's windows (its own, its dialogs, sheets and popups), the topmost first. */
    private List<View> topWindows() {
        List<View> windows = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.getVisibility() == View.VISIBLE && root != shown.getWindow().getDecorView()
                    && activityOf(root) == shown) windows.add(0, root);
        }
        // The activity's own window lies beneath its dialogs and popups, whenever they were added.
        windows.add(shown.getWindow().getDecorView());
        return windows;
    }

    private static Activity activityOf(View view) {
        android.content.Context context = view.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The N-th view ("TEXT N", "#id N") that shows that text or id, in the topmost window that
     * shows one; a list that holds more below is scrolled on until one shows, as a user would.
     */
    private View found(String what) {
        String[] words = what.split(" ");
        boolean numbered = words.length > 1 && words[words.length - 1].matches("\\d+");
        int direction = 1;
        for (int scrolls = 0; scrolls < 60; scrolls++) {
            View match = match(what, 1);
            if (match == null && numbered) match = match(what.substring(0, what.lastIndexOf(' ')), Integer.parseInt(words[words.length - 1]));
            if (match != null) return match;
            // Down the lists to their ends, then back up.
            View list = firstScrollable(touched(), direction);
            if (list == null && direction > 0) {
                direction = -1;
                continue;
            }
            if (list == null) break;
            scroll(list, direction * list.getHeight() / 2);
        }
        throw new IllegalArgumentException("nothing shown matches " + what);
    }

    private View match(String what, int n) {
        for (View window : topWindows()) {
            int flags = flags(window);
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            List<View> matches = new ArrayList<>();
            collect(window, what, matches);
            if (matches.size() >= n) return matches.get(n - 1);
            // A touch-modal window (a dialog, a sheet) keeps touches from those beneath; one that
            // takes no focus (a field's error) is not touch-modal.
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) break;
        }
        return null;
    }

    private static int flags(View window) {
        return window.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) window.getLayoutParams()).flags : 0;
    }

    /** The topmost window that takes touches. */
    private View touched() {
        for (View window : topWindows()) if ((flags(window) & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0) return window;
        return shown.getWindow().getDecorView();
    }

    private void collect(View view, String what, List<View> matches) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (what.startsWith("#") ? what.substring(1).equals(idName(view))
                : view instanceof TextView && what.equalsIgnoreCase(((TextView) view).getText().toString().trim())
                || !(view instanceof TextView) && view.getContentDescription() != null && what.equalsIgnoreCase(view.getContentDescription().toString())) {
            matches.add(view);
        } else if (!what.startsWith("#") && view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            // A link inside a text (a ClickableSpan) is touched where its words stand.
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (what.equalsIgnoreCase(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().trim())) {
                    links.put(view, link);
                    matches.add(view);
                }
            }
        }
        if (view instanceof BottomNavigationView) {
            Menu menu = ((BottomNavigationView) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (what.equalsIgnoreCase(String.valueOf(menu.getItem(i).getTitle()))) matches.add(view.findViewById(menu.getItem(i).getItemId()));
            }
            return;
        }
        if (view instanceof ViewGroup) {
            for (View child : shownChildren((ViewGroup) view)) collect(child, what, matches);
        }
    }

    /** The children a user sees: of a drawer layout with an open drawer, only that drawer. */
    private static List<View> shownChildren(ViewGroup group) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (group instanceof DrawerLayout && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != 0
                    && ((DrawerLayout) group).isDrawerOpen(child)) {
                return java.util.Collections.singletonList(child);
            }
            // A pager's other pages lie beside the shown one.
            if (child.getRight() - group.getScrollX() > 0 && child.getLeft() - group.getScrollX() < group.getWidth()) children.add(child);
        }
        return children;
    }

    private static View firstScrollable(View view, int direction) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if ((view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView) && view.canScrollVertically(direction)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (View child : shownChildren((ViewGroup) view)) {
                View found = firstScrollable(child, direction);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Touches a view as a finger does: down and up at the middle of its shown part, once a list
     * that holds it has brought it into sight, clear of what lies over it (a bottom bar).
     */
    private static void touch(View view) {
        Rect shownPart = new Rect();
        View window = view.getRootView();
        if (!view.getGlobalVisibleRect(shownPart) || shownPart.height() < view.getHeight() || !reaches(window, view, shownPart)) {
            View list = (View) view.getParent();
            while (list != null && !list.canScrollVertically(1) && !list.canScrollVertically(-1)) list = list.getParent() instanceof View ? (View) list.getParent() : null;
            for (int i = 0; i < 10 && list != null && !(view.getGlobalVisibleRect(shownPart) && reaches(window, view, shownPart)); i++) {
                // Drag the list until the view stands in its middle.
                Rect listPart = new Rect();
                list.getGlobalVisibleRect(listPart);
                int[] at = new int[2];
                view.getLocationInWindow(at);
                int away = at[1] + view.getHeight() / 2 - listPart.centerY();
                if (Math.abs(away) < view.getHeight() / 2 + 1) break;
                scroll(list, away);
            }
        }
        if (!view.getGlobalVisibleRect(shownPart)) {
            // Not laid out on the screen: pressed and clicked as the touch would.
            view.setPressed(true);
            view.performClick();
            view.setPressed(false);
            return;
        }
        // A list still moving takes a touch to stop: the finger comes once it has come to rest.
        pass(window, 500);
        view.getGlobalVisibleRect(shownPart);
        float x = shownPart.exactCenterX();
        if (view instanceof CompoundButton && !(view instanceof Chip)) {
            // A check box or radio is touched on its box, clear of any link in its text.
            x = ((CompoundButton) view).getCompoundPaddingLeft() >= ((CompoundButton) view).getCompoundPaddingRight()
                    ? shownPart.left + ((CompoundButton) view).getCompoundPaddingLeft() / 2f : shownPart.right - ((CompoundButton) view).getCompoundPaddingRight() / 2f;
        }
        float y = shownPart.exactCenterY();
        ClickableSpan span = links.remove(view);
        if (span != null && ((TextView) view).getLayout() != null) {
            TextView text = (TextView) view;
            Spanned words = (Spanned) text.getText();
            int link = (words.getSpanStart(span) + words.getSpanEnd(span)) / 2;
            if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                // Text laid out by Robolectric's legacy graphics has no true place for the link's
                // words: the link takes the touch as it would there.
                span.onClick(text);
                return;
            }
            int[] at = new int[2];
            text.getLocationInWindow(at);
            int line = text.getLayout().getLineForOffset(link);
            x = at[0] + text.getTotalPaddingLeft() + text.getLayout().getPrimaryHorizontal(link) - text.getScrollX();
            y = at[1] + text.getTotalPaddingTop() + (text.getLayout().getLineTop(line) + text.getLayout().getLineBottom(line)) / 2f - text.getScrollY();
        }
        if (!reaches(window, view, (int) x, (int) y)) {
            // Partly covered (by a bottom bar): the finger goes where it still shows.
            for (int row = 1; row < 8 && !reaches(window, view, (int) x, (int) y); row++) y = shownPart.top + shownPart.height() * row / 8f;
        }
        if (!reaches(window, view, (int) x, (int) y)) {
            y = shownPart.exactCenterY();
            System.out.println("  (" + describe(taker(window, (int) x, (int) y)) + " lies over it and takes the touch)");
        }
        drag(window, x, y, x, y);
    }

    private static String describe(View view) {
        if (view == null) return "something";
        List<String> texts = new ArrayList<>();
        texts(view, texts);
        return (idName(view).isEmpty() ? view.getClass().getSimpleName() : "#" + idName(view)) + (texts.isEmpty() ? "" : " " + texts.get(0));
    }

    /** Whether a touch at the middle of a view's shown part reaches it (or the row that holds it). */
    private static boolean reaches(View window, View view, Rect shownPart) {
        return reaches(window, view, shownPart.centerX(), shownPart.centerY());
    }

    private static boolean reaches(View window, View view, int x, int y) {
        View taker = taker(window, x, y);
        if (taker == null) return true;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == taker) return true;
        for (View v = taker; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == view) return true;
        return false;
    }

    /** The view that takes a touch at a point of its window: the topmost clickable one there. */
    private static View taker(View view, int x, int y) {
        Rect part = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(part) || !part.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            List<View> children = shownChildren((ViewGroup) view);
            for (int i = children.size() - 1; i >= 0; i--) {
                View taker = taker(children.get(i), x, y);
                if (taker != null) return taker;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** Scrolls a list by a finger's drag (at most its shown height at a time). */
    private static void scroll(View list, int by) {
        Rect shownPart = new Rect();
        list.getGlobalVisibleRect(shownPart);
        int step = Math.max(-shownPart.height() * 4 / 5, Math.min(shownPart.height() * 4 / 5, by));
        drag(list.getRootView(), shownPart.exactCenterX(), shownPart.exactCenterY() + step / 2f,
                shownPart.exactCenterX(), shownPart.exactCenterY() - step / 2f);
        pass(list.getRootView(), 300);
    }

    /** A finger down at one point, moved in steps to another, held and lifted, on a window. */
    private static void drag(View window, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int step = 1; step <= 10 && (x0 != x1 || y0 != y1); step++) {
            pass(window, 16);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * step / 10, y0 + (y1 - y0) * step / 10, 0));
        }
        if (x0 != x1 || y0 != y1) {
            // Held still before lifting, so that the list does not fling on.
            pass(window, 150);
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x1, y1, 0));
        }
        pass(window, 50);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static void set(View view, String value) {
        if (view instanceof Spinner) {
            Adapter adapter = ((Spinner) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (value.equalsIgnoreCase(itemText(adapter, i, (ViewGroup) view))) {
                    ((Spinner) view).setSelection(i);
                    return;
                }
            }
            List<String> items = new ArrayList<>();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) items.add(itemText(adapter, i, (ViewGroup) view));
            throw new IllegalArgumentException("no item " + value + " among " + items);
        } else if (view instanceof RatingBar) {
            ((RatingBar) view).setRating(Float.parseFloat(value));
        } else if (view instanceof DatePicker) {
            String[] date = value.split("-");
            ((DatePicker) view).updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
        } else if (view instanceof TimePicker) {
            String[] time = value.split(":");
            ((TimePicker) view).setHour(Integer.parseInt(time[0]));
            ((TimePicker) view).setMinute(Integer.parseInt(time[1]));
        } else {
            throw new IllegalArgumentException("set takes a spinner, a rating bar, a date or a time");
        }
    }

    private static String itemText(Adapter adapter, int position, ViewGroup parent) {
        View item = adapter.getView(position, null, parent);
        List<String> texts = new ArrayList<>();
        texts(item, texts);
        return texts.isEmpty() ? String.valueOf(adapter.getItem(position)) : String.join(" ", texts);
    }

    /** The names of the app's art beside a button's text (a shortlist mark tells its state). */
    private static String icons(TextView text) {
        StringBuilder names = new StringBuilder();
        for (android.graphics.drawable.Drawable icon : text.getCompoundDrawables()) {
            int art = icon == null ? 0 : Shadows.shadowOf(icon).getCreatedFromResId();
            if (art > 0) names.append(names.length() == 0 ? " (" : ", ").append(text.getResources().getResourceEntryName(art));
        }
        return names.length() == 0 ? "" : names.append(")").toString();
    }

    /** The name of the art an image view (or the first one inside a view) shows, if it is the app's. */
    private static String picture(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String name = picture(((ViewGroup) view).getChildAt(i));
                if (!name.isEmpty()) return name;
            }
        }
        if (!(view instanceof ImageView) || ((ImageView) view).getDrawable() == null) return "";
        int art = Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
        try {
            return art > 0 ? " (" + view.getResources().getResourceEntryName(art) + ")" : "";
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    private static String firstId(View view) {
        if (!idName(view).isEmpty()) return " #" + idName(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String id = firstId(((ViewGroup) view).getChildAt(i));
            if (!id.isEmpty()) return id;
        }
        return "";
    }

    private static boolean hasText(View view) {
        List<String> texts = new ArrayList<>();
        texts(view, texts);
        return !texts.isEmpty();
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void swipe(View pager, int page) {
        int pages = pager instanceof ViewPager && ((ViewPager) pager).getAdapter() != null ? ((ViewPager) pager).getAdapter().getCount()
                : pager instanceof ViewPager2 && ((ViewPager2) pager).getAdapter() != null ? ((ViewPager2) pager).getAdapter().getItemCount() : 0;
        if (pages > 0 && (page < 0 || page >= pages)) throw new IllegalArgumentException("no page " + (page + 1) + " of " + pages);
        if (pager instanceof ViewPager) {
            ((ViewPager) pager).setCurrentItem(page);
        } else if (pager instanceof ViewPager2) {
            ((ViewPager2) pager).setCurrentItem(page);
        } else {
            throw new IllegalArgumentException("not a pager");
        }
    }

    private static void pull(View view) {
        while (view != null && !(view instanceof SwipeRefreshLayout)) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new IllegalArgumentException("nothing there refreshes");
        Rect shownPart = new Rect();
        view.getGlobalVisibleRect(shownPart);
        drag(view.getRootView(), shownPart.exactCenterX(), shownPart.top + 10, shownPart.exactCenterX(), shownPart.bottom - 10);
    }

    private void printToasts() {
        List<Toast> toasts = Shadows.shadowOf(App.getInstance()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            Object text = ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text");
            List<String> texts = new ArrayList<>();
            if (text == null && toasts.get(toastsSeen).getView() != null) texts(toasts.get(toastsSeen).getView(), texts);
            System.out.println("  [toast] " + (text != null ? text : String.join(" ", texts)));
        }
    }

    private void printScreen() {
        System.out.println(shown.getClass().getSimpleName() + " shows:");
        List<View> windows = topWindows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams && window != shown.getWindow().getDecorView()) {
                int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
                System.out.println("  " + (type == WindowManager.LayoutParams.TYPE_APPLICATION ? "[dialog]" : "[popup]"));
            }
            print(window, "  ");
            for (java.util.Map.Entry<View, String> page : pages.entrySet()) {
                if (page.getKey().getRootView() == window && page.getKey().isShown()) {
                    System.out.println("  [web page #" + idName(page.getKey()) + "] " + page.getValue() + " (blank: no web engine or network here)");
                }
            }
        }
        if (shown instanceof CommonMainActivity && ((CommonMainActivity) shown).drawerLayout.isDrawerOpen()) {
            StringBuilder items = new StringBuilder();
            for (IDrawerItem<?, ?> item : ((CommonMainActivity) shown).drawerLayout.getDrawerItems()) {
                if (item instanceof Nameable && ((Nameable<?>) item).getName() != null) {
                    items.append(items.length() == 0 ? "" : " | ").append(((Nameable<?>) item).getName().getText(shown))
                            .append(item.isSelected() ? " (marked)" : "");
                }
            }
            System.out.println("  [drawer] " + items);
        }
        if (systemScreen != null) System.out.println("  [the system's screen waits: pick FILE, or back]");
        List<StatusBarNotification> shade = notifications();
        for (int i = 0; i < shade.size(); i++) {
            Bundle extras = shade.get(i).getNotification().extras;
            System.out.println("  [notification " + (i + 1) + "] " + extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** The notifications the app has posted and that are still shown (tap notification N). */
    private static List<StatusBarNotification> notifications() {
        return java.util.Arrays.asList(App.getInstance().getSystemService(NotificationManager.class).getActiveNotifications());
    }

    private static boolean inRow(View view) {
        return view.getParent() instanceof RecyclerView;
    }

    /** The name of the app's colour of that value, if it has one. */
    private static String colourName(int value) {
        for (java.lang.reflect.Field field : R.color.class.getFields()) {
            try {
                if (App.getInstance().getColor(field.getInt(null)) == value) return field.getName();
            } catch (ReflectiveOperationException | RuntimeException notOne) {
                // not a colour of this value
            }
        }
        return "";
    }

    /** Whether a text is a row of a dialog's or a popup's list (that list takes the touch). */
    private static boolean inList(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) if (p instanceof AdapterView) return true;
        return false;
    }

    private static String idName(View view) {
        // Ids made at run time (not resources) have no package byte.
        if (view.getId() == View.NO_ID || (view.getId() & 0xff000000) == 0) return "";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view).isEmpty() ? "" : " #" + idName(view);
        if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            System.out.println(indent + "[spinner" + id + "] " + (spinner.getAdapter() == null || spinner.getSelectedItemPosition() < 0
                    ? "" : itemText(spinner.getAdapter(), spinner.getSelectedItemPosition(), spinner)));
            return;
        } else if (view instanceof RatingBar) {
            System.out.println(indent + "[rating" + id + "] " + ((RatingBar) view).getRating() + " of " + ((RatingBar) view).getNumStars());
            return;
        } else if (view instanceof DatePicker) {
            DatePicker date = (DatePicker) view;
            System.out.println(indent + "[date" + id + "] " + String.format("%d-%02d-%02d", date.getYear(), date.getMonth() + 1, date.getDayOfMonth()));
            return;
        } else if (view instanceof TimePicker) {
            System.out.println(indent + "[time" + id + "] " + String.format("%02d:%02d", ((TimePicker) view).getHour(), ((TimePicker) view).getMinute()));
            return;
        } else if (view instanceof EditText) {
            EditText edit = (EditText) view;
            System.out.println(indent + "[field" + id + "] " + (edit.getText().length() > 0 ? edit.getText() : edit.getHint() != null ? edit.getHint() : "")
                    + (edit.getError() != null ? "   <- " + edit.getError() : ""));
        } else if (view instanceof CompoundButton && !(view instanceof Chip && !((Chip) view).isCheckable())) {
            System.out.println(indent + (((CompoundButton) view).isChecked() ? "[on" : "[off") + id + "] " + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            String kind = view.isClickable() ? "[button" + id + "]" + icons(text) + " " : inList(view) ? "[item] " : icons(text).isEmpty() ? "" : icons(text).trim() + " ";
            System.out.println(indent + kind + text.getText() + (text.getError() != null ? "   <- " + text.getError() : ""));
        } else if (!(view instanceof TextView) && view.isClickable() && !hasText(view) && !(id = firstId(view)).isEmpty()) {
            // A picture or a card without text is named by its id, or by the id of what it holds.
            System.out.println(indent + "[button" + id + "]" + picture(view)
                    + (view.getContentDescription() != null ? " " + view.getContentDescription() : ""));
        } else if (view instanceof ImageView && !id.isEmpty()) {
            // A picture: its art's name tells a state (a shortlist mark, an empty list's icon).
            System.out.println(indent + "[picture" + id + "]" + picture(view)
                    + (view instanceof ImageViewTouchBase && ((ImageViewTouchBase) view).getScale() != 1f ? " zoomed " + String.format("%.1fx", ((ImageViewTouchBase) view).getScale()) : ""));
        }
        if (view instanceof com.google.android.material.card.MaterialCardView && inRow(view)) {
            // A list row's card colour tells a state (a read notification's grey).
            int colour = ((com.google.android.material.card.MaterialCardView) view).getCardBackgroundColor().getDefaultColor();
            if (colour != android.graphics.Color.WHITE && !colourName(colour).isEmpty()) {
                System.out.println(indent + "[card" + id + "] (" + colourName(colour) + ") holds:");
                indent = indent + "  ";
            }
        }
        if (view instanceof VideoView && (Shadows.shadowOf((VideoView) view).getVideoURIString() != null || Shadows.shadowOf((VideoView) view).getVideoPath() != null)) {
            ShadowVideoView video = Shadows.shadowOf((VideoView) view);
            System.out.println(indent + "[video" + id + "] " + (video.getCurrentVideoState() == ShadowVideoView.START ? "playing " : "stopped ")
                    + (video.getVideoURIString() != null ? video.getVideoURIString() : video.getVideoPath()));
        }
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            System.out.println(indent + "[pager" + id + "] page " + (((ViewPager) view).getCurrentItem() + 1) + " of " + ((ViewPager) view).getAdapter().getCount());
        }
        if (view instanceof BottomNavigationView) {
            Menu menu = ((BottomNavigationView) view).getMenu();
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < menu.size(); i++) items.append(i == 0 ? "" : " | ").append(menu.getItem(i).getTitle());
            System.out.println(indent + "[bottom bar] " + items);
            return;
        }
        if (view instanceof ViewGroup) {
            List<View> children = shownChildren((ViewGroup) view);
            if (view instanceof RecyclerView || view instanceof AbsListView) {
                // Rows as they stand on the screen (a chat's list is laid out from its end).
                children.sort(java.util.Comparator.comparingInt(View::getTop));
                if (view.canScrollVertically(-1)) System.out.println(indent + "(more above: scroll" + id + " up)");
            }
            for (View child : children) print(child, indent);
            if ((view instanceof RecyclerView || view instanceof AbsListView) && view.canScrollVertically(1)) {
                System.out.println(indent + "(more below: scroll" + id + ")");
            }
        }
    }

    private void shot() throws Exception {
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) return;
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
