/*
 * Mirrors request status from the location tab onto the parent TutorFilterSheet's progress
 * indicator, and shows a short toast when a request fails.
 */
package app.ui.findtutor

import android.widget.Toast
import androidx.lifecycle.Observer
import app.api.model.ApiResponse2
import app.api.model.RequestStatus

/**
 * The parent fragment must be a TutorFilterSheet; otherwise each status change throws a
 * ClassCastException.
 */
class NetworkStateDialogObserver(private val fragment: FindTutorLocationFragment) : Observer<ApiResponse2> {
    override fun onChanged(networkState: ApiResponse2) {
        // Status summary string
        "onChanged NetworkState: ${networkState.status}" +
                "onChanged getResponse: ${networkState.response}" +
                "onChanged getRequestFailure: ${networkState.metadata}"

        // SUCCESS, FAILED and NOCONTENT all hide progress; only FAILED also tells the user.
        when (networkState.status) {
            RequestStatus.RUNNING -> {
                (fragment.parentFragment as TutorFilterSheet).showProgress()
            }
            RequestStatus.SUCCESS -> {
                (fragment.parentFragment as TutorFilterSheet).hideProgress()
            }
            RequestStatus.FAILED -> {
                (fragment.parentFragment as TutorFilterSheet).hideProgress()
                Toast.makeText(fragment.context, "REQUEST FAILED", Toast.LENGTH_SHORT).show()
            }
            RequestStatus.NOCONTENT -> {
                (fragment.parentFragment as TutorFilterSheet).hideProgress()
            }
        }
    }
}
