/*
 * Deletes one posted requirement through the API and then updates the listing fragment that
 * started it. The class is a suspend function value, so it can be handed directly to a coroutine
 * builder. The network call runs in the caller's context, and all UI work is moved to the main
 * dispatcher. On success it can clear the list and reload it; on an HTTP failure it shows a toast;
 * on an exception it hides the progress indicator and records the error.
 */
package app.ui.fragments

import android.widget.Toast
import app.api.model.TutorsWanted
import app.network.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemovePostCoroutine(private val fragment: PostRequirementListingFragment, private val postData: TutorsWanted.Data, private val refreshList: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        val tutorResponse = try {
            ApiClient.createService().removePost(App.authToken, App.apiKey, App.accountType, postData.jobId)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still cancels properly instead of being
            // logged as a failure.
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {
                try {
                    (fragment.requireActivity() as CommonMainActivity).hideProgress()
                } catch (e2: Throwable) {
                }
            }
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
            }
            // After a failed call the method returns early, so no toast or list change follows.
            return
        }

        withContext(Dispatchers.Main) {
            try {
                (fragment.requireActivity() as CommonMainActivity).hideProgress()
                // Progress is hidden before the status check, so it disappears on both success and
                // HTTP failure.
                if (tutorResponse.isSuccessful) {

                    if (refreshList) {
                        // Shows the spinner, then empties both the mutable posts list and the
                        // submitted list before setupViewModel reloads from the start.
                        fragment.binding.postRequirementSwipeToRefresh.isRefreshing = true
                        fragment.adapter?.posts?.clear()
                        fragment.adapter?.posts = arrayListOf()
                        fragment.adapter?.notifyDataSetChanged()
                        fragment.adapter?.submitList(null)
                        fragment.adapter?.notifyDataSetChanged()
                        fragment.setupViewModel()
                    }

                    val validResponse = tutorResponse.body()

                    if (validResponse != null) {
                        if (validResponse.has("error")) {
                            // An "error" field equal to "0" (any case) counts as a clean result
                            // and leaves the block early.
                            if (validResponse.get("error").asString.equals("0", ignoreCase = true)) {
                                "removePost: $validResponse"
                                return@withContext
                            }
                        }
                        "Success with problem $validResponse"
                    }

                } else {
                    // Uses the application context, so the toast does not depend on the fragment
                    // still having an activity.
                    Toast.makeText(App.getInstance(), App.getInstance().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                    "removePost onFailure: " + tutorResponse.message() + "  Error : " + tutorResponse.errorBody()
                }
            } catch (e: Throwable) {
                // Catches any failure in the UI block, such as requireActivity throwing after
                // detach, and records it.
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e2: Exception) {
                }
                e.message
            }
        }
    }

}
