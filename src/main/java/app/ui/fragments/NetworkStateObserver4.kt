/*
 * Reacts to request state for a QuestionPostFragment by reading each emitted value as an
 * ApiResponse2 and switching on its status.
 */
package app.ui.fragments

import androidx.lifecycle.Observer
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.utils.showNetworkError
import `in`.galrorix.ui.activities.CommonMainActivity

class NetworkStateObserver4<T>(val fragment: QuestionPostFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // T is not checked; a value that is not an ApiResponse2 makes this cast throw.
        val it = t as ApiResponse2
        StringBuilder("onChanged NetworkState: ").append(it.status)
            .append("onChanged getResponse: ").append(it.response)
            .append("onChanged getRequestFailure: ").append(it.requestFailure).toString()
        // SUCCESS and NOCONTENT both leave the screen.
        when (it.status) {
            // RUNNING only shows the progress, and the host activity must be a CommonMainActivity.
            // Any status not listed here is ignored.
            RequestStatus.RUNNING -> {
                val progress =
                    fragment.requireActivity() as CommonMainActivity
                progress.showProgress()
            }
            RequestStatus.SUCCESS, RequestStatus.NOCONTENT -> {
                fragment.goBackToMain()
            }
            // A failure also leaves the screen, and it additionally shows the network error.
            RequestStatus.FAILED -> {
                fragment.goBackToMain()
                // The fragment must still be attached when the error is shown, because
                // requireContext() throws otherwise.
                showNetworkError(fragment.requireContext(), it)
            }
        }
    }

}
