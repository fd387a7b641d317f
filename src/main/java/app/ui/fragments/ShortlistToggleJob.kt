/*
 * Sends the shortlist toggle request for one tutor and reflects the outcome in
 * TutorProfileDetailsFragment. The request runs in the caller's context. All view work happens
 * inside withContext(Dispatchers.Main), which first dismisses the activity progress so every
 * outcome clears it. Errors from the request or from the UI update are recorded to Crashlytics.
 */
package app.ui.fragments

import android.widget.Toast
import androidx.core.content.ContextCompat
import app.network.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import `in`.galrorix.App
import `in`.galrorix.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a tutor to or removes him from the shortlist. The call succeeded when the
 * response has an "error" value of "0"; then the shown tutor's shortlist state
 * and icon are flipped.
 */
internal class ShortlistToggleJob(
    private val fragment: TutorProfileDetailsFragment,
    private val tutorId: String
) {
    lateinit var scope: CoroutineScope

    /**
     * A failed network call dismisses the progress and is recorded; the Main-thread part below is
     * guarded as well.
     */
    suspend fun run() {
        val response = try {
            ApiClient.createService().toggleTutorShortlist(App.authToken, App.apiKey, tutorId)
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // handled as a network failure.
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {
                fragment.dismissActivityProgress()
            }
            // Recording happens after returning from Main, and a failure to record is ignored.
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
            }
            // Returns without a toast; the user only sees the progress go away.
            return
        }
        withContext(Dispatchers.Main) {
            try {
                fragment.dismissActivityProgress()
                //Code during on Main Thread
                if (response.isSuccessful) //Call performed Success
                {
                    // A null body does nothing. A body of another type throws ClassCastException,
                    // which is caught below.
                    val jsonObject = response.body() as JsonObject?
                    if (jsonObject != null) {
                        // For {"error":"0"} or {"error":0}, asString yields "0" and the toggle
                        // applies. For {"error":"1"} or a missing key, nothing changes. A JSON
                        // null there makes asString throw, and that is caught below.
                        if (jsonObject.has("error") && jsonObject.get("error").asString.equals("0", ignoreCase = true)) {

                            val s = "tutorShortlistToggled: $jsonObject"
                            // A response for a tutor other than the one displayed is ignored. If
                            // tutorDetails or data is null, the comparison is false and nothing is
                            // updated.
                            if (tutorId == fragment.tutorDetails?.data?.accountKey) {
                                // Both "t" and "1" count as shortlisted and become "f". Any other
                                // value, null included, becomes "t", so after one toggle the flag
                                // holds only "t" or "f".
                                if (fragment.tutorDetails?.data?.isShortlisted == "t" || fragment.tutorDetails?.data?.isShortlisted == "1") {
                                    fragment.tutorDetails?.data?.isShortlisted = "f"
                                    fragment.binding.tutorsListingItemActionShortlist.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_shortlist3_line), null)

                                } else {
                                    fragment.tutorDetails?.data?.isShortlisted = "t"
                                    fragment.binding.tutorsListingItemActionShortlist.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_shortlist3), null)

                                }
                            }

                        } else {
                            //Response has error
                            val s = "Success with problem " + response.body()
                        }
                    }

                } else {
                    // The app context is used, so the toast does not depend on the fragment still
                    // being attached.
                    Toast.makeText(App.getInstance(), App.getInstance().resources.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    //Call performed Failure
                    val s = "resendEmail onFailure: " + response.message() + "  Error : " + response.errorBody()
                }
            }
            catch (e: Throwable) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)

                } catch (ex: Exception) {
                    //Ignore
                }

                val s = e.message
            }
        }

    }
}
