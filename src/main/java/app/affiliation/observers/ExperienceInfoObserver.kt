/*
 * Handles the reply to a tutor experience update with the same success test as the other profile
 * observers. An error field of "0" runs fragment.checkRespect, shows the
 * experience_information_updated toast, asks a CompleteTutorProfile host to complete the profile
 * and sets App.flagTwo. Anything else shows error_occurred, and null is ignored.
 */
package app.affiliation.observers

import android.widget.Toast

import androidx.lifecycle.Observer

import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteTutorProfile

import com.google.gson.JsonObject

class ExperienceInfoObserver(private val fragment: TutorExperienceFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        val json = t as JsonObject?
        json?.let {
            val message = "onChanged getCoachingInfoUpdateResponse json: $json"

            if (it.get("error")?.takeUnless { e -> e.isJsonNull }?.asString?.equals("0", true) == true) {
                fragment.checkRespect()
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext().resources.getString(R.string.experience_information_updated),
                    Toast.LENGTH_SHORT
                ).show()
                // Unlike CoachingInfoObserver, an exception from completeProfile is not caught
                // here, so App.flagTwo is then not set.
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
