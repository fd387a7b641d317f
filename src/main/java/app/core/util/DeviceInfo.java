package app.core.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Hardware summary read once in the constructor. Values the device does not report stay 0 (or
 * empty for ram).
 */
public final class DeviceInfo {
    /**
     * Battery capacity in mAh from the framework's power profile; 0 when it cannot be read.
     */
    public double batteryCapacity;
    public int cpuCores;
    public String deviceName;
    /**
     * Total memory in whole MiB, e.g. "3764 MB".
     */
    public String ram = "";
    public int screenWidth;
    public int screenHeight;

    public DeviceInfo(Context context) {
        cpuCores = Runtime.getRuntime().availableProcessors();
        deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        try {
            Object powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(context);
            batteryCapacity = (double) powerProfile.getClass().getMethod("getBatteryCapacity").invoke(powerProfile);
        } catch (Exception e) {
            batteryCapacity = 0;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            ram = (memoryInfo.totalMem / 1048576) + " MB";
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
