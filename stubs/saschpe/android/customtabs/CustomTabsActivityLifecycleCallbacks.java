// Stand-in for saschpe android-customtabs' CustomTabsActivityLifecycleCallbacks (the library is not
// served by any registry). The library uses these callbacks to warm up a Custom Tabs browser; there
// is no browser to warm up here, so every callback does nothing.
package saschpe.android.customtabs;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class CustomTabsActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
