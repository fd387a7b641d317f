/*
 * Handles the server's reply to an owner info save made by OwnerInfoFragment. A null reply is
 * ignored. An "error" field equal to "0" shows the owner-updated toast, calls
 * markOwnerInfoComplete, asks a CompleteInstituteProfile host to complete its profile and sets
 * App.flagTwo. Any other reply shows the generic error toast.
 */
package app.institute.coaching.address

import android.widget.Toast
import androidx.lifecycle.Observer
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteInstituteProfile
import com.google.gson.JsonObject

class CoachingInfoObserver<T>(fragment: OwnerInfoFragment) :
    Observer<T> {
    private val fragment: OwnerInfoFragment

    override fun onChanged(t: T) {
        val json = t as JsonObject?
        if (json != null) {
            "onChanged getCoachingInfoUpdateResponse json: $json"
            // An absent field or a JSON null short-circuits to null, which is not equal to true,
            // so it is treated as a failure.
            if (json.get("error")?.takeUnless { it.isJsonNull }?.asString
                    ?.equals("0", ignoreCase = true) == true
            ) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext().resources.getString(R.string.owner_info_updated),
                    Toast.LENGTH_SHORT
                ).show()
                fragment.markOwnerInfoComplete()
                val mActivity = fragment.requireActivity()
                // completeProfile(false) runs only under a CompleteInstituteProfile host; other
                // hosts only get the toast.
                if (mActivity is CompleteInstituteProfile) {
                    mActivity.completeProfile(false)
                }
                App.flagTwo = true
            } else {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext().resources.getString(R.string.error_occurred),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    init {
        this.fragment = fragment
    }
}
