/*
 * Handles the server's reply to a centre info save made by CentreInfoFragment. A null reply is
 * ignored. An "error" field of "0" counts as success: it shows a confirmation, marks the step
 * through markProfileComplete, asks a CompleteInstituteProfile host to complete its profile and
 * sets App.flagTwo. Anything else shows a generic error toast.
 */
package app.institute.coaching.address

import android.widget.Toast
import androidx.lifecycle.Observer
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteInstituteProfile
import com.google.gson.JsonObject

class CentreInfoObserver<T>(fragment: CentreInfoFragment) :
    Observer<T> {
    private val fragment: CentreInfoFragment

    override fun onChanged(t: T) {
        val json = t as JsonObject?
        if (json != null) {
            "onChanged getCoachingInfoUpdateResponse json: $json"
            // A missing field, a JSON null or any value other than "0" fails this test and falls
            // to the error branch.
            if (json.get("error")?.takeUnless { it.isJsonNull }?.asString
                    ?.equals("0", ignoreCase = true) == true
            ) {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext().resources.getString(R.string.centre_info_updated),
                    Toast.LENGTH_SHORT
                ).show()
                fragment.markProfileComplete()
                val mActivity = fragment.requireActivity()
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
