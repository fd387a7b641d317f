/*
 * Handles the reply to a how-to-connect update made from a StudentConnectFragment. If the reply's
 * "error" field reads "0", a success toast is shown and completeProfile(false) is called when the
 * host is a CompleteStudentProfile. Any other reply shows an error toast, and a null reply does
 * nothing.
 */
package app.profile.contactedit

import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteStudentProfile

class HowToConnectObserver(private val viewModel: StudentConnectFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val json = o as JsonObject?
        ("onChanged getHowToConnectMeUpdateResponse json: "
                + json)
        if (json != null) {
            // If "error" is missing or JSON null, the chain yields null and the error branch runs.
            // A comparison ignoring case accepts only "0".
            if (json.get("error")?.takeUnless { it.isJsonNull }?.asString?.equals("0", ignoreCase = true) == true) {
                Toast.makeText(viewModel.requireContext(),
                    viewModel.requireContext()
                        .resources.getString(R.string.updated_successfully),
                    Toast.LENGTH_SHORT).show()
                if (viewModel.requireActivity() is CompleteStudentProfile) {
                    (viewModel.requireActivity() as CompleteStudentProfile).completeProfile(false)
                }
                // On success, App.flagTwo is set only after the completeProfile(false) call has
                // returned.
                App.flagTwo = true
            } else {
                Toast.makeText(viewModel.requireContext(), viewModel.requireContext()
                    .resources.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
