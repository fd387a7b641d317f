package app.ui.findtutor

import android.widget.Toast
import androidx.lifecycle.Observer
import app.api.model.ApiResponse2
import app.api.model.Status

/**
 * Drives the parent sheet's progress indicator from request state. Requires the parent to be a
 * TutorFilterSheet.
 */
class NetworkStateObserver(val fragment: LevelClassFragment) : Observer<ApiResponse2> {
    override fun onChanged(networkState: ApiResponse2) {
        // Status summary string
        "onChanged NetworkState: ${networkState.status}" +
                "onChanged getResponse: ${networkState.response}" +
                "onChanged getRequestFailure: ${networkState.metadata}"

        // RUNNING shows progress, SUCCESS and IDLE hide it, and FAILED only shows a toast.
        when (networkState.status) {
            Status.RUNNING -> {
                (fragment.parentFragment as TutorFilterSheet).showProgress()
            }
            Status.SUCCESS -> {
                (fragment.parentFragment as TutorFilterSheet).hideProgress()
            }
            Status.FAILED -> {
                Toast.makeText(fragment.context, "REQUEST FAILED", Toast.LENGTH_SHORT).show()
            }
            Status.IDLE -> {
                (fragment.parentFragment as TutorFilterSheet).hideProgress()
            }
        }
    }
}
