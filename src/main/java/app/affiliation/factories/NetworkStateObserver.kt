package app.affiliation.factories

import android.widget.Toast
import androidx.lifecycle.Observer
import app.api.model.ApiResponse2

class NetworkStateObserver(val fragment: ClassLevelFragment) : Observer<ApiResponse2> {

    override fun onChanged(networkState: ApiResponse2) {
        "onChanged NetworkState: ${networkState.status}onChanged getResponse: ${networkState.response}onChanged getRequestFailure: ${networkState.metadata}"

        // The status constants are matched by their declaration order
        when (networkState.status.ordinal) {
            // Ordinal 0 shows progress, 1 and 2 hide it, and 3 hides it and shows a toast. Reordering the
            // constants changes this mapping, and other ordinals are ignored.
            0 -> (fragment.parentFragment as FilterBottomSheet).showProgress()
            1 -> (fragment.parentFragment as FilterBottomSheet).hideProgress()
            2 -> (fragment.parentFragment as FilterBottomSheet).hideProgress()
            3 -> {
                (fragment.parentFragment as FilterBottomSheet).hideProgress()
                Toast.makeText(fragment.context, "REQUEST FAILED", Toast.LENGTH_SHORT).show()
            }
            else -> {

            }
        }
    }

}
