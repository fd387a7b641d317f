/*
 * Builds and posts one status-bar notification from a push payload held in a Bundle. On Android O
 * and later it first creates the channel, then attaches the bundle to the given intent and wraps
 * that intent in a one-shot PendingIntent. It takes the title and text from the bundle. For types
 * "104" and "202" it takes them instead from a message JSON embedded in the description. Optional
 * small and large images are downloaded inside runBlocking, so invoke blocks its caller until both
 * downloads are awaited and the notification is posted.
 */
package ads

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import app.api.model.ChatMessages.Message
import app.utils.CoroutineUtils
import app.image.getImageFromURL
import com.google.gson.Gson
import `in`.galrorix.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class NotificationJob(

        private val context: Context,

        private val channelId: String,

        private val channelDescription: String,

        private val intent: Intent,

        private val bundle: Bundle) {

    /**
     * Each call posts a new notification, because the request code and the notification id both
     * come from the current time.
     */
    operator fun invoke() {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channelTitle = channelId

            val channel = NotificationChannel(channelId, channelTitle.toString(), NotificationManager.IMPORTANCE_DEFAULT)

            channel.description = channelDescription

            notificationManager.createNotificationChannel(channel)

        }

        intent.putExtra("push notification data_bundle", bundle)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // A request code that changes with the clock keeps each notification's PendingIntent
        // separate, so FLAG_UPDATE_CURRENT does not overwrite the bundle attached to an earlier
        // one.
        @Suppress("DEPRECATION") val pendingIntent = PendingIntent.getActivity(context, 50 - System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        var pushNotificationTitle: String

        var pushNotificationText: String?

        pushNotificationTitle = bundle.getString("push_notification_title", "New notification received")

        pushNotificationText = bundle.getString("push_notification_description", "Tap to open the app")

        // For these types the defaults read above are replaced only if the JSON parses; otherwise
        // the title stays the default and the text stays the raw description.
        if (bundle.getString("push_notification_type", "general") == "104" || bundle.getString("push_notification_type", "general") == "202") {

            // The description carries the message JSON inside brackets; strip them before parsing
            var pushNotificationContent = bundle.getString("push_notification_description", "")

            // Only the outer pair of brackets is removed, so brackets inside the message text stay.
            pushNotificationContent = pushNotificationContent.trim()

            if (pushNotificationContent.startsWith("[") && pushNotificationContent.endsWith("]")) {
                pushNotificationContent = pushNotificationContent.substring(1, pushNotificationContent.length - 1).trim()
            }

            // For example, "[{...}]" reaches Gson as "{...}"; an empty result skips parsing.
            if (pushNotificationContent.isNotEmpty()) {

                try {

                    val message = Gson().fromJson(pushNotificationContent, Message::class.java)

                    pushNotificationTitle = "New message from " + message.senderName

                    pushNotificationText = message.message

                } catch (e: Exception) {

                    e.message

                }

            }

        }

        val notificationBuilder = NotificationCompat.Builder(context, channelId)

        notificationBuilder.setSmallIcon(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) R.drawable.logo_icon else R.drawable.logo_icon)

        notificationBuilder.setContentTitle(pushNotificationTitle)

        notificationBuilder.setContentText(pushNotificationText)

        notificationBuilder.setContentIntent(pendingIntent)

        notificationBuilder.setAutoCancel(true)

        runBlocking {

            var deferredSmallImage: Deferred<Bitmap?>? = null

            var deferredLargeImage: Deferred<Bitmap?>? = null

            // An image is fetched only when its key holds a non-blank value that isValidUrl
            // accepts; otherwise the deferred yields null.
            if (bundle.containsKey("push_notification_small_image") && !bundle.getString("push_notification_small_image", "").isNullOrBlank()) {

                deferredSmallImage = async {

                    if (CoroutineUtils.isValidUrl(bundle.getString("push_notification_small_image", ""))) {

                        getImageFromURL(bundle.getString("push_notification_small_image", ""))

                    } else {

                        null

                    }

                }

            }

            if (bundle.containsKey("push_notification_large_image") && !bundle.getString("push_notification_large_image", "").isNullOrBlank()) {

                deferredLargeImage = async {

                    if (CoroutineUtils.isValidUrl(bundle.getString("push_notification_large_image", ""))) {

                        getImageFromURL(bundle.getString("push_notification_large_image", ""))

                    } else {

                        null

                    }

                }

            }

            // Both downloads are started before either is awaited; the small image becomes the
            // large icon, and a null result is passed through unchanged.
            deferredSmallImage?.let {

                val smallImage = it.await()

                notificationBuilder.setLargeIcon(smallImage)

            }

            deferredLargeImage?.let {

                val largeImage = it.await()

                val style = NotificationCompat.BigPictureStyle()

                style.bigPicture(largeImage)

                // Clearing bigLargeIcon hides the large icon while the notification is expanded,
                // so only the big picture shows.
                style.bigLargeIcon(null)

                notificationBuilder.setStyle(style)

            }

            val notification = notificationBuilder.build()

            // A time-based id makes each notification distinct, so a new one does not replace an
            // earlier one.
            notificationManager.notify(System.currentTimeMillis().toInt(), notification)

        }

    }

}
