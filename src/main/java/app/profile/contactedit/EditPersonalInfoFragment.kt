/*
 * The fragment edits a student's name, gender, student-or-parent role and wanted subjects, as an
 * AppIntro slide that lets the user move on only once isPolicyRespected is true. When the view is
 * created it either fills the fields from a profile JSON passed in the arguments or asks an
 * account view model for the profile, then gets a state and a chat view model and attaches
 * observers to their live data. Subjects are chosen in a search dialog and shown as removable
 * chips; selectedSubjects and allSubjects are the state shared by the chip code, the dialog and
 * the save handler. The save click checks the inputs and sends the update through the chat view
 * model's service. Completion flags are kept encrypted in the "u_i" preferences, and the flag set
 * here unlocks the slide.
 */
package app.profile.contactedit

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ads.JsonHelper
import app.api.model.StudentProfileInfo
import app.utils.CoroutineUtils
import app.search.SearchDialog
import app.search.SearchListItem
import app.security.crypto.SecurePreferences
import app.viewmodel.ChatViewModel
import app.viewmodel.StateViewModel
import app.viewmodel.UserAccountViewModel
import com.github.appintro.SlidePolicy
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.ProfileStudentEditPersonalInfoBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.activities.CompleteStudentProfile
import `in`.galrorix.views.TvMandatory

/**
 * The layout is inflated by the Fragment constructor, and the binding reads the views from it
 * lazily, so binding may only be used between onViewCreated and onDestroyView.
 */
class EditPersonalInfoFragment : Fragment(R.layout.profile_student_edit_personal_info), SlidePolicy {
    /**
     * infoViewModel and personalInfoViewModel are recreated in each onViewCreated and set to null
     * in onDestroyView; accountViewModel is created only when no profile came in the arguments.
     */
    var infoViewModel: StateViewModel? = null
    var personalInfoViewModel: ChatViewModel? = null
    var accountViewModel: UserAccountViewModel? = null

    /**
     * Filled from the "studentProfileResponse" argument; it stays null when the fragment has no
     * arguments.
     */
    @JvmField var studentProfile: StudentProfileInfo.Data? = null
    /**
     * showSubjectPicker opens the dialog only while this is true and otherwise asks for the board,
     * class and subject lists again; onViewCreated resets it to false.
     */
    @JvmField var subjectMode: Boolean = false
    /**
     * Both are replaced each time the picker opens.
     */
    var subjectDialog: AlertDialog? = null
    @JvmField var subjectPicker: SearchDialog? = null

    val binding: ProfileStudentEditPersonalInfoBinding by CoroutineUtils.viewBinding(this, BindingFactory())

    /**
     * Only markSessionCompleted sets this to true, and nothing in this class sets it back, so once
     * the slide is unlocked it stays unlocked for this instance.
     */
    var policyRespected = false
    /**
     * Set from the profile's requirementLevels and preferBoard in populateFields and sent
     * unchanged with the update; they stay empty strings if no profile was applied.
     */
    @JvmField var reqClassId: String = ""
    @JvmField var reqBoardId: String = ""
    /**
     * selectedSubjects holds the chosen items shown as chips, while allSubjects is the full list
     * given to the dialog, whose items carry the checked flag.
     */
    @JvmField var selectedSubjects = ArrayList<SearchListItem>()
    @JvmField val allSubjects = ArrayList<SearchListItem>()
    var sessionPrefs: SecurePreferences? = null

    override val isPolicyRespected: Boolean
        get() = policyRespected

    /**
     * AppIntro calls this when the user tries to go past the slide while isPolicyRespected is
     * false. If showing the toast throws, for example because requireContext fails on a detached
     * fragment, the error goes to Crashlytics, and a failure to record it is swallowed.
     */
    override fun onUserIllegallyRequestedNextPage() {
        try {
            Toast.makeText(requireContext(), "Update your personal information.", Toast.LENGTH_SHORT).show()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            e.message
        }
    }

    /**
     * Any progress indicator shown by the host is hidden before the view goes away, and the
     * view-model references are dropped so the next onViewCreated starts fresh.
     */
    override fun onDestroyView() {
        goBack()
        infoViewModel = null
        personalInfoViewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Wires the profile source, the three click targets and the observers, in that order; all
     * observers use viewLifecycleOwner, so they stop with the view, not with the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The file name "u_i" must match wherever else the "ipc_s_ci" and "ipc_s_si" flags read in
        // markSessionCompleted are written.
        sessionPrefs = SecurePreferences(requireContext(), "u_i")
        // With no arguments the safe call gives null and no parse is tried; with arguments but no
        // key, the empty default is what reaches the parser.
        val profileJson: String? = arguments?.getString("studentProfileResponse", "")
        studentProfile = profileJson?.let { JsonHelper.fromJson(it, StudentProfileInfo.Data::class.java) }
        if (studentProfile != null) {
            populateFields(studentProfile)
        } else {
            // Fallback when no profile was passed: the profile is requested through the account
            // view model, and its observers handle the reply.
            val factory = SharedViewModelFactory(requireActivity().application)
            accountViewModel = ViewModelProvider(viewModelStore, factory)[UserAccountViewModel::class.java]
            accountViewModel?.getLiveDataAfterSet<StudentProfileInfo>(App.apiKey, "S")?.observe(viewLifecycleOwner, ProfileMessageObserver<Any>(this))
            accountViewModel?.getUserState()?.observe(viewLifecycleOwner, NetworkErrorObserver<Any>(this))
        }

        // Kinds 0 and 1 both open the subject picker, from the icon or the chip area; kind 2 is
        // the save action.
        binding.editPersonalInfoIvLookingFor.setOnClickListener(SaveClickListener(0, this))
        binding.chipGroupLayoutLookingFor.setOnClickListener(SaveClickListener(1, this))
        binding.editPersonalInfoSaveButton.setOnClickListener(SaveClickListener(2, this))
        subjectMode = false
        // If an earlier view model is still held, its observers for this lifecycle owner are
        // removed first, so re-observing does not attach a second observer to the same live data.
        if (infoViewModel != null) {
            if (infoViewModel!!.getPendingState()!!.hasActiveObservers()) {
                infoViewModel?.getPendingState()?.removeObservers(viewLifecycleOwner)
            }
            if (infoViewModel?.getNetworkState()!!.hasActiveObservers()) {
                infoViewModel?.getNetworkState()?.removeObservers(viewLifecycleOwner)
            }
        }
        infoViewModel = null

        // The provider uses the fragment's own viewModelStore, so the instance is scoped to this
        // fragment and not shared with the activity or other slides.
        infoViewModel = ViewModelProvider(viewModelStore, SharedViewModelFactory(requireActivity().application)).get(StateViewModel::class.java)
        // The board, class and subject request starts before the observers below are attached.
        infoViewModel?.repository?.service?.fetchBoardsClassesSubjects()

        infoViewModel?.getPendingState()?.observe(viewLifecycleOwner, BoardSpinnerObserver<Any>(this))
        infoViewModel?.getNetworkState()?.observe(viewLifecycleOwner, BoardNetworkStateObserver<Any>(this))

        if (personalInfoViewModel != null) {
            if (personalInfoViewModel!!.getUnreadCount()!!.hasActiveObservers()) {
                personalInfoViewModel?.getUnreadCount()?.removeObservers(viewLifecycleOwner)
            }
            if (personalInfoViewModel?.getNetworkState()!!.hasActiveObservers()) {
                personalInfoViewModel?.getNetworkState()?.removeObservers(viewLifecycleOwner)
            }
        }
        personalInfoViewModel = null
        // Also scoped to this fragment's store; its network-state live data is observed separately
        // from the state view model's.
        personalInfoViewModel = ViewModelProvider(viewModelStore, SharedViewModelFactory(requireActivity().application)).get(ChatViewModel::class.java)
        personalInfoViewModel?.getUnreadCount()?.observe(viewLifecycleOwner, PersonalInfoObserver(this))
        personalInfoViewModel?.getNetworkState()?.observe(viewLifecycleOwner, ProfileNetworkStateObserver<Any>(this))
    }

    /**
     * Hides the progress indicator of whichever of the two known host activities holds the
     * fragment; any other host is left as it is. requireActivity throws when detached, and that is
     * caught and recorded.
     */
    fun goBack() {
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
            } catch (ignored: Exception) {
            }
            e.message
        }
    }

    /**
     * Rebuilds every chip from selectedSubjects. Closing a chip removes that subject, clears
     * checked on the matching allSubjects item (found with ==, stopping at the first match) and
     * rebuilds again; for example, with [A, B] selected, closing A leaves one chip B and A
     * unchecked. The full list is then handed back to an open picker so its checks match.
     */
    fun refreshChips() {
        binding.chipGroupLayoutLookingFor.removeAllViews()
        for (subject in selectedSubjects) {
            // Inflated with no parent, so the chip takes its layout parameters from the ChipGroup
            // when addView is called.
            val chip = this.layoutInflater.inflate(R.layout.chip_layout, null) as Chip
            chip.text = subject.title
            chip.tag = subject
            chip.setOnCloseIconClickListener {
                selectedSubjects.remove(subject)
                for (item in allSubjects) {
                    if (item == subject) {
                        item.checked = false
                        break
                    }
                }
                refreshChips()
            }
            binding.chipGroupLayoutLookingFor.addView(chip)
        }
        subjectPicker?.searchListItems = allSubjects
    }

    /**
     * The "ipc_s_pi" flag is written with commit, which is synchronous, before the three flags are
     * read back, so the read sees the value just written. "ipc" is set only when the contact,
     * stage and personal flags are all "t" ignoring case; a missing flag reads as null, and
     * null.equals("t", true) is false. For example, pi and ci set but si missing leaves "ipc"
     * unwritten, though the slide is still unlocked.
     */
    fun markSessionCompleted() {
        sessionPrefs?.edit()?.let {
            it.putEncryptedString("ipc_s_pi", "t")
            it.commit()
        }
        policyRespected = true
        val contactDone = sessionPrefs?.getDecryptedString("ipc_s_ci")
        val stageDone = sessionPrefs?.getDecryptedString("ipc_s_si")
        val profileDone = sessionPrefs?.getDecryptedString("ipc_s_pi")
        if (profileDone.equals("t", ignoreCase = true) && contactDone.equals("t", ignoreCase = true) && stageDone.equals("t", ignoreCase = true)) {
            sessionPrefs?.edit()?.let {
                it.putEncryptedString("ipc", "t")
                it.commit()
            }
        }
    }

    /**
     * Fills the text fields at once and posts the four radio updates to the buttons' message
     * queues, so they run after the current layout pass. The slide is unlocked only if first name,
     * last name, gender and requirementSubjects are all non-empty; board, class and registerAs are
     * not checked.
     */
    fun populateFields(profile: StudentProfileInfo.Data?) {
        val tag: String = "updateUI: " + profile
        if (profile != null) {
            binding.editPersonalInfoEtFirstName.setText(profile.firstName)
            binding.editPersonalInfoEtLastName.setText(profile.lastName)
            binding.rbMale.post(RadioUpdater(0, profile, this))
            binding.rbFemale.post(RadioUpdater(1, profile, this))
            binding.rbIAmStudent.post(RadioUpdater(2, profile, this))
            binding.rbIAmParent.post(RadioUpdater(3, profile, this))
            reqBoardId = profile.preferBoard
            reqClassId = profile.requirementLevels
            if (profile.firstName.length > 0 && profile.lastName.length > 0 && profile.gender.length > 0 && profile.requirementSubjects.length > 0) {
                markSessionCompleted()
            }
        }
    }


    /**
     * kind picks the radio button: 0 male for gender "1", 1 female for "2", 2 student for
     * registerAs "1", and 3 parent for "2". A gender or role value outside these leaves both
     * buttons of its pair unchecked, and any other kind does nothing. jumpDrawablesToCurrentState
     * skips the check animation.
     */
    class RadioUpdater(
        private val kind: Int,
        private val profile: StudentProfileInfo.Data,
        private val fragment: EditPersonalInfoFragment
    ) : Runnable {
        override fun run() {
            when (kind) {
                0 -> {
                    val binding: ProfileStudentEditPersonalInfoBinding = fragment.binding
                    binding.rbMale.isChecked = profile.gender == "1"
                    fragment.binding.rbMale.jumpDrawablesToCurrentState()
                }
                1 -> {
                    val binding2: ProfileStudentEditPersonalInfoBinding = fragment.binding
                    binding2.rbFemale.isChecked = profile.gender == "2"
                    fragment.binding.rbFemale.jumpDrawablesToCurrentState()
                }
                2 -> {
                    val binding3: ProfileStudentEditPersonalInfoBinding = fragment.binding
                    binding3.rbIAmStudent.isChecked = profile.registerAs == "1"
                    fragment.binding.rbIAmStudent.jumpDrawablesToCurrentState()
                }
                3 -> {
                    val binding4: ProfileStudentEditPersonalInfoBinding = fragment.binding
                    binding4.rbIAmParent.isChecked = profile.registerAs == "2"
                    fragment.binding.rbIAmParent.jumpDrawablesToCurrentState()
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 open the subject picker, and kind 2 runs the save checks. Each check that
     * fails ends the click early, so at most one problem is reported per tap.
     */
    class SaveClickListener(
        private val kind: Int,
        private val fragment: EditPersonalInfoFragment
    ) : android.view.View.OnClickListener {
        override fun onClick(view: android.view.View) {
            when (kind) {
                0, 1 -> Companion.showSubjectPicker(fragment)
                2 -> {
                    // Emptiness is checked before the pattern, for first and then last name. The
                    // pattern admits only ASCII letters and spaces, so a name such as "Anne-Marie"
                    // or one with accented letters does not match it.
                    if (CoroutineUtils.isEmptyField(fragment.binding.editPersonalInfoEtFirstName)) return
                    if (CoroutineUtils.isEmptyField(fragment.binding.editPersonalInfoEtLastName)) return
                    if (CoroutineUtils.validateRegex(fragment.binding.editPersonalInfoEtFirstName, "^[a-zA-Z ]+\$", "First name should contains only characters")) return
                    if (CoroutineUtils.validateRegex(fragment.binding.editPersonalInfoEtLastName, "^[a-zA-Z ]+\$", "Last name should contains only characters")) return
                    // Gender and role come only from the radio buttons at the time of the click,
                    // not from the loaded profile, with "1" and "2" as the same codes RadioUpdater
                    // reads.
                    val gender = if (fragment.binding.rbMale.isChecked) {
                        "1"
                    } else {
                        if (fragment.binding.rbFemale.isChecked) {
                            "2"
                        } else {
                            Toast.makeText(fragment.requireContext(), "Select your gender", Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                    val registerAs = if (fragment.binding.rbIAmStudent.isChecked) {
                        "1"
                    } else {
                        if (fragment.binding.rbIAmParent.isChecked) {
                            "2"
                        } else {
                            Toast.makeText(fragment.requireContext(), "Tell us you are a student or parent", Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                    // Names are trimmed here, after the pattern checks, which let leading and
                    // trailing spaces through.
                    val fName = fragment.binding.editPersonalInfoEtFirstName.text.toString().trim()
                    val lName = fragment.binding.editPersonalInfoEtLastName.text.toString().trim()
                    // Subject ids are joined with a trailing comma and then cut at the last comma;
                    // for example, ids 7 and 9 give "7,9," and then "7,9". An empty result means
                    // no subject is selected, which shows a toast instead of sending.
                    var subjectIds = ""
                    for (item in fragment.selectedSubjects) {
                        subjectIds += item.id
                        subjectIds += ","
                    }
                    if (subjectIds.length == 0) {
                        Toast.makeText(fragment.requireContext(), "Tell us which subjects you are looking for", Toast.LENGTH_SHORT).show()
                    } else {
                        subjectIds = subjectIds.substring(0, subjectIds.lastIndexOf(","))
                        val list = ArrayList<String>()
                        for (item in fragment.selectedSubjects) {
                            list.add(item.id)
                        }
                        // The request takes the id list in selection order, the trimmed names, the
                        // codes chosen above and the board and class ids kept from the profile.
                        fragment.personalInfoViewModel?.repository?.service?.updatePersonalInfo(fName, lName, gender, registerAs, fragment.reqClassId, fragment.reqBoardId, list)
                    }
                }
            }
        }
    }

    // Binds the layout views, failing with the resource name of the first missing one.
    private inner class BindingFactory : () -> ProfileStudentEditPersonalInfoBinding {
        override fun invoke(): ProfileStudentEditPersonalInfoBinding {
            // requireView throws if the view is gone. Views are looked up in a fixed order, and id
            // always holds the last one tried, so on failure it names the first view that was not
            // found.
            val view = requireView()
            var id = R.id.chip_group_layout_looking_for
            val chipGroup = view.findViewById<ChipGroup>(id)
            if (chipGroup != null) {
                id = R.id.edit_personal_info_et_first_name
                val firstName = view.findViewById<EditText>(id)
                if (firstName != null) {
                    id = R.id.edit_personal_info_et_last_name
                    val lastName = view.findViewById<EditText>(id)
                    if (lastName != null) {
                        id = R.id.edit_personal_info_iv_looking_for
                        val lookingFor = view.findViewById<ImageView>(id)
                        if (lookingFor != null) {
                            id = R.id.edit_personal_info_save_button
                            val saveButton = view.findViewById<MaterialButton>(id)
                            if (saveButton != null) {
                                id = R.id.edit_personal_info_spinner_board
                                val boardSpinner = view.findViewById<Spinner>(id)
                                if (boardSpinner != null) {
                                    id = R.id.edit_personal_info_spinner_class
                                    val classSpinner = view.findViewById<Spinner>(id)
                                    if (classSpinner != null) {
                                        id = R.id.edit_personal_info_tv_age
                                        val ageText = view.findViewById<TextView>(id)
                                        if (ageText != null) {
                                            id = R.id.edit_personal_info_tv_gender
                                            val genderText = view.findViewById<TvMandatory>(id)
                                            if (genderText != null) {
                                                id = R.id.rbFemale
                                                val rbFemale = view.findViewById<RadioButton>(id)
                                                if (rbFemale != null) {
                                                    id = R.id.rbIAmParent
                                                    val rbIAmParent = view.findViewById<RadioButton>(id)
                                                    if (rbIAmParent != null) {
                                                        id = R.id.rbIAmStudent
                                                        val rbIAmStudent = view.findViewById<RadioButton>(id)
                                                        if (rbIAmStudent != null) {
                                                            id = R.id.rbMale
                                                            val rbMale = view.findViewById<RadioButton>(id)
                                                            if (rbMale != null) {
                                                                id = R.id.textView11
                                                                val textView11 = view.findViewById<TextView>(id)
                                                                if (textView11 != null) {
                                                                    id = R.id.textView3
                                                                    val textView3 = view.findViewById<TextView>(id)
                                                                    if (textView3 != null) {
                                                                        // The root view is cast to NestedScrollView, so
                                                                        // changing the layout's root type breaks this cast.
                                                                        return ProfileStudentEditPersonalInfoBinding(
                                                                            view as NestedScrollView,
                                                                            chipGroup,
                                                                            firstName,
                                                                            lastName,
                                                                            lookingFor,
                                                                            saveButton,
                                                                            boardSpinner,
                                                                            classSpinner,
                                                                            ageText,
                                                                            genderText,
                                                                            rbFemale,
                                                                            rbIAmParent,
                                                                            rbIAmStudent,
                                                                            rbMale,
                                                                            textView11,
                                                                            textView3
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the message uses the full resource name of
            // that id.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    companion object {
        /**
         * Counterpart of goBack: shows the progress indicator of either known host activity and
         * does nothing for any other host.
         */
        @JvmStatic
        fun proceedToNext(fragment: EditPersonalInfoFragment) {
            val activity = fragment.requireActivity()
            if (activity is CommonMainActivity) {
                activity.showProgress()
            } else if (activity is CompleteStudentProfile) {
                activity.showProgressBar()
            }
        }

        /**
         * Until subjectMode is true, a tap only asks again for the board, class and subject lists.
         * Otherwise a new dialog is built over the shared allSubjects list, so checked states
         * carry over between openings, and the dialog and its picker are stored on the fragment so
         * refreshChips can update the open list.
         */
        fun showSubjectPicker(fragment: EditPersonalInfoFragment) {
            if (!fragment.subjectMode) {
                // Subjects are not available yet, request them first
                fragment.infoViewModel?.repository?.service?.fetchBoardsClassesSubjects()
            } else {
                // The dialog is given the current allSubjects list and the looking-for title, and
                // a new selection listener and dismiss listener are attached on each opening.
                val mActivity = fragment.requireActivity()
                fragment.subjectPicker = SearchDialog(mActivity, fragment.allSubjects, fragment.getString(R.string.looking_for))
                fragment.subjectPicker?.onSearchItemSelected = SearchItemToggleListenerMain(fragment)
                fragment.subjectDialog = fragment.subjectPicker?.show(CoroutineUtils.percentHeight(mActivity, 70))
                fragment.subjectDialog?.setOnDismissListener(MainDismissListener(fragment))
            }
        }
    }
}
