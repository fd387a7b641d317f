// Stand-in for saschpe android-customtabs' KeepAliveService (the library is not served by any
// registry): the service a Custom Tabs browser binds to so that the app stays alive while a tab is
// open. It does nothing but accept the binding.
package saschpe.android.customtabs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class KeepAliveService extends Service {
    private static final Binder BINDER = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return BINDER;
    }
}
