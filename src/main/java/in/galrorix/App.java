/*
 * Sets up process-wide state when the application starts. onCreate initializes the ads SDK,
 * restores the stored auth token and account fields into static fields, and registers lifecycle
 * callbacks. It then derives a hashed device ID, gathers display, carrier, hardware and storage
 * details into a JSON string, and reports that data to Crashlytics and Analytics. It requests a
 * push token when none is stored and subscribes to connectivity changes, which onNetworkState
 * turns into isConnected until onTerminate disposes the subscription. The static fields keep their
 * declared defaults until onCreate has filled them.
 */
package in.galrorix;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.github.pwittchen.reactivenetwork.library.rx2.Preconditions;
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy;
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.LollipopNetworkObservingStrategy;
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.MarshmallowNetworkObservingStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import app.lifecycle.ActivityLifecycleTracker;
import app.security.crypto.SecurePreferences;
import ads.AppUtils;
import app.core.util.DeviceInfo;
import ads.JsonHelper;

import androidx.core.content.ContextCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import in.galrorix.data.model.DeviceDetails;

import java.io.File;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import saschpe.android.customtabs.CustomTabsActivityLifecycleCallbacks;

public class App extends Application implements androidx.work.Configuration.Provider {
    /**
     * Assigned in onCreate; getInstance and loadSavedPreferences rely on it.
     */
    public static App instance;
    public static Boolean flagOne = false, flagTwo = false, flagThree = false;
    public static String deviceId = "", deviceInfo = "", authToken = "", apiKey = "", accountName = "",
            sessionName = "", sessionLink = "";
    public static String mobileNumber = "", countryDialCode = "+91", countryIsoCode = "IN", email = "";
    public static Bundle savedBundle;
    public static String userImageUrl = "", accessToken = "", userAccountId = "", accountType = "";
    public static String fcmToken = "";
    public static boolean isConnected = false;
    public static boolean IS_SUBSCRIBED = false, SHOW_AD = false;
    public ActivityLifecycleTracker activityTracker;
    public SecurePreferences preferences;
    public Disposable connectivitySubscription;

    /**
     * Returns the application object that onCreate stored in instance.
     */
    public static App getInstance() {
        if (instance == null) instance = new App();
        return instance;
    }

    /**
     * Copies each decrypted value from the "u_i" store into its static field. A key that yields
     * null leaves the field unchanged, so with nothing stored countryDialCode stays "+91" and
     * countryIsoCode stays "IN". It opens the store through getInstance, so it must run after
     * onCreate has set instance.
     */
    public static void loadSavedPreferences() {
        SecurePreferences securePreferences = new SecurePreferences(App.getInstance(), "u_i");
        String savedApiKey = securePreferences.getDecryptedString("a_k");
        if (savedApiKey != null) {
            apiKey = savedApiKey;
        }
        String savedEmail = securePreferences.getDecryptedString("em");
        if (savedEmail != null) {
            email = savedEmail;
        }
        String savedAccountType = securePreferences.getDecryptedString("a_t_n");
        if (savedAccountType != null) {
            accountType = savedAccountType;
        }
        String savedAccessToken = securePreferences.getDecryptedString("a_t");
        if (savedAccessToken != null) {
            accessToken = savedAccessToken;
        }
        String savedUserImageUrl = securePreferences.getDecryptedString("imU");
        if (savedUserImageUrl != null) {
            userImageUrl = savedUserImageUrl;
        }
        String savedName = securePreferences.getDecryptedString("n");
        if (savedName != null) {
            accountName = savedName;
        }
        String savedMobileNumber = securePreferences.getDecryptedString("mNo");
        if (savedMobileNumber != null) {
            mobileNumber = savedMobileNumber;
        }
        String savedCountryDialCode = securePreferences.getDecryptedString("c_d_c");
        if (savedCountryDialCode != null) {
            countryDialCode = savedCountryDialCode;
        }
        String savedCountryIsoCode = securePreferences.getDecryptedString("c_i_c");
        if (savedCountryIsoCode != null) {
            countryIsoCode = savedCountryIsoCode;
        }
        String savedUserAccountId = securePreferences.getDecryptedString("u_a_i");
        if (savedUserAccountId != null) {
            userAccountId = savedUserAccountId;
        }
        String savedSessionName = securePreferences.getDecryptedString("s_n");
        if (savedSessionName != null) {
            sessionName = savedSessionName;
        }
        String savedSessionLink = securePreferences.getDecryptedString("s_ul");
        if (savedSessionLink != null) {
            sessionLink = savedSessionLink;
        }
    }

    /**
     * isConnected copies connectivity.available(), but a DISCONNECTED state forces it to false
     * either way.
     */
    public static void onNetworkState(Connectivity connectivity) throws Exception {
        String detailedStateLog = "networkConnectivityHelper: detailedState " + connectivity.detailedState();
        String stateLog = "networkConnectivityHelper: state " + connectivity.state();
        isConnected = connectivity.available();
        if (connectivity.state() == NetworkInfo.State.DISCONNECTED) isConnected = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int currentNightMode = newConfig.densityDpi;
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before loadSavedPreferences calls getInstance, so that call gets this object.
        App.instance = this;

        //Admob
        OnInitializationCompleteListener initializationListener = initializationStatus -> {
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (Map.Entry<String, AdapterStatus> entry : statusMap.entrySet()) {
                AdapterStatus status = entry.getValue();
                AdapterStatus.State state = status.getInitializationState();
                String adapterName = entry.getKey();
                state.name();
                status.getDescription();
            }
        };
        MobileAds.initialize(this, initializationListener);

        // Secure Preference
        preferences = new SecurePreferences(this, "u_p");
        // The auth token lives in the "u_p" store, separate from the "u_i" store that
        // loadSavedPreferences reads.
        String savedAuthToken = preferences.getDecryptedString("at");
        if (savedAuthToken != null) {
            authToken = savedAuthToken;
        }

        loadSavedPreferences();

        registerActivityLifecycleCallbacks(new CustomTabsActivityLifecycleCallbacks());

        // Activity Lifecycle Callbacks
        activityTracker = new ActivityLifecycleTracker();
        // The same tracker gets both activity lifecycle events and component callbacks such as
        // configuration and memory events.
        registerActivityLifecycleCallbacks(activityTracker);
        registerComponentCallbacks(activityTracker);

        // Get DEVICE ID from build properties and ANDROID_ID, hashed with MD5
        String myDevice = "35" +
                (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.SUPPORTED_ABIS.length % 10) + (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10);
        // The fingerprint is "35" followed by 13 digits, each a Build string length or ABI count
        // mod 10. For example, a 6-character BRAND adds 6 and a 12-character MODEL adds 2.
        // ANDROID_ID comes next, then "_" and a second, longer digit run.
        String androidIdString = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        String identityString = myDevice + androidIdString + "_" +
                (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.SUPPORTED_64_BIT_ABIS.length % 10) +
                (Build.DEVICE.length() % 10) + (Build.BOARD.length() % 10) +
                (Build.HOST.length() % 10) + (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) + (Build.ID.length() % 10) +
                (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) + (Build.HOST.length() % 10) +
                (Build.HARDWARE.length() % 10) +
                (Build.USER.length() % 10);
        // Each digest byte becomes two uppercase hex digits, with a 0 added when val is 0x0F or
        // less: 0x0A gives "0A" and -1 masked to 255 gives "FF". The 16-byte MD5 digest therefore
        // yields a 32-character ID. If hashing throws, androidIdString keeps the raw ANDROID_ID.
        try {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            mDigest.update(identityString.getBytes(), 0, identityString.length());
            byte[] digest = mDigest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aDigest : digest) {
                int val = 0xff & aDigest;
                if (val <= 0x0F) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(val));
            }
            StringBuilder identity = new StringBuilder(hexString.toString().toUpperCase());
            identity.toString();
            androidIdString = identity.toString();
        } catch (Exception e) {
            e.toString();
        }
        // deviceId is the hashed fingerprint, or the raw ANDROID_ID if hashing failed.
        deviceId = androidIdString;

        // DEVICE INFO
        DeviceDetails deviceDetails = new DeviceDetails();
        Context context = getApplicationContext();
        // Display Info
        int width, height, density;
        double x1, y1;
        String screenInches;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (null != wm) {
            wm.getDefaultDisplay().getMetrics(dm);
            width = dm.widthPixels;
            height = dm.heightPixels;
            density = dm.densityDpi;
            x1 = 0;
            // getRealSize is reached by reflection to get the full display size. If that call
            // throws, x1 stays 0 and y1 is set to 0, so the diagonal becomes 0.
            try {
                Display display = wm.getDefaultDisplay();
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class)
                        .invoke(display, realSize);
                x1 = realSize.x;
                y1 = realSize.y;
            } catch (Exception e) {
                y1 = 0;
            }
            // Diagonal in inches is physical pixels over DPI per axis. For example, 1080 px at 420
            // xdpi is about 2.57 in and 2340 px at 420 ydpi is about 5.57 in, so sqrt(6.61 +
            // 31.04) gives about 6.14. Locale.ENGLISH keeps the separator a period, and pattern
            // "#.00" formats a 0 diagonal as ".00".
            double x_inches = x1 / dm.xdpi;
            double y_inches = y1 / dm.ydpi;
            double screenDiagonal = Math.sqrt(Math.pow(x_inches, 2) + Math.pow(y_inches, 2));
            DecimalFormat twoDForm = (DecimalFormat) NumberFormat.getInstance(Locale.ENGLISH);
            twoDForm.applyPattern("#.00");
            screenInches = twoDForm.format(screenDiagonal);
        } else {
            y1 = 0;
            x1 = 0;
            width = 0;
            height = 0;
            density = 0;
            screenInches = "";
        }
        // Operator Info
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The carrier fields are set only when a TelephonyManager is available; getNetworkOperator
        // gives the numeric operator code.
        if (null != manager) {
            String carrierName = manager.getNetworkOperator();
            String simOperatorName = manager.getSimOperatorName();
            deviceDetails.setNETWORK_OPERATOR(carrierName);
            deviceDetails.setSIM_OPERATOR_NAME(simOperatorName);
        }
        deviceDetails.setWIDTH(width + "");
        deviceDetails.setHEIGHT(height + "");
        deviceDetails.setDENSITY(density + "");
        // x1 and y1 are doubles, so a real width of 1080 is stored as "1080.0".
        deviceDetails.setWIDTH_PIXELS(x1 + "");
        deviceDetails.setHEIGHT_PIXELS(y1 + "");
        deviceDetails.setSCREEN_INCHES(screenInches + "");

        DeviceInfo deviceInfo = new DeviceInfo(context);
        // The int cast truncates the capacity, so 4000.7 gives "4000 mAh". Cores are printed
        // through a double, so a count of 8 becomes "8.0".
        String batteryCapacity = (int) deviceInfo.batteryCapacity + " mAh";
        String cpuCores = (double) deviceInfo.cpuCores + "";
        String deviceName = deviceInfo.deviceName;
        String ram = deviceInfo.ram;
        File fsRoot = new File(context.getFilesDir().getAbsoluteFile().toString());
        long freeBytes = fsRoot.getFreeSpace();
        long maxBytes = fsRoot.getTotalSpace();
        // 1048576 is bytes per MB, and integer division truncates, so 5,000,000,000 free bytes
        // report as 4768 MB.
        String storageInfo = (freeBytes / 1048576) + " MB out of " + (maxBytes / 1048576) + " MB";

        deviceDetails.setBATTERY_CAPACITY(batteryCapacity);
        deviceDetails.setCPU_CORES(cpuCores);
        deviceDetails.setDEVICE_NAME(deviceName);
        deviceDetails.setRAM(ram);
        deviceDetails.setSCREEN_RESOLUTION(deviceInfo.screenWidth + "x" + deviceInfo.screenHeight);
        deviceDetails.setSTORAGE_INFO(storageInfo);

        deviceDetails.setOS_VERSION_RELEASE(Build.VERSION.RELEASE);
        deviceDetails.setSDK(Build.VERSION.SDK_INT + "");
        deviceDetails.setBOARD(Build.BOARD);
        deviceDetails.setCPU_ABI(Arrays.toString(Build.SUPPORTED_ABIS));
        deviceDetails.setBUILD_NUMBER(Build.DISPLAY);
        deviceDetails.setHARDWARE(Build.HARDWARE);
        deviceDetails.setHOST(Build.HOST);
        String deviceManufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Replaces the name set from DeviceInfo. When MODEL already starts with MANUFACTURER
        // (case-sensitive), only the capitalized model is used; otherwise the capitalized
        // manufacturer is prefixed to the model.
        deviceDetails.setDEVICE_NAME(model.startsWith(deviceManufacturer)
                ? AppUtils.capitalizeWords(model)
                : AppUtils.capitalizeWords(deviceManufacturer) + " " + model);
        deviceDetails.setID(Build.ID);
        deviceDetails.setMANUFACTURER(Build.MANUFACTURER);
        deviceDetails.setMODEL(Build.MODEL);
        deviceDetails.setPRODUCT(Build.PRODUCT);

        // Version name and code are fixed strings here rather than read from the installed
        // package.
        deviceDetails.setAPP_VERSION_NAME("2.3");
        deviceDetails.setAPP_VERSION_CODE("3716968");
        deviceDetails.setLAST_UPDATE(System.currentTimeMillis() + "");

        JsonHelper jsonHelper = JsonHelper.shared;
        String dummyLog = "Don'tKnowHowThisDummyLogFixesCrashInProductionBuild " + jsonHelper;
        // The local DeviceInfo variable shadows the static deviceInfo field, which is why the
        // field is written as App.deviceInfo.
        App.deviceInfo = jsonHelper.toJson(deviceDetails);
        // Crashlytics gets the device JSON as a log line and apiKey as the user ID. apiKey was
        // restored by loadSavedPreferences above. Any exception is swallowed so that reporting
        // cannot stop onCreate.
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            String logMessage = App.deviceInfo;
            crashlytics.log(logMessage);
            FirebaseCrashlytics crashlyticsForUser = FirebaseCrashlytics.getInstance();
            String userId = App.apiKey;
            crashlyticsForUser.setUserId(userId);
        } catch (Exception e) {
        }
        // Sends the device JSON and the account fields restored above as one "UserInfo" event;
        // failures are swallowed as with Crashlytics.
        try {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("DeviceInfo", App.deviceInfo);
            bundle.putString("AccountKey", apiKey);
            bundle.putString("AccountName", accountName);
            bundle.putString("AccountMobileNumber", mobileNumber);
            bundle.putString("AccountEmail", email);
            bundle.putString("AccountType", accountType);
            bundle.putString("FcmToken", fcmToken);
            analytics.logEvent("UserInfo", bundle);
        } catch (Exception e) {
        }

        preferences = new SecurePreferences(this, "u_p");
        // A missing "f_t" entry is normalized to an empty string, which the isEmpty check below
        // relies on.
        String savedFcmToken = preferences.getDecryptedString("f_t");
        if (savedFcmToken == null) {
            fcmToken = "";
        } else {
            fcmToken = savedFcmToken;
        }
        // A token is requested only when none was stored. A result is written back under "f_t" so
        // later launches skip the request. When the task is not successful nothing is stored, and
        // fcmToken stays empty until the next launch.
        if (fcmToken.isEmpty()) {
            Task<InstanceIdResult> instanceIdTask = FirebaseInstanceId.getInstance().getInstanceId();
            OnCompleteListener<InstanceIdResult> tokenListener = task -> {
                if (!task.isSuccessful()) {
                    task.getException();
                    return;
                }
                if (task.getResult() != null) {
                    App.fcmToken = task.getResult().getToken();
                    // The listener runs on the main thread because of TaskExecutors.MAIN_THREAD,
                    // and commit writes synchronously there.
                    preferences.edit().putEncryptedString("f_t", App.fcmToken).commit();
                }
            };
            instanceIdTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, tokenListener);
        }

        Context context2 = getApplicationContext();
        NetworkObservingStrategy strategy;
        // The Marshmallow strategy is used from API 23 and the Lollipop one below it.
        if (Build.VERSION.SDK_INT >= 23) {
            strategy = new MarshmallowNetworkObservingStrategy();
        } else {
            strategy = new LollipopNetworkObservingStrategy();
        }

        Preconditions.checkNotNull(context2, "context == null");
        Preconditions.checkNotNull(strategy, "strategy == null");
        // Watching runs on the io scheduler and results are delivered on the main thread, so
        // isConnected is only written there. An error ends the stream, and isConnected then keeps
        // its last value.
        connectivitySubscription = strategy.observeNetworkConnectivity(context2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(App::onNetworkState, throwable -> {
                    throwable.getMessage();
                });

        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android only calls onTerminate in emulated processes, so on a device the subscription
        // lasts as long as the process.
        if (!connectivitySubscription.isDisposed()) {
            connectivitySubscription.dispose();
        }
    }

    /**
     * WorkManager (the background uploads) starts on first use with its default configuration.
     */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }
}
