// Stand-in for the PayU custom browser's debug logger (lib.browser.core is in no registry and not
// in the tree): writes the message to the debug log.
package lib.browser.core.log;

import android.util.Log;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(String message) {
        Log.d("PayUCustomBrowser", message);
    }
}
