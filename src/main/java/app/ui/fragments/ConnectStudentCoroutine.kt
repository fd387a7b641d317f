/*
 * Sends a connect-student request built from the first four entries of fields. It then switches to
 * the main thread, leaves the fragment held by the click listener and reports the outcome. A
 * successful response whose body has error "0" disables and greys out the contact button and shows
 * an alert with the server's message. An unsuccessful response has its error body parsed into a
 * JsonObject through JsonObjectTypeToken, and error "1" shows an alert with its message. Alerts
 * close through the shared DismissClickListener instances, and failures in each UI step are caught
 * and recorded to Crashlytics.
 */
package app.ui.fragments

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import id.ionbit.ionalert.IonAlert
import `in`.galrorix.App
import `in`.galrorix.R
import app.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * fields must hold at least four entries, or invoke throws an index error before any request is
 * sent.
 */
internal class ConnectStudentCoroutine (
    private val holder: TutorsWantedDetailsFragment.ApplyClickListener,
    private val fields: List<String>
) {
    suspend operator fun invoke() {
        // The request runs on the caller's dispatcher with no try around it, so an exception it
        // throws propagates out of invoke and none of the handling below runs.
        val response = ApiClient.createService().connectStudent(
            App.authToken,
            App.apiKey,
            fields[0],
            fields[1],
            fields[2],
            fields[3]
        )

        // Views, dialogs and Toasts must be touched on the main thread, so all handling of the
        // response happens inside this block.
        withContext(Dispatchers.Main) {
            try {
                // The fragment is left before the result is shown; a failure here is recorded and
                // the response is still handled afterwards.
                holder.fragment.goBackSafely()
            } catch (e: Throwable) {
                try {
                    // Recording is wrapped too, so a failure inside Crashlytics cannot escape the
                    // main-thread block.
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (_: Exception) {
                }
                e.message
            }
            response.isSuccessful
            "onViewCreated: ${response.body()}"
            "onViewCreated: ${response.errorBody()}"
            response.isSuccessful
            if (response.isSuccessful) {
                // Only the string "0" in the body's error field counts as success; a missing body
                // or field gives null, matches no branch, and nothing is shown.
                when (response.body()?.get("error")?.asString) {
                    "0" -> {
                        try {
                            // The contact button is disabled and tinted with the gray color, so it
                            // cannot be tapped again on this screen.
                            with(holder.fragment.binding.contactStudent) {
                                isEnabled = false
                                ViewCompat.setBackgroundTintList(
                                    this,
                                    ContextCompat.getColorStateList(
                                        holder.fragment.requireContext(),
                                        R.color.color_gray
                                    )
                                )
                            }
                            IonAlert(holder.fragment.requireContext(), 2)
                                .setTitleText("Congratulation")
                                .setContentText(
                                    response.body()
                                        ?.get("message")
                                        ?.asString ?: ""
                                )
                                .setConfirmText("OK")
                                .showCancelButton(false)
                                .setConfirmClickListener(DismissClickListener.dismissDefault)
                                .show()
                        } catch (e: Throwable) {
                            try {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            } catch (_: Exception) {
                            }
                            e.message
                        }
                    }
                }
            } else {
                try {
                    response.errorBody()?.let {
                        // The error body's character stream is read once here, and parsing it into
                        // a JsonObject lets the error and message fields be read by key.
                        val errorResponse = Gson().fromJson<JsonObject>(
                            it.charStream(),
                            JsonObjectTypeToken().type
                        )
                        "errorResponse: ${response.message()}  Error : ${response.errorBody()}"
                        // Only error "1" shows the alert; any other code ends with no message to
                        // the user.
                        when (errorResponse["error"]?.asString) {
                            "1" -> {
                                IonAlert(holder.fragment.requireContext(), 3)
                                    .setTitleText("Sorry!")
                                    .setContentText(errorResponse["message"]?.asString ?: "")
                                    .setConfirmText("OK")
                                    .showCancelButton(false)
                                    .setConfirmClickListener(DismissClickListener.dismissAfterError)
                                    .show()
                            }
                        }
                        // Returning Unit keeps the let result non-null, so the Toast fallback runs
                        // only when there is no error body at all.
                        Unit
                    } ?: run {
                        Toast.makeText(
                            holder.fragment.requireContext(),
                            holder.fragment.resources.getString(R.string.something_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Throwable) {
                    // A malformed error body makes Gson throw, which lands here and is only
                    // recorded, with nothing shown to the user.
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (_: Exception) {
                    }
                    e.message
                }
            }
        }
    }
}
