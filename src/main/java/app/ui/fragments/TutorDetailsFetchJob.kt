/*
 * Fetches one tutor's full profile by its key on the caller's dispatcher, then moves to the main
 * thread to dismiss the progress indicator. On success it opens the tutor profile screen, passing
 * the response body serialised to JSON in a Bundle. On a failing status it shows a server-error
 * toast instead. If the request throws, the outer catch shows the same toast and also dismisses
 * progress.
 */
package app.ui.fragments

import android.os.Bundle
import android.widget.Toast
import ads.JsonHelper
import app.api.model.TutorListing
import app.network.ApiClient
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.utils.trycatch

internal class TutorDetailsFetchJob(
    private val fragment: TutorProfileDetailsFragment,
    private val tutorRef: TutorListing.Tutor
) {
    suspend operator fun invoke() {
        try {
            val result = ApiClient.createService()
                .fetchTutorDetails(App.authToken, App.apiKey, tutorRef.tutorKey)
            withContext(Dispatchers.Main) {
                trycatch {
                    fragment.dismissActivityProgress()
                    // Progress is dismissed before this check, so both the success and non-success
                    // outcomes clear it.
                    if (result.isSuccessful) {
                        val bundle = Bundle()
                        // A null body is still handed to JsonHelper and stored under
                        // tutorsProfileDetails.
                        bundle.putString("tutorsProfileDetails", JsonHelper.toJson(result.body()))
                        val cma =
                            fragment.requireActivity() as CommonMainActivity
                        cma.openFragment("TutorsProfileDetailsFragment", bundle)
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (ex: Exception) {
            withContext(Dispatchers.Main) {
                trycatch {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.resources.getString(R.string.server_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // This sits outside trycatch, after the toast block, so the progress is dismissed
                // on the failure path too.
                fragment.dismissActivityProgress()
            }
        }
    }
}
