/*
 * Loads one tutor's details from the API, then on the main thread hides the activity's progress
 * indicator. On success it opens TutorsProfileDetailsFragment with the body as JSON; otherwise it
 * shows a server-error toast. The network call runs in the caller's coroutine context, and only
 * the UI work switches to Dispatchers.Main. Errors in the UI part are recorded to Crashlytics. A
 * call that throws is logged and gets the same toast and progress hiding.
 */
package app.ui.fragments

import android.os.Bundle
import android.widget.Toast
import ads.JsonHelper
import app.api.model.TutorListing
import app.utils.CoroutineUtils
import app.network.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the details of a tutor and opens "TutorsProfileDetailsFragment" with them.
 * On failure a server error toast is shown.
 */
internal class FetchTutorProfileJob(
    private val fragment: DashboardStudentFragment,
    private val request: TutorListing.Tutor
) {
    lateinit var scope: CoroutineScope

    suspend fun run() {
        try {
            // Any exception thrown here skips the main-thread block and goes to the outer catch.
            val response = ApiClient.createService().fetchTutorDetails(App.authToken, App.apiKey, request.tutorKey)
            withContext(Dispatchers.Main) {
                try {
                    //Code during on Main Thread

                    (fragment.requireActivity() as CommonMainActivity).hideProgress()

                    val s = "fetchTutorProfileDetails: $response"

                    // Only the HTTP outcome decides which branch runs; the body is serialized
                    // without looking at its content.
                    if (response.isSuccessful) {
                        val bundle = Bundle()
                        bundle.putString("tutorsProfileDetails", JsonHelper.toJson(response.body()))

                        (fragment.requireActivity() as CommonMainActivity).openFragment("TutorsProfileDetailsFragment", bundle)
                    } else {
                        //Called in case of Server Error
                        Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Throwable) {
                    // UI errors end here and never reach the outer catch. Examples are
                    // requireActivity throwing for a detached fragment, or a host activity that is
                    // not a CommonMainActivity.
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (ex: Exception) {
                        //Ignore
                    }
                    val s = e.message
                }
            }
        } catch (e: Exception) {
            // The exception is logged before switching threads, so it is logged even if the
            // main-thread block then fails.
            CoroutineUtils.logException(e)
            withContext(Dispatchers.Main) {
                try {
                    //Called in case of server exceptions
                    Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    //Hide the progress bar
                    (fragment.requireActivity() as CommonMainActivity).hideProgress()
                } catch (e: Throwable) {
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
}
