/*
 * Handles the reply to a preference update made from a StudentPreferenceFragment. If the reply's
 * "error" field reads "0", the session is marked completed, a success toast is shown and
 * App.flagTwo is set. Inside a CompleteStudentProfile, completeProfile(false) then runs. Any other
 * reply shows an error toast, and a null reply does nothing.
 */
package app.profile.contactedit

import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteStudentProfile

class PersonalInfoObserver2(private val viewModel: StudentPreferenceFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val json = o as JsonObject?
        ("onChanged getPersonalInfoUpdateResponse json: " + json)
        if (json != null) {
            // If "error" is missing or JSON null, the chain yields null, fails the == true test
            // and goes to the error toast.
            if (json.get("error")?.takeUnless { it.isJsonNull }?.asString?.equals("0", ignoreCase = true) == true) {
                viewModel.markSessionCompleted()
                Toast.makeText(viewModel.requireContext(), viewModel.requireContext()
                    .resources.getString(R.string.preference_updated), Toast.LENGTH_SHORT).show()
                App.flagTwo = true
                if (viewModel.requireActivity() is CompleteStudentProfile) {
                    (viewModel.requireActivity() as CompleteStudentProfile).completeProfile(false)
                }
            } else {
                Toast.makeText(viewModel.requireContext(), viewModel.requireContext()
                    .resources.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
