/*
 * Sends a shortlist toggle for one tutor to the API and handles the outcome on the main thread for
 * DashboardStudentFragment. run must be called from a coroutine. The network call runs on the
 * caller's dispatcher, and only UI work is switched to Dispatchers.Main. On an exception the
 * progress indicator is hidden and the error is recorded to Crashlytics.
 */
package app.ui.fragments

import android.widget.Toast
import app.api.model.TutorListing
import app.network.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShortlistToggleCoroutine3(
  private val `$this_apply`: DashboardStudentFragment,
  private val `$tutor`: TutorListing.Tutor,
  private val `$shortlistAfter`: Boolean,
) {
  suspend fun run() {

    val toggleTutorShortlist = try {
      ApiClient.createService().toggleTutorShortlist(
        App.authToken,
        App.apiKey,
        `$tutor`.tutorKey
      )
    } catch (e: Exception) {
      // Cancellation is rethrown so the coroutine stops instead of being treated as a network
      // error.
      if (e is CancellationException) throw e
      withContext(Dispatchers.Main) {
        // requireActivity throws once the fragment is detached, so hiding the progress is guarded
        // and any failure is ignored.
        try {
          (`$this_apply`.requireActivity() as CommonMainActivity).hideProgress()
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
        (`$this_apply`.requireActivity() as CommonMainActivity).hideProgress()
        if (toggleTutorShortlist.isSuccessful) {
          // Reloads the dashboard view model only when the toggle was meant to shortlist the
          // tutor.
          if (`$shortlistAfter`) {
            `$this_apply`.setupViewModel()
          }
          toggleTutorShortlist.body()?.run {
            // An error field equal to 0, ignoring case, returns early from the main-thread block;
            // other bodies fall through with no further action.
            if (has("error") && get("error").asString.equals("0", ignoreCase = true)) {
              "tutorShortlistToggled: $this"
              return@withContext
            }
            "Success with problem $this"
          }
        } else {
          // Unsuccessful responses show a generic server error toast built from the application
          // instance, which does not need the fragment to be attached.
          Toast.makeText(
            App.getInstance(),
            App.getInstance().resources.getString(R.string.server_error),
            Toast.LENGTH_SHORT
          ).show()
          "resendEmail onFailure: ${toggleTutorShortlist.message()}  Error : ${toggleTutorShortlist.errorBody()}"
        }
      } catch (th: Throwable) {
        try {
          FirebaseCrashlytics.getInstance().recordException(th)
        } catch (ignored: Exception) {
        }
        th.message
      }
    }
  }
}
