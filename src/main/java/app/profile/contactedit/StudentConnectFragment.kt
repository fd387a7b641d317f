/*
 * Lets a student edit how they may be contacted: by phone, WhatsApp or email, whether their
 * requirements are posted, and which days and times suit them. The profile comes either as JSON in
 * the fragment arguments or from UserAccountViewModel; updateUi copies it into the controls, then
 * setupConnectViewModel fetches the day and time option lists and marks the ones the profile
 * already holds. The chosen entries live in selectedDays and selectedTimes, alongside the checked
 * flags on dayOptions and timeOptions, and every change is redrawn as chips by refreshDayChips or
 * refreshTimeChips. The save button reads the controls, checks the required fields and sends them
 * through the service of ChatViewModel, whose messages and network state are handled by separate
 * observer classes.
 */
package app.profile.contactedit

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.appintro.SlidePolicy
import com.google.android.material.chip.Chip
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.api.model.ApiResponse
import app.api.model.ApiResponse2
import app.api.model.StudentProfileInfo
import app.api.model.StudentProfileInfo.Data as ProfileData
import app.databinding.ProfileStudentEditHowToConnectMeBinding
import app.search.ItemActionListener
import app.search.SearchDialog
import app.search.SearchListItem
import app.viewmodel.ChatViewModel
import app.viewmodel.StateViewModel
import app.viewmodel.UserAccountViewModel
import app.utils.CoroutineUtils
import ads.JsonHelper
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteStudentProfile

/**
 * As a SlidePolicy this fragment never blocks paging, so the save button is the only place where
 * input is checked.
 */
class StudentConnectFragment :
    Fragment(R.layout.profile_student_edit_how_to_connect_me),
    SlidePolicy {

    /**
     * Built from requireView(), so it may only be read while the view exists; the listener and
     * runnable classes below all reach the views through this property.
     */
    val binding by CoroutineUtils.viewBinding(this) {
        ProfileStudentEditHowToConnectMeBinding.bind(requireView())
    }

    /**
     * Stays null until the arguments or the account view model supply a profile; profilePrefDays
     * and profilePrefTimes read from it.
     */
    @JvmField var profileResponse: ProfileData? = null
    var connectViewModel: StateViewModel? = null
    var saveViewModel: ChatViewModel? = null
    /**
     * False until a constants response arrives; while it is false, showDaysDialog and
     * showTimesDialog ask for a reload instead of opening a picker.
     */
    var constantsLoaded = false

    /**
     * The dialog and its adapter are non-null only while the days picker is open; the refresh
     * methods push lists to the adapter through a safe call, so they skip this step when the
     * picker is closed.
     */
    var daysDialog: AlertDialog? = null
    @JvmField var daysAdapter: SearchDialog? = null
    var timesDialog: AlertDialog? = null
    @JvmField var timesAdapter: SearchDialog? = null

    // selected days and all day options
    @JvmField var selectedDays: ArrayList<SearchListItem> = ArrayList()
    /**
     * Holds every day option with its checked flag. setupConnectViewModel fills selectedDays with
     * separate SearchListItem objects that have the same id and title, so any match between the
     * two lists depends on SearchListItem equality.
     */
    @JvmField val dayOptions = ArrayList<SearchListItem>()

    // selected times and all time options
    @JvmField var selectedTimes: ArrayList<SearchListItem> = ArrayList()
    @JvmField val timeOptions = ArrayList<SearchListItem>()

    override val isPolicyRespected: Boolean
        get() = true

    override fun onUserIllegallyRequestedNextPage() {}
    /**
     * Used only when the arguments carry no profile.
     */
    var accountViewModel: UserAccountViewModel? = null
    override fun onResume() {
        super.onResume()
    }
    companion object {
        /**
         * Shows the host's progress indicator while a save runs; navigateOnFailure hides it again.
         */
        @JvmStatic
        fun navigateOnSuccess(fragment: StudentConnectFragment) {
            // Progress is shown only for these two host types; any other activity gets no
            // indicator.
            val activity = fragment.requireActivity()
            if (activity is CommonMainActivity) {
                activity.showProgress()
            } else if (activity is CompleteStudentProfile) {
                activity.showProgressBar()
            }
        }
    }

    /**
     * Hides the progress indicator on either host. It runs for every network state other than
     * loading, and again from onDestroyView. The try block catches the exception that
     * requireActivity throws when the fragment is no longer attached, and reports it instead of
     * letting it propagate.
     */
    fun navigateOnFailure() {
        try {
            if (requireActivity() is CommonMainActivity) {
                (requireActivity() as CommonMainActivity).hideProgress()
            } else if (requireActivity() is CompleteStudentProfile) {
                (requireActivity() as CompleteStudentProfile).hideProgressBar()
            }
        } catch (e: Throwable) {
            // Even a failure to report is swallowed, so this method never throws.
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the profile arrives as JSON in the fragment arguments
        val serializedProfile = arguments?.getString("studentProfileResponse", "")
        profileResponse = serializedProfile?.let { JsonHelper.fromJson(it, ProfileData::class.java) }
        // setupConnectViewModel runs once a profile is available, either here or in the account
        // view model observer below.
        if (profileResponse != null) {
            // updateUi runs first so the controls show the profile. setupConnectViewModel then
            // reads profileResponse again when the constants arrive, to decide which options start
            // out checked.
            updateUi(profileResponse)
            setupConnectViewModel()
        } else {// no profile in the arguments, so load it through the account view model
            // Detaches the observers of an earlier account view model before replacing it.
            // hasObservers counts observers from any owner, but removeObservers removes only those
            // registered with the current viewLifecycleOwner.
            if (accountViewModel != null) {
                if (accountViewModel!!.getUserData<StudentProfileInfo>().hasObservers()) {
                    accountViewModel!!.getUserData<StudentProfileInfo>().removeObservers(viewLifecycleOwner)
                }
                if (accountViewModel!!.getUserState().hasObservers()) {
                    accountViewModel!!.getUserState().removeObservers(viewLifecycleOwner)
                }
                accountViewModel = null
            }
            val viewModelFactory = MultiViewModelFactory(
                requireActivity().application)
            // Scoped to this fragment, so the provider hands back the same instance for as long as
            // the fragment lives.
            accountViewModel = ViewModelProvider(
                this@StudentConnectFragment,
                viewModelFactory)[UserAccountViewModel::class.java]
            // Each non-null emission replaces the profile, reapplies it to the controls and
            // refetches the constants, which also rebuilds both selections from the new profile;
            // null emissions are ignored.
            accountViewModel!!.getLiveDataAfterSet<StudentProfileInfo>(App.apiKey, "S")
                .observe(viewLifecycleOwner) { r: StudentProfileInfo? ->
                    if (r != null) {
                        profileResponse = r.data
                        updateUi(profileResponse)
                        setupConnectViewModel()
                    }
                }
            // This observer has an empty body, so user-state changes cause no reaction here.
            accountViewModel!!.getUserState()
                .observe(viewLifecycleOwner) { }
        }

        // Same teardown as for the account view model, so observers do not pile up if this runs
        // again on the same instance.
        if (saveViewModel != null) {
            if (saveViewModel!!.getMessages().hasObservers()) {
                saveViewModel!!.getMessages().removeObservers(viewLifecycleOwner)
            }
            if (saveViewModel!!.getNetworkState().hasObservers()) {
                saveViewModel!!.getNetworkState().removeObservers(viewLifecycleOwner)
            }
            saveViewModel = null
        }

        val viewModelFactory = MultiViewModelFactory(
            requireActivity().application)

        saveViewModel = ViewModelProvider(
            this,
            viewModelFactory)[ChatViewModel::class.java]

        // observe the save result and its network state
        saveViewModel!!.getMessages()
            .observe(viewLifecycleOwner, HowToConnectObserver(this))
        saveViewModel!!.getNetworkState()
            .observe(viewLifecycleOwner, NetworkStateObserver2<Any>(this))

        // SaveClickListener kinds: 0 saves, 1 and 2 open the days picker from the edit icon or the
        // chip group, and 3 and 4 do the same for the times picker.
        binding.editPreferenceSettingsIvPreferredDays.setOnClickListener(SaveClickListener(1, this))
        binding.chipGroupLayoutPreferredDays.setOnClickListener(SaveClickListener(2, this))
        binding.editPreferenceSettingsIvPreferredTime.setOnClickListener(SaveClickListener(3, this))
        binding.chipGroupLayoutPreferredTime.setOnClickListener(SaveClickListener(4, this))
        // These listeners are attached after updateUi has posted its CheckStateRunnables. The
        // posted changes run later without a press, so the isPressed guard in
        // SectionToggleListener ignores them. Kinds: 0 phone, 1 WhatsApp, 2 and 3 the two posting
        // radio buttons.
        binding.cbTutorsCanContactMeOnMyPhone.setOnCheckedChangeListener(SectionToggleListener(0, this))
        binding.cbTutorsCanContactMeViaWhatsapp.setOnCheckedChangeListener(SectionToggleListener(1, this))
        binding.rbDontPostMyRequirements.setOnCheckedChangeListener(SectionToggleListener(2, this))
        binding.rbPostMyRequirements.setOnCheckedChangeListener(SectionToggleListener(3, this))
        binding.editHowToConnectSaveButton.setOnClickListener(SaveClickListener(0, this))
    }

    /**
     * Acts only on changes the user makes by pressing. Programmatic isChecked writes arrive with
     * isPressed false and are skipped, and that is also what stops the radio-button writes in
     * kinds 2 and 3 from triggering each other.
     */
    class SectionToggleListener(
        private val kind: Int,
        private val fragment: StudentConnectFragment
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(
            buttonView: CompoundButton, isChecked: Boolean
        ) {
            val binding = fragment.binding
            when (kind) {
                0 -> if (buttonView.isPressed) {
                    // Clears the pressed flag first, so any nested onCheckedChanged on this same
                    // button, caused by the writes below, is treated as programmatic.
                    buttonView.isPressed = false
                    if (isChecked) {
                        // With phone contact on, the days and times sections are shown, matching
                        // what updateUi does for a profile with contactViaPhone other than "n".
                        binding.prefDaysHeaderLL.visibility = View.VISIBLE
                        binding.prefDaysBodyLL.visibility = View.VISIBLE
                        binding.prefTimesHeaderLL.visibility = View.VISIBLE
                        binding.prefTimesBodyLL.visibility = View.VISIBLE
                    } else {
                        binding.prefDaysHeaderLL.visibility = View.GONE
                        binding.prefDaysBodyLL.visibility = View.GONE
                        binding.prefTimesHeaderLL.visibility = View.GONE
                        binding.prefTimesBodyLL.visibility = View.GONE
                    }
                }
                1 -> if (buttonView.isPressed) {
                    buttonView.isPressed = false
                    if (isChecked) {
                        // The WhatsApp header and number row follow this checkbox; hiding them
                        // leaves the typed number in place, and save still reads it.
                        binding.connectWhatsAppHeaderTV.visibility = View.VISIBLE
                        binding.connectWhatsAppLL.visibility = View.VISIBLE
                    } else {
                        binding.connectWhatsAppHeaderTV.visibility = View.GONE
                        binding.connectWhatsAppLL.visibility = View.GONE
                    }
                }
                // Kinds 2 and 3 keep the two radio buttons exclusive by writing both. For example,
                // pressing "post" (kind 3, checked true) sets "don't post" to false and "post" to
                // true. Each write reaches the other button's listener, which does nothing because
                // that button is not pressed.
                2 -> if (buttonView.isPressed) {
                    buttonView.isPressed = false
                    if (isChecked) {
                        binding.rbDontPostMyRequirements.isChecked = true
                        binding.rbPostMyRequirements.isChecked = false
                    } else {
                        binding.rbDontPostMyRequirements.isChecked = false
                        binding.rbPostMyRequirements.isChecked = true
                    }
                }
                3 -> if (buttonView.isPressed) {
                    buttonView.isPressed = false
                    if (isChecked) {
                        binding.rbDontPostMyRequirements.isChecked = false
                        binding.rbPostMyRequirements.isChecked = true
                    } else {
                        binding.rbDontPostMyRequirements.isChecked = true
                        binding.rbPostMyRequirements.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * The stored value is a brace-wrapped, comma-separated list: "{x,y}" becomes ["x","y"].
     * Entries are not trimmed and are compared exactly against flagName. The result is null when
     * the profile, howToContact or the field is null.
     */
    val profilePrefTimes: Array<String>?
        get() {
            val str =
                profileResponse?.howToContact?.preferredTimeToContact

            return str?.replace("{", "")?.replace("}", "")?.split(",")?.toTypedArray()
        }
    /**
     * Parsed the same way as profilePrefTimes, from preferredDaysToContact.
     */
    val profilePrefDays: Array<String>?
        get() {
            val str =
                profileResponse?.howToContact?.preferredDaysToContact

            return str?.replace("{", "")?.replace("}", "")?.split(",")?.toTypedArray()
        }

    /**
     * Resetting constantsLoaded makes both pickers request a reload until the new response
     * arrives; the previous view model's observers are removed first so that they do not fire as
     * well.
     */
    fun setupConnectViewModel() {
        constantsLoaded = false
        if (connectViewModel != null) {
            if (connectViewModel!!.getLoadingState().hasObservers()) {
                connectViewModel!!.getLoadingState().removeObservers(viewLifecycleOwner)
            }
            if (connectViewModel!!.getNetworkState().hasObservers()) {
                connectViewModel!!.getNetworkState().removeObservers(viewLifecycleOwner)
            }
            connectViewModel = null
        }

        val viewModelFactory = MultiViewModelFactory(
            requireActivity().application)

        connectViewModel = ViewModelProvider(
            this,
            viewModelFactory)[StateViewModel::class.java]

        // The fetch starts before the observers are attached. Because LiveData hands its current
        // value to a new observer, a result that is already posted is still seen.
        connectViewModel!!.repository.service.fetchClassLocationTimingDays()

        // observe the loaded constants
        connectViewModel!!.getLoadingState()
            .observe(viewLifecycleOwner) { response ->

                if (response != null) {
                    // Set for any non-null response, even one whose day or time lists are null.
                    constantsLoaded = true
                    val constantPrefDays = response.responseData.prefDays
                    if (constantPrefDays != null) {
                        // check selected options on the list
                        val profilePrefDays = profilePrefDays
                        // Both lists are cleared before refilling, so a repeated response replaces
                        // them instead of adding duplicates. For example, profile days ["a","c"]
                        // against constants a, b, c give dayOptions checked true, false, true and
                        // selectedDays [a, c].
                        dayOptions.clear()
                        selectedDays.clear()
                        for (day in constantPrefDays) {
                            if (profilePrefDays != null && profilePrefDays.contains(day.flagName)) {
                                selectedDays.add(SearchListItem(day.flagName,
                                    day.name, true))
                            }
                            dayOptions.add(SearchListItem(
                                day.flagName,
                                day.name,
                                profilePrefDays?.contains(day.flagName) ?: false
                            ))
                        }
                        // Reaches the adapter only while the days picker is open; refreshDayChips
                        // then draws the new selection.
                        daysAdapter?.searchListItems = dayOptions
                        refreshDayChips()

                    }


                    // The same rebuild as for days, driven by prefTiming and profilePrefTimes.
                    val constantPrefTimes = response.responseData.prefTiming
                    if (constantPrefTimes != null) {
                        val profilePrefTimes = profilePrefTimes
                        timeOptions.clear()
                        selectedTimes.clear()
                        for (time in constantPrefTimes) {
                            if (profilePrefTimes != null && profilePrefTimes.contains(time.flagName)) {
                                selectedTimes.add(SearchListItem(
                                    time.flagName,
                                    time.name,
                                    true
                                ))
                            }
                            timeOptions.add(SearchListItem(
                                time.flagName,
                                time.name,
                                profilePrefTimes?.contains(time.flagName) ?: false
                            ))
                        }
                        timesAdapter?.searchListItems = timeOptions
                        refreshTimeChips()

                    }
                }
            }
        // Maps the status by its enum ordinal: 0 shows progress, and 1, 2 and 3 hide it, with 3
        // also showing a network error. Reordering the constants of that enum changes this
        // mapping.
        connectViewModel!!.getNetworkState().observe(viewLifecycleOwner)
        { networkState: ApiResponse2 ->
            when (networkState.status.ordinal) {
                0 -> showProgress()
                1 -> navigateOnFailure()
                2 -> navigateOnFailure()
                3 -> {
                    navigateOnFailure()
                    CoroutineUtils.showNetworkError(requireContext(), networkState)
                }
            }
        }
    }

    /**
     * Rebuilds every chip from selectedDays on each call, then hands the possibly changed
     * dayOptions to an open picker.
     */
    fun refreshDayChips() {
        binding.chipGroupLayoutPreferredDays.removeAllViews()
        for (searchListItem in selectedDays) {
            // an item with id "1" replaces all chips and resets the selection to the first option
            if (searchListItem.id == "1") {
                binding.chipGroupLayoutPreferredDays.removeAllViews()
                val chip =
                    layoutInflater.inflate(R.layout.chip_layout, null) as Chip
                chip.text = searchListItem.title
                chip.tag = searchListItem
                selectedDays.clear()
                // Only index 0 stays checked. If dayOptions is empty, selectedDays ends up empty
                // while the "1" chip is still shown.
                for ((index) in dayOptions.withIndex()) {
                    if (index == 0) selectedDays.add(dayOptions[0])
                    dayOptions[index].checked = index == 0
                }
                chip.setOnCloseIconClickListener(DayChipCloseListener(0, this, searchListItem))
                binding.chipGroupLayoutPreferredDays.addView(chip)
                // Required because selectedDays was cleared during the for-each loop; advancing
                // its iterator again would throw ConcurrentModificationException.
                break
            } else {
                val chip =
                    layoutInflater.inflate(R.layout.chip_layout, null) as Chip
                chip.text = searchListItem.title
                chip.tag = searchListItem
                chip.setOnCloseIconClickListener(DayChipCloseListener(1, this, searchListItem))
                binding.chipGroupLayoutPreferredDays.addView(chip)

            }
        }
        daysAdapter?.searchListItems = dayOptions
    }

    /**
     * Runs when a day chip's close icon is tapped. It drops that chip's item from the selection,
     * unchecks the first equal option, and redraws the chips; kinds 0 and 1 run identical steps.
     */
    class DayChipCloseListener(
        private val kind: Int,
        private val fragment: StudentConnectFragment,
        private val item: SearchListItem
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (kind) {
                0 -> {
                    // remove uses SearchListItem equality and removes only the first equal entry.
                    fragment.selectedDays.remove(item)

                    for (preferItem in fragment.dayOptions) {
                        if (preferItem == item) {
                            preferItem.checked = false
                            break
                        }
                    }
                    fragment.refreshDayChips()
                }
                1 -> {
                    fragment.selectedDays.remove(item)

                    for (preferItem in fragment.dayOptions) {
                        if (preferItem == item) {
                            preferItem.checked = false
                            break
                        }
                    }
                    fragment.refreshDayChips()
                }
            }
        }
    }

    /**
     * While the constants are missing, this asks for a reload and returns without opening, so the
     * user has to tap again once they load.
     */
    fun showDaysDialog() {
        if (!constantsLoaded) {
            connectViewModel?.retry()
            return
        }

        val act = requireActivity()

        // Each call creates a new picker over the live dayOptions list, so checked flags changed
        // elsewhere show up in it.
        daysAdapter = SearchDialog(act, dayOptions, getString(R.string.looking_for))
        daysAdapter!!.onSearchItemSelected = object : ItemActionListener {
            // Unticking a day toggles it back out, as a tap does.
            override fun onItemDeselected(position: Int, item: SearchListItem) = onItemClicked(position, item)

            // Toggles membership by equality; refreshDayChips then pushes dayOptions back to this
            // adapter.
            override fun onItemClicked(position: Int, item: SearchListItem) {
                if (selectedDays.contains(item)) {
                    selectedDays.remove(item)
                } else {
                    selectedDays.add(item)
                }
                refreshDayChips()
            }
        }

        // The height passed to show comes from CoroutineUtils.percentHeight with 70 for this
        // activity.
        daysDialog =
            daysAdapter?.show(CoroutineUtils.percentHeight(act, 70))
        // Clearing both references on dismiss lets the refresh methods skip the closed picker.
        daysDialog?.setOnDismissListener {
            daysDialog = null
            daysAdapter = null
        }
    }

    /**
     * The mirror of refreshDayChips for selectedTimes and timeOptions, including the id "1" reset
     * to timeOptions[0].
     */
    fun refreshTimeChips() {
        binding.chipGroupLayoutPreferredTime.removeAllViews()
        for (searchListItem in selectedTimes) {
            // an item with id "1" replaces all chips and resets the selection to the first option
            if (searchListItem.id == "1") {
                binding.chipGroupLayoutPreferredTime.removeAllViews()
                val chip =
                    layoutInflater.inflate(R.layout.chip_layout, null) as Chip
                chip.text = searchListItem.title
                chip.tag = searchListItem
                selectedTimes.clear()
                for ((index) in timeOptions.withIndex()) {
                    if (index == 0) selectedTimes.add(timeOptions[0])
                    timeOptions[index].checked = index == 0
                }
                chip.setOnCloseIconClickListener(TimeChipCloseListener(0, this, searchListItem))
                binding.chipGroupLayoutPreferredTime.addView(chip)
                // The break matters here for the same reason as in refreshDayChips: selectedTimes
                // changed during the iteration.
                break
            } else {
                val chip =
                    layoutInflater.inflate(R.layout.chip_layout, null) as Chip
                chip.text = searchListItem.title
                chip.tag = searchListItem
                chip.setOnCloseIconClickListener(TimeChipCloseListener(1, this, searchListItem))
                binding.chipGroupLayoutPreferredTime.addView(chip)
            }
        }
        timesAdapter?.searchListItems = timeOptions
    }

    /**
     * The mirror of DayChipCloseListener for time chips; both kinds run the same steps.
     */
    class TimeChipCloseListener(
        private val kind: Int,
        private val fragment: StudentConnectFragment,
        private val item: SearchListItem
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (kind) {
                0 -> {
                    fragment.selectedTimes.remove(item)

                    for (preferItem in fragment.timeOptions) {
                        if (preferItem == item) {
                            preferItem.checked = false
                            break
                        }
                    }
                    fragment.refreshTimeChips()
                }
                1 -> {
                    fragment.selectedTimes.remove(item)

                    for (preferItem in fragment.timeOptions) {
                        if (preferItem == item) {
                            preferItem.checked = false
                            break
                        }
                    }
                    fragment.refreshTimeChips()
                }
            }
        }
    }

    /**
     * Same retry-or-open flow as showDaysDialog, over timeOptions and selectedTimes.
     */
    fun showTimesDialog() {
        if (!constantsLoaded) {
            connectViewModel?.retry()
            return
        }

        val act = requireActivity()

        // Uses the same title string as the days picker.
        timesAdapter = SearchDialog(act, timeOptions, getString(R.string.looking_for))
        timesAdapter!!.onSearchItemSelected = object : ItemActionListener {
            override fun onItemDeselected(position: Int, item: SearchListItem) = onItemClicked(position, item)

            override fun onItemClicked(position: Int, item: SearchListItem) {
                if (selectedTimes.contains(item)) {
                    selectedTimes.remove(item)
                } else {
                    selectedTimes.add(item)
                }
                refreshTimeChips()
            }
        }

        timesDialog =
            timesAdapter?.show(CoroutineUtils.percentHeight(act, 70))
        timesDialog?.setOnDismissListener {
            timesDialog = null
            timesAdapter = null
        }
    }


    /**
     * Called when the constants fetch reports its loading state; navigateOnFailure undoes it.
     */
    fun showProgress() {
        if (requireActivity() is CommonMainActivity) {
            (requireActivity() as CommonMainActivity).showProgress()
        } else if (requireActivity() is CompleteStudentProfile) {
            (requireActivity() as CompleteStudentProfile).showProgressBar()
        }
    }

    // class for click actions
    class SaveClickListener(
        private val kind: Int,
        private val fragment: StudentConnectFragment
    ) : View.OnClickListener {
        /**
         * Kind 0 gathers the controls into "y"/"n" flags, checks them, and calls the update; the
         * other kinds only open a picker.
         */
        override fun onClick(view: View) {
            when (kind) {
                0 -> {
                    val binding = fragment.binding
                    // "y" only when "post" is checked; every other state, including neither button
                    // checked, gives "n".
                    val postMyRequirement: String =
                        if (binding.rbPostMyRequirements.isChecked) "y" else if (binding.rbDontPostMyRequirements.isChecked) "n" else "n"
                    // Comes down to "y" exactly when the checkbox is checked.
                    val contactViaPhone: String =
                        if (binding.cbTutorsCanContactMeOnMyPhone.isChecked) "y" else if (!binding.cbTutorsCanContactMeOnMyPhone.isChecked) "n" else "n"
                    val contactViaEmail: String = if (binding.cbTutorsCanContactMeViaEmail.isChecked) "y" else  "n"
                    val contactViaWhatsapp: String = if (binding.cbTutorsCanContactMeViaWhatsapp.isChecked) "y" else  "n"
                    val whatsappNumber: String = binding.editWhatsAppNumber.text.toString()
                    // Days are checked before times, and times before the WhatsApp number, so only
                    // the first problem found is reported. When phone contact is off, the
                    // selections go unchecked but are still sent.
                    if (contactViaPhone == "y") {
                        if (fragment.selectedDays.isEmpty()) {
                            Toast.makeText(fragment.requireContext(),
                                "Choose prefer days",
                                Toast.LENGTH_SHORT).show()
                            return
                        } else if (fragment.selectedTimes.isEmpty()) {
                            Toast.makeText(fragment.requireContext(),
                                "Choose prefer time",
                                Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                    // Only emptiness is checked here. The number text is sent whatever the
                    // checkbox state.
                    if (contactViaWhatsapp == "y" && whatsappNumber.isEmpty()) {
                        Toast.makeText(fragment.requireContext(),
                            "Enter your whatsApp number",
                            Toast.LENGTH_SHORT).show()
                        return
                    }

                    // convert all selected chips to list
                    val listOfPreferDays = ArrayList<String>()
                    // Sends the ids of the selected items, in the order they were selected.
                    for (selectedDay in fragment.selectedDays) {
                        listOfPreferDays.add(selectedDay.id)
                    }

                    // After onDestroyView sets saveViewModel to null, a tap sends nothing and
                    // shows no message; the reply reaches the observers registered in
                    // onViewCreated.
                    val listOfPreferTime = ArrayList<String>()
                    for (selectedPreferTime in fragment.selectedTimes) {
                        listOfPreferTime.add(selectedPreferTime.id)
                    }

                    // save the contact preferences through the view model
                    if (fragment.saveViewModel != null) fragment.saveViewModel!!.repository.service
                        .updateContactInfo(postMyRequirement,
                            contactViaPhone,
                            contactViaEmail,
                            contactViaWhatsapp,
                            whatsappNumber,
                            listOfPreferDays,
                            listOfPreferTime)
                }
                // Kinds 1 to 4 come in pairs because both the edit icon and the chip group open
                // the same picker.
                1 -> fragment.showDaysDialog()
                2 -> fragment.showDaysDialog()
                3 -> fragment.showTimesDialog()
                4 -> fragment.showTimesDialog()
            }
        }
    }

    /**
     * Posted by updateUi, so each state change runs later on the view's message queue.
     * jumpDrawablesToCurrentState skips the check animation. Kinds: 0 and 9 turn email on and off,
     * 1 to 4 set the radio buttons, 5 and 6 turn phone off and on, and 7 and 8 turn WhatsApp off
     * and on.
     */
    class CheckStateRunnable(
        private val kind: Int,
        private val fragment: StudentConnectFragment
    ) :
        Runnable {
        override fun run() {
            val binding = fragment.binding
            when (kind) {
                0 -> {
                    binding.cbTutorsCanContactMeViaEmail.isChecked = true
                    // Email clears the pressed flag here; the other kinds leave it unchanged.
                    binding.cbTutorsCanContactMeViaEmail.isPressed = false
                    binding.cbTutorsCanContactMeViaEmail.jumpDrawablesToCurrentState()
                }
                1 -> {
                    binding.rbDontPostMyRequirements.isChecked = true
                    binding.rbDontPostMyRequirements.jumpDrawablesToCurrentState()
                }
                2 -> {
                    binding.rbPostMyRequirements.isChecked = false
                    binding.rbPostMyRequirements.jumpDrawablesToCurrentState()
                }
                3 -> {
                    binding.rbDontPostMyRequirements.isChecked = false
                    binding.rbDontPostMyRequirements.jumpDrawablesToCurrentState()
                }
                4 -> {
                    binding.rbPostMyRequirements.isChecked = true
                    binding.rbPostMyRequirements.jumpDrawablesToCurrentState()
                }
                5 -> {
                    binding.cbTutorsCanContactMeOnMyPhone.isChecked = false
                    binding.cbTutorsCanContactMeOnMyPhone.jumpDrawablesToCurrentState()
                }
                6 -> {
                    binding.cbTutorsCanContactMeOnMyPhone.isChecked = true
                    binding.cbTutorsCanContactMeOnMyPhone.jumpDrawablesToCurrentState()
                }
                7 -> {
                    binding.cbTutorsCanContactMeViaWhatsapp.isChecked = false
                    binding.cbTutorsCanContactMeViaWhatsapp.jumpDrawablesToCurrentState()
                }
                8 -> {
                    binding.cbTutorsCanContactMeViaWhatsapp.isChecked = true
                    binding.cbTutorsCanContactMeViaWhatsapp.jumpDrawablesToCurrentState()
                }
                9 -> {
                    binding.cbTutorsCanContactMeViaEmail.isChecked = false
                    binding.cbTutorsCanContactMeViaEmail.isPressed = false
                    binding.cbTutorsCanContactMeViaEmail.jumpDrawablesToCurrentState()
                }
            }
        }
    }

    /**
     * Ignores a null profile. In each field check, any value other than "n" (any case), including
     * an empty string, counts as yes. Visibility changes take effect at once, while the checked
     * states arrive later through the posted runnables.
     */
    fun updateUi(response: ProfileData?) {
        if (response != null) {

            // reflect the profile's contact settings in the controls
            if (response.howToContact.postMyRequirement
                    .equals("n", ignoreCase = true)
            ) {
                // Runnables 1 and 2 select "don't post"; runnables 3 and 4 below select "post".
                binding.rbDontPostMyRequirements.post(CheckStateRunnable(1, this))
                binding.rbPostMyRequirements.post(CheckStateRunnable(2, this))
            } else {
                binding.rbDontPostMyRequirements.post(CheckStateRunnable(3, this))
                binding.rbPostMyRequirements.post(CheckStateRunnable(4, this))
            }
            // The country is set from App.countryIsoCode, not from the profile.
            binding.ccp.setCountryForNameCode(App.countryIsoCode)
            if (response.howToContact.contactViaPhone.equals("n",
                    ignoreCase = true)) {
                // The days and times sections are hidden right away, ahead of the posted
                // unchecking, so they are not shown while the phone checkbox is off.
                binding.cbTutorsCanContactMeOnMyPhone.post(CheckStateRunnable(5,
                    this))


                binding.prefDaysHeaderLL.visibility = View.GONE
                binding.prefDaysBodyLL.visibility = View.GONE
                binding.prefTimesHeaderLL.visibility = View.GONE
                binding.prefTimesBodyLL.visibility = View.GONE
            } else {
                binding.cbTutorsCanContactMeOnMyPhone.post(CheckStateRunnable(6,
                    this))

                binding.prefDaysHeaderLL.visibility = View.VISIBLE
                binding.prefDaysBodyLL.visibility = View.VISIBLE
                binding.prefTimesHeaderLL.visibility = View.VISIBLE
                binding.prefTimesBodyLL.visibility = View.VISIBLE
            }
            if (response.howToContact.contactViaWhatsapp.equals("n", ignoreCase = true)) {
                binding.cbTutorsCanContactMeViaWhatsapp.post(CheckStateRunnable(7,
                    this))
                binding.connectWhatsAppHeaderTV.visibility = View.GONE
                binding.connectWhatsAppLL.visibility = View.GONE
            } else {
                binding.cbTutorsCanContactMeViaWhatsapp.post(CheckStateRunnable(8,
                    this))
                binding.connectWhatsAppHeaderTV.visibility = View.VISIBLE
                binding.connectWhatsAppLL.visibility = View.VISIBLE
                // The number is filled in only when WhatsApp is on; otherwise the field keeps any
                // text it already had.
                binding.editWhatsAppNumber.setText(response.howToContact.whatsappNumber)
            }
            if (response.howToContact.contactViaEmail.equals("n", ignoreCase = true)) {
                binding.cbTutorsCanContactMeViaEmail.post(CheckStateRunnable(9,
                    this))
            } else {
                binding.cbTutorsCanContactMeViaEmail.post(CheckStateRunnable(0,
                    this))
            }
        }
    }

    /**
     * Hides the host's progress, closes any open picker and drops the view model references, so
     * SaveClickListener sends nothing after this. The view models stay in this fragment's store,
     * and the LiveData observers tied to viewLifecycleOwner are removed with the view.
     */
    override fun onDestroyView() {
        navigateOnFailure()
        daysDialog?.dismiss()
        daysDialog = null
        daysAdapter = null
        timesDialog?.dismiss()
        timesDialog = null
        timesAdapter = null
        connectViewModel = null
        saveViewModel = null
        super.onDestroyView()
    }
}
