/*
 * Lets a tutor edit teaching preferences: hourly and per-class fees, current involvements, GSTIN,
 * a demo-class checkbox, and chip lists of teaching locations, timings and days. The profile comes
 * from the "tutorProfileResponse" JSON argument, or otherwise through observers on a
 * UserAccountViewModel. A StateViewModel load fills the option lists, and updateOptions merges the
 * profile's flag strings into those lists and rebuilds the chips. Each SearchDialog and its chip
 * group share one options list and one selection list, and dataLoaded gates the dialogs and the
 * save button until that load has delivered data. Saving checks the selections and fees, then
 * passes the values to the ProfileEditViewModel's repository.
 */
package app.affiliation.observers

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.model.ApiResponse
import app.api.model.ApiResponse2
import app.api.model.ApiResponse.ResponseData
import app.api.model.TutorProfileResponse.ProfileData
import app.search.SearchDialog
import app.search.SearchListItem
import app.security.crypto.SecurePreferences
import app.utils.CoroutineUtils
import app.viewmodel.ProfileEditViewModel
import app.viewmodel.StateViewModel
import app.viewmodel.UserAccountViewModel
import ads.JsonHelper
import com.github.appintro.SlidePolicy
import com.google.android.material.chip.Chip
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.ProfileTutorEditPreferenceSettingsBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteTutorProfile
import app.utils.percentHeight
import app.utils.viewBinding

/**
 * Works as an AppIntro slide. SlidePolicy blocks moving to the next slide while isPolicyRespected
 * is false, and updateSecurePrefs is the only place that sets it true.
 */
@Suppress("DEPRECATION")
class TutorPreferenceEditFragment : Fragment(R.layout.profile_tutor_edit_preference_settings),
    SlidePolicy {
    /**
     * Binds lazily to requireView(), so it may only be read while the fragment has a view, that
     * is, from onViewCreated until onDestroyView.
     */
    private val binding: ProfileTutorEditPreferenceSettingsBinding by viewBinding {
        ProfileTutorEditPreferenceSettingsBinding.bind(requireView())
    }
    /**
     * Holds the most recent days dialog. showDaysDialog replaces it on every open, and
     * refreshDayChips and updateOptions push dayOptions into it if it exists.
     */
    @JvmField
    var daysSelector: SearchDialog? = null
    /**
     * Keeps the AlertDialog returned by the last daysSelector.show, so it is replaced on each
     * open.
     */
    private var daysDialog: AlertDialog? = null
    @JvmField
    var timingSelector: SearchDialog? = null
    private var timingDialog: AlertDialog? = null
    @JvmField
    var locationSelector: SearchDialog? = null
    private var locationDialog: AlertDialog? = null
    /**
     * Starts false and becomes true only in updateSecurePrefs; nothing in this class sets it back.
     */
    private var policyRespected = false
    /**
     * Created in onViewCreated. It stays null until then, and the ?. calls in updateSecurePrefs
     * skip all reads and writes in that case.
     */
    private var tracker: SecurePreferences? = null
    private var tutorViewModel: StateViewModel? = null
    private var preferenceViewModel: ProfileEditViewModel? = null
    private var accountViewModel: UserAccountViewModel? = null
    /**
     * Set from the argument JSON in onViewCreated. updateOptions reads its three flag strings, so
     * it must be set before the options arrive for the saved selections to show.
     */
    @JvmField
    var tutorProfile: ProfileData? = null
    /**
     * Set false by setupTutorViewModel and true by the first non-null loadingState value. While
     * false, the dialogs and the save button only call retry().
     */
    private var dataLoaded = false
    /**
     * Holds the chosen subset of whereOptions. It is rebuilt by updateOptions, changed by chip
     * close icons, and turned into the comma-joined ids on save.
     */
    @JvmField
    var selectedWhere: ArrayList<SearchListItem> = ArrayList()
    /**
     * Holds every location option with its checked flag. It is cleared and refilled in place by
     * updateOptions, and this same list is handed to the location SearchDialog.
     */
    @JvmField
    val whereOptions: ArrayList<SearchListItem> = ArrayList()
    @JvmField
    var selectedTiming: ArrayList<SearchListItem> = ArrayList()
    @JvmField
    val timingOptions: ArrayList<SearchListItem> = ArrayList()
    @JvmField
    var selectedDays: ArrayList<SearchListItem> = ArrayList()
    @JvmField
    val dayOptions: ArrayList<SearchListItem> = ArrayList()

    /**
     * Order matters here. The profile is parsed before any view model is set up, because updateUI,
     * and later updateOptions, read tutorProfile. The click handlers are then wired, and the
     * ProfileEditViewModel is created after setupTutorViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the preference store that updateSecurePrefs later reads and writes.
        tracker = SecurePreferences(requireContext(), "u_i")

        // getString's default of "" covers a missing key. A plain .let (not ?.let) runs even when
        // arguments is null, and in that case tutorProfile becomes null.
        arguments?.getString("tutorProfileResponse", "").let {

            tutorProfile =
                if (it != null) { JsonHelper.fromJson(it, ProfileData::class.java) } else { null }

            // The block yields tutorProfile. ?.run then calls updateUI when it is non-null.
            // Because updateUI's Unit result is non-null, the ?: branch runs only when no profile
            // was parsed.
            tutorProfile

        }?.run {

            // Fills the form from the parsed profile and, through updateUI, also runs
            // setupTutorViewModel before the call at the end of onViewCreated runs it again.
            updateUI(this)

        } ?: run {

            // On first creation this field is null and the block is skipped. Otherwise it drops
            // the old model's observers from this view's owner before a fresh one is fetched, so
            // the same owner is never attached twice.
            accountViewModel?.run {
                if (getUserData<Any>().hasActiveObservers()) {
                    getUserData<Any>().removeObservers(viewLifecycleOwner)
                }
                if (userState.hasActiveObservers()) {
                    userState.removeObservers(viewLifecycleOwner)
                }
                accountViewModel = null
            }

            // ViewModelProvider scoped to this fragment returns the same instance for as long as
            // the fragment lives, even across view recreation.
            accountViewModel = ViewModelProvider(
                this,
                ViewModelFactory(requireActivity().application)
            )[UserAccountViewModel::class.java]

            // Requests the user data for App.apiKey and hands this fragment to
            // ApiResponseObserver. The observation ends automatically when the view's lifecycle is
            // destroyed.
            accountViewModel!!.getLiveDataAfterSet<Any>(
                App.apiKey, "T"
            ).observe(viewLifecycleOwner, ApiResponseObserver(this))

            // Network state for the user-data request goes to NetworkStateLogObserver, bound to
            // the view lifecycle like the call above.
            accountViewModel!!.userState.observe(
                viewLifecycleOwner,
                NetworkStateLogObserver(this)
            )

        }

        // Both the edit row and the chip group of each section open the same dialog, so tapping
        // the chips area also reopens the selector.
        binding.editPreferenceSettingsWhereDoYouTeach.setOnClickListener { showLocationDialog(this) }
        binding.chipGroupLayoutWhereDoYouTeach.setOnClickListener { showLocationDialog(this) }
        binding.editPreferenceSettingsYourPreferredTiming.setOnClickListener { showTimingDialog(this) }
        binding.chipGroupLayoutPreferredTiming.setOnClickListener { showTimingDialog(this) }
        binding.editPreferenceSettingsYourPreferredDays.setOnClickListener { showDaysDialog(this) }
        binding.chipGroupLayoutPreferredDays.setOnClickListener { showDaysDialog(this) }

        // Steps run in this order: the data gate, the three selections (locations, then timings,
        // then days, each stopping at the first empty one with its own toast), the two fee
        // minimums, and the repository call.
        binding.editPreferenceSettingsSaveButton.setOnClickListener {

            // Without the option lists nothing meaningful can be saved, so the click only asks for
            // the options again.
            if (!this@TutorPreferenceEditFragment.dataLoaded) {

                tutorViewModel?.retry()
                return@setOnClickListener

            }

            // The fields are trimmed, so input of only spaces counts as empty and skips the fee
            // checks.
            val hourlyFees = binding.editPreferenceSettingsEtYourHourlyChargesInr.text.toString().trim()
            val fees = binding.editPreferenceSettingsEtYourChargesPerClass.text.toString().trim()
            val currentOccupation = binding.editPreferenceSettingsEtCurrentInvolvements.text.toString().trim()
            val gst = binding.editPreferenceSettingsGstinNo.text.toString().trim()
            // The demo flag is sent as "t" or "f", the same form the profile uses for
            // demoClassFlag.
            val isDemoAvailable: String = if (binding.editPreferenceSettingsCheckboxDemoClass.isChecked) "t" else "f"

            // Every id is followed by a comma, so an empty result means nothing is selected. This
            // is what the isEmpty check below relies on.
            var selectedLocation = ""
            for (temp in selectedWhere) {

                selectedLocation += temp.id + ","

            }

            if (selectedLocation.isEmpty()) {

                Toast.makeText(
                    requireContext(),
                    "Select at least one teaching location",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener

            }

            // The trailing comma is dropped, so every selected location is sent. For example, ids
            // "2" and "5" give "2,5,", then "2,5", and split gives ["2", "5"]. Timing and days
            // below work the same way.
            val location = selectedLocation.substring(0, selectedLocation.lastIndexOf(","))

            // Builds the timing list exactly as the location list is built above.
            var selectedTime = ""
            for (temp in selectedTiming) {

                selectedTime += temp.id + ","

            }

            if (selectedTime.isEmpty()) {

                Toast.makeText(
                    requireContext(),
                    "Select at least one preferred timing",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener

            }

            val time = selectedTime.substring(0, selectedTime.lastIndexOf(","))

            var selectedDay = ""
            for (temp in selectedDays) {

                selectedDay += temp.id + ","

            }

            if (selectedDay.isEmpty()) {

                Toast.makeText(
                    requireContext(),
                    "Select at least preferred days",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener

            }

            val day = selectedDay.substring(0, selectedDay.lastIndexOf(","))

            // An empty fee skips the check. A value such as "40" shows the toast and stops the
            // save, while "50" passes. Non-numeric text, or a number beyond Int range, makes toInt
            // throw; the catch only records it, and the save goes on.
            try {
                if (hourlyFees.isNotEmpty() && hourlyFees.toInt() < 50) {
                    Toast.makeText(
                        requireContext(),
                        "Minimum hourly fees is 50",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            } catch (e: Throwable) {
                try {
                    // Reporting is wrapped in its own try, so a failure to reach Crashlytics
                    // cannot escape the click handler.
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ignored: Exception) {
                }
                e.message
            }
            // Same pattern for the per-class fee, with a minimum of 100. For example, "99" stops
            // the save and "100" passes.
            try {
                if (fees.isNotEmpty() && fees.toInt() < 100) {
                    Toast.makeText(
                        requireContext(),
                        "Minimum per class fees is 100",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            } catch (e: Throwable) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (ignored: Exception) {
                }
                e.message
            }

            // Each joined id string is split back into a list for the call. If preferenceViewModel
            // is null, the ?. skips the save without any message.
            preferenceViewModel?.repository?.updateTutorPreferences(
                hourlyFees,
                fees,
                currentOccupation,
                gst,
                location.split(","),
                time.split(","),
                day.split(","),
                isDemoAvailable
            )
        }

        // Runs after the click handlers exist. It resets dataLoaded and starts loading the option
        // lists.
        setupTutorViewModel()

        // Same detach-then-replace pattern as for accountViewModel, so a recreated view does not
        // keep observers from a previous model reference.
        preferenceViewModel?.run {
            if (pagedList.hasActiveObservers()) {
                pagedList.removeObservers(viewLifecycleOwner)
            }
            if (networkState.hasActiveObservers()) {
                networkState.removeObservers(viewLifecycleOwner)
            }
            preferenceViewModel = null
        }

        // The !! calls below rely on this assignment having just run.
        preferenceViewModel = ViewModelProvider(
            this,
            ViewModelFactory(requireActivity().application)
        )[ProfileEditViewModel::class.java]

        // The fragment itself is passed to CoachingInfoObserver and NetworkStateObserver, and both
        // observations are tied to the view lifecycle.
        preferenceViewModel!!.repository.api.pagedList.let {
            it.observe(viewLifecycleOwner, CoachingInfoObserver(this))
        }

        preferenceViewModel!!.networkState.let {
            it.observe(viewLifecycleOwner, NetworkStateObserver(this))
        }

    }

    /**
     * Read by AppIntro before it allows the next slide.
     */
    override val isPolicyRespected: Boolean
        get() {
            return policyRespected
        }

    /**
     * Called by AppIntro when a swipe or next tap is blocked by the policy.
     */
    override fun onUserIllegallyRequestedNextPage() {
        // requireContext() throws if the fragment is detached, and the catch turns that into a
        // recorded exception instead of a crash.
        try {
            Toast.makeText(
                requireContext(),
                "Update your preference information.",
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

    /**
     * Shows the host's progress indicator: showProgress on CommonMainActivity, showProgressBar on
     * CompleteTutorProfile, and nothing on any other host. It is called when the network status
     * ordinal is 0.
     */
    fun closeMyDialog(fragment: TutorPreferenceEditFragment) {

        fragment.requireActivity().let {

            if (it is CommonMainActivity) {
                it.showProgress()
            } else if (it is CompleteTutorProfile) {
                it.showProgressBar()
            }
        }
    }

    /**
     * A new SearchDialog is built on every open, over the shared dayOptions list. daysSelector
     * therefore always points at the latest one.
     */
    private fun showDaysDialog(fragment: TutorPreferenceEditFragment) {

        // Before the options have loaded there is nothing to show, so the method asks for them
        // again and returns.
        if (!fragment.dataLoaded) {
            tutorViewModel?.retry()
            return
        }

        daysSelector = SearchDialog(
            requireActivity(),
            dayOptions,
            getString(R.string.your_preferred_days)
        ).apply {

            // SearchSelectionListener gets the fragment so it can reach selectedDays, dayOptions
            // and the refresh methods, which are public for this reason.
            onSearchItemSelected = SearchSelectionListener(fragment)

        }

        // The list is 70% of the screen high.
        daysDialog = daysSelector?.show(requireActivity().percentHeight(70))?.also {

            // Dismissal is handled by DismissListener with the fragment; cancelling uses
            // NoOpCancelListener2.INSTANCE.
            it.setOnDismissListener(DismissListener(fragment))
            it.setOnCancelListener(NoOpCancelListener2.INSTANCE)
        }

    }

    /**
     * Redraws the day chips from selectedDays, then hands dayOptions back to the open selector so
     * its checked marks match the chips.
     */
    fun refreshDayChips() {

        // All chips are removed first, so each call rebuilds the group from the current selection.
        binding.chipGroupLayoutPreferredDays.removeAllViews()

        // Example: with selected ids ["3", "1", "5"], the chip for "3" is added, and then "1"
        // clears the group. The result is one chip titled after "1", with the selection reduced to
        // dayOptions[0].
        for (item in selectedDays) {

            // Option "1" replaces the whole selection with the first option alone
            if (item.id == "1") {

                binding.chipGroupLayoutPreferredDays.removeAllViews()

                (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).let { chip ->
                    chip.text = item.title
                    chip.tag = item

                    // selectedDays is being iterated at this moment. The break below ends the loop
                    // right after this change, because continuing an ArrayList for-each after
                    // clear and add would throw ConcurrentModificationException.
                    selectedDays.clear()

                    // Only the first option stays checked, so the dialog shows the same single
                    // choice as the chip.
                    dayOptions.forEachIndexed { index, searchListItem ->

                        if (index == 0) {

                            selectedDays.add(searchListItem)
                        }

                        searchListItem.checked = index == 0
                    }

                    // Closing this chip removes the item, unchecks the first option equal to it,
                    // and redraws the group.
                    chip.setOnCloseIconClickListener { _ ->

                        selectedDays.remove(item)

                        for (mm in dayOptions) {
                            if (mm == item) {
                                mm.checked = false
                                break
                            }
                        }

                        refreshDayChips()

                    }

                    binding.chipGroupLayoutPreferredDays.addView(chip)
                }
                // Ends the loop immediately, both for the single-choice rule and because the list
                // was changed during iteration.
                break

            }

            (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).let { chip ->
                chip.text = item.title
                chip.tag = item
                // Inflating with a null parent means the chip_layout root's layout params are
                // ignored, and the ChipGroup applies its own defaults.
                chip.setOnCloseIconClickListener { _ ->

                    selectedDays.remove(item)

                    for (mm in dayOptions) {
                        if (mm == item) {
                            mm.checked = false
                            break
                        }
                    }

                    refreshDayChips()

                }

                binding.chipGroupLayoutPreferredDays.addView(chip)
            }
        }

        // Pushes the possibly changed checked flags to the dialog, if one has been opened.
        daysSelector?.replaceSearchListItems(dayOptions)
    }

    /**
     * Works the same way as showDaysDialog, over timingOptions, with SearchSelectionListenerB and
     * ProfileDismissListener.
     */
    private fun showTimingDialog(fragment: TutorPreferenceEditFragment) {

        if (!fragment.dataLoaded) {
            tutorViewModel?.retry()
            return
        }

        timingSelector = SearchDialog(
            requireActivity(),
            timingOptions,
            getString(R.string.your_preferred_timing)
        ).apply {

            onSearchItemSelected = SearchSelectionListenerB(fragment)

        }

        // Uses the same 70% screen height as the days dialog.
        timingDialog = timingSelector?.show(requireActivity().percentHeight(70))?.also {
            it.setOnDismissListener(ProfileDismissListener(fragment))
            it.setOnCancelListener(NoOpCancelListenerC.INSTANCE)
        }

    }

    /**
     * Follows refreshDayChips step for step over selectedTiming and timingOptions, including the
     * break that follows the "1" collapse.
     */
    fun refreshTimingChips() {

        binding.chipGroupLayoutPreferredTiming.removeAllViews()

        for (item in selectedTiming) {

            // Option "1" replaces the whole selection with the first option alone
            if (item.id == "1") {

                binding.chipGroupLayoutPreferredTiming.removeAllViews()

                (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).let { chip ->
                    chip.text = item.title
                    chip.tag = item

                    selectedTiming.clear()

                    timingOptions.forEachIndexed { index, searchListItem ->

                        if (index == 0) {

                            selectedTiming.add(searchListItem)
                        }

                        searchListItem.checked = index == 0

                    }

                    chip.setOnCloseIconClickListener { _ ->

                        selectedTiming.remove(item)

                        for (mm in timingOptions) {
                            if (mm == item) {
                                mm.checked = false
                                break
                            }
                        }
                        refreshTimingChips()
                    }

                    binding.chipGroupLayoutPreferredTiming.addView(chip)
                }
                // Required for the same reason as in refreshDayChips: selectedTiming was cleared
                // and refilled during its own for-each.
                break

            }

            (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).let { chip ->
                chip.text = item.title
                chip.tag = item
                chip.setOnCloseIconClickListener { _ ->

                    selectedTiming.remove(item)

                    for (mm in timingOptions) {
                        if (mm == item) {
                            mm.checked = false
                            break
                        }
                    }

                    refreshTimingChips()

                }

                binding.chipGroupLayoutPreferredTiming.addView(chip)
            }

        }

        // Keeps the timing dialog's check marks matching the redrawn chips.
        timingSelector?.replaceSearchListItems(timingOptions)
    }

    /**
     * Works the same way as showDaysDialog, over whereOptions, with SearchListener and
     * ProfileDismissListenerB.
     */
    private fun showLocationDialog(fragment: TutorPreferenceEditFragment) {

        if (!fragment.dataLoaded) {
            tutorViewModel?.retry()
            return
        }

        locationSelector = SearchDialog(
            requireActivity(),
            whereOptions,
            getString(R.string.where_do_you_teach)
        ).apply {

            onSearchItemSelected = SearchListener(fragment)

        }

        locationDialog = locationSelector?.show(requireActivity().percentHeight(70))?.also {
            it.setOnDismissListener(ProfileDismissListenerB(fragment))
            it.setOnCancelListener(NoOpCancelListenerE.INSTANCE)
        }

    }

    /**
     * Follows refreshDayChips over selectedWhere and whereOptions. It is called after
     * updateOptions rebuilds the location lists and from each chip's close icon.
     */
    fun refreshLocationChips() {

        binding.chipGroupLayoutWhereDoYouTeach.removeAllViews()

        for (item in selectedWhere) {

            // Option "1" replaces the whole selection with the first option alone
            if (item.id == "1") {

                binding.chipGroupLayoutWhereDoYouTeach.removeAllViews()

                (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).let { chip ->
                    chip.text = item.title
                    chip.tag = item

                    selectedWhere.clear()

                    whereOptions.forEachIndexed { index, searchListItem ->

                        if (index == 0) {

                            selectedWhere.add(searchListItem)

                        }

                        searchListItem.checked = index == 0

                    }

                    chip.setOnCloseIconClickListener { _ ->

                        selectedWhere.remove(item)

                        for (mm in whereOptions) {
                            if (mm == item) {
                                mm.checked = false
                                break
                            }
                        }

                        refreshLocationChips()
                    }

                    binding.chipGroupLayoutWhereDoYouTeach.addView(chip)
                }
                // Required because selectedWhere was changed inside its own iteration.
                break

            }

            (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).let { chip ->
                chip.text = item.title
                chip.tag = item
                chip.setOnCloseIconClickListener { _ ->

                    selectedWhere.remove(item)

                    for (mm in whereOptions) {
                        if (mm == item) {
                            mm.checked = false
                            break
                        }
                    }

                    refreshLocationChips()

                }

                binding.chipGroupLayoutWhereDoYouTeach.addView(chip)
            }

        }

        locationSelector?.replaceSearchListItems(whereOptions)

    }

    override fun onResume() {
        super.onResume()
    }

    // Turns a "{a,b,c}" flag list into its separate values
    private fun splitProvider(valueF: String?): Array<String>? {
        // Null input gives null. For example, "{t,f,t}" gives ["t", "f", "t"], and "" gives [""],
        // an array of size one.
        return valueF?.replace("{", "")?.replace("}", "")?.run {
            split(",".toRegex()).toTypedArray()
        }
    }

    /**
     * Rebuilds all three option lists and selections from the freshly loaded choices and the
     * profile's flags, then pushes them to any open dialogs and redraws the chips.
     */
    private fun updateOptions(responseData: ResponseData) {
        // If any of the three lists is missing, everything is left as it was, including earlier
        // selections.
        if (responseData.prefClassLocation == null || responseData.prefTiming == null || responseData.prefDays == null) return

        // The flags come from tutorProfile. With no profile all three arrays are null, and every
        // option ends up unchecked.
        val preferenceLocations: Array<String>? = splitProvider(
            tutorProfile?.teachingLocationFlags
        )
        val preferredTimings: Array<String>? = splitProvider(
            tutorProfile?.preferredTimingFlags
        )
        val preferredDays: Array<String>? = splitProvider(
            tutorProfile?.preferredDaysFlags
        )

        // Both lists are cleared in place. whereOptions is a val shared with the location dialog,
        // so this keeps that dialog's list reference valid.
        whereOptions.clear()
        selectedWhere.clear()
        if (preferenceLocations != null) preferenceLocations[0]

        // Location flags are matched by position. Example: with flags "{t,f,t}" and locations [A,
        // B, C], A and C are selected and checked, and B is unchecked.
        responseData.prefClassLocation!!.forEachIndexed { index, item ->

            if (preferenceLocations != null && preferenceLocations.size > 1) {
                // getOrNull treats a location beyond the end of the flag array as not selected.
                if (preferenceLocations.getOrNull(index).equals("t", ignoreCase = true)) {
                    selectedWhere.add(
                        SearchListItem(
                            item.flagName,
                            item.name,
                            true
                        )
                    )
                }
            }

            // Positional flags are used only when there is more than one. With a single flag, such
            // as "{t}", every location is added unchecked.
            if (preferenceLocations != null && preferenceLocations.size > 1) {
                whereOptions.add(
                    SearchListItem(
                        item.flagName,
                        item.name,
                        preferenceLocations.getOrNull(index).equals("t", ignoreCase = true)
                    )
                )
            } else {
                // The flagName becomes the item's id, and that id is what the save button joins
                // and sends.
                whereOptions.add(SearchListItem(item.flagName, item.name, false))
            }
        }
        // Pushes the new list first, then redraws, so refreshLocationChips works from the rebuilt
        // selection.
        locationSelector?.replaceSearchListItems(whereOptions)

        refreshLocationChips()

        // Timings are matched by name rather than position: an option is selected when the split
        // profile flags contain its flagName.
        timingOptions.clear()
        selectedTiming.clear()
        // Example: with flags "{x,y}", options whose flagName is x or y are added both to
        // selectedTiming and as checked items in timingOptions.
        responseData.prefTiming!!.forEach { item ->

            if (preferredTimings != null && preferredTimings.contains(item.flagName)) {
                selectedTiming.add(SearchListItem(item.flagName, item.name, true))
            }
            timingOptions.add(
                SearchListItem(
                    item.flagName,
                    item.name,
                    if (preferredTimings != null) preferredTimings.contains(item.flagName) else false
                )
            )
        }

        // refreshTimingChips, called next, may still collapse the selection if an option with id
        // "1" is selected.
        timingSelector?.replaceSearchListItems(timingOptions)

        refreshTimingChips()

        // Days use the same name-based matching as timings.
        dayOptions.clear()
        selectedDays.clear()
        // Each day option is added exactly once, and a matching one is also copied into
        // selectedDays as checked.
        responseData.prefDays!!.forEach { item ->

            if (preferredDays != null && preferredDays.contains(item.flagName)) {
                selectedDays.add(SearchListItem(item.flagName, item.name, true))
            }
            dayOptions.add(
                SearchListItem(
                    item.flagName,
                    item.name,
                    if (preferredDays != null) preferredDays.contains(item.flagName) else false
                )
            )
        }

        // Same order as the other two lists: update the dialog, then redraw the chips.
        daysSelector?.replaceSearchListItems(dayOptions)

        refreshDayChips()
    }

    /**
     * Can run twice during one onViewCreated, once through updateUI and once directly. Each run
     * resets the gate, detaches the old observers and starts a new load.
     */
    private fun setupTutorViewModel() {
        // Set false first, so the dialogs and the save button wait for the new load even if an
        // older one had finished.
        dataLoaded = false
        // Drops this view owner's observers from the previous model reference before it is
        // replaced.
        tutorViewModel?.run {
            if (loadingState.hasActiveObservers()) {
                loadingState.removeObservers(viewLifecycleOwner)
            }
            if (networkState.hasActiveObservers()) {
                networkState.removeObservers(viewLifecycleOwner)
            }
            tutorViewModel = null
        }

        // Inside the fragment's lifetime, this returns the same StateViewModel instance each time.
        tutorViewModel = ViewModelProvider(
            this,
            ViewModelFactory(requireActivity().application)
        )[StateViewModel::class.java]

        // Starts the load before the observers are attached. LiveData still delivers the latest
        // value to an observer once its owner becomes active.
        tutorViewModel!!.retry()

        // The first non-null value opens the gate. Every value, including a later one, rebuilds
        // the options through updateOptions.
        tutorViewModel!!.loadingState.observe(
            viewLifecycleOwner
        ) { data: ApiResponse? ->
            data?.let {
                "onChanged constants: $data"
                // Must be set before updateOptions, so that a dialog opened from a chip refresh
                // finds the data marked as loaded.
                dataLoaded = true
                updateOptions(it.responseData)
            }
        }

        // The branches below depend on the order in which the status enum declares its values.
        // Reordering that enum changes which branch runs.
        tutorViewModel!!.networkState.observe(
            viewLifecycleOwner
        ) { networkState: ApiResponse2 ->
            StringBuilder().apply {
                append("onChanged NetworkState: ")
                append(networkState.status)
                append("onChanged getResponse: ")
                append(networkState.response)
                append("onChanged getRequestFailure: ")
                append(networkState.metadata)
            }.toString()

            // Any ordinal not listed here leaves the progress indicator as it is.
            when (networkState.status.ordinal) {
                // Ordinal 0 shows the host's progress indicator through closeMyDialog.
                0 -> {
                    closeMyDialog(this@TutorPreferenceEditFragment)
                }

                // Ordinals 1 and 2 only hide the progress indicator.
                1 -> {
                    navigateBackSafely()
                }

                2 -> {
                    navigateBackSafely()
                }

                // Ordinal 3 hides the progress indicator and also shows the network error for this
                // state.
                3 -> {
                    navigateBackSafely()
                    CoroutineUtils.showNetworkError(
                        requireContext(),
                        networkState
                    )
                }
            }
        }

    }

    /**
     * Marks this step as done in the preference store and sets the slide policy to respected. It
     * then writes the overall flag only if all seven step entries are present and their checks
     * pass.
     */
    fun updateSecurePrefs() {

        // Writes the entry that is read back below as selfIntroduction. That check therefore
        // passes whenever this write has been stored.
        tracker?.edit()?.apply {

            putEncryptedString(
                "ipc_t_si", "t"
            )

        }?.commit()

        var qualificationInfo: String?
        var demoClass: String?
        var preferredPrice: String?
        var charges: String?
        var currentEnterprise: String?
        var providerNumber: String?
        var selfIntroduction: String?

        var completedProfile: String

        // Set unconditionally, so reaching this method is enough to unlock the next slide,
        // whatever the checks below decide.
        policyRespected = true

        // Any entry missing from the store reads back as null here (or everything is null when
        // tracker is null), and that fails the combined condition.
        qualificationInfo = tracker?.getDecryptedString("ipc_t_qi")
        demoClass = tracker?.getDecryptedString("ipc_t_di")
        preferredPrice = tracker?.getDecryptedString("ipc_t_pp")
        charges = tracker?.getDecryptedString("ipc_t_ci")
        currentEnterprise = tracker?.getDecryptedString("ipc_t_ei")
        providerNumber = tracker?.getDecryptedString("ipc_t_pi")
        selfIntroduction = tracker?.getDecryptedString("ipc_t_si")

        // The preferred price entry only has to be present, every other step has to be "t"
        if (preferredPrice != null && providerNumber != null && charges != null && qualificationInfo != null && currentEnterprise != null && selfIntroduction != null && demoClass != null && providerNumber.equals(
                "t",
                ignoreCase = true
            ) && charges.equals("t", ignoreCase = true) && qualificationInfo.equals(
                "t",
                ignoreCase = true
            ) && currentEnterprise.equals(
                "t",
                ignoreCase = true
            ) && selfIntroduction.equals("t", ignoreCase = true) && demoClass.equals(
                "t",
                ignoreCase = true
            )
        ) {

            // The overall flag is only ever written as "t". When the condition fails, whatever was
            // stored before is left unchanged.
            tracker?.edit()?.apply {

                completedProfile = "t"
                putEncryptedString(
                    "ipc", completedProfile
                )

            }?.commit()
        }

    }

    /**
     * Copies the profile into the form, starts the options load, and unlocks the slide when all
     * three flag strings are non-empty.
     */
    fun updateUI(data: ProfileData?) {
        "updateUI: $data"

        // With no profile, the fields stay as they are and no options load starts from here.
        if (data == null) return

        binding.editPreferenceSettingsEtYourHourlyChargesInr.setText(data.hourlyPrice)
        binding.editPreferenceSettingsEtYourChargesPerClass.setText(data.pricePerClass)

        binding.editPreferenceSettingsEtCurrentInvolvements.setText(data.currentInvolvements)
        binding.editPreferenceSettingsGstinNo.setText(data.gstinNo)


        // Called here so that updateOptions can read the tutorProfile set just before. Without
        // this call, a profile passed as an argument would get no option lists from this path.
        setupTutorViewModel()

        // Only an exact lowercase "t" counts as checked, unlike the case-insensitive checks
        // elsewhere.
        if ("t" == data.demoClassFlag) {

            // The change is posted to run on a later main-thread pass, after the state restoration
            // that follows onViewCreated. jumpDrawablesToCurrentState then skips the check
            // animation.
            binding.editPreferenceSettingsCheckboxDemoClass.post {

                binding.editPreferenceSettingsCheckboxDemoClass.isChecked = true
                binding.editPreferenceSettingsCheckboxDemoClass.jumpDrawablesToCurrentState()

            }

        } else {

            binding.editPreferenceSettingsCheckboxDemoClass.post {

                binding.editPreferenceSettingsCheckboxDemoClass.isChecked = false
                binding.editPreferenceSettingsCheckboxDemoClass.jumpDrawablesToCurrentState()

            }

        }

        // A profile with any empty flag string leaves the policy unrespected until
        // updateSecurePrefs runs some other way.
        if (data.teachingLocationFlags.isNotEmpty()
            && data.preferredTimingFlags.isNotEmpty()
            && data.preferredDaysFlags.isNotEmpty()
        ) {
            updateSecurePrefs()
        }

    }

    /**
     * Hides the host's progress indicator and drops the model references. The ViewModels
     * themselves stay in the fragment's store, and the view-bound observers end with the view
     * lifecycle.
     */
    override fun onDestroyView() {
        // Makes sure a progress indicator shown through closeMyDialog is not left visible after
        // the view is gone.
        navigateBackSafely()
        tutorViewModel = null
        preferenceViewModel = null
        super.onDestroyView()
    }

    /**
     * Hides the progress indicator of a CommonMainActivity or CompleteTutorProfile host and does
     * nothing for any other host.
     */
    fun navigateBackSafely() {
        // requireActivity() throws IllegalStateException when the fragment is not attached, and
        // the catch below records that instead of crashing.
        try {
            requireActivity().let { activity ->
                if (activity is CommonMainActivity) {
                    activity.hideProgress()
                } else if (activity is CompleteTutorProfile) {
                    activity.hideProgressBar()
                }
            }
        } catch (e: Throwable) {
            // Reporting has its own try, so a Crashlytics failure does not propagate from here
            // either.
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            e.message
        }
    }
}
