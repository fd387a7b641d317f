/*
 * Edits a student's contact details and address as one page of an intro-style flow. It fills the
 * form from a profile passed as JSON arguments or requested through a view model, loads state and
 * city lists, validates the input, and hands the trimmed values to a view model to save. In
 * onViewCreated, updateUI sets selectedState and selectedCity before the state and city request
 * goes out, so populateFromData can preselect the matching spinner entry and city item. The
 * SlidePolicy result stays false until markProfileCompleted runs. navigateBack and finishActivity
 * show and hide a progress indicator on the two known host activities.
 */
package app.profile.contactedit

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.model.ApiResponse
import app.api.model.ApiResponse2
import app.api.model.StudentProfileInfo
import app.search.SearchDialog
import app.search.SearchListItem
import app.security.crypto.SecurePreferences
import app.utils.percentHeight
import app.utils.isEmptyField
import app.utils.validatePattern
import app.utils.viewBinding
import app.viewmodel.ChatViewModel
import app.viewmodel.StateViewModel
import app.viewmodel.UserAccountViewModel
import ads.AppUtils
import ads.JsonHelper
import com.github.appintro.SlidePolicy
import id.ionbit.ionalert.IonAlert
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.ProfileStudentEditContactAndAddressBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteStudentProfile
import unnamed.AlertDismissListener
import unnamed.ChangeObserverA
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.utils.edit

class ContactAddressFragment : Fragment(R.layout.profile_student_edit_contact_and_address), SlidePolicy {
    /**
     * Binds lazily against requireView(), so it is only usable between onViewCreated and
     * onDestroyView.
     */
    val binding: ProfileStudentEditContactAndAddressBinding by viewBinding {
        ProfileStudentEditContactAndAddressBinding.bind(requireView())
    }

    /**
     * Replaced in every onViewCreated and cleared in onDestroyView, so any code reading it outside
     * that window sees null.
     */
    @JvmField var studentProfileViewModel: StateViewModel? = null
    var addressViewModel: ChatViewModel? = null
    var accountViewModel: UserAccountViewModel? = null
    /**
     * Holds the profile decoded from the "studentProfileResponse" argument; when it is null, the
     * profile is requested through accountViewModel instead.
     */
    var studentProfileResponse: StudentProfileInfo.Data? = null
    /**
     * Chooses what showCityPicker does: false asks the state view model to clear the selected
     * state, true opens the search dialog. onViewCreated resets it to false.
     */
    var useCityPicker = false
    private var cityDialog: AlertDialog? = null
    private var preferences: SecurePreferences? = null
    /**
     * Read by isPolicyRespected; only markProfileCompleted sets it, so the page blocks moving
     * forward until then.
     */
    private var policyRespected = false
    /**
     * Compared with each state's id in populateFromData and required to be non-empty before
     * saving; updateUI overwrites it with the profile's stateId.
     */
    @JvmField var selectedState = "WB"
    /**
     * Starts empty, so saving is refused with a "Select city" toast until updateUI or another
     * caller sets it.
     */
    @JvmField var selectedCity: String = ""
    /**
     * Rebuilt from the loaded cities in populateFromData and handed to SearchDialog as its list;
     * at most the entry matching selectedCity is flagged as selected.
     */
    @JvmField val cityItems = ArrayList<SearchListItem>()

    /**
     * A null or empty state does nothing.
     */
    fun showCityPicker(selectedState: String?) {
        if (!selectedState.isNullOrEmpty()) {
            if (!useCityPicker) {
                studentProfileViewModel?.clearState(selectedState)
            } else {
                val cityPickerDialog = SearchDialog(requireActivity(), cityItems, getString(R.string.city))
                cityPickerDialog.onSearchItemSelected = SearchListItemListener(this, cityPickerDialog)
                // The dialog is kept so onDestroyView can dismiss it; its height is 70 percent of
                // the activity height, and a tap outside cancels it.
                cityDialog = cityPickerDialog.show(requireActivity().percentHeight(70), cancelable = true)
            }
        }
    }

    /**
     * kind picks the action, 0 for the save button and 1 or 2 for the city field and city icon,
     * which behave the same.
     */
    private class ActionClickListener(
        private val kind: Int,
        private val fragment: ContactAddressFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (kind) {
                0 -> validateAndSave()
                1, 2 -> fragment.showCityPicker(fragment.selectedState)
                else -> throw NullPointerException()
            }
        }

        /**
         * The checks run in order, and the first failure returns from apply without saving. Only
         * when every check passes are the trimmed values sent to addressViewModel.
         */
        private fun validateAndSave() = fragment.binding.apply {
            when {
                editContactAddressEtEmail.isEmptyField() -> return@apply
                editContactAddressEtMobile.isEmptyField() -> return@apply
                // A true result from validatePattern counts as a failure and stops the save.
                editContactAddressEtEmail.validatePattern(Patterns.EMAIL_ADDRESS, "Email not valid") -> return@apply
                // The length is measured on the untrimmed text, so "9876543210" passes while a
                // 9-character entry gets the error. A valid entry clears any earlier error.
                editContactAddressEtMobile.text.isEmpty() || editContactAddressEtMobile.text.length != 10 -> {
                    "Mobile number should contains 10 digit number".also { editContactAddressEtMobile.error = it }
                    return@apply
                }
                else -> editContactAddressEtMobile.error = null
            }
            when {
                editContactAddressEtAddress1.isEmptyField() -> return@apply
                // Same rule as the mobile check but with exactly 6 characters; address2 and
                // district are not checked and may be empty.
                editContactAddressEtPincode.text.isEmpty() || editContactAddressEtPincode.text.length != 6 -> {
                    "Pincode should contains 6 digit number".also { editContactAddressEtPincode.error = it }
                    return@apply
                }
                else -> editContactAddressEtPincode.error = null
            }

            when {
                // State and city come from the fragment's fields, not from text boxes, so missing
                // values are reported by toast instead of a field error.
                fragment.selectedState.isEmpty() -> {
                    Toast.makeText(fragment.requireContext(), "Select state", Toast.LENGTH_SHORT)
                        .show()
                    return@apply
                }
                fragment.selectedCity.isEmpty() -> {
                    Toast.makeText(fragment.requireContext(), "Select city", Toast.LENGTH_SHORT)
                        .show()
                    return@apply
                }
            }
            val email = editContactAddressEtEmail.text.toString().trim()
            val mobile = editContactAddressEtMobile.text.toString().trim()
            val address1 = editContactAddressEtAddress1.text.toString().trim()
            val address2 = editContactAddressEtAddress2.text.toString().trim()
            val district = editContactAddressEtDistrict.text.toString().trim()
            val pinCode = editContactAddressEtPincode.text.toString().trim()
            val stateCode = fragment.selectedState
            val cityCode = fragment.selectedCity
            // Nothing happens when addressViewModel is null, for example after onDestroyView. The
            // result arrives through the addressResult observer set up in onViewCreated.
            fragment.addressViewModel?.saveAddress(
                address1,
                address2,
                email,
                mobile,
                stateCode,
                cityCode,
                district,
                pinCode
            )
        }
    }

    /**
     * Only shows a progress indicator on the two known host activity types; any other host is left
     * unchanged. finishActivity hides it again.
     */
    fun navigateBack() {
        when (val activity: Activity = requireActivity()) {
            is CommonMainActivity -> activity.showProgress()
            is CompleteStudentProfile -> activity.showProgressBar()
        }
    }

    /**
     * Either list may be null, and each one is applied only when present.
     */
    fun populateFromData(response: ApiResponse) {
        response.responseData.states?.let { dataStates ->
            val list = ArrayList<String>()
            var selectedIndex = 0
            // selectedIndex stays 0 when no state id matches, so the first state is shown. With
            // duplicates, the last match wins: for ids [A, B, B] and selectedState B, index 2 is
            // chosen.
            dataStates.forEachIndexed { index, state ->
                list.add(state.name)
                if (state.id == selectedState) selectedIndex = index
            }
            val dataAdapterState = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
            dataAdapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.editContactAddressSpState.adapter = dataAdapterState
            binding.editContactAddressSpState.setSelection(selectedIndex)
            // The listener is attached after setSelection. Whether the spinner's delayed first
            // selection event still reaches it is up to the Spinner.
            binding.editContactAddressSpState
                .onItemSelectedListener = FilterSpinnerListener(dataStates, this)
        }

        // Clearing first keeps repeated loads from stacking duplicate entries.
        response.responseData.cities?.let { dataCities ->
            cityItems.clear()
            dataCities.forEach {
                // A matching city also fills the city text field with its name. Without a match,
                // the field keeps its earlier text.
                if (it.cityId == selectedCity) {
                    cityItems.add(SearchListItem(it.cityId, it.cityName, true))
                    binding.editContactAddressEtCity.setText(it.cityName)
                } else {
                    cityItems.add(SearchListItem(it.cityId, it.cityName, false))
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dismissing here keeps the picker dialog from outliving the view it was opened from.
        cityDialog?.dismiss()
        cityDialog = null
        finishActivity()
        // Nulling both view models makes onViewCreated fetch fresh instances and attach observers
        // to the new view lifecycle.
        studentProfileViewModel = null
        addressViewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * kind 0 is used for the email label and 1 for the mobile label. updateUI attaches it only
     * when that field is verified.
     */
    private class LockedFieldClickListener(
        private val kind: Int,
        private val fragment: ContactAddressFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (kind) {
                0 -> IonAlert(fragment.requireContext(), 0)
                    .setTitleText("Sorry!")
                    .setContentText("You cannot change this field as your email address is already verified")
                    .setConfirmText("OK")
                    .showCancelButton(false)
                    .setConfirmClickListener(AlertDismissListener.DISMISS_ONLY_4)
                    .show()
                1 -> IonAlert(fragment.requireContext(), 0)
                    .setTitleText("Sorry!")
                    .setContentText("You cannot change this field as your mobile number is already verified")
                    .setConfirmText("OK")
                    .showCancelButton(false)
                    .setConfirmClickListener(AlertDismissListener.DISMISS_ONLY_5)
                    .show()
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Any error, including requireActivity failing when detached, is reported to Crashlytics and
     * swallowed. A failure while reporting is ignored too.
     */
    fun finishActivity() {
        try {
            val activity: Activity = requireActivity()
            // Hosts of any other type are left alone.
            when (activity) {
                is CommonMainActivity -> activity.hideProgress()
                is CompleteStudentProfile -> activity.hideProgressBar()
            }
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            e.message
        }
    }

    // Marks the contact step as done and, once every step is done, the whole profile.
    fun markProfileCompleted() {
        // commit() writes synchronously, so the value read back below already includes this step.
        preferences?.edit {
            putEncryptedString("ipc_s_ci", "t")
            commit()
        }
        // Set even when preferences is null. From then on the intro library lets the user move
        // past this page.
        policyRespected = true
        val ipcPp = preferences?.getDecryptedString("ipc_s_pi")
        val ipcBs = preferences?.getDecryptedString("ipc_s_si")
        val ipcCi = preferences?.getDecryptedString("ipc_s_ci")

        // All three step keys must hold "t" in any letter case. Because this step's key was just
        // written, the two other keys decide whether "ipc" is also set.
        if (ipcPp != null && ipcCi != null && ipcBs != null && ipcPp.equals(
                "t",
                ignoreCase = true
            ) && ipcCi.equals("t", ignoreCase = true) && ipcBs.equals(
                "t",
                ignoreCase = true
            )
        ) {
            preferences?.edit {
                putEncryptedString("ipc", "t")
                commit()
            }
        }
    }

    /**
     * A null profile leaves the form and the selected state and city untouched.
     */
    fun updateUI(profile: StudentProfileInfo.Data?) {
        "updateUI: $profile"
        if (profile != null) {
            binding.ccp.setCountryForNameCode(App.countryIsoCode)
            binding.apply {
                editContactAddressEtEmail.setText(profile.email)
                editContactAddressEtMobile.setText(profile.mobile)
                // A verified email puts a lock icon at the end of the label, disables the input,
                // and makes a label tap explain why. Otherwise the icon is removed and the input
                // is enabled again.
                with(AppUtils.isNonEmptyAndEquals(profile.isEmailVerified, "t")) {
                    if (this) {
                        editContactAddressTvEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_lock_16,
                            0
                        )
                        editContactAddressEtEmail.isEnabled = false
                        editContactAddressTvEmail.setOnClickListener(
                            LockedFieldClickListener(
                                0,
                                this@ContactAddressFragment
                            )
                        )
                    } else {
                        editContactAddressTvEmail.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        editContactAddressEtEmail.isEnabled = true
                    }
                }
                // The mobile field follows the same lock rule as the email field, using the mobile
                // verification flag.
                if (AppUtils.isNonEmptyAndEquals(profile.isMobileVerified, "t")) {
                    editContactAddressTvMobile.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_lock_16,
                        0
                    )
                    editContactAddressEtMobile.isEnabled = false
                    editContactAddressTvMobile.setOnClickListener(
                        LockedFieldClickListener(
                            1,
                            this@ContactAddressFragment
                        )
                    )
                } else {
                    editContactAddressTvMobile.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    editContactAddressEtMobile.isEnabled = true
                }
                editContactAddressEtAddress1.setText(profile.address1)
                editContactAddressEtAddress2.setText(profile.address2)
                editContactAddressEtDistrict.setText(profile.district)
                editContactAddressEtPincode.setText(profile.postalCode)
                // These values must be set before onViewCreated calls saveState, which uses
                // selectedState to request the states and cities.
                selectedState = profile.stateId
                selectedCity = profile.city
            }
            // Only these four fields count: address2, district, state and city do not affect
            // completion.
            if (profile.email.isNotEmpty() && profile.mobile.isNotEmpty() && profile.address1.isNotEmpty() && profile.postalCode.isNotEmpty()) {
                markProfileCompleted()
            }
        }
    }

    /**
     * When this is false, AppIntro refuses to advance and calls onUserIllegallyRequestedNextPage.
     */
    override val isPolicyRespected: Boolean
        get() = policyRespected

    /**
     * Errors, such as requireContext failing on a detached fragment, are reported to Crashlytics
     * and otherwise ignored.
     */
    override fun onUserIllegallyRequestedNextPage() {
        try {
            Toast.makeText(
                requireContext(),
                "Update your contact address information.",
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            e.message
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Encrypted preferences stored under the name "u_i"; markProfileCompleted reads and writes
        // its step keys here.
        preferences = SecurePreferences(requireContext(), "u_i")
        // data is null only when there is no arguments bundle. A missing key gives an empty
        // string, which is still passed to the JSON parser.
        val data :String? = arguments?.getString("studentProfileResponse","")
        studentProfileResponse = data?.let {
            JsonHelper.fromJson(it,StudentProfileInfo.Data::class.java)
        }
        if (studentProfileResponse != null) {
            updateUI(studentProfileResponse)
        } else {
            // With no profile in the arguments, the profile is requested under App.apiKey. The
            // result and the network state are observed against the view lifecycle.
            accountViewModel =
                ViewModelProvider(
                    viewModelStore,
                    SharedViewModelFactoryLegacy(requireActivity().application)
                )[UserAccountViewModel::class.java]
            accountViewModel?.apply {
                getLiveDataAfterSet<StudentProfileInfo>(App.apiKey, "S")
                    .observe(viewLifecycleOwner, ApiMessageObserverA<Any>(this@ContactAddressFragment))
                getUserState().observe(
                    viewLifecycleOwner,
                    NetworkStateToastObserver<Any>(this@ContactAddressFragment)
                )
            }
        }
        // Kinds 1 and 2 both open the city picker, so the city field and the city icon act alike.
        binding.apply {
            editContactAddressSaveButton.setOnClickListener(ActionClickListener(0, this@ContactAddressFragment))
            editContactAddressEtCity.setOnClickListener(ActionClickListener(1, this@ContactAddressFragment))
            editContactAddressIvCity.setOnClickListener(ActionClickListener(2, this@ContactAddressFragment))
        }

        useCityPicker = false
        // Any earlier instance still held has its observers for this view lifecycle owner removed
        // before it is replaced.
        studentProfileViewModel?.apply {
            emptyState!!.let { if (it.hasActiveObservers()) it.removeObservers(viewLifecycleOwner) }
            successState!!.let { if (it.hasActiveObservers()) it.removeObservers(viewLifecycleOwner) }
            networkState.let { if (it.hasActiveObservers()) it.removeObservers(viewLifecycleOwner) }
        }
        studentProfileViewModel = null
        // The view model comes from the fragment's own viewModelStore, so it is scoped to this
        // fragment rather than to the activity.
        studentProfileViewModel = ViewModelProvider(
            viewModelStore,
            SharedViewModelFactoryLegacy(requireActivity().application)
        )[StateViewModel::class.java]
        studentProfileViewModel?.apply {
            // An empty state falls back to "AN"; either way the states and that state's cities
            // are loaded under the "states,cities" key.
            if (selectedState.isEmpty()) {
                // Updating selectedState keeps the state spinner's preselection and the save check
                // consistent with the request.
                selectedState = "AN"
                saveState("states,cities", "AN")
            } else {
                saveState("states,cities", selectedState)
            }
            // Observers tied to viewLifecycleOwner stop receiving updates once the view is
            // destroyed, which pairs with nulling the view models in onDestroyView.
            emptyState?.observe(viewLifecycleOwner, ChangeObserverA<Any>(0, this@ContactAddressFragment))
            successState?.observe(
                viewLifecycleOwner,
                ChangeObserverA<Any>(1, this@ContactAddressFragment)
            )
            networkState.observe(viewLifecycleOwner, NetworkStateObserverA<Any>(this@ContactAddressFragment))
        }
        // Same replacement pattern as for the state view model: old observers are removed, then a
        // fragment-scoped instance is fetched.
        addressViewModel?.apply {
            unreadCount!!.let { if (it.hasActiveObservers()) it.removeObservers(viewLifecycleOwner) }
            networkState.let { if (it.hasActiveObservers()) it.removeObservers(viewLifecycleOwner) }
        }
        addressViewModel = null
        addressViewModel = ViewModelProvider(
            viewModelStore,
            SharedViewModelFactoryLegacy(requireActivity().application)
        )[ChatViewModel::class.java]
        addressViewModel?.apply {
            // Results of saveAddress are delivered through this LiveData on the repository's
            // service.
            repository.service.addressResult.observe(viewLifecycleOwner, ContactAddressObserver(this@ContactAddressFragment))
            networkState.observe(viewLifecycleOwner, NetworkStateObserverB<Any>(this@ContactAddressFragment))
        }
    }
}
