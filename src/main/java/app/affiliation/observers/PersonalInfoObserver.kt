/*
 * Applies the reply to a personal info update. When the error field equals "0",
 * markProfileCompleteIfValid runs before the personal_info_updated toast. A CompleteTutorProfile
 * host then completes the profile and App.flagTwo is set. Otherwise error_occurred is shown. A
 * null reply is ignored, though the message string is built before the null check.
 */
package app.affiliation.observers

import android.widget.Toast

import androidx.lifecycle.Observer

import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteTutorProfile

import com.google.gson.JsonObject

class PersonalInfoObserver(private val fragment: EditPersonalInfoFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        val json = t as JsonObject?
        val message = "onChanged getPersonalInfoUpdateResponse json: $json"

        json?.let {
            // A numeric 0 also passes, since asString converts a JSON number. A missing or null
            // field fails.
            if (it.get("error")?.takeUnless { e -> e.isJsonNull }?.asString?.equals("0", true) == true) {
                fragment.markProfileCompleteIfValid()
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext().resources.getString(R.string.personal_info_updated),
                    Toast.LENGTH_SHORT
                ).show()
                if (fragment.requireActivity() is CompleteTutorProfile) {
                    (fragment.requireActivity() as CompleteTutorProfile).completeProfile(false)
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
}
