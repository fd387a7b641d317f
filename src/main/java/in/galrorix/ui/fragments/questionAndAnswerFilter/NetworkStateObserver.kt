package `in`.galrorix.ui.fragments.questionAndAnswerFilter

import androidx.lifecycle.Observer
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.utils.CoroutineUtils

/**
 * Shows the sheet's progress while its constants load, and hides it when they arrive. A failure
 * also shows the network error.
 */
class NetworkStateObserver(private val sheet: QuestionAndAnswerFilterBottomSheet) : Observer<ApiResponse2> {
    override fun onChanged(networkState: ApiResponse2) {
        when (networkState.status) {
            RequestStatus.RUNNING -> sheet.showProgress()
            RequestStatus.SUCCESS, RequestStatus.NOCONTENT -> sheet.hideProgress()
            RequestStatus.FAILED -> {
                sheet.hideProgress()
                CoroutineUtils.showNetworkError(sheet.requireContext(), networkState)
            }
        }
    }
}
