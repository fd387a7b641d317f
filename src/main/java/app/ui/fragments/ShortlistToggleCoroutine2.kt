/*
 * Toggles whether a tutor is shortlisted by sending its tutorKey to the server, then hides the
 * activity's progress indicator on the main thread. A failed call other than cancellation hides
 * the progress, is recorded to Crashlytics and ends quietly. On a successful response with refresh
 * set, the adapter is cleared and setupViewModel reloads the listing while the swipe-to-refresh
 * spinner shows. A non-successful response shows a server-error Toast. The fragment's activity
 * must be a CommonMainActivity, or the cast fails and the failure is only recorded.
 */
package app.ui.fragments

import android.widget.Toast
import app.api.model.TutorListing
import app.network.ApiClient
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShortlistToggleCoroutine2 (
    private val `this$0`: TutorsListingFragment2,
    private val `$tutorData`: TutorListing.Tutor,
    private val `$refresh`: Boolean
) {
    suspend operator fun invoke(p1: CoroutineScope) {
        val response = try {
            ApiClient.createService().toggleTutorShortlist(
                App.authToken,
                App.apiKey,
                `$tutorData`.tutorKey
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops normally instead of being handled as
            // a network failure that goes on to touch the UI.
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main) {
                try {
                    (`this$0`.requireActivity() as CommonMainActivity).hideProgress()
                } catch (e2: Throwable) {
                }
            }
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e2: Exception) {
            }
            // No response exists on this path, so the method ends here instead of falling through
            // to the result handling.
            return
        }
        withContext(Dispatchers.Main) {
            try {
                with(`this$0`.requireActivity() as CommonMainActivity) {
                    hideProgress()
                    if (response.isSuccessful) {
                        if (`$refresh`) {
                            // The spinner stays visible while the listing reloads; if
                            // tutorsAdapter is null, the clearing calls below are skipped.
                            `this$0`.binding.tutorsListingSwipeToRefresh.isRefreshing =
                                true
                            `this$0`.tutorsAdapter?.clearSelections()
                            // Submitting null and then calling notifyDataSetChanged empties the
                            // visible list at once, before setupViewModel supplies fresh data.
                            `this$0`.tutorsAdapter?.submitList(null)
                            `this$0`.tutorsAdapter?.notifyDataSetChanged()
                            `this$0`.setupViewModel()
                        }
                        val responseBody = response.body()
                        if (responseBody != null) {
                            if (!responseBody.has("error") ||
                                !responseBody["error"].asString.equals("0", true)
                            ) {
                                "Success with problem $responseBody"
                            } else {
                                "tutorShortlistToggled: $responseBody"
                            }
                        }
                    } else {
                        Toast.makeText(
                            App.getInstance(),
                            App.getInstance().resources.getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                        "resendEmail onFailure: ${response.message()}  Error : ${response.errorBody()}"
                    }
                }
            } catch (e: Throwable) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (_: Exception) {
                }
                e.message
            }
        }
    }
}
