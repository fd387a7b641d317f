package app.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.IBinder
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.api.model.ApiResponse2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The app's shared helpers: coroutine scopes and jobs, view visibility, fragment view bindings,
 * form checks, network error messages, logging and a few value conversions. Every member is
 * static for the Java callers; the Kotlin forms below the object call into it.
 */
object CoroutineUtils {

    private const val LOG_TAG = "CoroutineUtils"

    /**
     * Number shown and dialled wherever the app offers phone support.
     */
    private const val SUPPORT_NUMBER = "1800-000-0000"

    /**
     * Locale that BaseActivity applies to every activity it creates. Null keeps the device locale.
     */
    @JvmField
    var locale: Locale? = null

    /**
     * A fresh job per request, so each request can be cancelled on its own.
     */
    @JvmStatic
    fun createJob(): CompletableJob = Job()

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * Starts block in scope at once and returns its job.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    @JvmStatic
    fun asCoroutineDispatcher(executor: Executor): CoroutineDispatcher =
        executor.asCoroutineDispatcher()

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * The view also gives up its space, so rows and chips after it move up.
     */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Property delegate for a fragment's binding. viewBindingFactory runs on first read for each
     * view the fragment creates, and the binding is dropped when that view is destroyed. Reading
     * it while the fragment has no view throws, as requireView() does.
     */
    @JvmStatic
    fun <T> viewBinding(fragment: Fragment, viewBindingFactory: () -> T): ReadOnlyProperty<Fragment, T> =
        FragmentViewBindingDelegate(fragment, viewBindingFactory)

    /**
     * The given percent of the screen height in pixels. Integer math truncates: 1920 px at 70
     * gives 1344.
     */
    @JvmStatic
    fun percentHeight(activity: Activity, percent: Int): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels * percent / 100
    }

    /**
     * Uses the system density, so it also works before a view has a context.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * A null context does nothing.
     */
    @JvmStatic
    fun hideKeyboard(context: Context?, windowToken: IBinder?) {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }

    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * True, with "Required" shown on the field, when it holds only blanks.
     */
    @JvmStatic
    fun isEmptyField(editText: EditText): Boolean {
        return if (editText.text.toString().trim().isEmpty()) {
            editText.error = "Required"
            true
        } else {
            editText.error = null
            false
        }
    }

    /**
     * True, with message shown on the field, when no part of the trimmed text matches regex. An
     * anchored regex such as "^[a-zA-Z ]+$" must match it all, and an empty regex accepts
     * anything.
     */
    @JvmStatic
    fun validateRegex(editText: EditText, regex: String, message: String): Boolean {
        return if (!Pattern.compile(regex).matcher(editText.text.toString().trim()).find()) {
            editText.error = message
            true
        } else {
            editText.error = null
            false
        }
    }

    /**
     * True, with message shown on the field, when the whole trimmed text does not match pattern.
     */
    @JvmStatic
    fun validatePattern(editText: EditText, pattern: Pattern, message: String): Boolean {
        return if (!pattern.matcher(editText.text.toString().trim()).matches()) {
            editText.error = message
            true
        } else {
            editText.error = null
            false
        }
    }

    @JvmStatic
    fun isValidUrl(url: String?): Boolean = URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url!!).matches()

    /**
     * Toasts a failed request. An error body shows its message unless its error is "0"; without
     * one, HTTP 417 (no answer from the server) shows server_error and any other code its
     * number, e.g. "Server Error !   Code : 500".
     */
    @JvmStatic
    fun showNetworkError(context: Context, networkState: ApiResponse2) {
        val errorResponse = networkState.payload
        if (errorResponse != null) {
            val error = errorResponse.error
            if (error != null && error != "0") {
                Toast.makeText(context, errorResponse.message, Toast.LENGTH_LONG).show()
            }
        } else if (networkState.response.code == 417) {
            Toast.makeText(context, context.resources.getString(R.string.server_error), Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, "Server Error !   Code : " + networkState.response.code, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Logs a caught exception and records it in Crashlytics.
     */
    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e(LOG_TAG, throwable.toString(), throwable)
        // Recording is wrapped so that a Crashlytics failure cannot escape the caller's catch.
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Exception) {
        }
    }

    /**
     * The log tag for any: its class's simple name.
     */
    @JvmStatic
    fun logTag(any: Any): String = any.javaClass.simpleName

    @JvmStatic
    fun showLog(message: Any?, tag: String) {
        Log.d(tag, message.toString())
    }

    /**
     * Runs block only when value is null.
     */
    @JvmStatic
    fun ifNull(value: Any?, block: () -> Unit) {
        if (value == null) block()
    }

    /**
     * Null, blank or non-numeric text gives 0.
     */
    @JvmStatic
    fun toSafeInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    /**
     * A package type such as "2" ranks as 2; a type that is not a number ranks as -1.
     */
    @JvmStatic
    fun parsePlanRank(packageType: String?): Int = packageType?.trim()?.toIntOrNull() ?: -1

    /**
     * "t" and "1" are the server's true values.
     */
    @JvmStatic
    fun isTrue(value: String?): Boolean = value == "t" || value == "1"

    /**
     * Null or blank text gives defaultText.
     */
    @JvmStatic
    fun orDefault(text: String?, defaultText: String): String = if (text.isNullOrBlank()) defaultText else text

    /**
     * Rewrites date from one pattern to another, e.g. "1990-04-23" from "yyyy-MM-dd" to
     * "dd-MM-yyyy" gives "23-04-1990". A date that does not parse gives "".
     */
    @JvmStatic
    fun convertDateFormat(fromFormat: String, toFormat: String, date: String?): String {
        return try {
            val parsed = SimpleDateFormat(fromFormat, Locale.getDefault()).parse(date!!)
            SimpleDateFormat(toFormat, Locale.getDefault()).format(parsed!!)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A server time stamp such as "2021-04-23 10:15:00" shown as "23 Apr 2021".
     */
    @JvmStatic
    fun formatDate(date: String?): String = convertDateFormat("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", date)

    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default

    @JvmStatic
    fun <T> toArrayList(iterable: Iterable<T>): ArrayList<T> = iterable.toCollection(ArrayList())

    @JvmStatic
    fun getSupportNumber(): String = SUPPORT_NUMBER

    /**
     * Keystore alias of the RSA key pair that wraps the values of one SecurePreferences namespace.
     */
    @JvmStatic
    fun rsaKeyAlias(namespace: String): String = namespace + "_rsa_key"

    /**
     * Keystore alias of the AES key of one SecurePreferences namespace.
     */
    @JvmStatic
    fun aesKeyAlias(namespace: String): String = namespace + "_aes_key"
}

/**
 * Backs CoroutineUtils.viewBinding. The binding is kept with the view it was made from, so a new
 * view always gets a new binding.
 */
class FragmentViewBindingDelegate<T>(
    private val fragment: Fragment,
    private val viewBindingFactory: () -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null
    private var boundView: View? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    // The owner is null again once the view is gone.
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                            boundView = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = fragment.view
        val current = binding
        if (current != null && view != null && view === boundView) return current
        return viewBindingFactory().also {
            binding = it
            boundView = view
        }
    }
}

// Kotlin forms of the helpers above.

fun View.show() = CoroutineUtils.show(this)

fun View.hide() = CoroutineUtils.hide(this)

@JvmName("showView")
fun show(view: View) = CoroutineUtils.show(view)

@JvmName("hideView")
fun hide(view: View) = CoroutineUtils.hide(view)

fun <T> Fragment.viewBinding(viewBindingFactory: () -> T): ReadOnlyProperty<Fragment, T> =
    CoroutineUtils.viewBinding(this, viewBindingFactory)

@JvmName("viewBindingOf")
fun <T> viewBinding(fragment: Fragment, viewBindingFactory: () -> T): ReadOnlyProperty<Fragment, T> =
    CoroutineUtils.viewBinding(fragment, viewBindingFactory)

fun Activity.percentHeight(percent: Int): Int = CoroutineUtils.percentHeight(this, percent)

fun Fragment.hideKeyboard() = CoroutineUtils.hideKeyboard(activity, view?.windowToken)

fun EditText.isEmptyField(): Boolean = CoroutineUtils.isEmptyField(this)

fun EditText.validateRegex(regex: String, message: String): Boolean =
    CoroutineUtils.validateRegex(this, regex, message)

@JvmName("validateRegexOf")
fun validateRegex(editText: EditText, regex: String, message: String): Boolean =
    CoroutineUtils.validateRegex(editText, regex, message)

fun EditText.validatePattern(pattern: Pattern, message: String): Boolean =
    CoroutineUtils.validatePattern(this, pattern, message)

@JvmName("validatePatternOf")
fun validatePattern(editText: EditText, pattern: Pattern, message: String): Boolean =
    CoroutineUtils.validatePattern(editText, pattern, message)

fun String?.isValidUrl(): Boolean = CoroutineUtils.isValidUrl(this)

fun Context.showNetworkError(networkState: ApiResponse2) = CoroutineUtils.showNetworkError(this, networkState)

@JvmName("showNetworkErrorOf")
fun showNetworkError(context: Context, networkState: ApiResponse2) =
    CoroutineUtils.showNetworkError(context, networkState)

fun Throwable.logException() = CoroutineUtils.logException(this)

@JvmName("logExceptionOf")
fun logException(throwable: Throwable) = CoroutineUtils.logException(throwable)

fun Any.logTag(): String = CoroutineUtils.logTag(this)

/**
 * Logs this value's text under tag.
 */
fun Any?.showLog(tag: String = "CoroutineUtils") = CoroutineUtils.showLog(this, tag)

fun Any?.ifNull(block: () -> Unit) = CoroutineUtils.ifNull(this, block)

fun String?.toSafeInt(): Int = CoroutineUtils.toSafeInt(this)

fun String?.isTrue(): Boolean = CoroutineUtils.isTrue(this)

fun String?.orDefault(defaultText: String): String = CoroutineUtils.orDefault(this, defaultText)

/**
 * Runs block; an exception it throws is logged and goes no further.
 */
inline fun trycatch(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        CoroutineUtils.logException(e)
    }
}

/**
 * Runs block on an editor of these encrypted preferences, then commits what it wrote.
 */
inline fun app.security.crypto.SecurePreferences.edit(block: app.security.crypto.SecurePreferences.SecureEditor.() -> Unit) {
    edit().apply(block).commit()
}
