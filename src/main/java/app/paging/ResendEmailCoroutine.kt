/*
 * Asks the server to resend the verification email and tells the user the outcome with a toast.
 * run() makes the API call, then switches to the main thread and hands the response to
 * ResendEmailResultCoroutine, which picks the message. A thrown exception or any non-accepted
 * reply shows the server_error string.
 */
package app.paging

import android.widget.Toast
import app.utils.CoroutineUtils
import app.network.ApiClient
import com.google.gson.JsonObject
import `in`.galrorix.App
import `in`.galrorix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ResendEmailCoroutine(
    private val accountKey: String,
    private val email: String,
    private val deviceId: String,
    private val deviceInfo: String,
    private val fcmToken: String
) {
    suspend fun run() {
        try {
            val asi = ApiClient.createService()
            val response = asi.resendEmail(
                App.authToken, App.accountType, App.apiKey, accountKey, email,
                deviceId, deviceInfo, fcmToken
            )
            // Toasts are shown from the main thread, so the result handling is moved onto
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                ResendEmailResultCoroutine(response).run()
            }
        } catch (e: Exception) {
            // This catch also covers exceptions thrown from the result handling. In either case the
            // server-error toast is shown.
            CoroutineUtils.logException(e)
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    App.getInstance(), App.getInstance().resources.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Only "error" equal to "0" in a successful body counts as sent. A successful response with a
     * null body shows no toast at all.
     */
    class ResendEmailResultCoroutine(private val response: Response<JsonObject>) {
        fun run() {
            if (response.isSuccessful) {
                val messages = response.body()
                if (messages != null) {
                    if (messages.has("error")) {
                        val error = messages["error"]
                        if (error.asString.equals("0", ignoreCase = true)) {
                            val mailMessage = "resendEmail: mail $messages"
                            Toast.makeText(
                                App.getInstance(), "Verification mail sent",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }
                    // Reached for a body without "error" or with another value such as
                    // {"error":"2"}. The user sees the generic server error.
                    val problemMessage = "Success with problem $messages"
                    Toast.makeText(
                        App.getInstance(), App.getInstance().resources.getString(R.string.server_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // An HTTP failure status shows the same server error toast as a rejected body.
                Toast.makeText(
                    App.getInstance(), App.getInstance().resources.getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
                val failureMessage = ("resendEmail onFailure: "
                        + response.message() + "  Error : " + response.errorBody())
            }
        }
    }
}
