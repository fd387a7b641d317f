/*
 * Drives an AppIntro slide where an institute picks boards, classes, subjects and teaching
 * locations through search dialogs, plus a demo-class checkbox. Lookup lists arrive from
 * StateViewModel's service into bindConstants, which fills a full list and a selected list per
 * category and restores checked flags from profileResponse. The refresh*Chips methods then draw
 * the selected lists as removable chips and hand the full lists to any open picker. The profile
 * comes from the fragment arguments or, failing that, from UserAccountViewModel, and updateUi
 * applies it. Saving goes through PreferenceClickListener, and markPreferencesComplete opens the
 * slide's policy so AppIntro lets the user move on.
 */
package app.institute.coaching.address

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.appintro.SlidePolicy
import com.google.android.material.chip.Chip
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ads.JsonHelper
import app.api.model.ApiResponse
import app.api.model.ProfileResponse
import app.utils.CoroutineUtils
import app.search.SearchDialog
import app.search.SearchListItem
import app.security.crypto.SecurePreferences
import app.viewmodel.MessagesViewModel
import app.viewmodel.StateViewModel
import app.viewmodel.UserAccountViewModel
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.ProfileInstituteEditPreferenceSettingsBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteInstituteProfile
import java.util.ArrayList

class EditPreferenceFragment : Fragment(R.layout.profile_institute_edit_preference_settings), SlidePolicy {


    /**
     * Built from requireView(), so the binding needs the fragment's view to exist when it is first
     * created.
     */
    val binding: ProfileInstituteEditPreferenceSettingsBinding by CoroutineUtils.viewBinding(this) {
        ProfileInstituteEditPreferenceSettingsBinding.bind(requireView())
    }


    /**
     * Assigned in onViewCreated; PreferenceClickListener's save path reads it, and reading a
     * lateinit before it is assigned throws.
     */
    lateinit var updateProfileViewModel: MessagesViewModel

    /**
     * Backs isPolicyRespected. It stays false until markPreferencesComplete runs, so until then
     * AppIntro blocks the next page and calls onUserIllegallyRequestedNextPage instead.
     */
    private var policyRespected: Boolean = false
    /**
     * Null until observeViewModels runs; the open*Picker methods and the save listener use it to
     * refetch lookups, and they do nothing while it is null.
     */
    var viewModel: StateViewModel? = null
    /**
     * Assigned first in onViewCreated, before updateUi can reach markPreferencesComplete, which
     * needs it.
     */
    private lateinit var prefs: SecurePreferences
    /**
     * Each picker is rebuilt by its open*Picker method on every open. While a picker is non-null,
     * the matching refresh*Chips method hands it the full list so its checked flags stay current.
     */
    @JvmField var boardsPicker: SearchDialog? = null
    private var boardsDialog: AlertDialog? = null
    @JvmField var classesPicker: SearchDialog? = null
    private var classesDialog: AlertDialog? = null
    @JvmField var subjectsPicker: SearchDialog? = null
    private var subjectsDialog: AlertDialog? = null
    @JvmField var locationPicker: SearchDialog? = null
    private var locationDialog: AlertDialog? = null
    /**
     * Profile parsed from the fragment arguments. bindConstants restores selections from this
     * field's availability and id strings, not from the profile passed to updateUi.
     */
    @JvmField var profileResponse: ProfileResponse.InstituteProfile? = null

    override val isPolicyRespected: Boolean
        get() = policyRespected

    /**
     * Last lookup response; it lets updateUi rebind from memory instead of starting a new fetch.
     */
    private var constants: ApiResponse? = null

    /**
     * Called by AppIntro when the user tries to advance while the policy is unmet. requireContext
     * throws once the fragment is detached, so failures are reported to Crashlytics, and a failure
     * to report is ignored.
     */
    override fun onUserIllegallyRequestedNextPage() {
        try {
            Toast.makeText(requireContext(), "Update your preference information.", Toast.LENGTH_SHORT).show()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            e.message
        }
    }

    /**
     * Hides the host's progress indicator before the view goes, so a request still in flight
     * cannot leave it showing.
     */
    override fun onDestroyView() {
        dismissProgress()
        super.onDestroyView()
    }

    /**
     * Set true only when a lookup response is bound; while it is false, opening a picker or saving
     * triggers a refetch instead.
     */
    var constantsLoaded = false

    /**
     * Each category keeps two lists. The full list is handed to its picker and carries the checked
     * flags; the selected list is drawn as chips and sent on save. The two lists hold separate
     * objects for the same ids.
     */
    @JvmField var selectedBoards = ArrayList<SearchListItem>()
    @JvmField val boards = ArrayList<SearchListItem>()
    @JvmField var selectedClasses = ArrayList<SearchListItem>()
    @JvmField val classes = ArrayList<SearchListItem>()
    @JvmField var selectedSubjects = ArrayList<SearchListItem>()
    @JvmField val subjects = ArrayList<SearchListItem>()
     @JvmField var selectedLocations = ArrayList<SearchListItem>()
     @JvmField val locations = ArrayList<SearchListItem>()

    private var accountViewModel: UserAccountViewModel? = null


    /**
     * Clears and redraws every board chip from selectedBoards. Closing a chip removes its item,
     * unchecks the first equal entry in boards and calls this method again, so the group always
     * mirrors the list.
     */
    fun refreshBoardChips() {
        binding.chipGroupLayoutBoardsOrUniversities.removeAllViews()
        for (item in selectedBoards) {
            // Inflated with no parent, so the root's layout_ attributes in chip_layout are not
            // applied; addView gives the chip the group's default layout params.
            val chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
            chip.text = item.title
            chip.tag = item
            // The lambda captures this chip's item, so each close icon removes only its own entry.
            chip.setOnCloseIconClickListener {
                selectedBoards.remove(item)
                for (board in boards) {
                    if (board == item) {
                        board.checked = false
                        break
                    }
                }
                refreshBoardChips()
            }
            binding.chipGroupLayoutBoardsOrUniversities.addView(chip)
        }
        // Pushes the full list, with any flags just changed, back into the picker if one was
        // opened.
        boardsPicker?.searchListItems = boards
    }


    /**
     * Same redraw-and-remove cycle as refreshBoardChips, over selectedClasses and classes.
     */
    fun refreshClassChips() {
        binding.chipGroupLayoutClassesOrLevels.removeAllViews()
        for (item in selectedClasses) {
            val chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
            chip.text = item.title
            chip.tag = item
            chip.setOnCloseIconClickListener {
                selectedClasses.remove(item)
                for (classItem in classes) {
                    if (classItem == item) {
                        classItem.checked = false
                        break
                    }
                }
                refreshClassChips()
            }
            binding.chipGroupLayoutClassesOrLevels.addView(chip)
        }
        classesPicker?.searchListItems = classes
    }


    /**
     * Same cycle again, over selectedSubjects and subjects.
     */
    fun refreshSubjectChips() {
        binding.chipGroupLayoutSubjects.removeAllViews()
        for (item in selectedSubjects) {
            val chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
            chip.text = item.title
            chip.tag = item
            chip.setOnCloseIconClickListener {
                selectedSubjects.remove(item)
                for (subject in subjects) {
                    if (subject == item) {
                        subject.checked = false
                        break
                    }
                }
                refreshSubjectChips()
            }
            binding.chipGroupLayoutSubjects.addView(chip)
        }
        subjectsPicker?.searchListItems = subjects
    }

    /**
     * Redraws location chips from selectedLocations; closing a chip is handled by
     * ChipCloseListener, which calls back here.
     */
    fun refreshLocationChips() {
        binding.chipGroupLayoutWhereDoYouTeach.removeAllViews()
        for (item in selectedLocations) {
            // a selected item with id "1" resets the selection to the first location only
            if (item.id == "1") {
                binding.chipGroupLayoutWhereDoYouTeach.removeAllViews()
                val chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
                chip.text = item.title
                chip.tag = item
                // Trace: with selectedLocations [A, B] where B has id "1", A's chip is drawn
                // first. B then clears the group and adds one chip titled B, selectedLocations
                // becomes [locations[0]], and only locations[0] stays checked. If locations is
                // empty, the selection ends empty while B's chip still shows.
                selectedLocations.clear()
                for ((index, locationItem) in locations.withIndex()) {
                    if (index == 0) selectedLocations.add(locationItem)
                    locationItem.checked = index == 0
                }
                chip.setOnCloseIconClickListener(ChipCloseListener(0, this, item))
                binding.chipGroupLayoutWhereDoYouTeach.addView(chip)
                // Leaving the loop here is required: selectedLocations was just cleared and
                // refilled during iteration, and asking its iterator for another element would
                // throw ConcurrentModificationException.
                break
            } else {
                val chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
                chip.text = item.title
                chip.tag = item
                chip.setOnCloseIconClickListener(ChipCloseListener(1, this, item))
                binding.chipGroupLayoutWhereDoYouTeach.addView(chip)
            }
        }

        locationPicker?.searchListItems = locations
    }


    /**
     * Rebuilds all four category lists from a lookup response and restores selections from
     * profileResponse. If any of the four lookup lists is null, it returns before touching
     * anything, so earlier lists and chips stay as they were.
     */
    private fun bindConstants(responseData: ApiResponse.ResponseData) {

        if (responseData.boards == null || responseData.classes == null || responseData.subjects == null
            || responseData.prefClassLocation == null
        )
            return

        // Trace: availability "{t,f,t}" loses its braces and splits into [t, f, t], so with three
        // states the first and third start selected. The parts are not trimmed, so a flag written
        // " t" does not match.
        val canonicalLocations = profileResponse?.availability?.replace("{", "")?.replace("}", "")
            ?.split(",")?.toTypedArray()

        // Profile ids are split on commas and trimmed, so "3, 7" gives [3, 7], and each must then
        // equal a lookup id exactly. A null profile or a null id string leaves every entry
        // unchecked.
        val restoredBoardsInProfile = profileResponse?.boardIds?.split(",")?.map { it.trim() }
        val restoredClassesInProfile = profileResponse?.classIds?.split(",")?.map { it.trim() }
        val restoredSubjectsInProfile = profileResponse?.subjectIds?.split(",")?.map { it.trim() }

        // Both lists are emptied first because bindConstants runs on every lookup emission and on
        // every updateUi that has cached constants; without this, entries would pile up.
        locations.clear()
        selectedLocations.clear()
        canonicalLocations?.get(0)

        // Flags are used only when there are more than one. They are indexed by state position,
        // and a state with no flag at its position starts unchecked. With one flag or none, every
        // state starts unchecked.
        responseData.prefClassLocation!!.withIndex().forEach { (index, state) ->
            if (canonicalLocations != null && canonicalLocations.size>1 &&
                canonicalLocations.getOrNull(index).equals("t", ignoreCase = true)
            ){

                // This selected entry is a new object, apart from the one added to locations
                // below, so later matching between the two lists relies on equals.
                selectedLocations.add(SearchListItem(state.flagName, state.name, true))

            }
            when {
                canonicalLocations != null && canonicalLocations.size>1 ->locations.add(
                    SearchListItem(state.flagName, state.name, canonicalLocations.getOrNull(index)
                        .equals("t", ignoreCase = true)))

                else -> locations.add(SearchListItem(state.flagName, state.name, false))
            }
    }
        // Both location lists are complete before the picker and the chips are refreshed;
        // refreshLocationChips may still rewrite selectedLocations if a selected entry has id "1".
        locationPicker?.searchListItems = locations

        refreshLocationChips()

        boards.clear()
        selectedBoards.clear()
        // Selection order follows the lookup order, not the profile's. A profile id with no lookup
        // entry is dropped, and a lookup entry that is listed twice and present in the profile
        // gives two chips.
        responseData.boards!!.forEach {

            if (restoredBoardsInProfile != null && restoredBoardsInProfile.contains(it.boardId)) {
                selectedBoards.add(SearchListItem(it.boardId, it.boardName, true))
            }

            boards.add(
                SearchListItem(
                    it.boardId,
                    it.boardName,
                    restoredBoardsInProfile != null && restoredBoardsInProfile.contains(it.boardId)
                )
            )
        }
        boardsPicker?.searchListItems = boards
        refreshBoardChips()

        classes.clear()
        selectedClasses.clear()
        // Classes are restored by the same rule as boards, keyed on classId.
        responseData.classes!!.forEach {

            if (restoredClassesInProfile != null && restoredClassesInProfile.contains(it.classId)) {
                selectedClasses.add(SearchListItem(it.classId, it.className, true))
            }
            classes.add(
                SearchListItem(
                    it.classId,
                    it.className,
                    restoredClassesInProfile != null && restoredClassesInProfile.contains(it.classId)
                )
            )
        }
        classesPicker?.searchListItems = classes
        refreshClassChips()


        subjects.clear()
        selectedSubjects.clear()
        // Subjects follow the same rule, keyed on subjectId.
        responseData.subjects!!.forEach {

            if (restoredSubjectsInProfile != null && restoredSubjectsInProfile.contains(it.subjectId)) {
                selectedSubjects.add(SearchListItem(it.subjectId, it.subjectName, true))
            }
            subjects.add(
                SearchListItem(
                    it.subjectId,
                    it.subjectName,
                    restoredSubjectsInProfile != null && restoredSubjectsInProfile.contains(it.subjectId)
                )
            )
        }
        subjectsPicker?.searchListItems = subjects
        refreshSubjectChips()
    }


    /**
     * Gets a fragment-scoped StateViewModel, starts a lookup fetch, and observes the lookup data
     * and the network state for the view's lifetime. constantsLoaded is reset first, so the
     * pickers and save keep refetching until a fresh response is bound.
     */
    private fun observeViewModels() {
        constantsLoaded = false
        viewModel = ViewModelProvider(
            this, AllViewModelFactory(
                requireActivity().application
            )
        )[StateViewModel::class.java]

        viewModel?.let { model ->
            model.repository.service.fetchBoardsClassesSubjectsLocation()

            model.repository.service.boardsClassesSubjectsLocation.observe(viewLifecycleOwner, Observer {
                // Null emissions are ignored. Each non-null one is cached and bound, which
                // replaces the lists and drops any selections made since the last bind.
                it?.let {
                    "onChanged constants: $it"
                    constantsLoaded = true
                    constants = it
                    bindConstants(it.responseData)
                }
            })

            model.getNetworkState().observe(viewLifecycleOwner, Observer { networkState ->
                "onChanged NetworkState: " + networkState.status +
                        "onChanged getResponse: " + networkState.response +
                        "onChanged getRequestFailure: " + networkState.metadata
                // Branches on enum position: 0 shows progress (navigateBack), 1 and 2 hide it, 3 also
                // shows the request error. Reordering the status enum's constants changes which
                // branch runs.
                when (networkState.status.ordinal) {
                    0 -> {
                        navigateBack()
                    }
                    1 -> {
                        dismissProgress()
                    }
                    2 -> {
                        dismissProgress()
                    }
                    3 -> {
                        dismissProgress()
                        CoroutineUtils.showNetworkError(requireContext(), networkState)
                    }
                }
            })
        }


    }

    /**
     * Despite its name, it shows the host activity's progress indicator; host activities other
     * than the two handled here get nothing.
     */
    fun navigateBack() {
        when (val act = requireActivity()) {
            is CommonMainActivity -> {
                act.showProgress()
            }
            is CompleteInstituteProfile -> {
                act.showProgressBar()
            }
        }
    }

     /**
      * While lookups are missing it only refetches, so the user must tap again once they arrive.
      * Otherwise a new dialog is built over the shared boards list on each open, sized with
      * CoroutineUtils.percentHeight at 70, and selection, dismiss and cancel listeners are
      * attached.
      */
     fun openBoardsPicker() {
        if (!constantsLoaded) {
            viewModel?.repository?.service?.fetchBoardsClassesSubjectsLocation()
        } else {
            "searchListItems: $boards"
            boardsPicker = SearchDialog(
                requireActivity(), boards,
                getString(R.string.boards_or_universities)
            )
            boardsPicker!!.onSearchItemSelected = SearchItemSelectionListener(this)
            boardsDialog = boardsPicker?.show(CoroutineUtils.percentHeight(requireActivity(), 70))
            boardsDialog?.setOnDismissListener(ActivityDismissListener(this))
            boardsDialog?.setOnCancelListener(NoOpCancelListener())
        }
    }

    /**
     * Same flow as openBoardsPicker, over classes and with its own listener classes.
     */
    fun openClassesPicker() {
        if (!constantsLoaded) {
            viewModel?.repository?.service?.fetchBoardsClassesSubjectsLocation()
        } else {
            classesPicker = SearchDialog(
                requireActivity(), classes,
                getString(R.string.classes_or_levels)
            )
            classesPicker!!.onSearchItemSelected = ExtraSearchItemSelectionListener(this)
            classesDialog = classesPicker?.show(CoroutineUtils.percentHeight(requireActivity(), 70))
            classesDialog?.setOnDismissListener(ExtraDismissListener(this))
            classesDialog?.setOnCancelListener(NoOpCancelListener2())
        }
    }

    /**
     * Same flow, over subjects.
     */
    fun openSubjectsPicker() {
        if (!constantsLoaded) {
            viewModel?.repository?.service?.fetchBoardsClassesSubjectsLocation()
        } else {
            subjectsPicker = SearchDialog(
                requireActivity(), subjects,
                getString(R.string.subjects)
            )
            subjectsPicker!!.onSearchItemSelected = SearchItemListener(this)
            subjectsDialog = subjectsPicker?.show(CoroutineUtils.percentHeight(requireActivity(), 70))
            subjectsDialog?.setOnDismissListener(DismissListener(this))
            subjectsDialog?.setOnCancelListener(NoOpCancelListener3())
        }
    }

     /**
      * Same flow, over locations.
      */
     fun openLocationPicker() {
        if (!constantsLoaded) {
            viewModel?.repository?.service?.fetchBoardsClassesSubjectsLocation()
        } else {
            locationPicker = SearchDialog(
                requireActivity(), locations,
                getString(R.string.where_do_you_teach)
            )
            locationPicker!!.onSearchItemSelected = SearchItemToggleListener(this)
            locationDialog = locationPicker?.show(CoroutineUtils.percentHeight(requireActivity(), 70))
            locationDialog?.setOnDismissListener(DialogDismissListener(this))
            locationDialog?.setOnCancelListener(DialogCancelListener())
        }
    }


    /**
     * Records this slide as done and opens the policy. It writes the overall "ipc" flag only when
     * all six per-section flags read "t", ignoring case, with a missing flag counted as "f". Since
     * "ipc_c_si" was just written, the other five decide in effect; if "ipc_c_di" is absent, for
     * example, the method returns before writing "ipc".
     */
    fun markPreferencesComplete() {
        prefs.edit().putEncryptedString("ipc_c_si", "t").commit()
        policyRespected = true
        if (!((prefs.getDecryptedString("ipc_c_pp") ?: "f").equals("t", true) &&
                    (prefs.getDecryptedString("ipc_c_ci") ?: "f").equals("t", true) &&
                    (prefs.getDecryptedString("ipc_c_cai") ?: "f").equals("t", true) &&
                    (prefs.getDecryptedString("ipc_c_oi") ?: "f").equals("t", true) &&
                    (prefs.getDecryptedString("ipc_c_si") ?: "f").equals("t", true) &&
                    (prefs.getDecryptedString("ipc_c_di") ?: "f").equals("t", true))
        ) return
        prefs.edit().putEncryptedString("ipc", "t").commit()
    }


    /**
     * Hides the host's progress indicator. requireActivity throws when the fragment is not
     * attached, so the error is reported to Crashlytics instead of propagating.
     */
    fun dismissProgress() {
        try {
            when (val act = requireActivity()) {
                is CommonMainActivity -> {
                    act.hideProgress()
                }
                is CompleteInstituteProfile -> {
                    act.hideProgressBar()
                }
            }
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            e.message
        }
    }


    /**
     * Applies a profile, and a null one does nothing. Without cached lookups it starts observing
     * and fetching; with them it rebinds at once, so selections come back from profileResponse.
     */
    fun updateUi(userProfile: ProfileResponse.InstituteProfile?) {
        "updateUI: $userProfile"
        userProfile ?: return

        val response = constants
        if (response == null) observeViewModels() else response.responseData?.let(::bindConstants)
        // Only exactly "t", case-sensitive, checks the box; any other value unchecks it. The
        // change is posted to the checkbox's message queue, so it lands after work already queued
        // rather than immediately.
        if (userProfile.demoClass.equals("t")) {
            binding.editPreferenceSettingsCheckboxDemoClass.post(CheckBoxRunnable(0, this))
        } else binding.editPreferenceSettingsCheckboxDemoClass.post(CheckBoxRunnable(1, this))

        // The slide counts as complete when the profile has both class ids and subject ids; boards
        // and locations are not checked here.
        if (userProfile.classIds.isNotEmpty()) {
            if (userProfile.subjectIds.isNotEmpty()) markPreferencesComplete()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Any emission hides progress, whatever the state; this observer serves both the account state
     * and the save request's network state.
     */
    private var  onNetworkStateChanged = Observer<Any?> {
        dismissProgress()
    }



    private var  onProfileResponse = Observer<ProfileResponse.InstituteProfile?> {
        it?.let { updateUi(it) }
    }

    /**
     * Order matters: prefs is set before updateUi can mark completion, and the profile is parsed
     * before updateUi runs so bindConstants can restore from it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = SecurePreferences(requireContext(), "u_i")
        profileResponse = arguments?.getString("instituteProfileResponse", "")
            ?.let { JsonHelper.fromJson(it, ProfileResponse.InstituteProfile::class.java) }
        // updateUi returns Unit, which is non-null, so the run block executes only when no profile
        // was passed; it then asks UserAccountViewModel for the profile instead.
        profileResponse?.let(::updateUi) ?: run {
            accountViewModel = ViewModelProvider(this, AllViewModelFactory(requireActivity().application))[UserAccountViewModel::class.java]
            accountViewModel!!.getLiveDataAfterSet<Any>(App.apiKey, "C").observe(viewLifecycleOwner, ActivityMessageObserver<Any>(this))
            accountViewModel!!.userState.observe(viewLifecycleOwner, onNetworkStateChanged)
        }
        // Kind 0 is save; kinds 1 to 8 open a picker, with each field and its chip group opening
        // the same one.
        binding.editExperienceInfoBoardsOrUniversities.setOnClickListener(PreferenceClickListener(1, this))
        binding.chipGroupLayoutBoardsOrUniversities.setOnClickListener(PreferenceClickListener(2, this))
        binding.editExperienceInfoClassesOrLevels.setOnClickListener(PreferenceClickListener(3, this))
        binding.chipGroupLayoutClassesOrLevels.setOnClickListener(PreferenceClickListener(4, this))
        binding.editExperienceInfoSubjects.setOnClickListener(PreferenceClickListener(5, this))
        binding.chipGroupLayoutSubjects.setOnClickListener(PreferenceClickListener(6, this))
        binding.editPreferenceSettingsWhereDoYouTeach.setOnClickListener(PreferenceClickListener(7, this))
        binding.chipGroupLayoutWhereDoYouTeach.setOnClickListener(PreferenceClickListener(8, this))
        binding.editExperienceSaveButton.setOnClickListener(PreferenceClickListener(0, this))
        observeViewModels()
        // Scoped to this fragment; PreferenceClickListener's save path calls its service.
        updateProfileViewModel = ViewModelProvider(this, AllViewModelFactory(requireActivity().application))[MessagesViewModel::class.java]
        // The reply to a save marks the slide complete (PreferenceInfoObserver).
        updateProfileViewModel.repository.service.preferencesResult.observe(viewLifecycleOwner, PreferenceInfoObserver<com.google.gson.JsonObject>(this))
        // Network changes of the save request only hide progress.
        updateProfileViewModel.getNetworkState().observe(viewLifecycleOwner, onNetworkStateChanged)
    }





}
