/*
 * Static helpers for the UPI payment flow. They build PostDataUpiSdk status objects, assemble an
 * analytics event as JSON, parse query strings, copy server URLs from manifest meta-data into the
 * UPI SDK's config, check whether optional payment classes are present, and report the connection
 * type. The class keeps no state of its own; loadPayuUrls and setStaticField write into other
 * classes' static state. Several methods catch exceptions and fall back to a default such as "{}",
 * an empty string or "?".
 */
package app.upi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.Upi;
import com.payu.upisdk.generatepostdata.PostDataUpiSdk;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.json.JSONObject;


/**
 * Utility class for payment operations.
 */
public class PaymentUtils {
    /**
     * Creates an error response with the given code and result.
     */
    public static PostDataUpiSdk createErrorResponse(int code, String result) {
        // The status is fixed to ERROR; createFailureResponse does the same with code 5001.
        return createResponse(code, "ERROR", result);
    }

    /**
     * Creates a PostDataUpiSdk response.
     */
    public static PostDataUpiSdk createResponse(int code, String status, String result) {
        PostDataUpiSdk response = new PostDataUpiSdk();
        response.setCode(code);
        response.setStatus(status);
        response.setResult(result);
        return response;
    }

    /**
     * Builds an event JSON string.
     */
    public static String buildEventJson(Context context, String eventKey, String eventValue, String merchantKey, String transactionId) {
        // Any failure while building the object yields "{}" instead of an exception.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("txnid", transactionId);
            jsonObject.put("merchant_key", merchantKey);
            jsonObject.put("event_key", eventKey);
            // event_value is URL-encoded as UTF-8, e.g. "a b" becomes "a+b"; a null value throws,
            // and the whole method then returns "{}".
            jsonObject.put("event_value", URLEncoder.encode(eventValue, "UTF-8"));
            jsonObject.put("package_name", context.getPackageName());
            
            String timestamp = "";
            try {
                Date date = new Date(System.currentTimeMillis());
                // Formatted in the device's default time zone; if formatting fails, ts is sent as
                // an empty string.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                timestamp = dateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsonObject.put("ts", timestamp);
            
            // cb_version_name is added only when Upi.cbVersion is non-empty.
            if (!TextUtils.isEmpty(Upi.cbVersion)) {
                jsonObject.put("cb_version_name", Upi.cbVersion);
            }
            
            jsonObject.put("upi_sdk_version", "1.0.2");
            
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                // LogUtil.log only checks the log level, so the version name is not written
                // anywhere.
                LogUtil.log("Version name " + packageInfo.versionName);
                jsonObject.put("application_version", packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // If the package cannot be found, application_version is sent as an empty string.
                jsonObject.put("application_version", "");
            }
            
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
    }

    /**
     * Gets a parameter value from a query string.
     */
    @Deprecated
    public static String getParamValue(String queryString, String paramName) {
        // Splits on & and then =; the first key that matches ignoring case wins, e.g. ("a=1&B=2",
        // "b") gives "2", and "k=x=y" yields "x" for k.
        String[] pairs = queryString.split("&");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            
            if (keyValue.length >= 2 && keyValue[0].equalsIgnoreCase(paramName)) {
                return keyValue[1];
            }
        }
        // No match returns an empty string, not null.
        return "";
    }

    /**
     * Parses a query string into a HashMap.
     */
    public static HashMap<String, String> parseQueryString(String queryString) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Null input gives an empty map.
        if (queryString != null) {
            // StringTokenizer skips empty segments, so "a=1&&b" yields a=1 and b with an empty
            // value.
            StringTokenizer tokenizer = new StringTokenizer(queryString, "&");
            
            while (tokenizer.hasMoreTokens()) {
                String pairString = tokenizer.nextToken();
                String[] pairArray = pairString.split("=");
                
                if (pairArray != null && pairArray.length > 0 && pairArray[0] != null) {
                    // Duplicate keys keep the last value; anything after a second = is dropped,
                    // and "=x" gives an empty key with value x.
                    paramsMap.put(pairArray[0], pairArray.length > 1 ? pairArray[1] : "");
                }
            }
        }
        return paramsMap;
    }

    /**
     * Loads PayU URLs from the application manifest.
     */
    public static void loadPayuUrls(Activity activity) {
        try {
            // appInfo.metaData is null when the app declares no meta-data; an empty Bundle stands in then.
            // Only NameNotFoundException is caught here.
            ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData != null ? appInfo.metaData : new Bundle();
            
            // Each key falls back to its default base when the meta-data lacks it, and a fixed
            // path is appended to either the manifest value or that default.
            String webServiceUrl = metaData.getString("payu_web_service_url", "https://info.payu.in") + "/merchant/postservice.php?form=2";
            String postUrl = metaData.getString("payu_post_url", "https://secure.payu.in") + "/_payment";
            
            // A post URL already set in paymentConfig is kept, while the web-service URL is always
            // overwritten. Nothing is set when paymentConfig is null.
            // com.payu.upisdk.b is the UPI SDK's own (shrunk) settings singleton: h its instance, c its UpiConfig.
            if (com.payu.upisdk.b.h.c != null) {
                if (TextUtils.isEmpty(com.payu.upisdk.b.h.c.getPostUrl())) {
                    com.payu.upisdk.b.h.c.setPostUrl(postUrl);
                }
                com.payu.upisdk.b.h.c.setWebServiceUrl(webServiceUrl);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a static field value via reflection.
     */
    public static void setStaticField(String className, String value, String fieldName) {
        try {
            // Null or blank values leave the field untouched. Any reflection failure, such as an
            // unknown class or field, a final field or a type mismatch, is printed and ignored.
            if (value != null && !value.trim().equals("")) {
                Class<?> clazz = Class.forName(className);
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                // Passing null as the target works only for static fields; on an instance field
                // this throws, and the exception is caught below.
                field.set(null, value);
                // Accessibility is reset only when the write succeeds.
                field.setAccessible(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks if a payment option is available by checking if its class exists.
     */
    public static boolean isPaymentOptionAvailable(PaymentOption paymentOption) {
        try {
            // Availability depends only on whether the class named by getClassName can be loaded;
            // loadClass does not initialise it.
            PaymentUtils.class.getClassLoader().loadClass(paymentOption.getClassName());
            return true;
        } catch (ClassNotFoundException e) {
            // The message is built and only the ERROR log level is checked; the message itself is
            // not written out.
            String errorMsg = "Please import " + paymentOption.getPackageName() + " to make Payment by " + paymentOption.toString();
            synchronized (LogUtil.class) {
                if (Log.isLoggable("PAYU", Log.ERROR)) {
                    String.valueOf(errorMsg);
                }
            }
            return false;
        }
    }

    /**
     * Validates a string against a regex pattern.
     */
    public static boolean matchesPattern(String text, String pattern) {
        // Null or empty text fails before the regex runs. Otherwise the trimmed text must match
        // the whole pattern, e.g. " 123 " matches "[0-9]+".
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return Pattern.compile(pattern).matcher(text.trim()).matches();
    }

    /**
     * Gets the network type (WIFI, GPRS, EDGE, etc.).
     */
    public static String getNetworkType(Context context) {
        // A null context returns "?" straight away.
        if (context != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Any exception, such as a SecurityException when the network-state permission is
                // missing, falls through to "?".
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                
                if (activeNetwork != null && activeNetwork.isConnected()) {
                    int type = activeNetwork.getType();
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        return "WIFI";
                    }
                    
                    if (type == ConnectivityManager.TYPE_MOBILE) {
                        int subtype = activeNetwork.getSubtype();
                        String networkType;
                        
                        // Mobile subtypes map to coarse labels. EVDO_0 and EVDO_A count as HSPA
                        // while EVDO_B counts as 3G, and any subtype not listed gives "?".
                        switch (subtype) {
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                                networkType = "EDGE";
                                break;
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                                networkType = "GPRS";
                                break;
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                                networkType = "CDMA";
                                break;
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                networkType = "HSPA";
                                break;
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                networkType = "2G";
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                networkType = "4G";
                                break;
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                networkType = "3G";
                                break;
                            default:
                                networkType = "?";
                                break;
                        }
                        return networkType;
                    }
                    // Connected through a transport other than Wi-Fi or mobile
                    return "?";
                }
                
                // There is no active network, or it is not connected.
                return "Not connected";
            } catch (Exception e) {
            }
        }
        
        return "?";
    }

    /**
     * Formats a key-value pair followed by an ampersand.
     */
    public static String appendParam(String key, String value) {
        // No encoding is applied, e.g. ("k", "a b") gives "k=a b&"; after the last pair,
        // removeTrailingAmpersand drops the trailing ampersand.
        return key + "=" + value + "&";
    }

    /**
     * Helper method to remove trailing ampersand from string.
     */
    public static String removeTrailingAmpersand(String str) {
        // An empty string throws StringIndexOutOfBoundsException. Only one trailing & is removed,
        // e.g. "a=1&&" becomes "a=1&".
        if (str.charAt(str.length() - 1) == '&') {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Creates a failure response with code 5001.
     */
    public static PostDataUpiSdk createFailureResponse(String message) {
        // Equivalent to createErrorResponse(5001, message).
        return createResponse(5001, "ERROR", message);
    }
}
