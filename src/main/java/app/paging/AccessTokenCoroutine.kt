/*
 * Asks the server to register this device and, on an accepted reply, keeps the returned access
 * token in memory and in encrypted preferences. run() makes one registerDevice call and then
 * branches on the HTTP result and on the body's "error" field. Every failure path ends in a log
 * call rather than a thrown exception, so callers get no signal beyond App.authToken being set or
 * not.
 */
package app.paging

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.util.Log
import app.utils.CoroutineUtils
import app.network.ApiClient
import app.security.crypto.SecurePreferences
import app.security.crypto.SecureStringEncrypter
import `in`.galrorix.App

/**
 * Registers the device and, only when the server answers with "error" equal to "0", stores the
 * returned access token both in App.authToken and, encrypted, under "at" in the "u_p"
 * preferences.
 */
class AccessTokenCoroutine {
        suspend fun run() {
            try {
                val asi = ApiClient.createService()
                val response = asi.registerDevice(
                    "YOUR_APP_KEY", App.apiKey,
                    App.accountType, "a", App.fcmToken,
                    App.deviceId, App.deviceInfo
                )
                if (response.isSuccessful) {
                    val messages = response.body()
                    if (messages != null) {
                        if (messages.has("error")) {
                            val error = messages["error"]
                            if (error.asString.equals("0", ignoreCase = true)) {
                                messages["access-token"].asString
                                // Reading a missing "access-token" field throws here, so the catch
                                // below logs it, and neither App.authToken nor the preferences are
                                // written.
                                App.authToken = messages["access-token"].asString
                                val context = App.getInstance()
                                val applicationContext = context.applicationContext
                                val prefs =
                                    context.getSharedPreferences("u_p", Context.MODE_PRIVATE)
                                val encrypter = SecureStringEncrypter(context, "u_p")
                                val keyguardManager = context.getSystemService(
                                    Context.KEYGUARD_SERVICE
                                ) as? KeyguardManager
                                val devicePinnedToSec: Boolean
                                // A null KeyguardManager gives false. On API 23 and later
                                // isDeviceSecure is used. Older devices fall back to
                                // isKeyguardSecure.
                                devicePinnedToSec = keyguardManager?.let {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        it.isDeviceSecure
                                    } else {
                                        it.isKeyguardSecure
                                    }
                                } ?: false
                                val securePreferences: SecurePreferences.SecureEditor =
                                    SecurePreferences.SecureEditor(
                                        prefs.edit(),
                                        applicationContext,
                                        "u_p",
                                        devicePinnedToSec,
                                        encrypter
                                    )
                                // The token was already assigned to App.authToken above, so the
                                // in-memory value is set even if this encrypted write fails.
                                securePreferences.putEncryptedString("at", App.authToken)
                                securePreferences.commit()
                                // Returning here is what keeps a successful registration from
                                // reaching the "Success with problem" warning below.
                                return
                            }
                        }
                        // Reached when the body has no "error" field or its value is anything
                        // other than "0", for example {"error":"1"}. A successful response with a
                        // null body logs nothing at all.
                        val problemMessage = "Success with problem $messages"
                        Log.w("AccessTokenCoroutine", problemMessage)
                    }
                } else {
                    val failureMessage = ("getAccessToken onFailure: "
                            + response.message() + "  Error : " + response.errorBody())
                    Log.w("AccessTokenCoroutine", failureMessage)
                }
            } catch (e: Exception) {
                // Any exception, whether from the network call, JSON access or the secure storage,
                // is only logged, so run() returns normally.
                CoroutineUtils.logException(e)
            }
        }
    }
