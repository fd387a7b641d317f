/*
 * Loads a tutor's profile from the API and then, on the main thread, either opens the profile
 * details screen with the response body as JSON or shows a server-error toast. The progress
 * indicator is hidden for both successful and failed responses, and any throwable raised while
 * handling the result on the main thread is sent to Crashlytics.
 */
package app.ui.fragments

import android.os.Bundle
import android.widget.Toast
import app.api.model.TutorListing
import app.network.ApiClient
import ads.JsonHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TutorProfileFetchCoroutine(
    private val shortlistingFragment : TutorsListingFragment2,
    private val tutorRequest : TutorListing.Tutor
) {

    suspend fun fetchTutorProfileDetails() = try {
        val service = ApiClient.createService()
        // Runs on the caller's dispatcher; any Exception thrown here skips to the outer catch,
        // which shows the error toast.
        val response = service.fetchTutorDetails(
            App.authToken,
            App.apiKey,
            tutorRequest.tutorKey
        )

        withContext(Dispatchers.Main) {
            try {
                (shortlistingFragment.requireActivity() as CommonMainActivity).hideProgress()
                if (response.isSuccessful) {
                    val bundleOut = Bundle()
                    bundleOut.putString("tutorsProfileDetails", JsonHelper.toJson(response.body()))
                    (shortlistingFragment.requireActivity() as CommonMainActivity).openFragment("TutorsProfileDetailsFragment", bundleOut)
                } else {
                    Toast.makeText(shortlistingFragment.requireContext(), shortlistingFragment.resources.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                }
            } catch (t: Throwable) {
                // Recording is wrapped so a Crashlytics failure cannot escape the handler.
                try {
                    FirebaseCrashlytics.getInstance().recordException(t)
                } catch (e: Exception) {
                }
                t.message
            }
        }
    } catch (exception: Exception) {
        // Only Exception is caught here; the inner Throwable catch already covers failures while
        // handling the result.
        withContext(Dispatchers.Main) {
            Toast.makeText(shortlistingFragment.requireContext(), shortlistingFragment.resources.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            (shortlistingFragment.requireActivity() as CommonMainActivity).hideProgress()
        }
    }

}
