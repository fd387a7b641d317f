/*
 * Toggles a tutor's shortlist state on the server from a TutorsListingFragment, then updates the
 * UI on the main thread. Failures are split: a thrown network exception hides the progress
 * indicator and is reported to Crashlytics without telling the user. A non-successful HTTP
 * response shows a server-error toast. A body whose "error" value isn't "0" is only logged.
 */
package app.ui.fragments

import android.util.Log
import android.widget.Toast
import app.api.model.TutorListing
import app.network.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TutorsListingFragment.ShortlistToggleCoroutine(tutor: TutorListing.Tutor, refreshListing: Boolean) {
    val request = try {
        ApiClient.createService().toggleTutorShortlist(
            App.authToken, App.apiKey, tutor.tutorKey)
    } catch (e: Exception) {
        // Cancellation is rethrown so coroutine cancellation still propagates instead of being
        // handled as a network failure.
        if (e is CancellationException) throw e
        withContext(Dispatchers.Main) {
            // requireActivity throws when the fragment is detached, and the cast can fail, so
            // either error is swallowed here.
            try {
                (requireActivity() as CommonMainActivity).hideProgress()
            } catch (e2: Throwable) {
            }
        }
        try {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e2: Exception) {
        }
        return
    }
    withContext(Dispatchers.Main) {
        try {
            (requireActivity() as CommonMainActivity).hideProgress()
            if (request.isSuccessful) {
                if (refreshListing) {
                    // Reload runs for any successful HTTP response, before the body is checked, so
                    // it also happens when the body reports an error.
                    reloadTutors()
                }
                val result: JsonObject? = request.body()
                if (result != null) {
                    if (result.has("error")) {
                        // If "error" isn't a primitive, asString throws and the catch below
                        // records the exception.
                        if (result.get("error").asString.equals("0", ignoreCase = true)) {
                            Log.d(TutorsListingFragment::class.java.name, "tutorShortlistToggled: $result")
                            return@withContext
                        }
                    }
                    Log.d(TutorsListingFragment::class.java.name, "Success with problem $result")
                }
            } else {
                // The application context keeps the toast independent of the fragment's
                // attachment.
                Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                Log.d(TutorsListingFragment::class.java.name, "resendEmail onFailure: " + request.message() + "  Error : " + request.errorBody())
            }
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignore: Exception) {
            }
            Log.d(TutorsListingFragment::class.java.name, e.message.toString())
        }
    }
}
