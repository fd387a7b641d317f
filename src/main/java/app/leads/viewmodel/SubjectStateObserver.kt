/*
 * Drives the parent bottom sheet's progress indicator from the subject request status. The
 * indicator is shown while RUNNING and hidden on SUCCESS, FAILED and any other status, with a
 * short toast on FAILED.
 */
package app.leads.viewmodel

import android.widget.Toast
import androidx.lifecycle.Observer
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import `in`.galrorix.ui.fragments.questionAndAnswerFilter.QuestionAndAnswerFilterBottomSheet

/**
 * Registered by TutorSubjectFragment with its view lifecycle owner, so updates stop once the view
 * is destroyed; the parent must be a QuestionAndAnswerFilterBottomSheet or each cast throws.
 */
class SubjectStateObserver(private val fragment: TutorSubjectFragment) : Observer<ApiResponse2> {
    override fun onChanged(networkState: ApiResponse2) {
        // Debug text; built and discarded
        "onChanged NetworkState: ${networkState.status}onChanged getResponse: ${networkState.response}onChanged getRequestFailure: ${networkState.metadata}"
        when (networkState.status) {
            RequestStatus.RUNNING -> {
                (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).showProgress()
            }
            RequestStatus.SUCCESS -> {
                (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).hideProgress()
            }
            // FAILED hides the progress indicator and shows a toast.
            RequestStatus.FAILED -> {
                (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).hideProgress()
                Toast.makeText(fragment.context, "REQUEST FAILED", Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                (fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).hideProgress()
            }
        }
    }
}
