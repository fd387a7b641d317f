/*
 * Edits a tutor's coaching address as one slide of an appintro flow, which may move on only after
 * sendCompletionIpc has set policyRespected. onViewCreated loads the profile from the arguments
 * JSON, or else from UserAccountViewModel. It then asks StateViewModel for the state, city and
 * country lists, which populateForm turns into the state spinner and the city and country pick
 * lists. checkBox2 switches the form between two modes: unchecked shows the state spinner, the
 * district field and a city picker; checked shows a country picker and a free-text city. The save
 * button validates the fields and passes the address to ProfileEditViewModel.setC2DAddress.
 */
package app.affiliation.observers

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.model.ApiResponse
import app.api.model.TutorProfileResponse
import app.search.SearchDialog
import app.search.SearchListItem
import app.security.crypto.SecurePreferences
import app.utils.percentHeight
import app.utils.hide
import app.utils.show
import app.utils.viewBinding
import app.utils.edit
import app.viewmodel.ProfileEditViewModel
import app.viewmodel.StateViewModel
import app.viewmodel.UserAccountViewModel
import ads.JsonHelper
import com.github.appintro.SlidePolicy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.ProfileTutorEditCoachingTeachingAddressBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteTutorProfile

class CoachingAddressFragment : Fragment(R.layout.profile_tutor_edit_coaching_teaching_address),
    SlidePolicy {

    /**
     * The lambda binds to requireView(), which throws when the fragment has no view, so binding is
     * usable only while the view exists.
     */
    val binding by viewBinding {
        ProfileTutorEditCoachingTeachingAddressBinding.bind(requireView())
    }

    /**
     * Stays null until onViewCreated, so before that every ?. call in sendCompletionIpc does
     * nothing.
     */
    private var ipcPreferences: SecurePreferences? = null

    /**
     * A new instance is taken on each onViewCreated and dropped in onDestroyView.
     */
    @JvmField
    var addressViewModel: StateViewModel? = null

    @JvmField
    var tutorProfile: TutorProfileResponse.ProfileData? = null
    /**
     * Fetched only when the arguments carry no profile, so it can stay null for the fragment's
     * whole life.
     */
    private var profileViewModel: UserAccountViewModel? = null

    private var locationViewModel: ProfileEditViewModel? = null

    /**
     * The address fields are filled from the profile in updateUI and read back from the text
     * fields when the user saves.
     */
    private var street: String = ""
    private var landmark: String = ""
    private var district: String = ""
    private var pincode: String = ""
    /**
     * Besides being cleared in setCityMode, country is compared with each city's cityId in
     * populateForm to pick the preselected city.
     */
    @JvmField
    var city: String = ""
    private var area: String = ""
    @JvmField
    var country: String = ""
    /**
     * populateForm marks the country whose countryCode equals this value as selected.
     */
    @JvmField
    var countryCode: String = "IN"

    /**
     * Stays false until sendCompletionIpc runs; appintro reads it through isPolicyRespected before
     * it leaves the slide.
     */
    private var policyRespected: Boolean = false

    /**
     * This code preselects the state spinner and is passed to saveState, clearState and
     * searchCity.
     */
    @JvmField
    var stateCode: String = "WB"

    private var cityDialog: AlertDialog? = null
    private var countryDialog: AlertDialog? = null

    /**
     * Stays false until emptyState first delivers. While false, the pickers ask the view model for
     * data instead of opening dialogs, and only emptyState responses reach populateForm; after
     * that, only successState responses do.
     */
    private var useDialogPicker = false

    /**
     * Both lists are rebuilt on each populateForm call and handed directly to SearchDialog.
     */
    @JvmField
    val cityItems = ArrayList<SearchListItem>()
    @JvmField
    val countryItems = ArrayList<SearchListItem>()

    /**
     * Appintro checks this before advancing and calls onUserIllegallyRequestedNextPage when it is
     * false.
     */
    override val isPolicyRespected: Boolean get() = policyRespected

    override fun onUserIllegallyRequestedNextPage() {

        // requireContext() throws once the fragment is detached, so the toast is guarded, and the
        // Crashlytics call is guarded in turn so that reporting the failure cannot crash.
        try {
            Toast.makeText(
                requireContext(),
                "Update your coaching address.",
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (_: Exception) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ipcPreferences = SecurePreferences(requireContext(), "u_i")

        // getString with a default returns "" when the key is absent, so json is null only when
        // the fragment has no arguments; an empty string still goes to JsonHelper.fromJson.
        val json = arguments?.getString("tutorProfileResponse", "")
        tutorProfile = if (json != null)
            JsonHelper.fromJson(json, TutorProfileResponse.ProfileData::class.java)
        else
            null

        if (tutorProfile != null) {
            updateUI(tutorProfile)
        } else {
            // If the view is recreated while the fragment is kept, a previous view model reference
            // may remain; it is detached from this view's owner and dropped before a new one is
            // obtained.
            if (profileViewModel != null) {
                if (profileViewModel!!.getUserData<Any>().hasActiveObservers()) {
                    profileViewModel!!.getUserData<Any>().removeObservers(viewLifecycleOwner)
                }

                if (profileViewModel!!.userState.hasActiveObservers()) {
                    profileViewModel!!.userState.removeObservers(viewLifecycleOwner)
                }

                profileViewModel = null
            }

            // ViewModelProvider scoped to this fragment returns the same instance across view
            // recreations.
            profileViewModel = ViewModelProvider(
                this,
                ViewModelFactoryBase(requireActivity().application)
            ).get(UserAccountViewModel::class.java)
            profileViewModel?.getLiveDataAfterSet<Any>(App.apiKey, "T")?.observe(
                viewLifecycleOwner,
                ApiResponseObserver2(this)
            )

            profileViewModel?.userState?.observe(viewLifecycleOwner, NetworkStateErrorObserver(this))

        }

        // The isPressed check lets only user touches change the mode, so programmatic changes such
        // as CheckBoxChecker's leave the layout as updateUI set it.
        binding.checkBox2.setOnCheckedChangeListener { _, isChecked ->
            val oldState = stateCode
            if (binding.checkBox2.isPressed) {
                // Checked mode hides state and district, shows the country field, clears it and
                // switches city to free text.
                if (isChecked) {
                    hide(binding.editCoachingTeachingTvState)
                    hide(binding.editCoachingTeachingTvState)
                    hide(binding.editCoachingTeachingLayoutState)
                    hide(binding.editCoachingTeachingTvDistrict)
                    hide(binding.editCoachingTeachingEtDistrict)

                    show(binding.countryLL)
                    show(binding.editCoachingTeachingEtCountry)

                    binding.editCoachingTeachingEtCountry.setText("")
                    setCityMode(true)

                } else {
                    show(binding.editCoachingTeachingTvState)
                    show(binding.editCoachingTeachingLayoutState)
                    show(binding.editCoachingTeachingTvDistrict)
                    show(binding.editCoachingTeachingEtDistrict)

                    hide(binding.editCoachingTeachingEtCountry)
                    hide(binding.countryLL)
                    binding.editCoachingTeachingEtCity.setText("")
                    setCityMode(false)

                    // Runs only while stateCode is blank and the lists are already loaded;
                    // clearState then gets "AN" as a fallback. For example, stateCode "" gives
                    // clearState("AN"), while stateCode "WB" skips this block entirely.
                    if (oldState.trim().isEmpty()) {
                        if (useDialogPicker) {
                            addressViewModel?.clearState(if (stateCode.trim().isEmpty()) "AN" else stateCode)
                            binding.editCoachingTeachingEtCity.setText("")
                            country = ""
                            city = ""
                        }
                    }
                }
            }
        }

        // The country text field (0) and its icon (1) both open the country picker.
        binding.editCoachingTeachingEtCountry.setOnClickListener(AddressClickListener(0,this))
        binding.editCoachingTeachingEtCountryIv.setOnClickListener(AddressClickListener(1,this))

        binding.editCoachingTeachingSaveButton.setOnClickListener(AddressClickListener(2,this))

        // Same detach as for profileViewModel, so observers from an earlier view do not pile up.
        if (addressViewModel != null) {
            if (addressViewModel?.emptyState!!.hasActiveObservers()) {
                addressViewModel?.emptyState?.removeObservers(viewLifecycleOwner)
            }

            if (addressViewModel?.successState!!.hasActiveObservers()) {
                addressViewModel?.successState?.removeObservers(viewLifecycleOwner)
            }

            if (addressViewModel?.networkState!!.hasActiveObservers()) {
                addressViewModel?.networkState?.removeObservers(viewLifecycleOwner)
            }

            addressViewModel = null
        }

        addressViewModel = ViewModelProvider(
            this,
            ViewModelFactoryBase(requireActivity().application)
        ).get(StateViewModel::class.java)

        if (stateCode.isEmpty())
            stateCode = "WB"

        // Requests all three lists in one call; the response is expected on emptyState, which
        // fills the form before the dialogs take over.
        addressViewModel?.saveState("states,cities,countries", stateCode)
        addressViewModel?.emptyState?.observe(viewLifecycleOwner, { response ->
            if (!useDialogPicker)
                populateForm(response)
            // Once the lists are in, cities and countries are picked from dialogs.
            useDialogPicker = true
        })

        // Updates on successState are ignored until emptyState has switched the fragment to dialog
        // mode.
        addressViewModel?.successState?.observe(viewLifecycleOwner, { response ->
            if (useDialogPicker)
                populateForm(response)
        })


        addressViewModel?.networkState?.observe(
            viewLifecycleOwner, TutorNetworkStateObserver(this)
        )

        // Same detach and renewal as for the other view models; the save button sends its address
        // through this instance.
        if (locationViewModel != null) {
            if (locationViewModel?.pagedList!!.hasActiveObservers()) {
                locationViewModel?.pagedList?.removeObservers(viewLifecycleOwner)
            }

            if (locationViewModel?.networkState!!.hasActiveObservers()) {
                locationViewModel?.networkState?.removeObservers(viewLifecycleOwner)
            }

            locationViewModel = null
        }

        locationViewModel = ViewModelProvider(
            this,
            ViewModelFactoryBase(requireActivity().application)
        ).get(ProfileEditViewModel::class.java)

        locationViewModel?.pagedList?.observe(viewLifecycleOwner, TeachingAddressObserver(this))
        locationViewModel?.networkState?.observe(viewLifecycleOwner, NetworkStateObserver2(this))
    }

    // Marks this step as done and, once every profile step is done, flags the whole profile.
    fun sendCompletionIpc() {
        // This step's own marker is written first, so the ci read back below already reflects it.
        ipcPreferences?.let {
            it.edit {
                putEncryptedString("ipc_t_ci", "t")
                commit()
            }
        }

        // The slide is released even when other steps are still incomplete.
        policyRespected = true

        val pi: String? = ipcPreferences?.getDecryptedString("ipc_t_pi")
        val qi: String? = ipcPreferences?.getDecryptedString("ipc_t_qi")
        val ei: String? = ipcPreferences?.getDecryptedString("ipc_t_ei")
        val si: String? = ipcPreferences?.getDecryptedString("ipc_t_si")
        val di: String? = ipcPreferences?.getDecryptedString("ipc_t_di")
        val pp: String? = ipcPreferences?.getDecryptedString("ipc_t_pp")
        val ci: String? = ipcPreferences?.getDecryptedString("ipc_t_ci")

        // If any marker is missing, the method returns without writing the overall flag.
        if (pp == null || pi == null || ci == null || qi == null || ei == null || si == null || di == null)
            return

        // pp only has to exist and its value is not compared; each of the other six must equal
        // "t", ignoring case. For example, all six set to "t" except si = "f" leaves "ipc"
        // unwritten.
        val fullFill = pi.equals("t", true) && ci.equals("t", true)
                && qi.equals("t", true) && ei.equals("t", true)
                && si.equals("t", true) && di.equals("t", true)

        if (fullFill) {
            ipcPreferences?.let {
                it.edit {
                    putEncryptedString("ipc", "t")
                    commit()
                }
            }
        }
    }

    /**
     * true makes city an editable text field: it hides the picker icon, clears the city text, city
     * and country, and unchecks every city item. false shows the icon, makes the field
     * non-focusable, and sends clicks on both the field and the icon to searchCity, but leaves the
     * current values in place.
     */
    private fun setCityMode(isIndian: Boolean) {
        if (isIndian) {
            binding.editContactAddressIvCity.visibility = View.GONE
            binding.editCoachingTeachingEtCity.isFocusableInTouchMode = true

            binding.editCoachingTeachingEtCity.isFocusable = true
            binding.editCoachingTeachingEtCity.isClickable = true

            binding.editCoachingTeachingEtCity.setOnClickListener(CityClickListener(0,this))
            binding.editContactAddressIvCity.setOnClickListener(null)

            binding.editCoachingTeachingEtCity.setText("")
            city = ""
            country = ""

            for (v in cityItems) {
                v.checked = false
            }
        } else {
            binding.editContactAddressIvCity.visibility = View.VISIBLE

            binding.editCoachingTeachingEtCity.isFocusable = false
            binding.editCoachingTeachingEtCity.isClickable = true
            binding.editCoachingTeachingEtCity.setOnClickListener(CityClickListener(1,this))
            binding.editContactAddressIvCity.setOnClickListener(CityClickListener(2,this))
        }
    }

    /**
     * A null or empty state code does nothing. Before the lists have loaded, the view model is
     * asked for cities. After that, a search dialog over cityItems opens at 70% of the activity
     * height, and SettingsItemSelectListener handles the choice.
     */
    private fun searchCity(state_code: String?) {
        if (!state_code.isNullOrEmpty()) {
            if (!useDialogPicker) {
                addressViewModel?.clearState(state_code)
            } else {
                val dialog = SearchDialog(
                    requireActivity(),
                    cityItems,
                    getString(R.string.city)
                )

                dialog.onSearchItemSelected = SettingsItemSelectListener(this,dialog)
                cityDialog = dialog.show(
                    requireActivity().percentHeight(70), cancelable = true
                )
            }
        }
    }

    // Fills the state spinner and the city and country pick lists, preselecting the saved values.
    private fun populateForm(pair: ApiResponse) {
        if (pair.responseData.states != null) {
            val spinnerNameArrayList = ArrayList<String>()
            // If no state id matches stateCode, the index stays 0 and the first state is shown.
            var selectedStateSpinner = 0
            for ((pos, item) in pair.responseData.states!!.withIndex()) {
                spinnerNameArrayList.add(item.name)
                if (item.id == stateCode)
                    selectedStateSpinner = pos
            }

            val adapter = ArrayAdapter<String>(
                requireActivity(),
                android.R.layout.simple_spinner_item,
                spinnerNameArrayList
            )
            adapter.setDropDownViewResource(
                android.R.layout
                    .simple_spinner_dropdown_item
            )

            binding.editCoachingTeachingSpinnerState.adapter = adapter
            // The selection is set without animation, and the listener is attached only after the
            // adapter and the selection are in place.
            binding.editCoachingTeachingSpinnerState.setSelection(selectedStateSpinner, false)

            binding.editCoachingTeachingSpinnerState.onItemSelectedListener = SpinnerSelectListener(
                pair.responseData.states,this
            )
        }
        if (pair.responseData.cities != null) {
            // Each matching cityId marks its item checked and copies the name into city and the
            // field, so if several match, the last one's name wins.
            cityItems.clear()
            for (item in pair.responseData.cities) {
                if (item.cityId == country) {
                    city = item.cityName
                    cityItems.add(SearchListItem(item.cityId, city, true))
                    binding.editCoachingTeachingEtCity.setText(item.cityName)
                } else {
                    cityItems.add(SearchListItem(item.cityId, item.cityName, false))
                }
            }
        }
        if (pair.responseData.countries != null) {
            // A country with no match leaves the country field's text as it was, and its item
            // stays unchecked.
            countryItems.clear()
            for (item in pair.responseData.countries) {
                if (item.countryCode == countryCode) {
                    val name: String = item.countryName
                    countryItems.add(SearchListItem(item.countryCode, name, true))
                    binding.editCoachingTeachingEtCountry.setText(item.countryName)
                } else {
                    countryItems.add(SearchListItem(item.countryCode, item.countryName, false))
                }
            }
        }
    }

    /**
     * Before the lists have loaded, only the countries list is requested, with an empty state
     * code. After that, a dialog over countryItems opens, and SettingsAreaSelectListener handles
     * the choice.
     */
    private fun showCountryPicker() {
        if (!useDialogPicker) {
            addressViewModel?.saveState("countries", "")
        } else {
            val dialog = SearchDialog(
                requireActivity(),
                countryItems,
                getString(R.string.country)
            )

            dialog.onSearchItemSelected = SettingsAreaSelectListener(this,dialog)
            countryDialog = dialog.show(
                requireActivity().percentHeight(70), cancelable = true
            )
        }
    }

    /**
     * requireActivity() throws when the fragment is detached, and unlike updateActivityStatus,
     * nothing here catches it.
     */
    fun moveToNextScreen() {
        // Shows the host's progress indicator; any other host activity gets none.
        if (requireActivity() is CommonMainActivity) {
            (requireActivity() as CommonMainActivity).showProgress()

        } else if (requireActivity() is CompleteTutorProfile) {
            (requireActivity() as CompleteTutorProfile).showProgressBar()
        }
    }

    /**
     * Hides whichever progress indicator moveToNextScreen showed. Any Throwable, including from
     * requireActivity(), is reported to Crashlytics and swallowed.
     */
    fun updateActivityStatus() {
        try {
            if (requireActivity() is CommonMainActivity) {
                (requireActivity() as CommonMainActivity).hideProgress()
            } else if (requireActivity() is CompleteTutorProfile) {
                (requireActivity() as CompleteTutorProfile).hideProgressBar()
            }
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (_: Exception) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A null profile changes nothing. Null profile values become "", except stateId, which becomes
     * "WB".
     */
    fun updateUI(profile: TutorProfileResponse.ProfileData?) {
        if (profile != null) {
            street = profile.street ?: ""
            landmark = profile.landmark ?: ""
            district = profile.district ?: ""
            pincode = profile.pincode ?: ""
            area = profile.area ?: ""
            stateCode = (profile.stateId ?: "WB")

            city = profile.city ?: ""
            country = profile.country ?: ""
            countryCode = profile.countryCode ?: ""

            binding.editCoachingTeachingEtStreetHouseName.setText(street)
            binding.editCoachingTeachingEtLandmark.setText(landmark)
            binding.editCoachingTeachingEtDistrict.setText(district)
            binding.editCoachingTeachingEtPincode.setText(pincode)
            binding.editCoachingTeachingEtCity.setText(city.toString())
            binding.editCoachingTeachingEtCountry.setText(profile.countryName)

            // countryCode "IN", "in" or "India" selects unchecked mode. Any other value, or null,
            // selects checked mode, for example "US".
            if (profile.countryCode.equals(
                    "india",
                    true
                ) || profile.countryCode.equals("IN", true)
            ) {
                show(binding.editCoachingTeachingTvState)
                show(binding.editCoachingTeachingLayoutState)
                show(binding.editCoachingTeachingTvDistrict)
                show(binding.editCoachingTeachingEtDistrict)

                hide(binding.countryLL)
                hide(binding.editCoachingTeachingEtCountry)

                setCityMode(false)
                binding.editCoachingTeachingEtCity.setText(profile.city)

                // In unchecked mode, completion needs street, landmark, pincode, city and
                // countryCode; district and area are not required.
                if (street.isNotEmpty() && landmark.isNotEmpty() && pincode.isNotEmpty() &&
                    city.isNotEmpty() && countryCode.isNotEmpty()
                ) {
                    sendCompletionIpc()
                }
            } else {
                // The check is posted, so it runs after this call returns. Because the box is not
                // pressed then, the checkbox listener ignores it and the layout set below stays.
                binding.checkBox2.post(CheckBoxChecker(profile,this))
                hide(binding.editCoachingTeachingTvState)
                hide(binding.editCoachingTeachingTvState)
                hide(binding.editCoachingTeachingLayoutState)
                hide(binding.editCoachingTeachingTvDistrict)
                hide(binding.editCoachingTeachingEtDistrict)

                show(binding.countryLL)
                show(binding.editCoachingTeachingEtCountry)

                setCityMode(true)
                // setCityMode(true) has just emptied the city field, so the stored city name is
                // shown again.
                binding.editCoachingTeachingEtCity.setText(profile.city)

                // In checked mode, completion needs district and area in addition to street,
                // landmark, pincode and city.
                if (street.isNotEmpty() && landmark.isNotEmpty() && district.isNotEmpty() &&
                    pincode.isNotEmpty() && area.isNotEmpty() && city.isNotEmpty()
                ) {
                    sendCompletionIpc()
                }
            }
        }
    }

    /**
     * Observers tied to viewLifecycleOwner end with the view, and the view model references are
     * dropped so a later onViewCreated takes fresh ones.
     */
    override fun onDestroyView() {
        updateActivityStatus()
        addressViewModel = null
        locationViewModel = null
        super.onDestroyView()
    }

    /**
     * from selects the action: 0 and 1 open the country picker, 2 saves, and any other value does
     * nothing.
     */
    class AddressClickListener : View.OnClickListener {

        private var owner: CoachingAddressFragment
        private var from = 0
        constructor(from: Int = 0, owner: CoachingAddressFragment){
            this.from = from
            this.owner = owner
        }

        override fun onClick(view: View) {
            when (this.from) {
                1 -> {
                    owner.showCountryPicker()
                }
                0 -> {
                    owner.showCountryPicker()
                }
                2 -> {
                    // The field text is copied into the owner's fields before validation, so it is
                    // stored even when a check fails.
                    owner.street = owner.binding.editCoachingTeachingEtStreetHouseName.text.toString()
                    owner.landmark = owner.binding.editCoachingTeachingEtLandmark.text.toString()
                    owner.district = owner.binding.editCoachingTeachingEtDistrict.text.toString()
                    owner.pincode = owner.binding.editCoachingTeachingEtPincode.text.toString()

                    // Validation stops at the first empty field and sets an error on that field
                    // only. The order is street, landmark, pincode, city, country (checked mode
                    // only), then district (unchecked mode only).
                    if (owner.street.isEmpty()) {
                        owner.binding.editCoachingTeachingEtStreetHouseName.error = owner.resources.getString(R.string.required)
                        return
                    } else {
                        owner.binding.editCoachingTeachingEtStreetHouseName.error = null
                    }

                    if (owner.landmark.isEmpty()) {
                        owner.binding.editCoachingTeachingEtLandmark.error = owner.resources.getString(R.string.required)
                        return
                    } else {
                        owner.binding.editCoachingTeachingEtLandmark.error = null
                    }

                    if (owner.pincode.isEmpty()) {
                        owner.binding.editCoachingTeachingEtPincode.error = owner.resources.getString(R.string.required)
                        return
                    } else {
                        owner.binding.editCoachingTeachingEtPincode.error = null
                    }

                    // Only city is trimmed before its check; street, landmark, pincode and
                    // district are checked as typed.
                    owner.city = owner.binding.editCoachingTeachingEtCity.text.toString().trim()

                    if (owner.city.isEmpty()) {
                        owner.binding.editCoachingTeachingEtCity.error = owner.resources.getString(R.string.required)
                        return
                    } else {
                        owner.binding.editCoachingTeachingEtCity.error = null
                    }

                    // The country check looks at the field text, not at countryCode.
                    if (owner.binding.checkBox2.isChecked && owner.binding.editCoachingTeachingEtCountry.text.toString()
                            .trim().isEmpty()
                    ) {
                        owner.binding.editCoachingTeachingEtCountry.error =
                            owner.resources.getString(R.string.required)
                        return
                    } else {
                        owner.binding.editCoachingTeachingEtCountry.error = null
                    }

                    if (!owner.binding.checkBox2.isChecked && owner.district.isEmpty()) {
                        owner.binding.editCoachingTeachingEtDistrict.error = owner.resources.getString(R.string.required)
                        return
                    } else {
                        owner.binding.editCoachingTeachingEtDistrict.error = null
                    }

                    // Unchecked mode always sends "IN" with the chosen stateCode and district.
                    // Checked mode sends owner.countryCode and blanks state and district, for
                    // example ("", "") for a country outside unchecked mode.
                    val countryCode = if (owner.binding.checkBox2.isChecked)
                        owner.countryCode
                    else
                        "IN"

                    val stateCode = if (owner.binding.checkBox2.isChecked) "" else owner.stateCode
                    val district = if (owner.binding.checkBox2.isChecked) "" else owner.district

                    // After onDestroyView the reference is null, and the save is silently skipped.
                    if (owner.locationViewModel != null) {
                        owner.locationViewModel?.setC2DAddress(
                            owner.street,
                            owner.landmark,
                            district,
                            owner.pincode,
                            stateCode,
                            owner.city,
                            countryCode
                        )
                    }
                }
            }
        }

    }

    /**
     * Modes 1 and 2 open the city search only while checkBox2 is unchecked. Mode 0, used for the
     * free-text city, only focuses the field.
     */
    class CityClickListener : View.OnClickListener {
        private var owner: CoachingAddressFragment
        private var from = 0
        constructor(from: Int = 0, owner: CoachingAddressFragment){
            this.from = from
            this.owner = owner
        }

        override fun onClick(v: View?) {
            when (this.from) {
                2 -> {
                    if (!owner.binding.checkBox2.isChecked) {
                        owner.searchCity(owner.stateCode)
                    }
                }
                1 -> {
                    if (!owner.binding.checkBox2.isChecked) {
                        owner.searchCity(owner.stateCode)
                    }
                }
                0 -> {
                    owner.binding.editCoachingTeachingEtCity.requestFocus()
                }
            }
        }
    }

    /**
     * Checks the box and calls jumpDrawablesToCurrentState so that it shows as checked without the
     * transition animation.
     */
    class CheckBoxChecker : Runnable {
        private var owner: CoachingAddressFragment
        constructor(profile: TutorProfileResponse.ProfileData, owner: CoachingAddressFragment){
            this.owner = owner
        }

        override fun run() {
            owner.binding.checkBox2.isChecked = true
            owner.binding.checkBox2.jumpDrawablesToCurrentState()
        }
    }

}
