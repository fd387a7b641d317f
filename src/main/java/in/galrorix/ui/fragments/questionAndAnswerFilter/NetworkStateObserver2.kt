/*
 * Maps each request status from the shared ConstantsViewModel to the sheet's progress indicator,
 * and reports failures with a network error message.
 */
package `in`.galrorix.ui.fragments.questionAndAnswerFilter

import androidx.lifecycle.Observer
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.utils.CoroutineUtils

class NetworkStateObserver2(private val fragment: BoardFilterFragment) :
    Observer<ApiResponse2> {
    override fun onChanged(networkState: ApiResponse2) {
        "onChanged NetworkState: "+networkState.status+"onChanged getResponse: "+networkState.response+"onChanged getRequestFailure: "+networkState.metadata;
        // FAILED hides progress before the error is passed on, so the indicator goes away
        // on SUCCESS/NOCONTENT/FAILED or in onDestroyView.
        when (networkState.status) {
            // showProgress returns early while isLoading is set, so repeated RUNNING states show
            // the indicator only once until a hide clears the flag.
            RequestStatus.RUNNING -> (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).showProgress()
            RequestStatus.SUCCESS,
            RequestStatus.NOCONTENT
            -> (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).hideProgress()
            RequestStatus.FAILED -> {
                (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).hideProgress()
                // The whole ApiResponse2 is handed over, not just its status.
                CoroutineUtils.showNetworkError(
                    fragment.requireContext(),
                    networkState
                )
            }
        }
    }
}
