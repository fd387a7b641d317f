/*
 * Shows and saves an institute's teaching address, switching between an India layout (state
 * spinner, district field, city chosen from a picker) and an outside-India layout (free country
 * field, typed city). onViewCreated fills the form from a profile passed as JSON in the arguments,
 * or else observes user data from a UserAccountViewModel. It then asks a StateViewModel for
 * states, cities and countries for stateCode. populateFields turns such a response into the
 * spinner and the picker lists. The save button validates the fields and sends them through the
 * MessagesViewModel's service. As a SlidePolicy page, it blocks moving on until
 * updateCompletionFlag sets policyAccepted.
 */
package app.institute.coaching.address

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.model.ApiResponse
import app.api.model.ProfileResponse.InstituteProfile
import app.utils.percentHeight
import app.utils.hide
import app.utils.show
import app.utils.viewBinding
import app.search.SearchDialog
import app.search.SearchListItem
import app.security.crypto.SecurePreferences
import app.viewmodel.MessagesViewModel
import app.viewmodel.StateViewModel
import app.viewmodel.UserAccountViewModel
import ads.JsonHelper
import com.github.appintro.SlidePolicy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.ProfileTutorEditCoachingTeachingAddressBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteInstituteProfile
import unnamed.LoadedObserver

class EditCoachingAddressFragment : Fragment(R.layout.profile_tutor_edit_coaching_teaching_address), SlidePolicy {

    /**
     * Bound lazily from requireView(), so it may only be read while the fragment has a view.
     */
    val binding by viewBinding { ProfileTutorEditCoachingTeachingAddressBinding.bind(requireView()) }
    /**
     * Set in onViewCreated; updateCompletionFlag reads it, and a lateinit read before that
     * assignment throws.
     */
    lateinit var prefs: SecurePreferences

    /**
     * Hold the picker dialogs returned by SearchDialog.show so they stay reachable after showing.
     */
    var cityDialog: AlertDialog? = null
    var countryDialog: AlertDialog? = null

    /**
     * These three are rebuilt in each onViewCreated, and onDestroyView sets the location and
     * address ones back to null.
     */
    var accountViewModel: UserAccountViewModel? = null
    var addressViewModel: MessagesViewModel? = null
    @JvmField
    var locationViewModel: StateViewModel? = null

    /**
     * Picks how showCityPicker and showCountryPicker act: when false they send a request to
     * locationViewModel, and when true they open a SearchDialog over the cached items.
     */
    @JvmField
    var dialogMode: Boolean = false

    /**
     * Backs isPolicyRespected; only updateCompletionFlag sets it to true.
     */
    var policyAccepted: Boolean = false
    @JvmField
    var profileResponse: InstituteProfile? = null

    /**
     * Working copy of the address, filled by bindProfile, by the save listener and by picker
     * results, and read when saving.
     */
    var street = ""
    var landmark = ""
    var district = ""
    var pincode = ""
    @JvmField
    var stateCode = "WB"
    @JvmField
    var cityName = ""
    @JvmField
    var cityId = ""
    @JvmField
    var countryCode = "IN"

    /**
     * Backing lists for the city and country pickers, rebuilt by populateFields; the checked flag
     * marks the entry matching cityId or countryCode.
     */
    @JvmField
    val cityItems = ArrayList<SearchListItem>()
    @JvmField
    val countryItems = ArrayList<SearchListItem>()

    /**
     * Order matters: the profile is bound first so that stateCode, cityId and countryCode hold the
     * stored values before the location request and populateFields use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = SecurePreferences(requireContext(), "u_i")
        // Null only when the fragment has no arguments; a missing key yields the empty default.
        val responseStr = arguments?.getString("instituteProfileResponse", "")
        profileResponse =
            if (responseStr != null) JsonHelper.fromJson(responseStr, InstituteProfile::class.java) else null
        // With a profile the form is filled at once; without one, user data is requested and
        // observed instead.
        if (profileResponse != null)
            bindProfile(profileResponse)
        else {
            // Drops observers left on the previous model before the reference is replaced.
            accountViewModel?.let {
                if (it.getUserData<Any>().hasObservers()) it.getUserData<Any>().removeObservers(viewLifecycleOwner)
                if (it.userState.hasObservers()) it.userState.removeObservers(viewLifecycleOwner)
                accountViewModel = null
            }
            // Because the provider uses this fragment's viewModelStore, a recreated view gets the
            // same model instance back while the fragment lives.
            val factory = AllViewModelFactoryB(requireActivity().application)
            val provider =
                ViewModelProvider(viewModelStore, factory)[UserAccountViewModel::class.java]
            accountViewModel = provider
            provider.let { viewModel ->
                viewModel.getLiveDataAfterSet<Any>(App.apiKey, "C").observe(viewLifecycleOwner, SetupMessageObserver<Any>(this))
                viewModel.userState.observe(viewLifecycleOwner, NetworkStateObserver2<Any>(this))
            }
        }
        // Checked means the address lies outside India: no state or district, a free country instead.
        binding.checkBox2.setOnCheckedChangeListener { _, isChecked ->
            if (binding.checkBox2.isPressed) {
                if (isChecked) {
                    binding.editCoachingTeachingTvState.hide()
                    binding.editCoachingTeachingTvState.hide()
                    binding.editCoachingTeachingLayoutState.hide()
                    binding.editCoachingTeachingTvDistrict.hide()
                    binding.editCoachingTeachingEtDistrict.hide()
                    binding.countryLL.show()
                    binding.editCoachingTeachingEtCountry.show()
                    binding.editCoachingTeachingEtCountry.setText("")
                    // Locking clears the city and makes it a typed field, since no city list is
                    // used outside India.
                    setCityLocked(true)
                } else {
                    binding.editCoachingTeachingTvState.show()
                    binding.editCoachingTeachingLayoutState.show()
                    binding.editCoachingTeachingTvDistrict.show()
                    binding.editCoachingTeachingEtDistrict.show()
                    binding.editCoachingTeachingEtCountry.hide()
                    binding.countryLL.hide()
                    binding.editCoachingTeachingEtCity.setText("")
                    // Unlocking brings back the picker; the city text was cleared just above so no
                    // foreign city stays in the field.
                    setCityLocked(false)
                    // This runs only when stateCode is blank and dialogMode is on, so the inner
                    // check always passes the fallback literal to clearState, and the city
                    // selection is reset.
                    if (stateCode.trim().isEmpty()) {
                        if (dialogMode) {
                            locationViewModel?.clearState(if (stateCode.trim().isEmpty()) "AN" else stateCode)
                            binding.editCoachingTeachingEtCity.setText("")
                            cityId = ""
                            cityName = ""
                        }
                    }
                }
            }
        }
        // The id picks the action in SaveAddressListener: 0 and 1 open the country picker, 2
        // validates and saves.
        binding.editCoachingTeachingEtCountry.setOnClickListener(SaveAddressListener(0, this))
        binding.editCoachingTeachingEtCountryIv.setOnClickListener(SaveAddressListener(1, this))
        binding.editCoachingTeachingSaveButton.setOnClickListener(SaveAddressListener(2, this))
        // Same cleanup as for the account model; the !! throws if any of these LiveData fields is
        // null.
        locationViewModel?.let { vm ->
            if (vm.emptyState!!.hasObservers()) locationViewModel?.emptyState?.removeObservers(viewLifecycleOwner)
            if (vm.successState!!.hasObservers()) locationViewModel?.successState?.removeObservers(viewLifecycleOwner)
            if (vm.networkState!!.hasObservers()) locationViewModel?.networkState?.removeObservers(viewLifecycleOwner)
            locationViewModel = null
        }
        val factory = AllViewModelFactoryB(requireActivity().application)
        locationViewModel =
            ViewModelProvider(viewModelStore, factory)[StateViewModel::class.java]
        // Keeps stateCode non-empty, so the request below always names a state.
        if (stateCode.isEmpty()) {
            stateCode = "WB"
        }
        // One request for all three lists; emptyState and successState reach LoadedObserver with
        // ids 0 and 1.
        locationViewModel?.saveState("states,cities,countries", stateCode)
        locationViewModel?.emptyState?.observe(viewLifecycleOwner, LoadedObserver<Any>(0, this))
        locationViewModel?.successState?.observe(viewLifecycleOwner, LoadedObserver<Any>(1, this))
        locationViewModel?.networkState?.observe(viewLifecycleOwner, NetworkStateObserver2<Any>(this))
        // Clears observers left on the previous address model before getting it again from the
        // provider.
        addressViewModel?.let { vm ->
            if (vm.pagedList!!.hasObservers()) addressViewModel?.pagedList?.removeObservers(viewLifecycleOwner)
            if (vm.networkState!!.hasObservers()) addressViewModel?.networkState?.removeObservers(viewLifecycleOwner)
            addressViewModel = null
        }
        addressViewModel = ViewModelProvider(viewModelStore, AllViewModelFactoryB(requireActivity().application)).get(
            MessagesViewModel::class.java
        )
        // Both observers are tied to viewLifecycleOwner, so LiveData drops them when the view is
        // destroyed.
        addressViewModel?.pagedList?.observe(viewLifecycleOwner, TeachingAddressObserver<com.google.gson.JsonObject>(this))
        addressViewModel?.networkState?.observe(viewLifecycleOwner, SearchStateObserver<Any>(this))
    }

    /**
     * Does nothing for null. Fills the fields and text boxes, then picks the layout from the
     * response's own countryCode, matched against "india" or "IN" ignoring case. Example:
     * countryCode "in", with street, landmark, pincode and city set, takes the India branch and
     * marks the step complete. If pincode is empty, the step is not marked.
     */
    fun bindProfile(response: InstituteProfile?) {
        val debugMessage = "updateUI: $response"
        if (response != null) {
            street = response.street ?: ""
            landmark = response.landmark ?: ""
            district = response.district ?: ""
            pincode = response.pincode ?: ""
            stateCode = response.stateId ?: "WB"
            cityName = response.cityName ?: ""
            cityId = response.city ?: ""
            countryCode = response.countryCode ?: ""
            binding.editCoachingTeachingEtStreetHouseName.setText(street)
            binding.editCoachingTeachingEtLandmark.setText(landmark)
            binding.editCoachingTeachingEtDistrict.setText(district)
            binding.editCoachingTeachingEtPincode.setText(pincode)
            binding.editCoachingTeachingEtCity.setText(cityName)
            binding.editCoachingTeachingEtCountry.setText(response.countryName)
            val code = response.countryCode
            // The India branch needs street, landmark, pincode, city and country code to mark
            // completion; the other branch needs only street and landmark.
            if ("india".equals(code, true) || "IN".equals(code, true)) {
                binding.editCoachingTeachingTvState.show()
                binding.editCoachingTeachingLayoutState.show()
                binding.editCoachingTeachingTvDistrict.show()
                binding.editCoachingTeachingEtDistrict.show()
                binding.countryLL.hide()
                binding.editCoachingTeachingEtCountry.hide()
                setCityLocked(false)
                binding.editCoachingTeachingEtCity.setText(response.cityName)
                if (street.isNotEmpty() && landmark.isNotEmpty() && pincode.isNotEmpty() && cityName.isNotEmpty() && countryCode.isNotEmpty())
                    updateCompletionFlag()
            } else {
                // Posted to the checkbox's queue, so the box is ticked after the current work
                // ends; the layout below is set directly and does not wait for it.
                binding.checkBox2.post(CheckBoxCheckRunnable(this))
                binding.editCoachingTeachingTvState.hide()
                binding.editCoachingTeachingTvState.hide()
                binding.editCoachingTeachingLayoutState.hide()
                binding.editCoachingTeachingTvDistrict.hide()
                binding.editCoachingTeachingEtDistrict.hide()
                binding.countryLL.show()
                binding.editCoachingTeachingEtCountry.show()
                setCityLocked(true)
                // This must follow setCityLocked(true), which empties the city field. For
                // addresses outside India the city field shows the stored city name.
                binding.editCoachingTeachingEtCity.setText(response.cityName)
                if (street.isNotEmpty() && landmark.isNotEmpty())
                    updateCompletionFlag()
            }
        }
    }

    /**
     * Shows the progress indicator on whichever of the two known hosts holds the fragment; any
     * other host gets nothing.
     */
    fun returnToActivity() {
        if (requireActivity() is CommonMainActivity)
            (requireActivity() as CommonMainActivity).showProgress()
        else if (requireActivity() is CompleteInstituteProfile)
            (requireActivity() as CompleteInstituteProfile).showProgressBar()
    }

    /**
     * The slider asks this before moving on; it stays false until the address is bound complete.
     */
    override val isPolicyRespected: Boolean
        get() = policyAccepted

    /**
     * Called when the user tries to move past this slide before isPolicyRespected is true. Any
     * throw, such as requireContext on a detached fragment, is sent to Crashlytics instead of
     * crashing.
     */
    override fun onUserIllegallyRequestedNextPage() {
        try {
            Toast.makeText(
                requireContext(), "Update your coaching address.", Toast.LENGTH_SHORT
            ).show()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            e.message
        }
    }

    // Marks the address step done and, once every profile step is done, the whole profile.
    fun updateCompletionFlag() {
        // commit writes synchronously, so the flag read back below already holds "t".
        prefs.edit().putEncryptedString("ipc_c_cai", "t").commit()
        policyAccepted = true
        // Missing flags count as "f". The whole-profile flag is set only when all six read "t",
        // ignoring case; for example, if five are "t" and one was never written, it stays unset.
        val ppFlag = prefs.getDecryptedString("ipc_c_pp") ?: "f"
        val siFlag = prefs.getDecryptedString("ipc_c_si") ?: "f"
        val diFlag = prefs.getDecryptedString("ipc_c_di") ?: "f"
        val oiFlag = prefs.getDecryptedString("ipc_c_oi") ?: "f"
        val ciFlag = prefs.getDecryptedString("ipc_c_ci") ?: "f"
        val caiFlag = prefs.getDecryptedString("ipc_c_cai") ?: "f"
        if (ppFlag.equals("t", true) && ciFlag.equals("t", true) && caiFlag.equals("t", true) &&
            oiFlag.equals("t", true) && siFlag.equals("t", true) && diFlag.equals("t", true)
        ) prefs.edit().putEncryptedString("ipc", "t").commit()
    }

    /**
     * A null or empty state code does nothing. Without dialogMode the code is passed to
     * clearState; with it a SearchDialog over cityItems is shown, sized by percentHeight(70), and
     * the choice goes to SearchItemSelectListener.
     */
    fun showCityPicker(entity: String?) {
        if (!entity.isNullOrEmpty()) {
            if (!dialogMode) {
                locationViewModel?.clearState(entity)
            } else {
                val searchDialog =
                    SearchDialog(requireActivity(), cityItems, getString(R.string.city))
                searchDialog.onSearchItemSelected = SearchItemSelectListener(this, searchDialog)
                cityDialog = searchDialog.show(requireActivity().percentHeight(70))
            }
        }
    }

    /**
     * Without dialogMode it asks only for the countries list; with it a dialog over countryItems
     * is shown and the choice goes to SearchListItemListener.
     */
    fun showCountryPicker() {
        if (!dialogMode) {
            locationViewModel?.saveState("countries", "")
        } else {
            val searchDialog =
                SearchDialog(requireActivity(), countryItems, getString(R.string.country))
            searchDialog.onSearchItemSelected = SearchListItemListener(this, searchDialog)
            countryDialog = searchDialog.show(requireActivity().percentHeight(70))
        }
    }

    /**
     * Each list is handled only when the response has it, so a response with only countries leaves
     * the spinner and the city list unchanged.
     */
    fun populateFields(apiResponse: ApiResponse) {
        apiResponse.responseData.states?.let { stateList ->
            val names = arrayListOf<String>()
            // Falls back to the first state when no id equals stateCode. Example: ids [S1, S2, S3]
            // with stateCode S2 give selected = 1.
            var selected = 0
            stateList.forEachIndexed { index, state ->
                names.add(state.name)
                if (state.id == stateCode)
                    selected = index
            }
            val adapter =
                ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, names)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.editCoachingTeachingSpinnerState.adapter = adapter
            // false selects without animation; the listener is attached after the selection is
            // set.
            binding.editCoachingTeachingSpinnerState.setSelection(selected, false)
            binding.editCoachingTeachingSpinnerState.onItemSelectedListener = SpinnerItemListener(stateList, this)
        }
        apiResponse.responseData.cities?.let { cityList ->
            cityItems.clear()
            cityList.forEach {
                // The matching city refreshes cityName and the field text and is marked checked;
                // if none match, the field keeps its text.
                if (it.cityId == cityId) {
                    cityName = it.cityName
                    cityItems.add(SearchListItem(it.cityId, cityName, true))
                    binding.editCoachingTeachingEtCity.setText(it.cityName)
                } else cityItems.add(SearchListItem(it.cityId, it.cityName, false))
            }
        }
        apiResponse.responseData.countries?.let { list ->
            countryItems.clear()
            list.forEach {
                // Only the display name is updated here; countryCode itself stays unchanged.
                if (it.countryCode == countryCode) {
                    countryItems.add(SearchListItem(it.countryCode, it.countryName, true))
                    binding.editCoachingTeachingEtCountry.setText(it.countryName)
                } else countryItems.add(SearchListItem(it.countryCode, it.countryName, false))
            }
        }
    }

    /**
     * true turns the city into a plain typed field and clears cityName, cityId and every picker
     * check mark. false shows the picker icon and makes the field non-focusable, so taps on it
     * open the picker.
     */
    fun setCityLocked(lock: Boolean) {
        if (lock) {
            binding.editContactAddressIvCity.visibility = View.GONE
            binding.editCoachingTeachingEtCity.isFocusableInTouchMode = true
            binding.editCoachingTeachingEtCity.isFocusable = true
            binding.editCoachingTeachingEtCity.isClickable = true
            binding.editCoachingTeachingEtCity.setOnClickListener(PickerClickListener(0, this))
            binding.editContactAddressIvCity.setOnClickListener(null)
            binding.editCoachingTeachingEtCity.setText("")
            cityName = ""
            cityId = ""
            cityItems.forEach { it.checked = false }
        } else {
            binding.editContactAddressIvCity.visibility = View.VISIBLE
            binding.editCoachingTeachingEtCity.isFocusable = false
            binding.editCoachingTeachingEtCity.isClickable = true
            binding.editCoachingTeachingEtCity.setOnClickListener(PickerClickListener(1, this))
            binding.editContactAddressIvCity.setOnClickListener(PickerClickListener(2, this))
        }
    }

    /**
     * id 0 (typed city) just focuses the field. Ids 1 and 2 (field and icon) open the city picker
     * for stateCode, but only while the outside-India box is unchecked. Any other id throws.
     */
    class PickerClickListener(
        private val id: Int,
        private val fragment: EditCoachingAddressFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (id) {
                0 -> fragment.binding.editCoachingTeachingEtCity.requestFocus()
                1, 2 -> {
                    if (!fragment.binding.checkBox2.isChecked) {
                        fragment.showCityPicker(fragment.stateCode)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Ids 0 and 1 (country field and icon) open the country picker; id 2 saves. Any other id
     * throws.
     */
    class SaveAddressListener(
        private val id: Int,
        private val fragment: EditCoachingAddressFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (id) {
                0, 1 -> {
                    fragment.showCountryPicker()
                }
                2 -> {
                    // Reads all text fields first, so the working copy matches the screen even
                    // when validation stops early.
                    fragment.street = fragment.binding.editCoachingTeachingEtStreetHouseName.text.toString()
                    fragment.landmark = fragment.binding.editCoachingTeachingEtLandmark.text.toString()
                    fragment.district = fragment.binding.editCoachingTeachingEtDistrict.text.toString()
                    fragment.pincode = fragment.binding.editCoachingTeachingEtPincode.text.toString()
                    // Checks in a fixed order: street, landmark, pincode, city, then country when
                    // checked or district when unchecked. It stops at the first empty one and sets
                    // an error on it, and each field that passes has its error cleared.
                    if (fragment.street.isEmpty()) {
                        fragment.binding.editCoachingTeachingEtStreetHouseName.error = fragment.getString(R.string.required)
                        return
                    } else fragment.binding.editCoachingTeachingEtStreetHouseName.error = null
                    if (fragment.landmark.isEmpty()) {
                        fragment.binding.editCoachingTeachingEtLandmark.error = fragment.getString(R.string.required)
                        return
                    } else fragment.binding.editCoachingTeachingEtLandmark.error = null
                    if (fragment.pincode.isEmpty()) {
                        fragment.binding.editCoachingTeachingEtPincode.error = fragment.getString(R.string.required)
                        return
                    } else fragment.binding.editCoachingTeachingEtPincode.error = null
                    fragment.cityName = fragment.binding.editCoachingTeachingEtCity.text.toString().trim()
                    if (fragment.cityName.isEmpty()) {
                        fragment.binding.editCoachingTeachingEtCity.error = fragment.getString(R.string.required)
                        return
                    } else fragment.binding.editCoachingTeachingEtCity.error = null
                    if (fragment.binding.checkBox2.isChecked) {
                        val cname = fragment.binding.editCoachingTeachingEtCountry.text.toString().trim()
                        if (cname.isEmpty()) {
                            fragment.binding.editCoachingTeachingEtCountry.error = fragment.getString(R.string.required)
                            return
                        }
                    }
                    // Cleared in both layouts, so a stale country error does not stay once the box
                    // is unchecked.
                    fragment.binding.editCoachingTeachingEtCountry.error = null
                    if (!fragment.binding.checkBox2.isChecked && fragment.district.isEmpty()) {
                        fragment.binding.editCoachingTeachingEtDistrict.error = fragment.getString(R.string.required)
                        return
                    } else fragment.binding.editCoachingTeachingEtDistrict.error = null
                    // Unchecked sends "IN", stateCode and the district; checked sends countryCode
                    // with blank state and district. Example: checked with countryCode "FR" sends
                    // ("FR", "", "").
                    val cCode = if (fragment.binding.checkBox2.isChecked) fragment.countryCode else "IN"
                    val sCode = if (fragment.binding.checkBox2.isChecked) "" else fragment.stateCode
                    val dName = if (fragment.binding.checkBox2.isChecked) "" else fragment.district
                    // The safe-call chain means nothing is sent when any link is null; this
                    // listener does not handle the result.
                    fragment.addressViewModel?.repository?.service?.updateAddress(fragment.street, fragment.landmark, dName, fragment.pincode, sCode, fragment.cityName, cCode)
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * jumpDrawablesToCurrentState shows the tick at once without the check animation.
     */
    class CheckBoxCheckRunnable(private val fragment: EditCoachingAddressFragment) :
        Runnable {
        override fun run() {
            fragment.binding.checkBox2.isChecked = true
            fragment.binding.checkBox2.jumpDrawablesToCurrentState()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Hides whichever host's progress indicator is showing. A throw, such as requireActivity after
     * the fragment is detached, is sent to Crashlytics instead of crashing.
     */
    fun finishProfileStep() {
        try {
            if (requireActivity() is CommonMainActivity) (requireActivity() as CommonMainActivity).hideProgress()
            else if (requireActivity() is CompleteInstituteProfile)
                (requireActivity() as CompleteInstituteProfile).hideProgressBar()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            e.message
        }
    }

    /**
     * Hides progress while the activity can still be reached, then drops the model references so
     * the next onViewCreated skips its cleanup blocks.
     */
    override fun onDestroyView() {
        finishProfileStep()
        locationViewModel = null
        addressViewModel = null
        super.onDestroyView()
    }
}
