/*
 * Handles the server's reply to a preference save made by EditPreferenceFragment. A null reply is
 * ignored. When the "error" field is "0", markPreferencesComplete runs first, then the
 * confirmation toast shows, a CompleteInstituteProfile host is asked to complete its profile and
 * App.flagTwo is set. Otherwise a generic error toast shows.
 */
package app.institute.coaching.address

import android.widget.Toast
import androidx.lifecycle.Observer
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteInstituteProfile
import com.google.gson.JsonObject

class PreferenceInfoObserver<T>(fragment: EditPreferenceFragment) :
    Observer<T> {
    private val fragment: EditPreferenceFragment

    override fun onChanged(t: T) {
        val json = t as JsonObject?
        if (json != null) {
            "onChanged getPreferenceInfoUpdateResponse json: $json"
            // takeIf with a negated null check drops a JSON null, so a null, missing or non-"0"
            // value takes the error branch.
            if (json.get("error")?.takeIf { !it.isJsonNull }?.asString
                    ?.equals("0", ignoreCase = true) == true
            ) {
                fragment.markPreferencesComplete()
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext().resources.getString(R.string.preference_updated),
                    Toast.LENGTH_SHORT
                ).show()
                val mActivity = fragment.requireActivity()
                // Other host activities skip this and only see the toast.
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
