package app.profile.contactedit

import android.widget.Toast
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CompleteStudentProfile
import y.q.z_2
import z.l.e.i
import z.l.e.l

/**
 * Casts each value to l?; a null value is ignored.
 */
class PersonalInfoObserver<T>(val fragment: EditPersonalInfoFragment) : z_2<T> {
    override fun onChanged(t: T) {
        val json = t as l?
        json?.let {
            val errorCode: i = json.c("error")
            // Success only when the error field equals "0", ignoring case; anything else shows the
            // generic error.
            if (errorCode.b().equals("0", true)) {
                fragment.markSessionCompleted()
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.requireContext().resources.getString(
                        R.string.personal_info_updated
                    ),
                    Toast.LENGTH_SHORT
                ).show()
                App.flagTwo = true
                // Moves to the next slide only inside CompleteStudentProfile.
                if (fragment.requireActivity() is CompleteStudentProfile) {
                    (fragment.requireActivity() as CompleteStudentProfile).moveToNextSlide(false)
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
