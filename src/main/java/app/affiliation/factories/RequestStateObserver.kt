/*
 * Gives FindTutorSubjectFragment the same status handling as NetworkStateObserver2. The parent
 * FilterBottomSheet's progress indicator is shown while RUNNING and hidden on SUCCESS, NOCONTENT
 * or FAILED.
 */
package app.affiliation.factories

import android.widget.Toast

import androidx.lifecycle.Observer

import app.api.model.ApiResponse2
import app.api.model.RequestStatus

class RequestStateObserver<T>(private val fragment: FindTutorSubjectFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // The cast throws if a null value or a non-ApiResponse2 value is emitted.
        val state = t as ApiResponse2
        val statusMessage = "onChanged NetworkState: ${state.status}"
        val responseMessage = "onChanged getResponse: ${state.response}"
        val failureMessage = "onChanged getRequestFailure: ${state.metadata}"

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
            // FAILED hides the progress indicator and shows a toast.
            RequestStatus.FAILED -> {
                (fragment.parentFragment as FilterBottomSheet).hideProgress()
                // Unlike NetworkStateObserver2, this shows none of the failure details in state,
                // only a fixed short toast.
                Toast.makeText(fragment.context, "REQUEST FAILED", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
