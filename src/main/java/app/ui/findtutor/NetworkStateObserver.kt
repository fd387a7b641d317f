/*
 * Handles request status the same way as the location tab's observer, but for LevelClassFragment,
 * driving the parent sheet's progress indicator from the shared view model's request state.
 */
package app.ui.findtutor

import android.widget.Toast
import androidx.lifecycle.Observer
import app.api.model.ApiResponse2
import app.api.model.RequestStatus

/**
 * The fragment must sit inside a TutorFilterSheet, since each branch casts its parent fragment to
 * that type.
 */
class NetworkStateObserver(val fragment: LevelClassFragment) : Observer<ApiResponse2> {
    override fun onChanged(networkState: ApiResponse2) {
        // Status summary string
        "onChanged NetworkState: ${networkState.status}" +
                "onChanged getResponse: ${networkState.response}" +
                "onChanged getRequestFailure: ${networkState.metadata}"

        // RUNNING shows progress, SUCCESS and NOCONTENT hide it, and FAILED hides it and shows a toast.
        when (networkState.status) {
            RequestStatus.RUNNING -> {
                (fragment.parentFragment as TutorFilterSheet).showProgress()
            }
            RequestStatus.SUCCESS -> {
                (fragment.parentFragment as TutorFilterSheet).hideProgress()
            }
            RequestStatus.FAILED -> {
                (fragment.parentFragment as TutorFilterSheet).hideProgress()
                // Uses the fragment's context at the moment of failure, not one captured earlier.
                Toast.makeText(fragment.context, "REQUEST FAILED", Toast.LENGTH_SHORT).show()
            }
            RequestStatus.NOCONTENT -> {
                (fragment.parentFragment as TutorFilterSheet).hideProgress()
            }
        }
    }
}
