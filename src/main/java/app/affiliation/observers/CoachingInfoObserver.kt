/*
 * Handles the server reply to a coaching preference update. A reply whose error field equals the
 * string "0" (compared ignoring case) counts as success. On success the fragment refreshes its
 * secure preferences and a confirmation toast appears. A hosting CompleteTutorProfile activity is
 * then asked to complete the profile, and App.flagTwo is set. Any other reply shows a generic
 * error toast, and a null reply does nothing.
 */
package app.affiliation.observers

import android.widget.Toast

import androidx.lifecycle.Observer

import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteTutorProfile

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject

class CoachingInfoObserver(private val fragment: TutorPreferenceEditFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        val json = t as JsonObject?
        json?.let {
            val message = "onChanged getCoachingInfoUpdateResponse json: $json"

            // A missing or JSON-null error field gives null, so the comparison is false. For
            // example, {"error":"1"} and {} both show error_occurred.
            if (it.get("error")?.takeUnless { e -> e.isJsonNull }?.asString?.equals("0", true) == true) {
                fragment.updateSecurePrefs()
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext().resources.getString(R.string.preference_updated),
                    Toast.LENGTH_SHORT
                ).show()
                // Any Throwable from completing the profile is passed to Crashlytics and then swallowed,
                // so App.flagTwo is still set.
                try {
                    if (fragment.requireActivity() is CompleteTutorProfile) {
                        (fragment.requireActivity() as CompleteTutorProfile).completeProfile(false)
                    }
                } catch (e: Throwable) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (ignored: Exception) {
                    }
                    e.message
                }
                App.flagTwo = true
            } else {
                Toast.makeText(fragment.requireContext(), fragment.requireContext().resources.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
