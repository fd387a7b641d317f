package in.galrorix;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import in.galrorix.ui.activities.CommonMainActivity;
import standin.StandInRunner;

/**
 * The program's start under Robolectric (README): the stand-in key store and backend come up, App
 * starts, then the manifest's launcher activity and the screens it hands on to. It prints what the
 * screen shows and, on x86_64, saves target/screenshots/start.png. Then it reads commands from the
 * standard input, one per line, and prints the screen after each:
 *   tap TEXT|#id    click the shown view with that text (or that id name)
 *   type #id TEXT   put TEXT into the field with that id name
 *   open TAG        a home screen's openFragment(TAG)
 *   drawer          open a home screen's drawer
 *   back            press back
 *   shot            save the screenshot again (x86_64)
 * Run with: mvn -q test-compile exec:java@start   (commands may be piped in)
 */
@RunWith(StandInRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    static {
        // The pinned native runtime draws only on x86_64 Linux.
        if ("amd64".equals(System.getProperty("os.arch")) || "x86_64".equals(System.getProperty("os.arch"))) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
    }

    private Activity shown;

    @Test
    public void start() throws Exception {
        // A device has been up a while when the app starts (the home screens ignore taps within
        // 500 ms of the last one, counted from boot).
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(App.getInstance().getPackageName());
        String launcherClass = App.getInstance().getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        shown = Robolectric.buildActivity(activityClass(launcherClass), launcher).setup().get();
        settle();
        System.out.println("Started " + launcherClass + ".");
        printScreen();
        shot();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            try {
                run(line);
            } catch (RuntimeException e) {
                System.out.println("  (" + e + ")");
            }
            settle();
            printScreen();
        }
    }

    private void run(String line) throws Exception {
        String[] parts = line.split(" ", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                View target = find(shownRoots(), arg);
                if (target == null) throw new IllegalArgumentException("nothing shown matches " + arg);
                target.performClick();
                break;
            case "type":
                String[] field = arg.split(" ", 2);
                View edit = find(shownRoots(), field[0]);
                if (!(edit instanceof EditText)) throw new IllegalArgumentException("no field " + field[0]);
                ((EditText) edit).setText(field.length > 1 ? field[1] : "");
                break;
            case "open":
                ((CommonMainActivity) shown).openFragment(arg, null);
                break;
            case "drawer":
                ((CommonMainActivity) shown).drawerLayout.openDrawer();
                break;
            case "back":
                shown.onBackPressed();
                break;
            case "shot":
                shot();
                break;
            default:
                throw new IllegalArgumentException("commands: tap, type, open, drawer, back, shot");
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }

    /** Lets queued work and background calls finish, then follows any activity that was started. */
    private void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        for (Intent next; (next = Shadows.shadowOf(App.getInstance()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                System.out.println("  (asked the system to " + next.getAction() + " " + next.getDataString() + ")");
                continue;
            }
            shown = Robolectric.buildActivity(activityClass(next.getComponent().getClassName()), next).setup().get();
            for (int i = 0; i < 30; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The activity's window and the windows of any dialog or sheet shown over it. */
    private List<View> shownRoots() {
        List<View> roots = new ArrayList<>();
        roots.add(shown.getWindow().getDecorView());
        if (shown instanceof FragmentActivity) addDialogs(((FragmentActivity) shown).getSupportFragmentManager().getFragments(), roots);
        return roots;
    }

    private static void addDialogs(List<Fragment> fragments, List<View> roots) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                roots.add(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
            }
            if (fragment.isAdded()) addDialogs(fragment.getChildFragmentManager().getFragments(), roots);
        }
    }

    private void printScreen() {
        System.out.println(shown.getClass().getSimpleName() + " shows:");
        for (View root : shownRoots()) print(root, "  ");
    }

    private static View find(List<View> roots, String what) {
        for (View root : roots) {
            View found = find(root, what);
            if (found != null) return found;
        }
        return null;
    }

    private static View find(View view, String what) {
        if (!view.isShown()) return null;
        if (what.startsWith("#") && what.substring(1).equals(idName(view))) return view;
        if (!what.startsWith("#") && view instanceof TextView && what.equalsIgnoreCase(((TextView) view).getText().toString().trim())) {
            // A label inside a clickable row clicks the row.
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            return clickable.isClickable() ? clickable : view;
        }
        if (view instanceof BottomNavigationView) {
            Menu menu = ((BottomNavigationView) view).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (what.equalsIgnoreCase(String.valueOf(menu.getItem(i).getTitle()))) {
                    return view.findViewById(menu.getItem(i).getItemId());
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return "";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view).isEmpty() ? "" : " #" + idName(view);
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            System.out.println(indent + "[field" + id + "] " + (edit.getText().length() > 0 ? edit.getText() : edit.getHint()));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String kind = view.isClickable() ? "[button" + id + "] " : "";
            System.out.println(indent + kind + ((TextView) view).getText());
        }
        if (view instanceof BottomNavigationView) {
            Menu menu = ((BottomNavigationView) view).getMenu();
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < menu.size(); i++) items.append(i == 0 ? "" : " | ").append(menu.getItem(i).getTitle());
            System.out.println(indent + "[bottom bar] " + items);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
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
