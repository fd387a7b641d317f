package app.resources

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Picks the browser that shows Custom Tabs: the default browser when it offers the Custom Tabs
 * service, else the first browser that does. Null when no installed browser does, so the caller
 * falls back to its own web view.
 */
object CustomTabsSupport {

    private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"

    fun getSupportingPackage(context: Context): String? {
        val packageManager = context.packageManager
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        val defaultBrowser = packageManager.resolveActivity(viewIntent, 0)?.activityInfo?.packageName
        val supporting = packageManager.queryIntentActivities(viewIntent, 0)
            .map { it.activityInfo.packageName }
            .filter { packageManager.resolveService(Intent(ACTION_CUSTOM_TABS_CONNECTION).setPackage(it), 0) != null }
        return if (defaultBrowser != null && defaultBrowser in supporting) defaultBrowser else supporting.firstOrNull()
    }
}
