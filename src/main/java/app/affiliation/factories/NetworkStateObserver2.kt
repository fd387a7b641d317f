/*
 * Maps request status updates for the board list onto the parent FilterBottomSheet's progress
 * indicator. RUNNING shows it and the other three listed statuses hide it. FAILED also reports the
 * error through CoroutineUtils.showNetworkError. The cast requires each emitted value to be a
 * non-null ApiResponse2.
 */
package app.affiliation.factories

import androidx.lifecycle.Observer

import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.utils.CoroutineUtils

class NetworkStateObserver2<T>(private val fragment: FindTutorBoardFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        val state = t as ApiResponse2
        val statusMessage = "onChanged NetworkState: ${state.status}"
        val responseMessage = "onChanged getResponse: ${state.response}"
        val failureMessage = "onChanged getRequestFailure: ${state.metadata}"

        // SUCCESS and NOCONTENT are handled alike, because the board data itself arrives through
        // the separate constants observer.
        when (state.status) {
            RequestStatus.RUNNING -> {
                (fragment.parentFragment as FilterBottomSheet).showProgress()
            }
            RequestStatus.SUCCESS -> {
                (fragment.parentFragment as FilterBottomSheet).hideProgress()
            }
            RequestStatus.NOCONTENT -> {
                (fragment.parentFragment as FilterBottomSheet).hideProgress()
            }
            // On FAILED the progress is hidden. requireContext throws if the fragment is
            // detached.
            RequestStatus.FAILED -> {
                (fragment.parentFragment as FilterBottomSheet).hideProgress()
                CoroutineUtils.showNetworkError(fragment.requireContext(), state)
            }
        }
    }
}
