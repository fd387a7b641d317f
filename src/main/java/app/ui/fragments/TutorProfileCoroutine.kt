/*
 * Fetches one tutor's details by tutorKey, then switches to the main thread to hide the progress
 * indicator. On success it opens the profile screen with the details passed as JSON; otherwise it
 * shows a server-error toast. The request runs on the caller's dispatcher, and only the UI work
 * moves to Dispatchers.Main.
 */
package app.ui.fragments

import android.os.Bundle
import android.widget.Toast
import ads.JsonHelper
import app.api.model.TutorListing
import app.network.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the tutor's details and opens the profile screen, or shows a server error. */
suspend fun CoroutineScope.TutorProfileCoroutine(fragment: TutorsListingFragment, params: TutorListing.Tutor) {
    try {
        // An Exception from this call skips the UI block and goes to the outer catch instead.
        val response = ApiClient.createService().fetchTutorDetails(App.authToken, App.apiKey, params.tutorKey)
        withContext(Dispatchers.Main) {
            try {
                (fragment.requireActivity() as CommonMainActivity).hideProgress()
                if (response.isSuccessful) {
                    val arguments = Bundle()
                    // The body goes to JsonHelper exactly as received, even when it is null.
                    arguments.putString("tutorsProfileDetails", JsonHelper.toJson(response.body()))
                    (fragment.requireActivity() as CommonMainActivity).openFragment("TutorsProfileDetailsFragment", arguments)
                } else {
                    // A response that is not isSuccessful gets the same message as a thrown
                    // request error.
                    Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                }
            } catch (ex: Throwable) {
                try {
                    // Failures in the UI block, such as a detached fragment, are only recorded,
                    // and the progress may stay visible.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                } catch (ignored: Exception) {
                }
            }
        }
    } catch (exception: Exception) {
        withContext(Dispatchers.Main) {
            // On this path the toast is shown before the progress is hidden, the reverse of the
            // success path.
            Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            (fragment.requireActivity() as CommonMainActivity).hideProgress()
        }
    }
}
