/*
 * Edits a tutor's personal details. The form is filled either from a profile passed as JSON in the
 * arguments or, when none is given, from an account fetch observed through UserAccountViewModel.
 * Spoken languages live in two lists kept in step by the selector callbacks and
 * refreshLanguageChips: allLanguages holds the choices shown in the SearchDialog with their
 * checked flags, and selectedLanguages holds the picks shown as chips. Clicks go through
 * PersonalInfoClickListener, whose save path hands the form to ProfileEditViewModel, and the
 * language-fetch and save results are delivered to observer objects built with this fragment. As
 * an AppIntro SlidePolicy page it blocks moving forward until markProfileCompleteIfValid sets
 * policyRespected.
 */
package app.affiliation.observers

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.appintro.SlidePolicy
import com.google.android.material.chip.Chip
import id.ionbit.ionalert.IonAlert
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.ProfileTutorEditPersonalInfoBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteTutorProfile
import ads.AppUtils
import ads.JsonHelper
import app.api.model.TutorProfileResponse
import app.utils.CoroutineUtils
import app.search.ItemActionListener
import app.search.SearchDialog
import app.search.SearchListItem
import app.security.crypto.SecurePreferences
import app.viewmodel.ProfileEditViewModel
import app.viewmodel.StateViewModel
import app.viewmodel.UserAccountViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.utils.percentHeight
import app.utils.viewBinding
import app.utils.edit
import app.utils.logException

class EditPersonalInfoFragment : Fragment(R.layout.profile_tutor_edit_personal_info),
    ItemActionListener, SlidePolicy {

    /**
     * The first read calls requireView, so the binding may only be touched between onViewCreated
     * and onDestroyView.
     */
    val binding: ProfileTutorEditPersonalInfoBinding by viewBinding {
        ProfileTutorEditPersonalInfoBinding.bind(requireView())
    }

    /**
     * These three are obtained again in each onViewCreated. onDestroyView clears the first two,
     * and accountViewModel stays set across view recreation.
     */
    var profileViewModel: StateViewModel? = null
    var dataViewModel: ProfileEditViewModel? = null
    var accountViewModel: UserAccountViewModel? = null

    /**
     * Languages the user picked, in the order picked. They are rendered as chips and joined into a
     * comma-separated id list on save.
     */
    @JvmField
    var selectedLanguages = ArrayList<SearchListItem>()
    @JvmField
    var profileInfo: TutorProfileResponse.ProfileData? = null

    /**
     * Every language the selector offers. Its items' checked flags mirror membership in
     * selectedLanguages, and items are matched with ==, so SearchListItem equality decides which
     * entry is flagged.
     */
    @JvmField
    val allLanguages = ArrayList<SearchListItem>()
    @JvmField
    var languageSelector: SearchDialog? = null
    var languageDialog: AlertDialog? = null
    /**
     * Reset to false on each onViewCreated. While false, showLanguageDialog only re-requests the
     * master languages instead of opening the selector.
     */
    @JvmField
    var searchActive = false

    /**
     * Copies of the loaded profile values, written by populateFields and used only for its
     * completeness check. The save path reads the widgets instead.
     */
    var firstName = ""
    var lastName = ""
    var displayName = ""
    var dateOfBirth = ""
    var contactNumber = ""
    var emailAddress = ""
    var tagLine = ""
    var profileSummary = ""

    var preferenceStore: SecurePreferences? = null
    /**
     * Server dates use the first pattern and the form shows the second, so the same day is held as
     * yyyy-MM-dd in the profile and as dd-MM-yyyy in the date field.
     */
    val SERVER_DATE_FORMAT = "yyyy-MM-dd"
    val DISPLAY_DATE_FORMAT = "dd-MM-yyyy"
    /**
     * Shared calendar. The date listener writes each pick into it, and the picker opens on its
     * fields when there is no parseable dob.
     */
    val cal: Calendar = Calendar.getInstance()

    /**
     * Backs isPolicyRespected. It is only ever set to true, by markProfileCompleteIfValid.
     */
    var policyRespected = false

    /**
     * Marks this section done by writing "t" under ipc_t_pi, then lets the intro move on. It then
     * sets the overall ipc flag to "t" only when all seven section keys exist and six of them read
     * "t" ignoring case; ipc_t_pp only has to exist.
     */
    fun markProfileCompleteIfValid() {
        preferenceStore?.edit {
            putEncryptedString("ipc_t_pi", "t")
        }
        policyRespected = true
        val qualificationInfo =
            preferenceStore?.getDecryptedString("ipc_t_qi")
        val skillsInfo = preferenceStore?.getDecryptedString("ipc_t_si")
        val documentsInfo =
            preferenceStore?.getDecryptedString("ipc_t_di")
        val classroomInfo = preferenceStore?.getDecryptedString("ipc_t_pp")
        val onlineClassesInfo =
            preferenceStore?.getDecryptedString("ipc_t_ci")
        val availabilityTimesInfo =
            preferenceStore?.getDecryptedString("ipc_t_ei")
        val personalInfo = preferenceStore?.getDecryptedString("ipc_t_pi")
        // If any key was never written the overall flag is left untouched, not cleared.
        if (classroomInfo != null
            && onlineClassesInfo != null
            && availabilityTimesInfo != null
            && personalInfo != null
            && qualificationInfo != null
            && skillsInfo != null
            && documentsInfo != null
        ) {
            if (personalInfo.equals("t", ignoreCase = true)
                && onlineClassesInfo.equals("t", ignoreCase = true)
                && qualificationInfo.equals("t", ignoreCase = true)
                && availabilityTimesInfo.equals("t", ignoreCase = true)
                && skillsInfo.equals("t", ignoreCase = true)
                && documentsInfo.equals("t", ignoreCase = true)
            ) {
                preferenceStore?.edit {
                    putEncryptedString(
                        "ipc",
                        "t"
                    )
                }
            }
        }
    }


    /**
     * Rebuilds the chip group from selectedLanguages on every call. Each chip's close icon removes
     * its language, unchecks the matching allLanguages entry and rebuilds again. The method ends
     * by pushing allLanguages to any open selector so its checkmarks match.
     */
    fun refreshLanguageChips() {
        binding.chipGroupLayoutSpokenLanguages.removeAllViews()
        for (searchListItem in selectedLanguages) {
            val chip =
                layoutInflater.inflate(R.layout.chip_layout, null) as Chip
            chip.text = searchListItem.title
            chip.tag = searchListItem
            chip.setOnCloseIconClickListener {
                selectedLanguages.remove(searchListItem)
                val item = allLanguages.firstOrNull { it == searchListItem }
                item?.checked = false
                refreshLanguageChips()
            }
            binding.chipGroupLayoutSpokenLanguages.addView(chip)
        }
        languageSelector?.replaceSearchListItems(allLanguages)
    }

    override fun onItemClicked(position: Int, searchListItem: SearchListItem) {
        // The contains check keeps a language from being added twice when it is tapped again.
        if (selectedLanguages.contains(searchListItem).not()) {
            selectedLanguages.add(searchListItem)
            val item = allLanguages.firstOrNull { it == searchListItem }
            item?.checked = true
        }
        // Picking "No Preference" closes the selector at once, whether or not it was newly added.
        if (searchListItem.title.equals("No Preference", ignoreCase = true)) {
            languageSelector?.dismiss()
        }
        languageSelector?.replaceSearchListItems(allLanguages)
    }

    /**
     * Removes the language and unchecks it in allLanguages. A deselect of an item that was not
     * selected only re-pushes the list.
     */
    override fun onItemDeselected(position: Int, searchListItem: SearchListItem) {
        if (selectedLanguages.contains(searchListItem)) {
            selectedLanguages.remove(searchListItem)
            val item = allLanguages.firstOrNull { it == searchListItem }
            item?.checked = false
        }
        languageSelector?.replaceSearchListItems(allLanguages)
    }

    /**
     * Hides any host progress before clearing the two view-model references. accountViewModel is
     * left set, which lets the next onViewCreated detach its observers.
     */
    override fun onDestroyView() = run {
        notifyHostCompleted()
        dataViewModel = null; profileViewModel = null; super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Hide progress in the host activity (CommonMainActivity or CompleteTutorProfile).
     */
    fun notifyHostCompleted() {
        try {
            // requireActivity throws when the fragment is detached. The catch only logs, so
            // onDestroyView still reaches super.
            val act = requireActivity()
            if (act is CommonMainActivity) act.hideProgress()
            else if (act is CompleteTutorProfile) act.hideProgressBar()
        } catch (e: Throwable) {
            e.logException()
        }
    }

    /**
     * AppIntro calls this when the user tries to advance while isPolicyRespected is false. The
     * toast is wrapped because the context may already be gone.
     */
    override fun onUserIllegallyRequestedNextPage() {
        runCatching {
            Toast.makeText(requireContext(), "Update your personal information.", Toast.LENGTH_SHORT)
                .show()
        }.onFailure {
            it.logException()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opened on each view creation; markProfileCompleteIfValid reads and writes the completion
        // flags in it.
        preferenceStore = SecurePreferences(requireContext(), "u_i")

        // A present-but-missing key yields "", which is still handed to JsonHelper.fromJson.
        profileInfo =
            arguments?.getString("tutorProfileResponse", "")?.let {
                JsonHelper.fromJson(
                    it, TutorProfileResponse.ProfileData::class.java
                )
            }

        // With a passed profile the form is filled at once. Otherwise the account data is fetched
        // and ApiResponseFragmentObserver receives it.
        if (profileInfo != null) {
            profileInfo?.let { populateFields(it) }
        } else {
            // Drop the observers of a previous view model before fetching the account profile again
            accountViewModel?.apply {
                // Observers are only removed when a previous account view model exists; on the
                // first view creation this block is skipped.
                if (getUserData<Any>().hasActiveObservers()) getUserData<Any>().removeObservers(viewLifecycleOwner)
                if (userState.hasActiveObservers()) userState.removeObservers(viewLifecycleOwner)
                accountViewModel = null
            }

            accountViewModel =
                ViewModelProvider(
                    this, ViewModelFactory2(requireActivity().application)
                )[UserAccountViewModel::class.java]
            accountViewModel?.let { accountViewModel ->
                accountViewModel.getLiveDataAfterSet<Any>(
                    App.apiKey,
                    "T",
                )
                    .observe(
                        viewLifecycleOwner,
                        ApiResponseFragmentObserver(this)
                    )
                accountViewModel.userState
                    .observe(
                        viewLifecycleOwner,
                        NetworkStateErrorFragmentObserver(this)
                    )
            }
        }

        // Each control gets its own listener instance, and the constant decides which action runs.
        // The icon and the chip group both open the language selector.
        binding.editPersonalInfoIvSpokenLanguages.setOnClickListener(
            PersonalInfoClickListener(
                PersonalInfoClickListener.LANGUAGE_SPOKEN,
                this
            )
        )
        binding.chipGroupLayoutSpokenLanguages.setOnClickListener(
            PersonalInfoClickListener(
                PersonalInfoClickListener.SPOKEN_LANGUAGES_CHIPS,
                this
            )
        )
        binding.editPersonalInfoEtAge.setOnClickListener(
            PersonalInfoClickListener(
                PersonalInfoClickListener.DATE_OF_BIRTH,
                this
            )
        )
        binding.editPersonalInfoProfessionalProfileHelp.setOnClickListener(
            PersonalInfoClickListener(
                PersonalInfoClickListener.SHOW_PROFESSIONAL_PROFILE_HELP,
                this
            )
        )
        binding.editPersonalInfoSaveButton.setOnClickListener(
            PersonalInfoClickListener(
                PersonalInfoClickListener.SAVE_DATA,
                this
            )
        )
        // Drop the observers of a previous view model before fetching the master languages again
        searchActive = false
        profileViewModel?.apply {
            if (retryState.hasActiveObservers()) retryState.removeObservers(viewLifecycleOwner)
            if (networkState.hasActiveObservers()) networkState.removeObservers(viewLifecycleOwner)
            profileViewModel = null
        }
        profileViewModel =
            ViewModelProvider(this, ViewModelFactory2(requireActivity().application))[StateViewModel::class.java]

        // Languages are requested on every view creation. ConstantsObserver and
        // QualificationNetworkStateObserver receive the retry and network state.
        profileViewModel?.getMasterLanguages()
        profileViewModel?.retryState?.observe(viewLifecycleOwner, ConstantsObserver(this))
        profileViewModel?.networkState?.observe(
            viewLifecycleOwner,
            QualificationNetworkStateObserver(this)
        )
        // Drop the observers of a previous view model before observing the save results again
        dataViewModel?.apply {
            if (pagedList.hasActiveObservers()) pagedList.removeObservers(viewLifecycleOwner)
            if (networkState.hasActiveObservers()) networkState.removeObservers(viewLifecycleOwner)
            dataViewModel = null
        }
        dataViewModel =
            ViewModelProvider(this, ViewModelFactory2(requireActivity().application))[ProfileEditViewModel::class.java]
        // Save results and their network state go to these two observers, tied to the view
        // lifecycle so they stop when the view is destroyed.
        dataViewModel?.pagedList?.observe(viewLifecycleOwner, PersonalInfoObserver(this))
        dataViewModel?.networkState?.observe(viewLifecycleOwner, NetworkStateObserver3(this))
    }

    /**
     * Copies the profile into the fields and widgets, locks any verified email or number, and
     * marks the section complete when all eight text values are non-empty.
     */
    fun populateFields(profileData: TutorProfileResponse.ProfileData) {
        runCatching {
            // Titles are 1-based in the profile and 0-based in the spinner, so "2" selects
            // position 1. A non-numeric title is logged and the spinner keeps its selection.
            val title = profileData.title.toInt()
            binding.editPersonalInfoTitle.setSelection(title - 1)
        }.onFailure {
            it.logException()
        }
        firstName = profileData.firstName
        lastName = profileData.lastName
        displayName = profileData.displayName
        dateOfBirth = profileData.dob
        contactNumber = profileData.mobileNumber
        emailAddress = profileData.email
        tagLine = profileData.tagline
        profileSummary = profileData.profileSummary

        binding.editPersonalInfoEtFirstName.setText(firstName)
        binding.editPersonalInfoEtLastName.setText(lastName)
        binding.editPersonalInfoEtDisplayName.setText(displayName)
        binding.editPersonalInfoEtAge.setText(
            CoroutineUtils.convertDateFormat(
                SERVER_DATE_FORMAT,
                DISPLAY_DATE_FORMAT,
                dateOfBirth
            )
        )
        binding.editPersonalInfoEtTagLine.setText(tagLine)
        binding.editPersonalInfoEtProfileSummary.setText(profileSummary)
        binding.editPersonalInfoEtEmailAddress.setText(emailAddress)
        binding.editPersonalInfoEtContactNumber.setText(contactNumber)
        // The country picker is set from the profile's name code, separately from the number text.
        binding.ccp.setCountryForNameCode(profileData.countryCode)
        binding.editPersonalInfoCheckboxSocialMedia.isChecked =
            profileData.showOnSocialMedia == "1"
        // A verified email gets a lock icon and a disabled field, and tapping its label explains
        // why it cannot be changed.
        if (AppUtils.isNonEmptyAndEquals(profileData.emailVerified, "t")) {
            binding.editPersonalInfoTvEmailAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_lock_16,
                0
            )
            binding.editPersonalInfoEtEmailAddress.isEnabled = false
            binding.editPersonalInfoTvEmailAddress.setOnClickListener {
                IonAlert(requireContext(), 0).setTitleText("Sorry!")
                    .setContentText("You cannot change this field as your email address is already verified")
                    .setConfirmText("OK")
                    .showCancelButton(false)
                    .setConfirmClickListener { ionAlert: IonAlert? -> ionAlert?.dismissWithAnimation() }
                    .show()
            }
        } else {
            // Both the icon and the field are reset here, since an earlier call on the same view
            // may have locked them.
            binding.editPersonalInfoTvEmailAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.editPersonalInfoEtEmailAddress.isEnabled = true
        }
        // Same lock handling as the email, keyed on mobileVerified.
        if (AppUtils.isNonEmptyAndEquals(profileData.mobileVerified, "t")) {
            binding.editPersonalInfoTvContactNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_lock_16,
                0
            )
            binding.editPersonalInfoEtContactNumber.isEnabled = false
            binding.editPersonalInfoTvContactNumber.setOnClickListener {
                IonAlert(requireContext(), 0).setTitleText("Sorry!")
                    .setContentText("You cannot change this field as your mobile number is already verified")
                    .setConfirmText("OK")
                    .showCancelButton(false)
                    .setConfirmClickListener { ionAlert: IonAlert? -> ionAlert?.dismissWithAnimation() }
                    .show()
            }
        } else {
            binding.editPersonalInfoTvContactNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.editPersonalInfoEtContactNumber.isEnabled = true
        }
        // Only non-empty values count. Gender, title and spoken languages are not part of this
        // check.
        if (firstName.isNotEmpty()
            && lastName.isNotEmpty()
            && displayName.isNotEmpty()
            && dateOfBirth.isNotEmpty()
            && contactNumber.isNotEmpty()
            && emailAddress.isNotEmpty()
            && tagLine.isNotEmpty()
            && profileSummary.isNotEmpty()
        ) {
            markProfileCompleteIfValid()
        }
    }

    /**
     * The picker's month is 0-based like Calendar.MONTH, so it is stored unchanged; a month index
     * of 3 shows as 04 in the field. Writing into cal means a reopened picker without a dob starts
     * on this pick.
     */
    val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            cal[Calendar.YEAR] = year
            cal[Calendar.MONTH] = monthOfYear
            cal[Calendar.DAY_OF_MONTH] = dayOfMonth
            val sdf = SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.getDefault())
            binding.editPersonalInfoEtAge.setText(sdf.format(cal.time))
        }

    /**
     * Read by AppIntro before it allows the next slide.
     */
    override val isPolicyRespected: Boolean get() {
        return policyRespected
    }

    companion object {
        /**
         * Show progress in the host activity (CommonMainActivity or CompleteTutorProfile).
         */
        fun showHostProgress(fragment: EditPersonalInfoFragment) {
            // Unlike notifyHostCompleted, this lets requireActivity throw.
            val act = fragment.requireActivity()
            if (act is CommonMainActivity) act.showProgress()
            else if (act is CompleteTutorProfile) act.showProgressBar()
        }

        /**
         * Before the languages have loaded (searchActive false), a tap just re-requests them.
         * After that, each call builds a fresh SearchDialog over allLanguages, sized with
         * percentHeight(70), with this fragment as the item listener, plus the dismiss and no-op
         * cancel listeners.
         */
        fun showLanguageDialog(
            fragment: EditPersonalInfoFragment
        ) {
            if (fragment.searchActive.not()) {
                fragment.profileViewModel?.getMasterLanguages()
            } else {
                fragment.languageSelector = SearchDialog(
                    fragment.requireActivity(),
                    fragment.allLanguages,
                    fragment.getString(R.string.spoken_languages)
                )
                // languageSelector was assigned on the previous statement, so it is non-null at
                // both uses.
                fragment.languageSelector!!.onSearchItemSelected = fragment
                fragment.languageDialog = fragment.languageSelector!!
                    .show(fragment.requireActivity().percentHeight(70))
                fragment.languageDialog?.setOnDismissListener(SettingsDismissListener(fragment))
                fragment.languageDialog?.setOnCancelListener(NoOpCancelListener3.INSTANCE)
            }
        }
    }
}
