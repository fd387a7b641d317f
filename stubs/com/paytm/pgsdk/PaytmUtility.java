// Stand-in for the Paytm All-in-One SDK's utility class (com.paytm.pgsdk, not served by any
// registry): debug logging, the network check and exception printing.
package com.paytm.pgsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public final class PaytmUtility {
    private PaytmUtility() {
    }

    public static void debugLog(String message) {
        Log.d("PGSDK", message);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void printStackTrace(Exception e) {
        Log.e("PGSDK", "Payment flow failed", e);
    }
}
