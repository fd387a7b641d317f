/*
 * Handles the server's reply to a teaching address save made by EditCoachingAddressFragment. A
 * null reply is ignored. An "error" field of "0" shows the address-updated toast, calls
 * updateCompletionFlag, asks a CompleteInstituteProfile host to complete its profile and sets
 * App.flagTwo. Every other reply shows the generic error toast.
 */
package app.institute.coaching.address

import android.widget.Toast
import androidx.lifecycle.Observer
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteInstituteProfile
import com.google.gson.JsonObject

class TeachingAddressObserver<T>(fragment: EditCoachingAddressFragment) :
    Observer<T> {
    private val fragment: EditCoachingAddressFragment

    override fun onChanged(t: T) {
        val json = t as JsonObject?
        if (json != null) {
            "onChanged getCoachingInfoUpdateResponse json: $json"
            // Compared ignoring case, so only the string "0" counts as success; missing or
            // JSON-null fields count as failure.
            if (json.get("error")?.takeUnless { it.isJsonNull }?.asString
                    ?.equals("0", ignoreCase = true) == true
            ) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext().resources.getString(R.string.teaching_address_updated),
                    Toast.LENGTH_SHORT
                ).show()
                fragment.updateCompletionFlag()
                val mActivity = fragment.requireActivity()
                // Only a CompleteInstituteProfile host is told to complete its profile.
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
