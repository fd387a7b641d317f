/*
 * Records the latest lifecycle callback seen for MainActivityTutor and MainActivityStudent
 * instances in two per-tracker fields, and keeps a static isForeground flag that the memory-trim
 * and resume callbacks toggle. The platform calls each method once the tracker is registered for
 * activity and component callbacks. Each activity callback overwrites the matching field, so a
 * field holds only the most recent state, and it stays null until that activity's first onCreate.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import in.galrorix.ui.activities.MainActivityStudent;
import in.galrorix.ui.activities.MainActivityTutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks ,ComponentCallbacks2 {

    @NotNull
    public static final String TAG = ActivityLifecycleTracker.class.getSimpleName();

    public enum LifecycleState {
        CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    /**
     * Every activity callback below sets this for a MainActivityTutor instance, so with two tutor
     * activities alive, the one that reported last wins.
     */
    public LifecycleState tutorState;
    public LifecycleState studentState;


    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof MainActivityTutor) {
            tutorState = LifecycleState.CREATED;

        }
        if (activity instanceof MainActivityStudent) {
            studentState = LifecycleState.CREATED;
        }


    }

    public void onActivityStarted(@NotNull Activity activity) {

        if (activity instanceof MainActivityTutor) {
            tutorState = LifecycleState.STARTED;
        }
        if (activity instanceof MainActivityStudent) {
            studentState = LifecycleState.STARTED;
        }
    }

    public void onActivityResumed(@NotNull Activity activity) {
        if (activity instanceof MainActivityTutor) {
            tutorState = LifecycleState.RESUMED;
        }
        if (activity instanceof MainActivityStudent) {
            studentState = LifecycleState.RESUMED;
        }
        // Any activity's resume clears the static flag; only onTrimMemory sets it back to true.
        if (isForeground) {
            isForeground = false;
        }

    }

    public void onActivityPaused(@NotNull Activity activity) {
        if (activity instanceof MainActivityTutor) {
            tutorState = LifecycleState.PAUSED;
        }
        if (activity instanceof MainActivityStudent) {
            studentState = LifecycleState.PAUSED;
        }


    }

    public void onActivityStopped(@NotNull Activity activity) {

        if (activity instanceof MainActivityTutor) {
            tutorState = LifecycleState.STOPPED;
        }
        if (activity instanceof MainActivityStudent) {
            studentState = LifecycleState.STOPPED;
        }


    }

    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {

    }
    /**
     * Static, so all tracker instances share it; it is already true before any callback arrives.
     */
    public static boolean isForeground = true;

    public void onActivityDestroyed(@NotNull Activity activity) {
        if (activity instanceof MainActivityTutor) {
            tutorState = LifecycleState.DESTROYED;
        }
        if (activity instanceof MainActivityStudent) {
            studentState = LifecycleState.DESTROYED;

        }
        String className = activity.getLocalClassName();

    }

    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        int densityDpi = newConfig.densityDpi;

    }

    public void onLowMemory() {
    }

    /**
     * Level 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN, sent when the app's UI has gone out
     * of view; every other level, higher ones included, leaves the flag unchanged.
     */
    public void onTrimMemory(int level) {
        if (level == 20) {
            isForeground = true;
        }

    }
}
