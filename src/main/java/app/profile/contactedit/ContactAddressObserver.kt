/*
 * Handles the reply to a contact-and-address update made from a ContactAddressFragment. If the
 * reply's "error" field reads "0", the profile is marked completed, a success toast is shown and
 * App.flagTwo is set. Inside a CompleteStudentProfile, completeProfile(false) is also called. Any
 * other reply shows an error toast, and a null reply does nothing.
 */
package app.profile.contactedit

import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteStudentProfile

class ContactAddressObserver(private val sheet: ContactAddressFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val json = o as JsonObject?
        ("onChanged getContactAddressUpdateResponse json: " + json)
        if (json != null) {
            // If "error" is missing or JSON null, the chain yields null, which fails the == true
            // test and takes the error branch.
            if (json.get("error")?.takeUnless { it.isJsonNull }?.asString?.equals("0", ignoreCase = true) == true) {
                sheet.markProfileCompleted()
                Toast.makeText(sheet.requireContext(), sheet.requireContext()
                    .resources.getString(R.string.contact_and_address_updated), Toast.LENGTH_SHORT).show()
                App.flagTwo = true
                if (sheet.requireActivity() is CompleteStudentProfile) {
                    (sheet.requireActivity() as CompleteStudentProfile).completeProfile(false)
                }
            } else {
                Toast.makeText(sheet.requireContext(), sheet.requireContext()
                    .resources.getString(R.string.error_occurred), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
