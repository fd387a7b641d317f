package app.checkout.core.utils;

import android.util.Log;

import app.checkout.SdkBuildConfig;

/**
 * The payment SDK's log, written only in debug builds.
 */
public class SdkLogger {
    public static void info(String tag, String message) {
        if (SdkBuildConfig.DEBUG) {
            Log.i(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (SdkBuildConfig.DEBUG) {
            Log.d(tag, message);
        }
    }
}
