package app.upi.utils;

import android.util.Log;

/**
 * Utility class for PayU logging operations.
 */
public final class LogUtil {
    /**
     * Checks whether verbose logging is enabled for the PayU tag; the message itself is not written.
     */
    public static synchronized void log(String message) {
        // Synchronized on LogUtil.class, the same lock isPaymentOptionAvailable takes around its
        // own level check.
        Log.isLoggable("PAYU", Log.VERBOSE);
    }
}
