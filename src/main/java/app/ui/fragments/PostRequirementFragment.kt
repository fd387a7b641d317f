/*
 * Shows a form for posting a tutoring requirement and fills it from the student's earlier choices.
 * onViewCreated first loads a saved filter from secure storage, or fetches the student profile
 * from the API and converts it into a SearchFilter. It then calls observeConstants, which asks a
 * StateViewModel for the option lists and observes its states. The empty state goes to
 * setPreviousData, which marks earlier picks in the class, subject and timing lists, draws their
 * chips and ticks the gender and location controls. Both the empty and success states go to
 * updateSpinners. Picker dialogs open only after profileLoaded is set; before that, a tap asks the
 * view model for the lists again.
 */
package app.ui.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.chip.Chip
import app.api.model.ApiResponse
import app.api.model.ApiResponse.ResponseData.Board as ResponseDataBoard
import app.api.model.ApiResponse2
import app.api.model.SearchFilter
import app.databinding.PostRequirementBinding
import app.network.ApiClient
import app.search.SearchDialog
import app.search.SearchListItem
import app.security.crypto.SecurePreferences
import app.utils.logException
import app.utils.percentHeight
import app.utils.showNetworkError
import app.utils.viewBinding
import app.viewmodel.StateViewModel
import ads.JsonHelper
import ads.Utils
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.data.api.ApiServiceInterface
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteStudentProfile
import kotlinx.coroutines.launch

class PostRequirementFragment : Fragment(R.layout.post_requirement) {
    val binding by viewBinding(this) { PostRequirementBinding.bind(requireView()) }
    /**
     * Earlier requirement data, either parsed from stored JSON or built from the profile response;
     * setPreviousData reads its class, subject, gender and location fields.
     */
    private var searchFilter: SearchFilter? = null
    @JvmField var viewModel: StateViewModel? = null
    private val userPrefs: SecurePreferences = SecurePreferences(App.getInstance(), "u_i")
    /**
     * Set by setPreviousData once the option lists have arrived; every picker checks it before
     * opening a dialog.
     */
    private var profileLoaded: Boolean = false
    /**
     * Cap on how many earlier subjects setPreviousData re-selects when it rebuilds the lists.
     */
    private val maxSubjects = 5
    /**
     * Each selected list holds the items shown as chips, and each all list holds every option with
     * its checked flag. The chip close handlers and setPreviousData keep the two in step.
     */
    @JvmField var selectedClasses = ArrayList<SearchListItem>()
    @JvmField var selectedSubjects = ArrayList<SearchListItem>()
    @JvmField val allSubjects = ArrayList<SearchListItem>()
    @JvmField val allClasses = ArrayList<SearchListItem>()
    @JvmField val allTimings = ArrayList<SearchListItem>()
    @JvmField var subjectsSelector: SearchDialog? = null
    @JvmField var classesSelector: SearchDialog? = null
    @JvmField var timingSelector: SearchDialog? = null
    private var subjectsDialog: AlertDialog? = null
    private var classesDialog: AlertDialog? = null
    private var timingDialog: AlertDialog? = null
    private var cityDialog: AlertDialog? = null

    /**
     * stateCode decides whether cities are requested and which state the spinner preselects;
     * cityCode picks the city marked checked in selectedCities.
     */
    @JvmField var stateCode: String = ""
    @JvmField var cityCode: String = ""
    /**
     * Matched against experience flagName values in updateSpinners to preselect a spinner row.
     */
    @JvmField var experienceId: String = "0"
    /**
     * Matched against board ids in updateSpinners; overwritten from the saved filter or the
     * profile's preferBoard.
     */
    @JvmField var boardId: String = "0"
    @JvmField var selectedTimings = ArrayList<SearchListItem>()
    /**
     * Despite its name, this list holds every city of the state, with only the city matching
     * cityCode checked; the city picker shows the whole list.
     */
    @JvmField val selectedCities = ArrayList<SearchListItem>()

    /**
     * Keys joined with commas into the list string passed to saveState, one key for each kind of
     * option list.
     */
    object ConstantListType {
        const val states = "states"
        const val cities = "cities"
        const val subjects = "subjects"
        const val classes = "classes"
        const val gender = "gender"
        const val boards = "boards"
        const val preferClassLocation = "pref_class_location"
        const val prefTiming = "pref_timing"
        const val experience = "experience"
    }

    /**
     * Creates the view model, asks it for the option lists and subscribes to its three LiveData
     * states. ViewModelProvider gives back the same instance for the same store, so any earlier
     * observers are removed first; without that, each call would add another observer and every
     * result would be handled more than once.
     */
    private fun observeConstants() {
        "setUpConstantsViewModel searchFilter->: $searchFilter"
        viewModel?.run {
            if (emptyState!!.hasObservers()) {
                emptyState!!.removeObservers(viewLifecycleOwner)
            }
            if (successState!!.hasObservers()) {
                successState!!.removeObservers(viewLifecycleOwner)
            }
            if (networkState!!.hasObservers()) {
                networkState!!.removeObservers(viewLifecycleOwner)
            }

            viewModel = null
        }
        // The view model comes from the fragment's own viewModelStore, so it lives only as long as
        // this fragment.
        val factory: StateViewModelFactory = StateViewModelFactory(requireActivity().application)
        viewModel = ViewModelProvider(viewModelStore, factory).get(StateViewModel::class.java)

        // Cities are only asked for when a state code is known; otherwise the request string
        // leaves out the cities key.
        if (stateCode.isEmpty()) {
            viewModel?.saveState("${ConstantListType.states},${ConstantListType.subjects},${ConstantListType.classes},${ConstantListType.boards},${ConstantListType.gender},${ConstantListType.preferClassLocation},${ConstantListType.experience},${ConstantListType.prefTiming}", stateCode)
        } else {
            viewModel?.saveState("${ConstantListType.states},${ConstantListType.cities},${ConstantListType.subjects},${ConstantListType.classes},${ConstantListType.boards},${ConstantListType.gender},${ConstantListType.preferClassLocation},${ConstantListType.experience},${ConstantListType.prefTiming}", stateCode)
        }

        // The index given to PreviousDataObserver picks its handler: 0 fills earlier choices
        // through setPreviousData, and 1 only refreshes the spinners.
        viewModel?.emptyState?.observe(viewLifecycleOwner, PreviousDataObserver(0, this))
        viewModel?.successState?.observe(viewLifecycleOwner, PreviousDataObserver(1, this))

        viewModel?.networkState?.observe(viewLifecycleOwner) { networkState: ApiResponse2? ->
            if (networkState == null) {
                // A null update is treated as an error and raised instead of being skipped.
                throw NullPointerException("networkState")
            }
            "onChanged NetworkState: " + networkState.status + "onChanged getResponse: " + networkState.response + "onChanged getRequestFailure: " + networkState.metadata
            // The branches follow the status enum's declaration order rather than names: ordinals
            // 1 and 2 hide the progress indicator, 3 also shows the network error, and 0 shows
            // progress again through navigateBack.
            when (networkState.status.ordinal) {
                1 ->
                    hideProgress()
                2 -> {
                    hideProgress()
                }
                3 -> {
                    hideProgress()
                    requireContext().showNetworkError(networkState)
                }
                0 -> {
                    navigateBack()
                }
            }
        }
    }

    /**
     * Shows the host activity's progress indicator; which call it makes depends on the host type,
     * and any other host gets nothing.
     */
    private fun navigateBack() {
        when (requireActivity()) {
            is CommonMainActivity -> {
                (requireActivity() as CommonMainActivity).showProgress()
            }
            is CompleteStudentProfile -> {
                (requireActivity() as CompleteStudentProfile).showProgressBar()
            }
        }
    }

    /**
     * The progress indicator is hidden before the view goes away, so it is not left showing on the
     * host activity; the view model reference is dropped along with the view.
     */
    override fun onDestroyView() {
        hideProgress()
        viewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Wires the listeners, then loads the earlier requirement from storage or the API before
     * calling observeConstants.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both codes are read before any listener can fire, because the city picker and
        // observeConstants both use stateCode.
        stateCode = Utils.checkNullAndReturn(userPrefs.getDecryptedString("s_t_a"), "WB")
        cityCode = Utils.checkNullAndReturn(userPrefs.getDecryptedString("c_t"), "")
        // The edit icon and the chip group of each section open the same picker, so a tap anywhere
        // on the section works.
        binding.editIvSubjects.setOnClickListener {
            showSubjectsPicker()
        }
        binding.chipGroupLayoutSubjects.setOnClickListener {
            showSubjectsPicker()
        }

        binding.editIvClassesOrLevels.setOnClickListener {
            showClassesPicker()
        }
        binding.chipGroupLayoutClassesOrLevels.setOnClickListener {
            showClassesPicker()
        }

        binding.preferredTimeIv.setOnClickListener {
            showTimingPicker()
        }
        binding.chipGroupLayoutPreferredTime.setOnClickListener {
            showTimingPicker()
        }

        binding.editContactAddressEtCity.setOnClickListener {
            showCityPicker(stateCode)
        }
        binding.editContactAddressIvCity.setOnClickListener {
            showCityPicker(stateCode)
        }
        binding.postButton.setOnClickListener(PostRequirementClickListener(this))
        binding.cancelButton.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        // A null value means no filter is stored locally, so the profile must be fetched from the
        // server instead.
        val json = SecurePreferences(App.getInstance(), "u_p").getDecryptedString("ls")
        searchFilter = SearchFilter()
        when (json) {

            null -> {
                // navigateBack shows the progress indicator here; hideProgress clears it on
                // failure, or the network state observer clears it once observeConstants runs.
                navigateBack()

                // Launched in the fragment's lifecycle scope, so the request is cancelled if the
                // fragment is destroyed; any exception, including a malformed response, is logged
                // and the progress indicator is hidden.
                lifecycleScope.launch {
                    try {
                        val apiService: ApiServiceInterface = ApiClient.createService()
                        val response = apiService.getStudentProfileInfo(App.authToken, App.apiKey)

                        "studentProfileInfo:  ->>   $response"
                        if (response.isSuccessful) {
                            // A fresh filter replaces the empty one only on a successful response;
                            // on failure searchFilter stays empty and observeConstants is never
                            // reached.
                            searchFilter = SearchFilter().apply {
                                response.body()?.data?.run {
                                    this@apply.board = preferBoard ?: ""
                                    // keep at most five distinct, trimmed, non-empty subjects
                                    this@apply.subjects = requirementSubjects.split(",").asSequence()
                                        .map { it.trim() }
                                        .filter { it.isNotEmpty() }
                                        .take(5)
                                        .distinct()
                                        .joinToString { currentSubject -> currentSubject.trim() }
                                        .replace("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+$)|((\\s*?\\,+)+\\s?$)".toRegex(), "")
                                        .trim()
                                    // The meeting option arrives as a braced, comma-separated list
                                    // of flags. If the first flag is "t", all location codes are
                                    // set; otherwise each later flag adds its code. For example,
                                    // "{f,t,f,f,t}" yields "3,5". When the first flag is not "t",
                                    // fewer than five parts raises an index exception, which the
                                    // catch below handles.
                                    val temp1 = requirementMeetingOption.replace("{", "").replace("}", "")
                                    val array: Array<String> = temp1.split(",".toRegex()).toTypedArray()
                                    when {
                                        array[0].equals("t", ignoreCase = true) -> {
                                            this@apply.classLocation = "2,3,4,5"
                                        }
                                        else -> {
                                            if (array[1].equals("t", ignoreCase = true)) this@apply.classLocation += if (this@apply.classLocation.isEmpty()) "3" else ",3"
                                            if (array[2].equals("t", ignoreCase = true)) this@apply.classLocation += if (this@apply.classLocation.isEmpty()) "2" else ",2"
                                            if (array[3].equals("t", ignoreCase = true)) this@apply.classLocation += if (this@apply.classLocation.isEmpty()) "4" else ",4"
                                            if (array[4].equals("t", ignoreCase = true)) this@apply.classLocation += if (this@apply.classLocation.isEmpty()) "5" else ",5"
                                        }
                                    }
                                    this@apply.className = requirementLevels
                                    this@apply.gender = this.gender
                                    // An empty state id falls back to "WB", so cities are still
                                    // requested when observeConstants runs.
                                    stateCode = when {
                                        stateId.isEmpty() -> "WB"
                                        else -> stateId
                                    }
                                    cityCode = city
                                    boardId = preferBoard
                                }
                            }
                            // Called only after searchFilter, stateCode, cityCode and boardId are
                            // set, because the observers that follow read all of them.
                            observeConstants()
                        } else {
                            hideProgress()
                        }
                    } catch (e: Exception) {
                        e.logException()
                        hideProgress()
                    }
                }
            }
            else -> {
                // Stored JSON skips the network call; only the board id is copied out, and the
                // state and city codes keep the values read from userPrefs.
                searchFilter = JsonHelper.fromJson(json, SearchFilter::class.java)
                boardId = searchFilter?.board ?: ""
                observeConstants()
            }
        }
    }

    /**
     * Opens the subject picker over allSubjects once the lists are loaded. Before that, it sends
     * the view model the same list request observeConstants makes, so a later tap can succeed.
     */
    private fun showSubjectsPicker() {
        if (profileLoaded) {
            subjectsSelector = SearchDialog(requireActivity(), allSubjects, getString(R.string.subjects)).also { selector ->
                selector.onSearchItemSelected = SearchItemListener(this)
            }
            subjectsDialog = subjectsSelector?.show(requireActivity().percentHeight(70), 5)
            // The selection and dismiss listeners get the fragment, so they can update
            // selectedSubjects and redraw the chips.
            subjectsDialog?.setOnDismissListener(BottomSheetDismissListener(this))
            subjectsDialog?.setOnCancelListener(CancelListener.INSTANCE)
        } else viewModel?.run { if (stateCode.isEmpty()) saveState("${ConstantListType.states},${ConstantListType.subjects},${ConstantListType.classes},${ConstantListType.boards},${ConstantListType.gender},${ConstantListType.preferClassLocation},${ConstantListType.experience},${ConstantListType.prefTiming}", stateCode) else saveState("${ConstantListType.states},${ConstantListType.cities},${ConstantListType.subjects},${ConstantListType.classes},${ConstantListType.boards},${ConstantListType.gender},${ConstantListType.preferClassLocation},${ConstantListType.experience},${ConstantListType.prefTiming}", stateCode) }

    }

    /**
     * Same pattern as the subject picker, for classes; show is called without the extra count
     * argument.
     */
    private fun showClassesPicker() {
        if (profileLoaded) {
            classesSelector = SearchDialog(requireActivity(), allClasses, getString(R.string.classes_or_levels)).also { selector ->
                selector.onSearchItemSelected = MultiSelectionListener(this)
            }
            classesDialog = classesSelector?.show(requireActivity().percentHeight(70))
            classesDialog?.setOnDismissListener(DismissListener(this))
            classesDialog?.setOnCancelListener(NoOpCancelListener.INSTANCE)
        } else viewModel?.run { if (stateCode.isEmpty()) saveState("${ConstantListType.states},${ConstantListType.subjects},${ConstantListType.classes},${ConstantListType.boards},${ConstantListType.gender},${ConstantListType.preferClassLocation},${ConstantListType.experience},${ConstantListType.prefTiming}", stateCode) else saveState("${ConstantListType.states},${ConstantListType.cities},${ConstantListType.subjects},${ConstantListType.classes},${ConstantListType.boards},${ConstantListType.gender},${ConstantListType.preferClassLocation},${ConstantListType.experience},${ConstantListType.prefTiming}", stateCode) }
    }

    /**
     * Before the lists load, it calls retry on the view model instead of repeating the saveState
     * request.
     */
    private fun showTimingPicker() {
        if (profileLoaded) {
            timingSelector = SearchDialog(requireActivity(), allTimings, getString(R.string.your_preferred_timing)).also { selector ->
                selector.onSearchItemSelected = MultiSelectListener(this)
            }
            timingDialog = timingSelector?.show(requireActivity().percentHeight(70))
            timingDialog?.setOnDismissListener(PostRequirementDismissListener(this))
            timingDialog?.setOnCancelListener(DialogCancelNoOpAlt.INSTANCE)
        } else viewModel?.retry()
    }

    /**
     * Does nothing without a state code, since cities belong to a state. Before the lists load, it
     * calls clearState with that state id.
     */
    private fun showCityPicker(stateId: String) {
        if (stateId.isEmpty()) return
        if (profileLoaded) {
            // SearchSelectionListener gets both the fragment and the dialog, so it can act on the
            // dialog after a city is chosen.
            cityDialog = SearchDialog(requireActivity(), selectedCities, getString(R.string.city)).apply {
                onSearchItemSelected = SearchSelectionListener(this@PostRequirementFragment, this)
            }.show(requireActivity().percentHeight(70), -1, true)
        } else viewModel?.clearState(stateId)
    }

    /**
     * Rebuilds the subject chips from selectedSubjects. Removing a chip unchecks the matching item
     * in allSubjects, found by equality, and redraws the group. The updated allSubjects is then
     * pushed into any open selector so its checks match the chips.
     */
    fun refreshSubjectChips() {
        binding.chipGroupLayoutSubjects.removeAllViews()
        for (item in selectedSubjects) {
            (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).also {
                it.text = item.title
                it.tag = item
                it.setOnCloseIconClickListener {
                    selectedSubjects.remove(item)
                    allSubjects.firstOrNull { s -> s == item }?.checked = false
                    refreshSubjectChips()
                }
                binding.chipGroupLayoutSubjects.addView(it)
            }
        }
        subjectsSelector?.replaceSearchListItems(allSubjects)
    }

    /**
     * Same rebuild as refreshSubjectChips, for classes.
     */
    fun refreshClassChips() {
        binding.chipGroupLayoutClassesOrLevels.removeAllViews()
        for (item in selectedClasses) {
            (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).also {
                it.text = item.title
                it.tag = item
                it.setOnCloseIconClickListener {
                    selectedClasses.remove(item)
                    allClasses.firstOrNull { s -> s == item }?.checked = false
                    refreshClassChips()
                }
                binding.chipGroupLayoutClassesOrLevels.addView(it)
            }
        }
        classesSelector?.replaceSearchListItems(allClasses)
    }

    /**
     * Rebuilds the timing chips. A selected timing with id "1" takes over: the group shows only
     * its chip, selectedTimings is reset to the first entry of allTimings, and only that entry
     * stays checked. The break matters because selectedTimings was just changed while the loop was
     * running over it.
     */
    fun refreshTimingChips() {
        binding.chipGroupLayoutPreferredTime.removeAllViews()
        for (item in selectedTimings) {
            when (item.id) {
                "1" -> {
                    binding.chipGroupLayoutPreferredTime.removeAllViews()

                    (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).also {
                        it.text = item.title
                        it.tag = item
                        selectedTimings.clear()

                        allTimings.forEachIndexed { n, timing ->
                            if (n == 0) selectedTimings.add(timing)
                            timing.checked = (n == 0)
                        }

                        it.setOnCloseIconClickListener {
                            selectedTimings.remove(item)
                            allTimings.firstOrNull { s -> s == item }?.checked = false
                            refreshTimingChips()
                        }
                        binding.chipGroupLayoutPreferredTime.addView(it)
                    }

                    break
                }
                else -> {
                    (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).also {
                        it.text = item.title
                        it.tag = item
                        it.setOnCloseIconClickListener {
                            selectedTimings.remove(item)
                            allTimings.firstOrNull { s -> s == item }?.checked = false
                            refreshTimingChips()
                        }
                        binding.chipGroupLayoutPreferredTime.addView(it)
                    }
                }
            }
        }
        timingSelector?.replaceSearchListItems(allTimings)
    }

    /**
     * Turns the three location checkboxes into the code string that setPreviousData reads back.
     * For example, tutor home plus online gives "3,4,5", my home plus online gives "2,5", all
     * three give "2,3,4,5", a single box gives "3", "5" or "2", and none gives an empty string.
     */
    private fun getClassLocation(): String {

        var classLocation = ""

        if (binding.cbTutorHome.isChecked) {
            if (binding.cbOnline.isChecked)
                if (binding.cbMyHome.isChecked) classLocation = "2,3,4,5"
        }
        if (classLocation.isEmpty() && binding.cbTutorHome.isChecked && binding.cbOnline.isChecked) classLocation = "3,4,5"
        if (classLocation.isEmpty() && binding.cbMyHome.isChecked && binding.cbOnline.isChecked) classLocation = "2,5"
        if (classLocation.isEmpty() && binding.cbTutorHome.isChecked && binding.cbMyHome.isChecked) classLocation = "2,3,4"

        if (classLocation.isEmpty()) when {
            binding.cbTutorHome.isChecked -> classLocation = "3"
            binding.cbOnline.isChecked -> classLocation = "5"
            binding.cbMyHome.isChecked -> classLocation = "2"
        }

        return classLocation
    }

    /**
     * Handles the empty state. If any of the board, class, subject or timing lists is missing, it
     * only fills the spinners. Otherwise it rebuilds every option list with the earlier choices
     * checked, draws the chips and restores gender and location.
     */
    private fun setPreviousData(searchResponse: ApiResponse) {

        // Set first, so the pickers open even when the lists turn out to be incomplete.
        profileLoaded = true

        if (searchResponse.responseData.run { boards == null || classes == null || subjects == null || prefTiming == null }) {
            updateSpinners(searchResponse)
            return
        }

        // Earlier class and subject ids are split from their comma-joined strings and trimmed, so
        // "3, 7" matches ids "3" and "7".
        val previousClasses = searchFilter?.className?.split(",")?.map { s -> s.trim() }
        val previousSubjects = searchFilter?.subjects?.split(",")?.map { s -> s.trim() }

        "setPreviousData:previousClasses  ->>   $previousClasses"
        "setPreviousData:previousSubjects  ->>   $previousSubjects"

        allClasses.clear()
        selectedClasses.clear()

        searchResponse.responseData.classes?.forEachIndexed { _, data ->
            if (previousClasses?.contains(data.classId) == true) {
                selectedClasses.add(SearchListItem(data.classId, data.className, true))
            }

            allClasses.add(SearchListItem(data.classId, data.className, previousClasses?.contains(data.classId) == true))
        }
        classesSelector?.replaceSearchListItems(allClasses)
        refreshClassChips()

        allSubjects.clear()
        selectedSubjects.clear()

        // Subjects are taken in the response's order, not the stored order, and re-selection stops
        // at maxSubjects. Any extra earlier subject is left unchecked in allSubjects, so the flags
        // match selectedSubjects.
        searchResponse.responseData.subjects?.forEachIndexed { _, data ->
            var itemSelected = false
            if (previousSubjects?.contains(data.subjectId) == true && selectedSubjects.size < maxSubjects) {
                selectedSubjects.add(SearchListItem(data.subjectId, data.subjectName, true))
                itemSelected = true
            }

            allSubjects.add(SearchListItem(data.subjectId, data.subjectName, itemSelected))
        }
        subjectsSelector?.replaceSearchListItems(allSubjects)
        refreshSubjectChips()

        selectedTimings.clear()
        allTimings.clear()

        searchResponse.responseData.prefTiming?.forEach { data ->
            if ("".contains(data.flagName)) {
                selectedTimings.add(SearchListItem(data.flagName, data.name, true))
            }
            val isExists = "".contains(data.flagName)
            allTimings.add(SearchListItem(data.flagName, data.name, isExists))
        }
        timingSelector?.replaceSearchListItems(allTimings)
        refreshTimingChips()

        // The clicks are posted so they run after the view is laid out. Any gender value other
        // than "1" or "2", including null, selects no preference.
        when (searchFilter?.gender) {
            "1" -> binding.rbMale.post { binding.rbMale.performClick() }
            "2" -> binding.rbFemale.post { binding.rbFemale.performClick() }
            else -> binding.rbNoPreference.post { binding.rbNoPreference.performClick() }
        }

        // Codes map back to checkboxes: 2 to my home, 3 or 4 to tutor home, and 5 to online. For
        // example, "3,5" clicks tutor home and online.
        val arrClassLocation = searchFilter?.classLocation?.split(",")?.filter { s -> s.isNotEmpty() }?.map { s -> s.trim() } ?: listOf()
        if (arrClassLocation.contains("2")) binding.cbMyHome.post { binding.cbMyHome.performClick() }
        if (arrClassLocation.contains("3") or arrClassLocation.contains("4")) binding.cbTutorHome.post { binding.cbTutorHome.performClick() }
        if (arrClassLocation.contains("5")) binding.cbOnline.post { binding.cbOnline.performClick() }

        updateSpinners(searchResponse)
    }

    /**
     * Fills the state, experience and board spinners and the city list from the response,
     * preselecting the rows that match stateCode, experienceId and boardId. Row 0 is kept when
     * nothing matches.
     */
    private fun updateSpinners(searchResponse: ApiResponse) {
        //  set state spinner
        searchResponse.responseData.run {
            states?.apply {
                var position = 0
                val stateNames = ArrayList<String>()
                forEachIndexed { i, state ->
                    stateNames.add(state.name)
                    if (state.id == stateCode) {
                        position = i
                    }
                }
                ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, stateNames).also { f ->
                    f.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spState.adapter = f
                    binding.spState.setSelection(position)
                    // Inside apply, this is the states list, so the listener gets the same list
                    // the adapter names were built from.
                    binding.spState.onItemSelectedListener = FilterSelectionListener(this, this@PostRequirementFragment)
                }
            }

            "updateSpinners: City: ->   $cities"

            // Rebuilt on every call; the city matching cityCode is checked and its name shown in
            // the city field.
            cities?.apply {
                selectedCities.clear()
                forEach { city ->
                    if (city.cityId == cityCode) {
                        selectedCities.add(SearchListItem(city.cityId, city.cityName, true))
                        binding.editContactAddressEtCity.setText(city.cityName)
                    } else selectedCities.add(SearchListItem(city.cityId, city.cityName, false))
                }
            }

            //  set experience spinner
            experience?.apply {
                var position = 0
                val experiences = ArrayList<String>()
                forEachIndexed { i, experience ->
                    if (i < 2) return@forEachIndexed
                    experiences.add(experience.name)
                    if (experience.flagName == experienceId) {
                        position = i - 2
                    }
                }
                ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, experiences).also { ArrayAdapter ->
                    ArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spExperience.adapter = ArrayAdapter
                    binding.spExperience.setSelection(position)
                    binding.spExperience.onItemSelectedListener = SpinnerSelectionListener(this, this@PostRequirementFragment)
                }
            }

            //  set boards spinner
            boards?.apply {
                // The board list is copied before a placeholder row is put at index 0, so the
                // response list is left as it was and each real board sits one row lower.
                val board = ArrayList(this)
                board.add(0, ResponseDataBoard("", "Select Board"))

                var position = 0
                val boardNames = ArrayList<String>()
                board.forEachIndexed { i, board ->
                    boardNames.add(board.boardName)
                    if (board.boardId == boardId) {
                        position = i
                    }
                }
                ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, boardNames).also { ArrayAdapter ->
                    ArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spBoards.adapter = ArrayAdapter
                    binding.spBoards.setSelection(position)
                    binding.spBoards.onItemSelectedListener = CategorySelectionListener(this, this@PostRequirementFragment)
                }
            }
        }
    }

    /**
     * requireActivity throws once the fragment is detached, and this can be called late, such as
     * from onDestroyView or a finished coroutine. Any throwable is sent to Crashlytics, and a
     * failure while recording is ignored.
     */
    private fun hideProgress() {
        try {
            when (requireActivity()) {
                is CommonMainActivity -> {
                    (requireActivity() as CommonMainActivity).hideProgress()
                }
                is CompleteStudentProfile -> {
                    (requireActivity() as CompleteStudentProfile).hideProgressBar()
                }
            }
        } catch (e: Throwable) {
            try {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ex: Exception) {
            }
            e.message
        }
    }

    /**
     * One observer type serves both view model states; responseType picks the handler, and null
     * values are ignored. The cast to ApiResponse is unchecked, so it only holds if the LiveData
     * emits that type.
     */
    class PreviousDataObserver<T>(private val responseType: Int, private val owner: PostRequirementFragment) : Observer<T> {
        override fun onChanged(response: T) {
            when (responseType) {
                0 -> {  //  empty state
                    val searchResponse = response as ApiResponse?
                    searchResponse?.apply {
                        owner.setPreviousData(this)
                    }
                }
                1 -> {  //  success state
                    val searchResponse = response as ApiResponse?
                    searchResponse?.apply {
                        owner.updateSpinners(this)
                    }
                }
            }
        }
    }

}
