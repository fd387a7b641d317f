/*
 * Receives Firebase Cloud Messaging data messages and token refreshes. onMessageReceived reads
 * each display field from the data map and passes the strings to showNotification. For most fields
 * it tries a push- prefixed key first, then an older key, then a fixed default. showNotification
 * picks a channel from the message type, and a target activity from the account type and the
 * tracked lifecycle state of the main screens. It posts through NotificationJob and also sends the
 * same bundle as a local broadcast. onNewToken caches the new token, stores it in encrypted
 * preferences, then starts a coroutine that re-registers the device.
 */
package `in`.galrorix.utils

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import app.lifecycle.ActivityLifecycleTracker.LifecycleState
import app.security.crypto.SecurePreferences
import app.security.crypto.SecureStringEncrypter
import app.paging.AccessTokenCoroutine
import ads.NotificationJob

import `in`.galrorix.App
import `in`.galrorix.ui.activities.MainActivityStudent
import `in`.galrorix.ui.activities.MainActivityTutor
import `in`.galrorix.ui.activities.SplashScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val generalChannel = "General"
    private val chatChannel = "Chat"
    private val leadsChannel = "Leads"
    private val alertChannel = "Alert"
    private val reviewsChannel = "Reviews and Ratings"
    private val otherChannel = "Other"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val from = remoteMessage.from

        val messageId: String? = remoteMessage.messageId

        // Wraps the message's string data map so each field can be probed with has() before it is
        // read.
        val jsonObject = JSONObject(remoteMessage.data)
        // A JSONException aborts the whole message: nothing is posted or broadcast, and the trace
        // is only printed.
        try {
            // Key order sets precedence, so a payload carrying both push-title and title shows
            // push-title.
            val title = if (jsonObject.has("push-title")) {
                jsonObject.getString("push-title")
            } else if (jsonObject.has("title")) {
                jsonObject.getString("title")
            } else {
                "Unknown"
            }

            val description = if (jsonObject.has("push-text")) {
                jsonObject.getString("push-text")
            } else if (jsonObject.has("details")) {
                jsonObject.getString("details")
            } else {
                "Unknown"
            }

            val url = if (jsonObject.has("push-redirect-url")) {
                jsonObject.getString("push-redirect-url")
            } else if (jsonObject.has("redirect-url")) {
                jsonObject.getString("redirect-url")
            } else {
                "Unknown"
            }

            // The id stays a string; a missing id becomes "0" and is only copied into the bundle.
            val notificationId = if (jsonObject.has("notification-id")) {
                jsonObject.getString("notification-id")
            } else {
                "0"
            }

            val type = if (jsonObject.has("message-type")) {
                jsonObject.getString("message-type")
            } else {
                "Unknown"
            }

            // The account type later selects the tracked screen and the target activity, so an
            // unrecognised value leads to SplashScreen.
            val accountType = if (jsonObject.has("account-type")) {
                jsonObject.getString("account-type")
            } else {
                "Unknown"
            }

            val smallImage = if (jsonObject.has("push-icon-url")) {
                jsonObject.getString("push-icon-url")
            } else if (jsonObject.has("icon-url")) {
                jsonObject.getString("icon-url")
            } else {
                "Unknown"
            }

            val largeImage = if (jsonObject.has("push-img-url")) {
                jsonObject.getString("push-img-url")
            } else if (jsonObject.has("image-url")) {
                jsonObject.getString("image-url")
            } else {
                "Unknown"
            }
            showNotification(title, description, type, notificationId, url, accountType, smallImage, largeImage)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun onNewToken(token: String) {
        // The token is cached on App before it is persisted, so in-process readers see it without
        // touching preferences.
        App.fcmToken = token
        val context = App.getInstance()
        val appContext = context.applicationContext
        val sharedPreferences = context.getSharedPreferences("u_p", Context.MODE_PRIVATE)
        val encrypter = SecureStringEncrypter(context, "u_p")
        // Device security is passed to SecureEditor. API 23 and later use isDeviceSecure, older
        // releases use isKeyguardSecure, and a missing KeyguardManager counts as not secure.
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        val deviceSecure = if (keyguardManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) keyguardManager.isDeviceSecure else keyguardManager.isKeyguardSecure
        } else {
            false
        }
        val uPref = SecurePreferences.SecureEditor(sharedPreferences.edit(), appContext, "u_p", deviceSecure, encrypter)
        uPref.putEncryptedString("f_t", App.fcmToken)
        // commit writes synchronously, so the encrypted token is stored before the re-registration
        // coroutine is launched.
        uPref.commit()

        // Registers the device again with the refreshed token; the new access token is stored.
        CoroutineScope(Dispatchers.IO).launch { AccessTokenCoroutine().run() }
    }

    private fun showNotification(title: String, description: String, type: String, notificationId: String,
                                 redirectUrl: String, accountType: String, notificationIcon: String?, notificationImage: String?) {

        var channel: String
        var channelDescription = ""
        // Message types map to six fixed channels; for example type "203" goes to Reviews and
        // Ratings, and any unlisted code such as "999" goes to Other.
        when (type) {
            "1", "4" -> {
                channel = generalChannel
                channelDescription = "This channel use for general notifications"
            }
            "2", "3" -> {
                channel = alertChannel
                channelDescription = "This channel use for profile alert"
            }
            "105", "203" -> {
                channel = reviewsChannel
                channelDescription = "This channel use for reviews and ratings"
            }
            "101", "102" -> {
                channel = leadsChannel
                channelDescription = "This channel use for Leads"
            }
            "104", "201", "202" -> {
                channel = chatChannel
                channelDescription = "This channel use for chats"
            }
            else -> {
                channel = otherChannel
                channelDescription = "This channel use for other notifications"
            }
        }

        var accountDetail = ""
        // Only "10", "11" and "15" are recognised, and "10" and "11" both follow the tutor screen
        // below. Any other value leaves accountDetail empty.
        when (accountType) {
            "10" -> {
                accountDetail = "C"
            }
            "11" -> {
                accountDetail = "T"
            }
            "15" -> {
                accountDetail = "S"
            }
        }

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel name doubles as its id. The channel is registered on every call so it
            // exists before NotificationJob posts to it.
            val mChannel = NotificationChannel(channel,
                    channel,
                    NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.description = channelDescription
            notificationManager.createNotificationChannel(mChannel)
        }

        var activityISRunning: Boolean
        // Get Activity State
        val app = application
        var activityState: LifecycleState? = null
        // A screen counts as running when its tracked state is set and not DESTROYED. An
        // application that is not App, or an unrecognised account type, counts as not running.
        if (app is App) {
            if (accountDetail == "T" || accountDetail == "C") {
                if (app.activityTracker.tutorState != null && app.activityTracker.tutorState != LifecycleState.DESTROYED) {
                    activityISRunning = true
                } else {
                    activityISRunning = false
                }
                activityState = app.activityTracker.tutorState
            } else if (accountDetail == "S") {
                if (app.activityTracker.studentState != null && app.activityTracker.studentState != LifecycleState.DESTROYED) {
                    activityISRunning = true
                } else {
                    activityISRunning = false
                }
                activityState = app.activityTracker.studentState
            } else {
                activityISRunning = false
            }
        } else {
            activityISRunning = false
        }

        // Get Intent on the base of Activity State

        var intent = if (activityISRunning) {
            if (accountDetail == "T" || accountDetail == "C") {
                Intent(this, MainActivityTutor::class.java)
            } else if (accountDetail == "S") {
                Intent(this, MainActivityStudent::class.java)
            } else {
                Intent(this, MainActivityTutor::class.java)
            }
        } else {
            // When the matching screen is not running, the notification intent opens SplashScreen
            // instead of a main activity.
            Intent(this, SplashScreen::class.java)
        }

        // Chat messages are not shown while the matching screen is in the foreground
        var notify = true
        // Only types "104" and "202" are suppressed, and only while the tracked screen is RESUMED;
        // a paused screen still gets the notification.
        if (activityISRunning and (activityState == LifecycleState.RESUMED)) {
            if (type.equals("104", ignoreCase = true) or type.equals("202", ignoreCase = true)) {
                notify = false
            }
        }

        // One bundle carries every field to both the notification intent and the local broadcast,
        // so receivers must use these exact key names, spaces included.
        val bundle = Bundle()
        bundle.putString("push_notification_type", type)
        bundle.putString("push redirect url", redirectUrl)
        bundle.putString("notification-id", notificationId)
        bundle.putString("push_notification_accountType", accountType)
        bundle.putString("push_notification_title", title)
        bundle.putString("push_notification_description", description)
        bundle.putString("push_notification_small_image", notificationIcon)
        bundle.putString("push_notification_large_image", notificationImage)
        bundle.putString("redirection-type", "")
        bundle.putString("notification-for", "")

        // Without a stored key only the general channel is notified
        val authKey = SecurePreferences(App.getInstance(), "u_i").getDecryptedString("a_k")
        // A null or empty decrypted key counts as logged out. For example, type "201" with no key
        // is dropped, while type "1" still posts.
        val loggedIn = !authKey.isNullOrEmpty()
        if (notify and (loggedIn or (channel == generalChannel))) {
            NotificationJob(this, channel, channelDescription, intent, bundle).invoke()
        }

        // Broadcast the notification data locally
        val intentBroadcastNotification = Intent("notificationReceivedBroadcastIntent")
        // The broadcast is sent even when the notification was suppressed or dropped, so open
        // screens can still react to the message.
        intentBroadcastNotification.putExtra("notificationReceived", bundle)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentBroadcastNotification)
    }

    override fun onDeletedMessages() {

    }
}
