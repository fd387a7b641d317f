/*
 * Lets a student send a contact request to one tutor, whose account key and name arrive as
 * fragment arguments. When the view is created it pre-fills the form from encrypted preferences,
 * asks the view model for states and cities, and binds the results to the state spinner and the
 * city search list through bindTutorInfo. On submit, the form is validated field by field and then
 * posted on an IO coroutine, with the UI updated back on the main thread. A successful send stores
 * the recipient details in App.savedBundle and opens PostRequirementFragment.
 */
package app.ui.fragments

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.model.ApiResponse
import app.utils.percentHeight
import app.utils.validatePattern
import app.utils.validateRegex
import app.utils.viewBinding
import app.databinding.ContactTutorBinding
import app.network.ApiClient
import app.search.SearchDialog
import app.search.SearchListItem
import app.security.crypto.SecurePreferences
import app.utils.CoroutineUtils
import app.viewmodel.StateViewModel
import com.google.android.material.checkbox.MaterialCheckBox
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteStudentProfile
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChangeObserverB
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ContactTutorFragment :  Fragment(R.layout.contact_tutor) {
    @JvmField
    var viewModel: StateViewModel? = null
    private var cityDialog: AlertDialog? = null
    /**
     * Decides what a city tap does: when true it opens the city search dialog, and when false the
     * current state is handed to the view model's clearState instead.
     */
    @JvmField
    var isCityPickerMode = false
    private val secPref: SecurePreferences = SecurePreferences(App.getInstance(), "u_i")
    /**
     * Built from requireView(), so it is only usable between onViewCreated and the end of
     * onDestroyView.
     */
    val binding by viewBinding {
        ContactTutorBinding.bind(requireView())
    }
    /**
     * Holds a state id, since bindTutorInfo compares it with state.id and not with the displayed
     * name.
     */
    @JvmField
    var selectedState = ""
    /**
     * Holds a city id, matched against cityId; the city field itself shows the name.
     */
    @JvmField
    var selectedCity = ""
    private var accountKey: String? = ""
    private var tutorName: String? = ""
    /**
     * Rebuilt on every bindTutorInfo that carries cities, and read by the search dialog in
     * onCitySelected.
     */
    @JvmField
    val cityItems: ArrayList<SearchListItem> = ArrayList()



    /**
     * The parameter shadows the field of the same name, and callers pass the field. A null or
     * empty state does nothing, so no dialog opens before a state is known.
     */
    private fun onCitySelected(selectedState: String?) {
        if(!selectedState.isNullOrEmpty()){
            if(!isCityPickerMode){
                viewModel?.clearState(selectedState)
            } else {

                // Show city dropdown
                val dialog = SearchDialog(
                    requireActivity(),
                    cityItems,
                    getString(R.string.city)
                )

                // The pick shows the city's name in the field and keeps its id for submission.
                dialog.onSearchItemSelected = SearchSelectionListener2(this, dialog)

                // show dialog and save it
                cityDialog =
                    dialog.show(requireActivity().percentHeight(70))
            }
        }
    }


    fun bindTutorInfo(data: ApiResponse) {
        // States
        val states = data.responseData.states
        if (states != null) {
            val names = ArrayList<String>()
            // Stays 0 when no state id matches, so the spinner then falls back to the first entry.
            // With duplicate ids the last match wins because the loop keeps overwriting it. For
            // example, for ids [A, B, C] and selectedState B, the index is 1.
            var selectedIndex = 0
            for ((i, state) in states.withIndex()) {
                names.add(state.name)
                if (state.id == selectedState) {
                    selectedIndex = i
                }
            }
            val adapter = ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_item,
                names
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spState.adapter = adapter
            binding.spState.setSelection(selectedIndex)
            // Attached only after the adapter and the initial selection are set, and given the
            // full states list so a picked position can be mapped back to its state.
            binding.spState.onItemSelectedListener = SpinnerItemSelectedListener2(states,this)
        }
        val cities = data.responseData.cities
        if (cities != null) {
            // Cleared first, so a repeated response replaces the list instead of appending
            // duplicates.
            cityItems.clear()
            for (cities1 in cities) {
                if (cities1.cityId == selectedCity) {
                    // The stored city is flagged true and its name is written into the city field.
                    // If no city matches, the field keeps whatever text it already had.
                    cityItems.add(SearchListItem(cities1.cityId, cities1.cityName, true))
                    binding.editContactAddressEtCity.setText(cities1.cityName)
                } else {
                    cityItems.add(SearchListItem(cities1.cityId, cities1.cityName, false))
                }
            }
        }
    }




    /**
     * The text field uses code 0 and the icon uses code 1; both go to onCitySelected, and any
     * other code does nothing.
     */
    class ClickHandler(
        private val which: Int,
        private val owner: ContactTutorFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (which) {
                0 -> {
                    owner.onCitySelected(owner.selectedState)
                }
                1 -> {
                    owner.onCitySelected(owner.selectedState)
                }
            }
        }
    }


    /**
     * Hides the progress indicator of whichever known host activity is present. Any Throwable,
     * including a missing activity, is recorded and swallowed.
     */
    private fun closeParentScreen() {
        try {
            if (requireActivity() is CommonMainActivity) {
                (requireActivity() as CommonMainActivity).hideProgress()
            } else if (requireActivity() is CompleteStudentProfile) {
                (requireActivity() as CompleteStudentProfile).hideProgressBar()
            }
        } catch (e: Throwable) {
            // Recording is wrapped separately so a failure inside Crashlytics cannot escape
            // either.
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e3: Exception) {
            }
            e.message
        }
    }


    override fun onDestroyView() {
        // Runs before super.onDestroyView so the host's progress indicator is hidden whenever this
        // view goes away.
        closeParentScreen()
        // Dismissed and dropped so the dialog does not outlive the view it was opened from.
        cityDialog?.dismiss()
        cityDialog = null

        /* Clearing click span when fragment destroyed */
        binding.cbAgreeTC.text = ""
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are required. If either is missing, the user sees a toast, the screen
        // backs out, and nothing below runs, which leaves the form unbound.
        accountKey = arguments?.getString("accountKey", null)
        tutorName = arguments?.getString("tutorName", null)
        if (accountKey == null || tutorName == null) {
            Toast.makeText(requireContext(), resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            requireActivity().onBackPressed()
            return
        }

        binding.sendMessageToTutorNameTV.text = "Send a message to " + tutorName
        binding.ccp.setCountryForNameCode(App.countryIsoCode)

        binding.etFirstName.setText(CoroutineUtils.orDefault(secPref.getDecryptedString("fn"), ""))
        binding.etLastName.setText(CoroutineUtils.orDefault(secPref.getDecryptedString("ln"), ""))
        binding.etMobile.setText(CoroutineUtils.orDefault(secPref.getDecryptedString("mNo"), ""))
        binding.etEmail.setText(CoroutineUtils.orDefault(secPref.getDecryptedString("em"), ""))
        // The state uses "WB" as its orDefault fallback, while the other fields use an empty
        // string.
        selectedState = CoroutineUtils.orDefault(secPref.getDecryptedString("s_t_a"), "WB")
        selectedCity = CoroutineUtils.orDefault(secPref.getDecryptedString("c_t"), "")

        //Bind action
        binding.editContactAddressEtCity.setOnClickListener(ClickHandler(0, this))
        binding.editContactAddressIvCity.setOnClickListener(ClickHandler(1, this))

        binding.submit.setOnClickListener {
            // A true return from validateRegex or validatePattern means the field failed, and the
            // click stops there. The checks run in a fixed order: first name, last name, email,
            // mobile, state, city, terms. Only the first failure is reported.
            if(validateRegex(binding.etFirstName, "^[a-zA-Z ]+$", "First name should contains only characters")){
                return@setOnClickListener
            }
            if(validateRegex(binding.etLastName, "^[a-zA-Z ]+$", "Last name should contains only characters")){
                return@setOnClickListener
            }
           if(validatePattern(binding.etEmail, android.util.Patterns.EMAIL_ADDRESS, "Not valid email format")){
                return@setOnClickListener
            }

            //Check mobile number.
            if(binding.etMobile.text.isNotEmpty()){
                // The raw, untrimmed text must be exactly 10 digits.
                // Empty input gets the same error through the else branch.
                if(!binding.etMobile.text.matches(Regex("[0-9]{10}"))){
                    binding.etMobile.error = "Mobile number should contains 10 digit number"
                    return@setOnClickListener
                } else{
                    binding.etMobile.error = null
                }
            } else{
                binding.etMobile.error = "Mobile number should contains 10 digit number"
                return@setOnClickListener
            }

            //Check state
            if(selectedState.isEmpty()){
                Toast.makeText(requireContext(), "Choose you state", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Check city
            if(selectedCity.isEmpty()){
                Toast.makeText(requireContext(), "Choose you city", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }


            // Check terms and condition
            val cb = requireView().findViewById<MaterialCheckBox>(R.id.cbAgreeTC)
            if (!cb.isChecked) {
                Toast.makeText(requireContext(), "You must agree to the terms & conditions", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val firstName = binding.etFirstName.text.toString().trim()
            val lastName = binding.etLastName.text.toString().trim()
            val email = binding.etEmail.text.toString().trim()
            // The trim is a no-op here, because the mobile check already accepted exactly ten
            // digits and nothing else.
            val mobile = binding.etMobile.text.toString().trim()
            // The API receives each sharing choice as the string "yes" or "no".
            val accRequirement = if(binding.cbShareRequirements.isChecked) "yes" else "no"
            val accMobile = if(binding.cbShareMyMobileNo.isChecked) "yes" else "no"
            val accEmail = if(binding.cbShareMyEmail.isChecked) "yes" else "no"
            (requireActivity() as? CommonMainActivity)?.showProgress()

            // The request runs on an IO thread, and all view and toast work is switched back to
            // Main.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val iface = ApiClient.createService()
                    // accountKey was checked for null in onViewCreated before this listener was
                    // attached. The message text sent to the tutor is fixed and is not taken from
                    // the form.
                    val response = iface.studentContactToTutor(App.authToken, App.apiKey, accountKey!!, firstName, lastName, email, mobile, selectedState, selectedCity,
                        accRequirement, accMobile, accEmail, "I want to learn some subjects from you. Please reply me. Thank you.")
                    withContext(Dispatchers.Main) {
                        // By the time the response arrives, the fragment may be detached, and then
                        // requireActivity/requireContext throw. That is caught and passed to
                        // Crashlytics instead of crashing.
                        try {
                            (requireActivity() as CommonMainActivity).hideProgress()
                            if (response.isSuccessful) {
                                Toast.makeText(requireContext(), "Successfully contacted. You can post your requirements.", Toast.LENGTH_LONG).show()
                                val bundle = Bundle()
                                bundle.putString("recipientKey", accountKey)
                                bundle.putString("recipientImageUrl", "")
                                bundle.putString("recipientName", tutorName)
                                // The recipient details travel through App.savedBundle, not as
                                // fragment arguments, because openFragment is given null.
                                App.savedBundle = bundle
                                (requireActivity() as CommonMainActivity).openFragment("PostRequirementFragment", null)
                            } else {
                                Toast.makeText(requireContext(), resources.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Throwable) {
                            try {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            } catch (e3: Exception) {
                            }
                            e.message
                        }
                    }
                } catch (ex: Exception) {
                    // Network or parsing exceptions end up here. The user gets the same server
                    // error toast as for an unsuccessful response.
                    withContext(Dispatchers.Main) {
                        try {
                            Toast.makeText(requireContext(), resources.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                            (requireActivity() as CommonMainActivity).hideProgress()
                        } catch (e: Throwable) {
                            try {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            } catch (e3: Exception) {
                            }
                            e.message
                        }
                    }
                }
            }
        }


        /* Unsubscribe if observe any observer */
        if (viewModel != null) {
            if (viewModel?.emptyState!!.hasObservers()) {
                viewModel?.emptyState
                    ?.removeObservers(viewLifecycleOwner)
            }
            if (viewModel?.successState!!.hasObservers()) {
                viewModel?.successState
                    ?.removeObservers(viewLifecycleOwner)
            }
            if (viewModel?.networkState!!.hasObservers()) {
                viewModel?.networkState
                    ?.removeObservers(viewLifecycleOwner)
            }
            viewModel = null
        }
        // Scoped to this fragment, so the provider hands back the same view model across view
        // recreations as long as the fragment lives.
        viewModel = ViewModelProvider(
            this,
            StateViewModelFactory(requireActivity().application)
        )[StateViewModel::class.java]


        // Send selected states and get cities
        if (selectedState.isEmpty()) {
            // With no state chosen only states are requested. Otherwise cities for selectedState
            // are requested as well.
            viewModel?.saveState("states", selectedState)
        } else {
            viewModel?.saveState("states,cities", selectedState)
        }



        // Observer codes 0 and 1 separate the empty response from the successful one; both are
        // bound to viewLifecycleOwner, so they stop with the view.
        viewModel?.emptyState?.observe(
            viewLifecycleOwner, ChangeObserverB<ApiResponse>(0, this))


        viewModel?.successState?.observe(
            viewLifecycleOwner, ChangeObserverB<ApiResponse>(1, this))

        viewModel?.networkState?.observe(
            viewLifecycleOwner, NetworkStateObserver5(this))

        val terms = resources.getString(R.string.tutor_contact_terms_and_condition)
        val spannable = SpannableString(terms)
        val lowerTC = resources.getString(R.string.terms_and_condition).lowercase(Locale.getDefault())
        // The search is case-sensitive, so the terms text must contain the phrase in its
        // lowercased form. For example, a 20-character phrase found at 15 gives the span the range
        // 15 to 35.
        val start = terms.indexOf(lowerTC)
        val end = start + lowerTC.length
        val spannableString = SpannableString(spannable)
        spannableString.setSpan(TermsLinkSpan(this), start,
            end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // Apply span here

        binding.cbAgreeTC.text = spannableString
        // A clickable span only receives taps when the text has a link movement method. The
        // transparent highlight hides the tap background.
        binding.cbAgreeTC.movementMethod = LinkMovementMethod.getInstance()
        binding.cbAgreeTC.highlightColor = Color.TRANSPARENT
        binding.cbAgreeTC.isEnabled = true
    }

    companion object {
        /** ChangeObserverB's entry: fills the state spinner and the city list from a response. */
        @JvmStatic
        fun bindTutorInfo(fragment: ContactTutorFragment, data: ApiResponse) = fragment.bindTutorInfo(data)
    }
}
