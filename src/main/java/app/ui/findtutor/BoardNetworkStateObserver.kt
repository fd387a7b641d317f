/*
 * Drives the parent TutorFilterSheet's progress indicator from the request state. The state with
 * ordinal 0 shows it, ordinals 1 to 3 hide it, and ordinal 3 also pops a short toast; any other
 * ordinal is ignored.
 */
package app.ui.findtutor

import android.widget.Toast
import androidx.lifecycle.Observer
import app.api.model.ApiResponse2

class BoardNetworkStateObserver(private val fragment: FindTutorBoardFragment) :
    Observer<ApiResponse2> {
    override fun onChanged(networkState: ApiResponse2) {
        val message = "onChanged NetworkState: ${networkState.status}" +
            "onChanged getResponse: ${networkState.response}" +
            "onChanged getRequestFailure: ${networkState.metadata}"
        // first state shows progress, the rest hide it, and the fourth also reports the failure
        when (networkState.status.ordinal) {
            // The cast throws if this fragment is not nested in a TutorFilterSheet.
            0 -> (fragment.parentFragment as TutorFilterSheet).showProgress()

            1 -> (fragment.parentFragment as TutorFilterSheet).hideProgress()

            2 -> (fragment.parentFragment as TutorFilterSheet).hideProgress()

            3 -> {
                (fragment.parentFragment as TutorFilterSheet).hideProgress()
                Toast.makeText(fragment.context, "REQUEST FAILED", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
