/*
 * Collects static helpers for an Android app: it launches dialer, mail, browser and custom-tab
 * screens; it measures and converts screen sizes; it checks and defaults strings; and it converts
 * bundles and arrays to JSON. The JSON helpers work as one recursive group: bundleToJson and
 * toJsonArray pass each value through wrapJsonValue, and wrapJsonValue calls toJsonArray again for
 * nested arrays. scrollToView relies on accumulateOffset to find where a view sits inside a scroll
 * container. The only shared state is the cached density.
 */
package ads

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.resources.CustomTabsSupport
import `in`.galrorix.R
import java.util.regex.Pattern
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import saschpe.android.customtabs.KeepAliveService
import saschpe.android.customtabs.WebViewActivity

object AppUtils {

    /**
     * Screen density cache; 0 means it has not been read yet, and dpToPx fills it on first use and
     * reuses it afterwards.
     */
    var density = 0f

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; the number is placed after "tel:" as given.
     */
    @JvmStatic
    fun dial(context: Context, phoneNumber: String) {

        val uriString = "tel:$phoneNumber"

        val i = Intent(Intent.ACTION_DIAL)

        val uri = Uri.parse(uriString)

        i.data = uri

        context.startActivity(i)

    }

    /**
     * Capitalizes the first letter after the start or after any whitespace; other non-letters do
     * not use up the flag, so "hello  3rd" becomes "Hello  3Rd".
     */
    @JvmStatic
    fun capitalizeWords(string: String): String {

        if (TextUtils.isEmpty(string)) return string

        val arr = string.toCharArray()

        var capitaliseNext = true

        val result = StringBuilder()

        for (item in arr) {

            if (capitaliseNext && Character.isLetter(item)) {

                result.append(Character.toUpperCase(item))

                capitaliseNext = false

            } else {

                if (Character.isWhitespace(item)) {

                    capitaliseNext = true

                }

                result.append(item)

            }

        }

        return result.toString()

    }

    /**
     * Integer arithmetic truncates the result: a 1920 px tall screen at 25 gives 1920*25/100 =
     * 480.
     */
    @JvmStatic
    fun percentHeight(activity: Activity, percent: Int): Int? {

        val displayMetrics = DisplayMetrics()

        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.heightPixels * percent / 100

    }

    /**
     * Subject and body are URI-encoded before the mailto URI is built, while email and cc are
     * inserted as given; if no app handles ACTION_SENDTO, a toast is shown instead of a crash.
     */
    @JvmStatic
    fun sendEmail(context: Context, email: String, cc: String, subject: String, message: String) {

        val uriText = "mailto:$email?cc=$cc&subject=" + Uri.encode(subject) + "&body=" + Uri.encode(message)

        val uri = Uri.parse(uriText)

        val sendIntent = Intent(Intent.ACTION_SENDTO)

        sendIntent.data = uri

        try {

            context.startActivity(sendIntent)

        } catch (exception: ActivityNotFoundException) {

            Toast.makeText(context, context.resources.getString(R.string.no_mail_client_found) + " !", Toast.LENGTH_SHORT).show()

        }

    }

    /**
     * A blank or null text gives false even when anotherText is also blank.
     */
    @JvmStatic
    fun isNonEmptyAndEquals(text: String?, anotherText: String): Boolean {

        return if (isBlank(text)) false else anotherText == text

    }

    /**
     * Converts with the cached density and truncates: 10 dp at density 2.75 gives 27.5, returned
     * as 27.
     */
    @JvmStatic
    fun dpToPx(ctx: Context, dp: Int): Int {

        val dp1 = dp.toFloat()

        if (density == 0f) density = ctx.resources.displayMetrics.density

        return (dp1 * density).toInt()

    }

    @JvmStatic
    fun isBlank(text: String?): Boolean {

        // Trimming every char up to ' ' means strings made only of spaces, tabs or other control
        // chars also count as blank.
        return text == null || text.trim { it <= ' ' }.isEmpty()

    }

    /**
     * Falls back to defaultText, and to "-" when that is null, so the result is null only if...
     * never: a blank text always yields defaultText or "-".
     */
    @JvmStatic
    fun orDefault(text: String?, defaultText: String?): String? {

        return if (isBlank(text)) {

            if (defaultText == null) "-" else defaultText

        } else text

    }

    /**
     * The offset stays (0,0) when scrollView is neither scroll type, so the animation then scrolls
     * back to the top.
     */
    @JvmStatic
    fun scrollToView(scrollView: View, targetView: View) {

        val offset = Point()

        if (scrollView is NestedScrollView) {

            accumulateOffset(scrollView, targetView.parent, targetView, offset)

        } else if (scrollView is ScrollView) {

            accumulateOffset(scrollView, targetView.parent, targetView, offset)

        }

        // Animates the scrollY property to the target's accumulated top over 1.5 seconds; only the
        // vertical offset is used.
        val objAnim = ObjectAnimator.ofInt(scrollView, "scrollY", offset.y)

        objAnim.duration = 1500

        objAnim.start()

    }

    /**
     * Any failure, including having no focused view, is swallowed, so calling this with the
     * keyboard already hidden does nothing.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {

        try {

            (activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(activity.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)

        } catch (ignored: Exception) {

        }

    }

    /**
     * Case-insensitive match: a local part of word chars, dots or dashes, then one or more domain
     * labels each followed by a dot, then a top-level label of at least two letters.
     */
    @JvmStatic
    fun isValidEmail(email: String?): Boolean {

        val regex = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$"

        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(email).matches()

    }

    /**
     * Any parse failure, including null, non-digits or a value outside Int range, returns
     * defaultValue.
     */
    @JvmStatic
    fun parseIntOrDefault(str: String?, defaultValue: Int?): Int? {

        return try {

            Integer.parseInt(str)

        } catch (e: Exception) {

            defaultValue

        }

    }

    /**
     * Walks up from descendant, adding each view's left and top to offset until the parent equals
     * ancestor. For example, a view at top 40 inside a layout at top 100 in the scroll view gives
     * y = 140. descendant must lie inside ancestor, with every parent on the way being a
     * ViewGroup.
     */
    @JvmStatic
    fun accumulateOffset(ancestor: ViewGroup, view: ViewParent?, descendant: View, offset: Point) {

        val viewParent = view as ViewGroup

        offset.x += descendant.left

        offset.y += descendant.top

        if (viewParent == ancestor) return

        accumulateOffset(ancestor, viewParent.parent, viewParent, offset)

    }

    /**
     * Each value goes through wrapJsonValue; a key whose put throws is logged and left out of the
     * result.
     */
    @JvmStatic
    fun bundleToJson(bundle: Bundle): String {

        val jsonObject = JSONObject()

        for (key in bundle.keySet()) {

            bundle[key]

            try {

                jsonObject.put(key, wrapJsonValue(bundle[key]))

            } catch (e: JSONException) {

                e.printStackTrace()

            }

        }

        return jsonObject.toString()

    }

    /**
     * Uses reflection so that primitive arrays such as IntArray work as well as object arrays;
     * each element is wrapped in turn, so nested arrays become nested JSONArrays.
     */
    @JvmStatic
    fun toJsonArray(array: Any): JSONArray {

        val result = JSONArray()

        if (!array.javaClass.isArray) {

            throw JSONException("Not a primitive array: " + array.javaClass)

        }

        val length = java.lang.reflect.Array.getLength(array)

        for (i in 0 until length) {

            result.put(wrapJsonValue(java.lang.reflect.Array.get(array, i)))

        }

        return result

    }

    /**
     * Checks run in order: null becomes JSONObject.NULL, JSON values pass through, collections,
     * arrays and maps are converted, and boxed primitives and strings are kept. Any exception
     * leads to null.
     */
    @JvmStatic
    fun wrapJsonValue(obj: Any?): Any? {

        try {

            if (obj == null) {

                return JSONObject.NULL

            }

            if (obj is JSONArray || obj is JSONObject) {

                return obj

            }

            if (obj == JSONObject.NULL) {

                return obj

            }

            if (obj is Collection<*>) {

                return JSONArray(obj)

            } else if (obj.javaClass.isArray) {

                return toJsonArray(obj)

            }

            if (obj is Map<*, *>) {

                return JSONObject(obj)

            }

            if (obj is Boolean ||

                    obj is Byte ||

                    obj is Char ||

                    obj is Double ||

                    obj is Float ||

                    obj is Int ||

                    obj is Long ||

                    obj is Short ||

                    obj is String) {

                return obj

            }

            // Other types from java.* packages are stored through toString; types from any other
            // package give null.
            return if (obj.javaClass.`package`.name.startsWith("java.")) {

                obj.toString()

            } else {

                null

            }

        } catch (ignored: Exception) {

        }

        return null

    }

    /**
     * Raises a colour channel by a fraction of itself and caps it at 255: 100 with 0.2 gives 120,
     * 200 with 0.5 gives 300, capped to 255.
     */
    @JvmStatic
    fun brighten(component: Int, fraction: Double): Int {

        return min(component + component * fraction, 255.0).toInt()

    }

    /**
     * Builds a custom-tab VIEW intent by hand from raw extra keys: share item, title, session,
     * instant apps, toolbar colour and keep-alive service. It sends that intent to the package
     * from CustomTabsSupport, or opens WebViewActivity when none supports tabs.
     */
    @JvmStatic
    fun openInCustomTab(context: Context, url: String) {

        try {

            val chrome = "com.android.chrome"

            val manager = context.packageManager

            // getPackageInfo throws when the package is missing, which jumps to the catch block
            // and opens a plain browser instead.
            manager.getPackageInfo(chrome,
                    0)?.let {

                val customTabsIntent = Intent(Intent.ACTION_VIEW)

                customTabsIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)

                //For custom toolbar color
                val color = context.resources.getColor(R.color.colorPrimary)

                // OR-ing with Color.BLACK sets the alpha byte to fully opaque while the RGB bits
                // of colorPrimary are kept.
                val toolbarColor = Color.BLACK or color

                customTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)

                if (!customTabsIntent.hasExtra("android.support.customtabs.extra.SESSION")) {

                    val bundle = Bundle()

                    bundle.putBinder("android.support.customtabs.extra.SESSION", null)

                    customTabsIntent.putExtras(bundle)

                }

                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

                val bundle = Bundle()

                toolbarColor.let { bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", it) }

                customTabsIntent.putExtras(bundle)

                val intent = Intent()

                intent.setClassName(context.packageName, KeepAliveService::class.java.canonicalName!!)

                customTabsIntent.putExtra("android.support.customtabs.extra.KEEP_ALIVE", intent)

                val uri = Uri.parse(url)

                // A null package means no installed browser supports custom tabs, so the page
                // loads in the in-app WebViewActivity.
                val packageName = CustomTabsSupport.getSupportingPackage(context)

                if (packageName == null) {

                    val intent = Intent(context, WebViewActivity::class.java)

                    intent.putExtra(WebViewActivity.EXTRA_URL, uri.toString())

                    context.startActivity(intent)

                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

                        customTabsIntent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("${Intent.URI_ANDROID_APP_SCHEME}//" + context.packageName))

                    }

                    customTabsIntent.setPackage(packageName)

                    customTabsIntent.data = uri

                    ContextCompat.startActivity(context, customTabsIntent, null)

                }

            }

        } catch (e: Exception) {

            e.message

            val updatedUrl = if (!url.startsWith("https://") && !url.startsWith("http://")) "http://$url" else url

            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(updatedUrl))

            context.startActivity(browserIntent)

        }

    }

}
