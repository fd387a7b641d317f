/*
 * A preference slide where a student picks a preferred gender and one or more "tuition at" places,
 * then sends them through ChatViewModel's service. onViewCreated decodes the profile passed in
 * arguments, presets the radio buttons, wires the click handlers and attaches observers to two
 * view models scoped to this fragment. A tap on the places area either asks StateViewModel to
 * reload or opens a SearchDialog over originalItems. Picks gather in selectedList, and
 * refreshChips redraws them as chips. markSessionCompleted stores progress flags in
 * SecurePreferences and sets sessionCompleted, which AppIntro reads through isPolicyRespected to
 * allow leaving the slide.
 */
package app.profile.contactedit

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.appintro.SlidePolicy
import com.google.android.material.chip.Chip
import ads.JsonHelper
import app.api.model.StudentProfileInfo
import app.search.SearchDialog
import app.search.SearchListItem
import app.search.ItemActionListener
import app.security.crypto.SecurePreferences
import app.viewmodel.ChatViewModel
import app.viewmodel.StateViewModel
import `in`.galrorix.R
import `in`.galrorix.databinding.ProfileStudentEditPreferenceSettingsBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteStudentProfile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.utils.edit
import app.utils.CoroutineUtils

class StudentPreferenceFragment : Fragment(R.layout.profile_student_edit_preference_settings), SlidePolicy {

    /**
     * Both view models are fetched again in each onViewCreated and cleared in onDestroyView.
     */
    var viewModel: StateViewModel? = null
    var profileViewModel: ChatViewModel? = null

    /**
     * Null when the fragment has no arguments; the radio presets then stay untouched.
     */
    var profileData: StudentProfileInfo.Data? = null

    val binding by CoroutineUtils.viewBinding(this) {
        ProfileStudentEditPreferenceSettingsBinding.bind(requireView())
    }

    /**
     * The places currently shown as chips; duplicates are kept out by onItemClicked.
     */
    var selectedList: ArrayList<SearchListItem> = ArrayList()
    /**
     * The full list given to the dialog; its checked flags are updated by refreshChips and by the
     * chip close icons.
     */
    val originalItems: ArrayList<SearchListItem> = ArrayList()
    /**
     * Decides whether a tap on the places area reloads the list or opens the dialog.
     */
    var isItemLoaded = false

    var searchDialog: SearchDialog? = null
    var dialog: AlertDialog? = null

    /**
     * Opened on the "u_i" store and holds the "ipc_s_*" progress flags that markSessionCompleted
     * reads and writes.
     */
    var ipcManager: SecurePreferences? = null

    /**
     * Set only by markSessionCompleted and returned by isPolicyRespected.
     */
    var sessionCompleted: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ipcManager = SecurePreferences(requireContext(), "u_i")

        val data = arguments?.getString("studentProfileResponse", "")
        profileData = data?.let { JsonHelper.fromJson(it, StudentProfileInfo.Data::class.java) }

        profileData?.let {
            // All three buttons are cleared first, so only the single posted check ends up set;
            // the check runs later from the view's message queue.
            binding.rbNoPreference.isChecked = false
            binding.rbMaleOnly.isChecked = false
            binding.rbFemaleOnly.isChecked = false

            // "0" and any unknown value both select no preference.
            when (it.preferGender) {
                "0" -> binding.rbNoPreference.post { binding.rbNoPreference.isChecked = true }
                "1" -> binding.rbMaleOnly.post { binding.rbMaleOnly.isChecked = true }
                "2" -> binding.rbFemaleOnly.post { binding.rbFemaleOnly.isChecked = true }
                else -> binding.rbNoPreference.post { binding.rbNoPreference.isChecked = true }
            }

            binding.rbNoPreference.setOnCheckedChangeListener { _, _ ->
            }
            binding.rbMaleOnly.setOnCheckedChangeListener { _, _ ->
            }
            binding.rbFemaleOnly.setOnCheckedChangeListener { _, _ ->
            }

            // A profile that already has a meeting option counts as done, so the slide can be left
            // without saving.
            if (it.requirementMeetingOption.isNotEmpty()) {
                markSessionCompleted()
            }
        }

        binding.editPreferenceSettingsIvTuitionAt.setOnClickListener {
            onInterestedInClick()
        }

        binding.chipGroupLayoutTuitionAt.setOnClickListener {
            onInterestedInClick()
        }

        binding.editPreferenceSettingsSaveButton.setOnClickListener {
            // Uses the same "0"/"1"/"2" codes as the preset above; if no button is checked, it
            // shows a toast and sends nothing.
            val preferGender = when {
                binding.rbNoPreference.isChecked -> "0"
                binding.rbMaleOnly.isChecked -> "1"
                binding.rbFemaleOnly.isChecked -> "2"
                else -> {
                    Toast.makeText(requireContext(), "Select prefer gender", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }

            // At least one place must be chosen before saving.
            if (selectedList.isEmpty()) {
                Toast.makeText(requireContext(), "Choose tuition at", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val idList = ArrayList<String>()
            selectedList.forEach {
                idList.add(it.id)
            }
            profileViewModel?.let {
                // The reply arrives through preferencesResult, which is observed further down.
                it.repository.service.updatePreferences(preferGender, idList)
            }
        }

        // Reset so the first tap on the places area triggers a reload rather than opening an empty
        // dialog.
        isItemLoaded = false

        // Detaches observers from any earlier instance before the reference is replaced.
        viewModel?.let {
            if (it.initialState!!.hasActiveObservers()) {
                viewModel?.initialState?.removeObservers(viewLifecycleOwner)
            }
            if (viewModel?.networkState!!.hasActiveObservers()) {
                viewModel?.networkState?.removeObservers(viewLifecycleOwner)
            }
            viewModel = null
        }
        // Scoped to this fragment's own viewModelStore, so the same instance comes back when the
        // view is recreated while the fragment lives.
        viewModel = ViewModelProvider(
            viewModelStore,
            ViewModelFactory2(requireActivity().application)
        )[StateViewModel::class.java]

        viewModel?.let {
            it.invalidate()
            it.initialState.observe(viewLifecycleOwner, ConstantsObserver(this))
            it.networkState.observe(viewLifecycleOwner, NetworkStateDialogObserver<Any>(this))
        }


        profileViewModel?.let {
            if (it.unreadCount!!.hasActiveObservers()) {
                profileViewModel?.unreadCount?.removeObservers(viewLifecycleOwner)
            }
            if (profileViewModel?.networkState!!.hasActiveObservers()) {
                profileViewModel?.networkState?.removeObservers(viewLifecycleOwner)
            }
            profileViewModel = null
        }
        // Obtained the same way and in the same scope as StateViewModel above.
        profileViewModel = ViewModelProvider(
            viewModelStore,
            ViewModelFactory2(requireActivity().application)
        )[ChatViewModel::class.java]
        profileViewModel?.let {
            // Receives the server's reply to updatePreferences from the save button.
            it.repository.service.preferencesResult.observe(viewLifecycleOwner, PersonalInfoObserver2(this))
            it.networkState.observe(viewLifecycleOwner, NetworkStateObserver<Any>(this))
        }
    }

    fun onInterestedInClick() {
        // While items are not loaded, a tap only asks for a reload, and the user must tap again to
        // see the dialog.
        if (!isItemLoaded) {
            viewModel?.invalidate()
        } else {
            // A new dialog is built on each tap over the shared originalItems.
            searchDialog = SearchDialog(
                requireActivity(),
                originalItems,
                getString(R.string.looking_for)
            )
            searchDialog?.let {
                it.onSearchItemSelected = object : ItemActionListener {
                    override fun onItemDeselected(position: Int, resultData: SearchListItem) {
                        // Unticking a place in the dialog drops its chip.
                        selectedList.remove(resultData)
                        refreshChips()
                    }

                    override fun onItemClicked(position: Int, resultData: SearchListItem) {
                        // Guards against adding a place that is already selected.
                        if (!selectedList.contains(resultData)) {
                            selectedList.add(resultData)
                        }
                        refreshChips()
                    }
                }
                // The dialog height comes from percentHeight with 70.
                dialog = it.show(CoroutineUtils.percentHeight(requireActivity(), 70))
                if (dialog != null) {
                    // Clearing the reference on dismiss stops refreshChips from pushing items into
                    // a closed dialog.
                    dialog?.setOnDismissListener {
                        searchDialog = null
                    }
                }
            }
        }
    }

    /**
     * Clears the chip group and rebuilds it from selectedList on every call. Each chip's close
     * icon drops its item, unticks it in originalItems and redraws.
     */
    fun refreshChips() {
        binding.chipGroupLayoutTuitionAt.removeAllViews()
        for (selected in selectedList) {
            // Choosing the item with id "1" replaces every selection with the first item only
            if (selected.id == "1") {
                binding.chipGroupLayoutTuitionAt.removeAllViews()
                val chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
                chip.text = selected.title
                chip.tag = selected
                selectedList.clear()
                originalItems.forEachIndexed { index, item ->
                    if (index == 0) {
                        selectedList.add(item)
                    }
                    item.checked = index == 0
                }

                chip.setOnCloseIconClickListener { v ->
                    selectedList.remove(selected)
                    for (item in originalItems) {
                        if (item == selected) {
                            item.checked = false
                            break
                        }
                    }
                    refreshChips()
                }
                binding.chipGroupLayoutTuitionAt.addView(chip)
                // Stops the loop, so items after the one with id "1" are never drawn.
                break
            }
            val chip = layoutInflater.inflate(R.layout.chip_layout, null) as Chip
            chip.text = selected.title
            chip.tag = selected
            chip.setOnCloseIconClickListener { v ->
                selectedList.remove(selected)
                for (item in originalItems) {
                    if (item == selected) {
                        item.checked = false
                        break
                    }
                }
                refreshChips()
            }
            binding.chipGroupLayoutTuitionAt.addView(chip)
        }
        // Pushes the updated checked flags to a dialog that is still open.
        searchDialog?.searchListItems = originalItems
    }

    /**
     * Marks this slide done under "ipc_s_si", then sets the overall "ipc" flag only once the
     * "ipc_s_pi", "ipc_s_ci" and "ipc_s_si" flags all read "t" (case ignored).
     */
    fun markSessionCompleted() {
        ipcManager?.edit {
            putEncryptedString("ipc_s_si", "t")
        }
        sessionCompleted = true

        // A missing value, or a null ipcManager, becomes "" and so fails the check below.
        val pi = ipcManager?.getDecryptedString("ipc_s_pi") ?: ""
        val ci = ipcManager?.getDecryptedString("ipc_s_ci") ?: ""
        val si = ipcManager?.getDecryptedString("ipc_s_si") ?: ""

        if (pi.equals("t", true) && ci.equals("t", true) && si.equals("t", true)) {
            ipcManager?.edit {
                putEncryptedString("ipc", "t")
            }
        }
    }

    /**
     * A Throwable here, for example from requireContext once detached, goes to Crashlytics. Failures
     * in that call are ignored.
     */
    override fun onUserIllegallyRequestedNextPage() {
        try {
            Toast.makeText(
                requireContext(),
                "Update your preference information.",
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (crashEx: Exception) {
            }
            e.message
        }
    }

    /**
     * Stays false until markSessionCompleted runs, and while it is false AppIntro calls
     * onUserIllegallyRequestedNextPage instead of advancing.
     */
    override val isPolicyRespected: Boolean
        get() = sessionCompleted

    override fun onResume() {
        super.onResume()
    }

    /**
     * Dismisses any open dialog so it does not outlive the view, hides the host's progress
     * indicator and drops both view models so the next onViewCreated fetches them again.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        searchDialog = null
        closeScreen()
        viewModel = null
        profileViewModel = null
        super.onDestroyView()
    }

    /**
     * Shows the progress indicator of whichever of the two host activities is present; other hosts
     * get nothing.
     */
    fun openHomeScreen(fragment: StudentPreferenceFragment) {
        val activity = fragment.requireActivity()
        if (activity is CommonMainActivity) {
            activity.showProgress()
        } else if (activity is CompleteStudentProfile) {
            activity.showProgressBar()
        }
    }

    /**
     * Counterpart of openHomeScreen. requireActivity throws once the fragment is detached, and
     * that throwable is caught and sent to Crashlytics.
     */
    fun closeScreen() {
        try {
            val activity = requireActivity()
            if (activity is CommonMainActivity) {
                activity.hideProgress()
            } else if (activity is CompleteStudentProfile) {
                activity.hideProgressBar()
            }
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (crashEx: Exception) {
            }
            e.message
        }
    }
}
