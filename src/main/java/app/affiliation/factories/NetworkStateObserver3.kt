/*
 * Maps the request status in each ApiResponse2 to the progress indicator of the FilterBottomSheet
 * that hosts a FilterLocationFragment.
 */
package app.affiliation.factories

import android.widget.Toast
import androidx.lifecycle.Observer
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import `in`.galrorix.ui.fragments.tutorsWantedSearch.FilterLocationFragment

class NetworkStateObserver3(private val fragment: FilterLocationFragment) : Observer<ApiResponse2> {

    override fun onChanged(networkState: ApiResponse2) {


        val message = "onChanged NetworkState: ${networkState.status}onChanged getResponse: ${networkState.response}onChanged getRequestFailure: ${networkState.requestFailure}"


        // RUNNING shows progress, while SUCCESS, NOCONTENT and FAILED all hide it, and only FAILED
        // also shows a short toast; each branch casts the parent to FilterBottomSheet, so any
        // other parent throws.
        when (networkState.status) {
            RequestStatus.RUNNING -> {
                (fragment.parentFragment as FilterBottomSheet).showProgress()
            }
            RequestStatus.SUCCESS -> {
                (fragment.parentFragment as FilterBottomSheet).hideProgress()

            }
            RequestStatus.NOCONTENT -> {
                (fragment.parentFragment as FilterBottomSheet).hideProgress()

            }
            RequestStatus.FAILED ->  {
                (fragment.parentFragment as FilterBottomSheet).hideProgress()

                Toast.makeText(fragment.context,"REQUEST FAILED", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
