/*
 * Handles the JSON reply to a personal-info update. When its "error" member reads "0" (case
 * ignored), it marks the fragment's session done, shows a success toast and sets App.flagTwo; if
 * the host activity is CompleteStudentProfile, it also calls completeProfile(false). Any other
 * value shows only the generic error toast.
 */
package app.profile.contactedit

import android.widget.Toast
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteStudentProfile
import androidx.lifecycle.Observer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Casts each value to JsonObject?; a null value is ignored.
 */
class PersonalInfoObserver<T>(val fragment: EditPersonalInfoFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast is unchecked, so a value that is not a JsonObject throws ClassCastException
        // here instead of being skipped.
        val json = t as JsonObject?
        json?.let {
            // The reply must contain an "error" member.
            val errorCode: JsonElement = json.get("error")
            // asString also turns a numeric 0 into "0", so both forms count as success.
            if (errorCode.asString.equals("0", true)) {
                fragment.markSessionCompleted()
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext().resources.getString(
                        R.string.personal_info_updated
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                App.flagTwo = true
                if (fragment.requireActivity() is CompleteStudentProfile) {
                    (fragment.requireActivity() as CompleteStudentProfile).completeProfile(false)
                }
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
