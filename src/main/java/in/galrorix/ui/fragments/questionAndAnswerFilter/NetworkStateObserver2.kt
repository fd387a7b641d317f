package `in`.galrorix.ui.fragments.questionAndAnswerFilter

import androidx.lifecycle.Observer
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.utils.CoroutineUtils

class NetworkStateObserver2(private val fragment: BoardFilterFragment) :
    Observer<ApiResponse2> {
    override fun onChanged(networkState: ApiResponse2) {
        "onChanged NetworkState: "+networkState.status+"onChanged getResponse: "+networkState.response+"onChanged getRequestFailure: "+networkState.metadata;
        // FAILED is passed to handleError without hiding progress. The indicator then goes away
        // only on a later SUCCESS/NOCONTENT or in onDestroyView.
        when (networkState.status) {
            // Repeated RUNNING states are no-ops while isLoading is set.
            RequestStatus.RUNNING -> (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).showProgress()
            RequestStatus.SUCCESS,
            RequestStatus.NOCONTENT
            -> (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).hideProgress()
            RequestStatus.FAILED -> CoroutineUtils.showNetworkError(
                fragment.requireContext(),
                networkState
            )
        }
    }
}
