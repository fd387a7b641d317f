/*
 * Handles each click on the personal-info form, with the constant given at construction choosing
 * the action: open the language selector, pick a date of birth, open the help page, or save. The
 * save path reads every widget, converts the date to server format and builds a comma-separated
 * language id list. It then runs the checks in a fixed order and returns at the first failure,
 * calling ProfileEditViewModel.populateData only when all pass.
 */
package app.affiliation.observers

import android.app.DatePickerDialog
import android.util.Patterns
import android.view.View
import android.widget.Toast
import ads.AppUtils
import app.utils.CoroutineUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.utils.validatePattern
import app.utils.validateRegex
import app.utils.logException

/**
 * value must be one of the companion constants; any other value makes onClick do nothing, because
 * the when has no else.
 */
class PersonalInfoClickListener(
    private val value: Int, private val fragment: EditPersonalInfoFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (value) {
            LANGUAGE_SPOKEN -> EditPersonalInfoFragment.showLanguageDialog(fragment)
            SPOKEN_LANGUAGES_CHIPS -> EditPersonalInfoFragment.showLanguageDialog(fragment)
            DATE_OF_BIRTH -> {
                // Defaults come from the fragment's shared calendar, which holds the current time
                // or the last pick.
                var year = fragment.cal[Calendar.YEAR]
                var month = fragment.cal[Calendar.MONTH]
                var day = fragment.cal[Calendar.DAY_OF_MONTH]
                // A stored dob that parses as yyyy-MM-dd overrides those defaults, so after a
                // profile with a dob is loaded the picker reopens on that stored date rather than
                // on the last pick. A parse failure is logged and the defaults remain.
                if (fragment.profileInfo?.dob != null) {
                    kotlin.runCatching {
                        val date = SimpleDateFormat(
                            fragment.SERVER_DATE_FORMAT, Locale.getDefault()
                        ).parse(fragment.profileInfo?.dob)
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        year = calendar[Calendar.YEAR]
                        month = calendar[Calendar.MONTH]
                        day = calendar[Calendar.DAY_OF_MONTH]
                    }.onFailure {
                        it.logException()
                    }
                }
                // The latest selectable day is today minus 18 years and one more day, so only
                // users older than 18 can be chosen. A separate calendar is used, leaving
                // fragment.cal untouched.
                val datePickerDialog = Calendar.getInstance().run {
                    add(Calendar.YEAR, -18)
                    add(Calendar.DAY_OF_MONTH, -1)
                    DatePickerDialog(
                        fragment.requireContext(), fragment.dateSetListener, year, month, day
                    ).apply {
                        datePicker.maxDate = timeInMillis
                    }
                }
                datePickerDialog.show()
            }

            // Opens the fixed help page in a custom tab.
            SHOW_PROFESSIONAL_PROFILE_HELP -> {
                AppUtils.openInCustomTab(
                    fragment.requireContext(),
                    "https://www.profilehelp.example/how-to-create-a-professional-profile"
                )
            }

            SAVE_DATA -> {
                // Inverse of populateFields: spinner position 0 is sent as title "1".
                val title = (fragment.binding.editPersonalInfoTitle.selectedItemPosition + 1).toString()
                val firstName = fragment.binding.editPersonalInfoEtFirstName.text.toString().trim()
                val lastName = fragment.binding.editPersonalInfoEtLastName.text.toString().trim()
                val displayName = fragment.binding.editPersonalInfoEtDisplayName.text.toString().trim()
                // The field shows dd-MM-yyyy and the server expects yyyy-MM-dd. An empty result is
                // rejected below.
                val dob = CoroutineUtils.convertDateFormat(
                    fragment.DISPLAY_DATE_FORMAT,
                    fragment.SERVER_DATE_FORMAT,
                    fragment.binding.editPersonalInfoEtAge.text.toString().trim()
                )
                val contactNumber = fragment.binding.editPersonalInfoEtContactNumber.text.toString().trim()
                val emailAddress = fragment.binding.editPersonalInfoEtEmailAddress.text.toString().trim()
                // Not read from any widget, so it is empty when the fragment was opened without a
                // profile.
                val referenceId = fragment.profileInfo?.website ?: ""
                val showOnSocialMedia: String = if (fragment.binding.editPersonalInfoCheckboxSocialMedia.isChecked) "1" else "0"
                val tagLine = fragment.binding.editPersonalInfoEtTagLine.text.toString().trim()
                val profileSummary = fragment.binding.editPersonalInfoEtProfileSummary.text.toString().trim()
                // The value sent is the checked radio button's tag; with none checked gender is ""
                // and no check rejects it.
                val gender = when {
                    fragment.binding.radioButtonMale.isChecked -> { fragment.binding.radioButtonMale.tag.toString() }
                    fragment.binding.radioButtonFemale.isChecked -> { fragment.binding.radioButtonFemale.tag.toString() }
                    fragment.binding.radioButtonOthers.isChecked -> { fragment.binding.radioButtonOthers.tag.toString() }
                    else -> { "" }
                }
                // Produces a trailing comma, for example ids 3 and 7 give "3,7,", which is trimmed
                // to "3,7" once the list is known to be non-empty.
                var spokenLanguagesIds = ""
                fragment.selectedLanguages.forEach {
                    spokenLanguagesIds += it.id + ","
                }
                // A true result from validateRegex or validatePattern ends the save, so later
                // fields are not checked on that tap.
                if (fragment.binding.editPersonalInfoEtFirstName.validateRegex(
                        "^[a-zA-Z ]+$", "First name should contains only characters"
                    )
                ) return
                if (fragment.binding.editPersonalInfoEtLastName.validateRegex(
                        "^[a-zA-Z ]+$", "Last name should contains only characters"
                    )
                ) return
                if (fragment.binding.editPersonalInfoEtDisplayName.validateRegex(
                        "^[a-zA-Z ]+$", "Display name should contains only characters"
                    )
                ) return
                if (dob.isEmpty()) {
                    Toast.makeText(
                        fragment.requireContext(), "Enter your date of birth", Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (fragment.binding.editPersonalInfoEtEmailAddress.validatePattern(
                        Patterns.EMAIL_ADDRESS, "Not valid email format"
                    )
                ) return
                // Requires exactly 10 characters in the raw text. The error is cleared on success
                // so an earlier message does not stay.
                if (fragment.binding.editPersonalInfoEtContactNumber.text.isNotEmpty() &&
                    fragment.binding.editPersonalInfoEtContactNumber.text.length == 10
                ) {
                    fragment.binding.editPersonalInfoEtContactNumber.error = null
                } else {
                    fragment.binding.editPersonalInfoEtContactNumber.error =
                        "Mobile number should contains 10 digit number"
                    return
                }
                if (spokenLanguagesIds.isEmpty()) {
                    Toast.makeText(
                        fragment.requireContext(), "Select at least one language", Toast.LENGTH_SHORT
                    ).show()
                    return
                } else spokenLanguagesIds =
                    spokenLanguagesIds.substring(0, spokenLanguagesIds.lastIndexOf(","))
                if (fragment.binding.editPersonalInfoEtTagLine.validateRegex(
                        "", "Tagline should contains only characters"
                    )
                ) return
                // The summary must be at least 50 characters after trimming; otherwise an error is
                // set on the field and saving stops.
                if (fragment.binding.editPersonalInfoEtProfileSummary.text.toString().trim().length < 50) {
                    fragment.binding.editPersonalInfoEtProfileSummary.error =
                        "Please enter at least 50 characters"
                    return
                } else fragment.binding.editPersonalInfoEtProfileSummary.error = null
                if (fragment.binding.editPersonalInfoEtProfileSummary.validateRegex(
                        "", "Profile summary should contains only characters"
                    )
                ) return

                // Reached only after every check passes. The outcome arrives through the observers
                // the fragment attached to this view model.
                fragment.dataViewModel?.populateData(
                    title,
                    firstName,
                    lastName,
                    displayName,
                    gender,
                    dob,
                    contactNumber,
                    emailAddress,
                    spokenLanguagesIds,
                    referenceId,
                    showOnSocialMedia,
                    tagLine,
                    profileSummary
                )
            }
        }
    }

    /**
     * Action codes passed to the constructor; EditPersonalInfoFragment uses each one for one
     * control.
     */
    companion object {
        const val LANGUAGE_SPOKEN = 0
        const val SPOKEN_LANGUAGES_CHIPS = 1
        const val DATE_OF_BIRTH = 2
        const val SHOW_PROFESSIONAL_PROFILE_HELP = 3
        const val SAVE_DATA = 4
    }
}
