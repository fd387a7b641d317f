/*
 * Lets a tutor choose boards or universities, classes or levels, subjects and a
 * years-of-experience entry, shows each choice as a removable chip, and sends the choices to the
 * experience update API. On view creation it decodes a profile passed as JSON in the arguments, or
 * otherwise asks UserAccountViewModel for the user data. Option lists arrive from StateViewModel's
 * errorState stream; dataSetObserver rebuilds the option lists and the selected lists from them,
 * and the show*Chips methods redraw chips and push the option lists into any open SearchDialog.
 * isDataSet gates the pickers and the save button until options have loaded, and checkRespect
 * writes flags to SecurePreferences and lets the slider move past this slide.
 */
package app.affiliation.observers

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.api.model.ApiResponse
import app.api.model.ApiResponse2
import app.api.model.TutorProfileResponse.ProfileData
import app.search.SearchDialog
import app.search.SearchListItem
import app.security.crypto.SecurePreferences
import app.utils.percentHeight
import app.utils.showNetworkError
import app.utils.viewBinding
import app.viewmodel.ProfileEditViewModel
import app.viewmodel.StateViewModel
import app.viewmodel.UserAccountViewModel
import com.github.appintro.SlidePolicy
import com.google.android.material.chip.Chip
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ads.JsonHelper
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.ProfileTutorEditExperienceBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteTutorProfile

/**
 * Implements SlidePolicy, so the slider checks isPolicyRespected before leaving this slide; that
 * flag turns true only inside checkRespect.
 */
class TutorExperienceFragment : Fragment(R.layout.profile_tutor_edit_experience), SlidePolicy {
    /**
     * The factory calls requireView(), which throws when no view exists, so binding may be read
     * only between view creation and onDestroyView.
     */
    val binding by viewBinding { ProfileTutorEditExperienceBinding.bind(requireView()) }
    /**
     * Holds the flagName of the chosen experience entry, taken from the profile's experienceYears
     * in updateUI or from the spinner listener, and sent as the first argument of
     * updateExperience.
     */
    private var experienceId = ""
    private var policyRespected = false
    /**
     * selectedBoards holds the picked boards shown as chips, while boardItems holds every board
     * option with its checked flag; dataSetObserver builds separate SearchListItem objects for the
     * two lists, so a chip's close handler finds its option by == and not by identity.
     */
    @JvmField
    var selectedBoards = ArrayList<SearchListItem>()
    @JvmField
    val boardItems = ArrayList<SearchListItem>()
    @JvmField
    var selectedClasses = ArrayList<SearchListItem>()
    @JvmField
    val classItems = ArrayList<SearchListItem>()
    @JvmField
    var selectedSubjects = ArrayList<SearchListItem>()
    @JvmField
    val subjectItems = ArrayList<SearchListItem>()
    /**
     * userViewModel loads user data only when no profile argument was given, viewModel feeds the
     * paged list and its network state, and profileViewModel supplies the option lists.
     */
    private var userViewModel: UserAccountViewModel? = null
    private var viewModel: ProfileEditViewModel? = null
    private var profileViewModel: StateViewModel? = null
    /**
     * Stays false until errorState delivers a non-null response; while false, the pickers and the
     * save button call profileViewModel.refresh() instead of acting.
     */
    private var isDataSet = false
    /**
     * Caches the last option response so updateUI can rebuild the lists without a new request.
     */
    private var constants: ApiResponse? = null
    @JvmField
    var repoBoards: SearchDialog? = null
    @JvmField
    var repoClasses: SearchDialog? = null
    @JvmField
    var repoSubjects: SearchDialog? = null
    /**
     * Opened in onViewCreated; while it is null, checkRespect writes and reads nothing but still
     * sets policyRespected.
     */
    private var ipcStore: SecurePreferences? = null
    /**
     * Its comma-separated boardIds, classIds and subjectIds decide which options start as selected
     * in dataSetObserver.
     */
    @JvmField
    var tutorProfile: ProfileData? = null
    override val isPolicyRespected: Boolean get() {
        return policyRespected
    }

    /**
     * Runs when the user tries to advance while isPolicyRespected is false; any throwable, such as
     * requireContext failing after detach, goes to Crashlytics, and the inner catch keeps a
     * reporting failure from escaping.
     */
    override fun onUserIllegallyRequestedNextPage() {
        try {
            Toast.makeText(
                requireContext(),
                "Update your experience information.",
                Toast.LENGTH_SHORT
            ).show()
        } catch (throwable: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            } catch (exception: Exception) {
            }
            throwable.message
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ipcStore = SecurePreferences(requireContext(), "u_i")
        // Bundle.getString with a default returns "" when the key is absent, so str is null only
        // when the fragment has no arguments at all.
        val str = arguments?.getString("tutorProfileResponse", "")
        tutorProfile = if (str != null) JsonHelper.fromJson(
            str,
            ProfileData::class.java
        ) else null
        // With a decoded profile, updateUI fills state straight away; otherwise the profile is
        // requested through UserAccountViewModel.
        if (tutorProfile != null) {
            updateUI(tutorProfile!!)
        } else {
            getProfileStatus()
        }
        binding.editExperienceInfoBoardsOrUniversities.setOnClickListener {
            showBoardsDialog()
        }
        binding.chipGroupLayoutBoardsOrUniversities.setOnClickListener {
            showBoardsDialog()
        }
        binding.editExperienceInfoClassesOrLevels.setOnClickListener {
            showClassesDialog()
        }
        binding.chipGroupLayoutClassesOrLevels.setOnClickListener {
            showClassesDialog()
        }
        binding.editExperienceInfoSubjects.setOnClickListener {
            showSubjectsDialog()
        }
        binding.chipGroupLayoutSubjects.setOnClickListener {
            showSubjectsDialog()
        }
        // Subjects are checked first, then classes, then boards, so with nothing picked only the
        // subject toast shows; the lists go to updateExperience in the order boards, classes,
        // subjects.
        binding.editExperienceSaveButton.setOnClickListener {
            if (!isDataSet) {
                profileViewModel?.refresh()
                return@setOnClickListener
            }
            // Example: subjects with ids 4 and 9 build "4,9,", which is cut to "4,9" and split
            // into ["4", "9"].
            var ids = ""
            for (selectedSubject in selectedSubjects) {
                ids += selectedSubject.id.toString() + ","
            }
            if (ids.isEmpty()) {
                Toast.makeText(requireContext(), "Select at least one subject", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // A non-empty string always ends with a comma here, so lastIndexOf finds that trailing
            // comma and substring removes it.
            ids = ids.substring(0, ids.lastIndexOf(","))
            var ids2 = ""
            for (selectedClass in selectedClasses) {
                ids2 += selectedClass.id.toString() + ","
            }
            if (ids2.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Select at least one class or level",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            ids2 = ids2.substring(0, ids2.lastIndexOf(","))
            var ids3 = ""
            for (selectedBoard in selectedBoards) {
                ids3 += selectedBoard.id.toString() + ","
            }
            if (ids3.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    "Select at least one board or university",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            ids3 = ids3.substring(0, ids3.lastIndexOf(","))
            // When viewModel is null, nothing is sent and the click ends silently.
            viewModel?.let {
                it.repository.api.updateExperience(
                    experienceId, ids3.split(",".toRegex()),
                    ids2.split(",".toRegex()), ids.split(",".toRegex())
                )
            }
        }
        // updateUI above may already have created profileViewModel when no constants were cached,
        // so this check prevents a second refresh and a second observer set.
        if (profileViewModel == null) initViewModel()

        // Observers of the previous instance are detached before the reference is replaced;
        // hasActiveObservers counts only observers whose owner is currently active.
        viewModel?.let {
            if (it.pagedList.hasActiveObservers()) {
                it.pagedList.removeObservers(viewLifecycleOwner)
            }
            if (it.networkState.hasActiveObservers()) {
                it.networkState.removeObservers(viewLifecycleOwner)
            }
        }
        viewModel = null
        // ViewModelProvider scoped to this fragment returns the same ProfileEditViewModel instance
        // for as long as the fragment lives.
        viewModel = ViewModelProvider(
            this, ProfileViewModelFactory(requireActivity().application)
        ).get(ProfileEditViewModel::class.java)

        //observe changes
        viewModel?.let {
            // Both observers are bound to viewLifecycleOwner, so LiveData drops them when the view
            // is destroyed.
            it.repository.api.pagedList.observe(viewLifecycleOwner, ExperienceInfoObserver(this))
            it.networkState.observe(viewLifecycleOwner, PreferenceNetworkStateObserver(this))
        }
    }

    /**
     * Dialogs returned by SearchDialog.show, kept only so dismiss and cancel listeners can be
     * attached.
     */
    private var boardsDialog: AlertDialog? = null
    private var classesDialog: AlertDialog? = null
    private var subjectsDialog: AlertDialog? = null
    private fun clearBoardsPicker() {
        repoBoards = null
    }

    /**
     * Each call builds a new SearchDialog over the shared boardItems list, so check marks set in
     * one dialog are still there when the next opens; without loaded data the tap retries the load
     * instead.
     */
    private fun showBoardsDialog() {
        if (!isDataSet) {
            profileViewModel?.refresh()
        } else {
            "searchListItems: $boardItems".toString()
            repoBoards = SearchDialog(
                requireActivity(), boardItems,
                getString(R.string.boards_or_universities)
            )
            repoBoards!!.onSearchItemSelected = PreferenceSearchSelectionListener(this)
            boardsDialog = repoBoards?.show(requireActivity().percentHeight(70))
            // Dismissing clears the picker reference, so later chip changes do not push items to a
            // closed dialog; the picker's dismiss listener shows the picked items as chips.
            boardsDialog?.setOnDismissListener { clearBoardsPicker(); PreferenceDismissListener(this).onDismiss(it) }
            // Android dialogs call dismiss after cancel, so the dismiss listener above still runs
            // when the user cancels.
            boardsDialog?.setOnCancelListener { }
        }
    }

    private fun clearClassesPicker() {
        repoClasses = null
    }

    /**
     * Works like showBoardsDialog, but over classItems with its own selection and dismiss
     * listeners.
     */
    private fun showClassesDialog() {
        if (!isDataSet) {
            profileViewModel?.refresh()
        } else {
            repoClasses = SearchDialog(
                requireActivity(), classItems,
                getString(R.string.classes_or_levels)
            )
            repoClasses!!.onSearchItemSelected = PreferenceSearchListener(this)
            classesDialog = repoClasses?.show(requireActivity().percentHeight(70))
            classesDialog?.setOnDismissListener { clearClassesPicker(); PreferenceDismissListenerB(this).onDismiss(it) }
            classesDialog?.setOnCancelListener { }
        }
    }

    private fun clearSubjectsPicker() {
        repoSubjects = null
    }

    /**
     * Works like showBoardsDialog, but over subjectItems with its own selection and dismiss
     * listeners.
     */
    private fun showSubjectsDialog() {
        if (!isDataSet) {
            profileViewModel?.refresh()
        } else {
            repoSubjects = SearchDialog(
                requireActivity(), subjectItems,
                getString(R.string.subjects)
            )
            repoSubjects!!.onSearchItemSelected = PreferenceSearchListenerB(this)
            subjectsDialog = repoSubjects?.show(requireActivity().percentHeight(70))
            subjectsDialog?.setOnDismissListener { clearSubjectsPicker(); PreferenceDismissListenerC(this).onDismiss(it) }
            subjectsDialog?.setOnCancelListener { }
        }
    }

    /**
     * Delegates to whichever of the two host activities holds the fragment; any other host shows
     * nothing, and unlike hideProgress a detached fragment makes requireActivity throw here.
     */
    fun showProgress() {
        if (requireActivity() is CommonMainActivity) {
            (requireActivity() as CommonMainActivity).showProgress()
        } else if (requireActivity() is CompleteTutorProfile) {
            (requireActivity() as CompleteTutorProfile).showProgressBar()
        }
    }

    /**
     * Wrapped in a catch because it runs from onDestroyView and network callbacks, where
     * requireActivity may already fail; the throwable is recorded in Crashlytics.
     */
    fun hideProgress() {
        try {
            if (requireActivity() is CommonMainActivity) {
                (requireActivity() as CommonMainActivity).hideProgress()
            } else if (requireActivity() is CompleteTutorProfile) {
                (requireActivity() as CompleteTutorProfile).hideProgressBar()
            }
        } catch (throwable: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(throwable)
            } catch (exception: Exception) {
            }
            throwable.message
        }
    }

    /**
     * Rebuilds every chip from selectedBoards; closing a chip removes that item, unchecks its
     * option and redraws, e.g. chips A and B become only A once B is closed, and the open picker
     * then gets boardItems with B unchecked.
     */
    fun showBoardChips() {
        binding.chipGroupLayoutBoardsOrUniversities.removeAllViews()
        for (searchListItem in selectedBoards) {
            // Inflated with no parent, so the chip takes default layout params from addView.
            val chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
            chip.text = searchListItem.title
            chip.tag = searchListItem
            chip.setOnCloseIconClickListener {
                selectedBoards.remove(searchListItem)
                // The loop stops at the first equal option, so only one option is unchecked even
                // if duplicates exist.
                run {
                    for (boardItem in boardItems) {
                        if (boardItem == searchListItem) {
                            boardItem.checked = false
                            break
                        }
                    }
                }
                showBoardChips()
            }

            binding.chipGroupLayoutBoardsOrUniversities.addView(chip)
        }
        // repoBoards is non-null only while the picker is open, so closed pickers are not updated.
        repoBoards?.replaceSearchListItems(boardItems)
    }

    /**
     * Same steps as showBoardChips, applied to selectedClasses, classItems and repoClasses.
     */
    fun showClassesChips() {
        binding.chipGroupLayoutClassesOrLevels.removeAllViews()
        for (searchListItem in selectedClasses) {
            val chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
            chip.text = searchListItem.title
            chip.tag = searchListItem
            chip.setOnCloseIconClickListener {
                selectedClasses.remove(searchListItem)
                run {
                    for (classItem in classItems) {
                        if (classItem == searchListItem) {
                            classItem.checked = false
                            break
                        }
                    }
                }
                showClassesChips()
            }

            binding.chipGroupLayoutClassesOrLevels.addView(chip)
        }
        repoClasses?.replaceSearchListItems(classItems)
    }

    /**
     * Same steps as showBoardChips, applied to selectedSubjects, subjectItems and repoSubjects.
     */
    fun showSubjectsChips() {
        binding.chipGroupLayoutSubjects.removeAllViews()
        for (searchListItem in selectedSubjects) {
            val chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
            chip.text = searchListItem.title
            chip.tag = searchListItem
            chip.setOnCloseIconClickListener {
                selectedSubjects.remove(searchListItem)
                run {
                    for (subjectItem in subjectItems) {
                        if (subjectItem == searchListItem) {
                            subjectItem.checked = false
                            break
                        }
                    }
                }
                showSubjectsChips()
            }

            binding.chipGroupLayoutSubjects.addView(chip)
        }
        repoSubjects?.replaceSearchListItems(subjectItems)
    }

    /**
     * If any of the three option lists is null, nothing changes. Example: boardIds "3, 7" splits
     * to ["3", " 7"] and trims to ["3", "7"]; options 3, 5 and 7 then give boardItems checked
     * true, false, true and two selected boards, in option order rather than profile order. A
     * profile without ids selects nothing.
     */
    fun dataSetObserver(constants: ApiResponse.ResponseData) {
        val boards = constants.boards
        val classes = constants.classes
        val subjects = constants.subjects
        if (boards != null && classes != null && subjects != null) {
            val savedBoards =
                if (tutorProfile?.boardIds != null) tutorProfile?.boardIds!!.split(",")
                    .map { it.trim() } else null

            val savedClasses =
                if (tutorProfile?.classIds != null) tutorProfile?.classIds!!.split(",")
                    .map { it.trim() } else null

            val savedSubjects =
                if (tutorProfile?.subjectIds != null) tutorProfile?.subjectIds!!.split(",")
                    .map { it.trim() } else null

            // Both lists are cleared before refilling, so a repeated response replaces the
            // previous entries instead of adding to them.
            boardItems.clear()
            selectedBoards.clear()
            for (i in boards.indices) {
                if (savedBoards?.contains(boards[i].boardId) == true) {
                    selectedBoards.add(
                        SearchListItem(
                            boards[i].boardId,
                            boards[i].boardName,
                            true
                        )
                    )
                }
                boardItems.add(
                    SearchListItem(
                        boards[i].boardId, boards[i].boardName,
                        if (savedBoards?.contains(boards[i].boardId) == true) true else false
                    )
                )
            }
            repoBoards?.replaceSearchListItems(boardItems)
            showBoardChips()
            classItems.clear()
            selectedClasses.clear()
            for (j in classes.indices) {
                if (savedClasses?.contains(classes[j].classId) == true) {
                    selectedClasses.add(
                        SearchListItem(
                            classes[j].classId, classes[j].className, true
                        )
                    )
                }
                classItems.add(
                    SearchListItem(
                        classes[j].classId, classes[j].className,
                        if (savedClasses?.contains(classes[j].classId) == true) true else false
                    )
                )
            }
            repoClasses?.replaceSearchListItems(classItems)
            showClassesChips()
            subjectItems.clear()
            selectedSubjects.clear()
            for (k in subjects.indices) {
                if (savedSubjects?.contains(subjects[k].subjectId) == true) {
                    selectedSubjects.add(
                        SearchListItem(
                            subjects[k].subjectId, subjects[k].subjectName, true
                        )
                    )
                }
                subjectItems.add(
                    SearchListItem(
                        subjects[k].subjectId, subjects[k].subjectName,
                        if (savedSubjects?.contains(subjects[k].subjectId) == true) true else false
                    )
                )
            }
            repoSubjects?.replaceSearchListItems(subjectItems)
            showSubjectsChips()
        }
    }

    /**
     * Resets isDataSet so pickers retry loading until fresh data arrives, drops the previous
     * instance's observers, then refreshes and observes; LiveData hands an already-held value to
     * the new observer once the owner is active.
     */
    fun initViewModel() {
        isDataSet = false
        if (profileViewModel != null) {
            if (profileViewModel!!.errorState.hasActiveObservers()) {
                profileViewModel!!.errorState.removeObservers(viewLifecycleOwner)
            }
            if (profileViewModel!!.networkState.hasActiveObservers()) {
                profileViewModel!!.networkState.removeObservers(viewLifecycleOwner)
            }
            profileViewModel = null
        }
        val viewModelFactory = ProfileViewModelFactory(requireActivity().application)
        profileViewModel =
            ViewModelProvider(this, viewModelFactory)[StateViewModel::class.java]
        profileViewModel?.let {
            it.refresh()
            // The errorState stream is what carries the option response here; a null value is
            // ignored and leaves isDataSet false.
            it.errorState.observe(viewLifecycleOwner, object : Observer<ApiResponse?> {
                override fun onChanged(apiResponse: ApiResponse?) {
                    if (apiResponse != null) {
                        "onChanged constants: $apiResponse".toString()
                        // Set before the lists are built, so a picker opened afterwards sees the
                        // new data.
                        isDataSet = true
                        constants = apiResponse
                        dataSetObserver(apiResponse.responseData)
                        initSpinnerExperience(apiResponse)
                    }
                }
            })
            it.networkState.observe(viewLifecycleOwner) { networkState: ApiResponse2 -> onChangedNetworkState(networkState) }
        }
    }

    /**
     * Dispatches on the enum position of status rather than its name, so reordering that enum
     * changes which branch runs; any position above 3 does nothing.
     */
    private fun onChangedNetworkState(networkState: ApiResponse2) {
        "onChanged NetworkState: " + networkState.status + "onChanged getResponse: " + networkState.response + "onChanged getRequestFailure: " + networkState.requestFailure
        // the first status shows the progress, the others hide it; the fourth also reports the failure
        when (networkState.status.ordinal) {
            0 -> {
                showProgress()
            }

            1 -> {
                hideProgress()
            }

            2 -> {
                hideProgress()
            }

            3 -> {
                hideProgress()
                showNetworkError(requireContext(), networkState)
            }
        }
    }

    /**
     * Stores "t" under this slide's key, then marks the policy respected. The combined "ipc" flag
     * is written only when all seven keys exist and six of them equal "t" ignoring case; the
     * "ipc_t_pp" key only has to exist, and its value is not compared.
     */
    fun checkRespect() {
        ipcStore?.let {
            val editor = it.edit()
            editor.putEncryptedString("ipc_t_ei", "t")
            editor.commit()
        }
        policyRespected = true
        val personalInfoStatus = ipcStore?.getDecryptedString("ipc_t_pi")
        val qualificationInfoStatus = ipcStore?.getDecryptedString("ipc_t_qi")
        val subjectInfoStatus = ipcStore?.getDecryptedString("ipc_t_si")
        val documentInfoStatus = ipcStore?.getDecryptedString("ipc_t_di")
        val policyInfoStatus = ipcStore?.getDecryptedString("ipc_t_pp")
        val contactInfoStatus = ipcStore?.getDecryptedString("ipc_t_ci")
        // Reads back the key written a few lines above, so this slide's own check passes whenever
        // the store is open.
        val experienceInfoStatus = ipcStore?.getDecryptedString("ipc_t_ei")

        if (policyInfoStatus != null && personalInfoStatus != null && contactInfoStatus != null
            && qualificationInfoStatus != null && experienceInfoStatus != null
            && subjectInfoStatus != null && documentInfoStatus != null
        ) {
            if (personalInfoStatus.equals(
                    "t", true
                )
                && contactInfoStatus.equals("t", true)
                && qualificationInfoStatus.equals(
                    "t", true
                )
                && experienceInfoStatus.equals("t", true)
                && subjectInfoStatus.equals("t", true)
                && documentInfoStatus.equals("t", true)
            ) ipcStore?.let {
                val editor = it.edit()
                editor.putEncryptedString("ipc", "t")
                editor.commit()
            }
        }
    }

    /**
     * Fills the spinner with the experience entry names and preselects the entry whose flagName
     * equals experienceId, e.g. experienceId "2" with flagNames "1", "2", "3" selects index 1;
     * with no match index 0 is used, and a null experience list leaves the spinner unchanged.
     */
    fun initSpinnerExperience(apiResponse: ApiResponse) {
        val graduationYears2 = apiResponse.responseData.experience
        if (graduationYears2 != null) {
            val graduationYears: MutableList<String> = ArrayList()
            var selectedCurrentIndex = 0
            // Later matches overwrite earlier ones, so with duplicate flagNames the last one is
            // selected.
            for ((index, graduationYear) in graduationYears2.withIndex()) {
                graduationYears.add(graduationYear.name)
                if (graduationYear.flagName == experienceId) {
                    selectedCurrentIndex = index
                }
            }
            val adapter = ArrayAdapter(
                requireActivity(), android.R.layout.simple_spinner_item, graduationYears
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.editExperienceInfoSpinnerExperience.adapter = adapter
            binding.editExperienceInfoSpinnerExperience.setSelection(selectedCurrentIndex)
            // The listener is attached after setSelection, and from then on every reported
            // selection overwrites experienceId with that entry's flagName.
            binding.editExperienceInfoSpinnerExperience.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?, view: View?,
                        i: Int, id: Long,
                    ) {
                        experienceId = graduationYears2[i].flagName
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
        }
    }

    /**
     * Drops observers of any previous UserAccountViewModel, then observes the data requested with
     * App.apiKey and "T"; the results go to PreferenceApiResponseObserver and the state changes to
     * PreferenceNetworkStateLogObserver.
     */
    private fun getProfileStatus() {
        userViewModel?.let {
            if (it.getUserData<Any>().hasActiveObservers()) {
                it.getUserData<Any>().removeObservers(viewLifecycleOwner)
            }
            if (it.userState.hasActiveObservers()) {
                it.userState.removeObservers(viewLifecycleOwner)
            }
            userViewModel = null
        }
        userViewModel = ViewModelProvider(
            this, ProfileViewModelFactory(
                requireActivity().application
            )
        ).get(
            UserAccountViewModel::class.java
        )
        userViewModel?.let {
            it.getLiveDataAfterSet<Any>(App.apiKey, "T")
                .observe(viewLifecycleOwner, PreferenceApiResponseObserver(this))
            it.userState.observe(
                viewLifecycleOwner,
                PreferenceNetworkStateLogObserver(this)
            )
        }
    }

    /**
     * Takes experienceId from the profile, then either starts loading options through
     * initViewModel or rebuilds the lists from cached constants at once; dataSetObserver reads the
     * selections from the tutorProfile field rather than from this argument.
     */
    fun updateUI(userDetails: ProfileData?) {
        "updateUI: $userDetails"
        if (userDetails != null) {
            experienceId = userDetails.experienceYears
            if (constants == null) {
                initViewModel()
            } else {
                constants?.responseData?.let {
                    dataSetObserver(it)
                    initSpinnerExperience(constants!!)
                }
            }
            // The slide is marked done only when the experience value and all three id strings are
            // non-empty, whether or not the option lists have loaded yet.
            if (experienceId.isNotEmpty()
                && userDetails.boardIds.isNotEmpty()
                && userDetails.classIds.isNotEmpty() && userDetails.subjectIds.isNotEmpty()
            ) {
                checkRespect()
            }
        }
    }

    /**
     * Hides any progress indicator left on the host and drops the view-model references; the
     * LiveData observers go with viewLifecycleOwner.
     */
    override fun onDestroyView() {
        hideProgress()
        profileViewModel = null
        userViewModel = null
        viewModel = null
        super.onDestroyView()
    }
}
