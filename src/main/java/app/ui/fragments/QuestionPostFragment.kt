/*
 * Lets the user write a question, tag it with boards or universities, classes or levels, and
 * subjects chosen in three search dialogs, and post it to the server. Each category has its own
 * parallel state: a full item list, a selected item list, a SearchDialog and the AlertDialog it
 * shows. The refresh methods rebuild a category's chips from its selected list and give the full
 * list back to its dialog. Taps on fields and chip groups open the matching picker only once
 * searchActive is true; otherwise they ask the ConstantsViewModel to load constants again. Posting
 * runs the request on the IO dispatcher, then returns to the main thread to hide progress and
 * report the result.
 */
package app.ui.fragments

import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.utils.CoroutineUtils
import app.network.ApiClient
import app.search.SearchDialog
import app.search.SearchListItem
import app.leads.viewmodel.LeadDetailViewModelFactory
import app.viewmodel.ConstantsViewModel
import com.google.android.material.chip.Chip
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.QAndAPostNewQuestionBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class QuestionPostFragment : Fragment(R.layout.q_and_a_post_new_question) {

    /**
     * The factory lambda calls requireView(), which throws when the fragment has no view, so the
     * binding can only be built while the view exists.
     */
    val binding by CoroutineUtils.viewBinding(this) {
        QAndAPostNewQuestionBinding.bind(requireView())
    }
    /**
     * Set to null in onDestroyView and fetched again in onViewCreated, so every use goes through
     * ?. and does nothing while it is null.
     */
    private var viewModel: ConstantsViewModel? = null
    /**
     * Full list for boards or universities, given to searchDialog; closing a chip clears checked
     * on the equal entry here.
     */
    @JvmField val allListItems: ArrayList<SearchListItem> = arrayListOf()

    /**
     * Boards or universities shown as chips; only the first entry is posted, and an empty list
     * posts an empty id.
     */
    @JvmField var selectedListItems: ArrayList<SearchListItem> = arrayListOf()

    /**
     * Selected classes or levels; as with the other selected lists, only index 0 is posted and an
     * empty list gives an empty classId.
     */
    @JvmField var selectedListItems1: ArrayList<SearchListItem> = arrayListOf()
    /**
     * Full list for classes or levels, paired with selectedListItems1 and searchDialog1.
     */
    @JvmField val allListItems1: ArrayList<SearchListItem> = arrayListOf()


    /**
     * Selected subjects; posting stops while this list is empty, and only the first subject's id
     * is sent.
     */
    @JvmField var selectedListItems2: ArrayList<SearchListItem> = arrayListOf()
    /**
     * Full list for subjects, paired with selectedListItems2 and searchDialog2.
     */
    @JvmField val allListItems2: ArrayList<SearchListItem> = arrayListOf()

    /**
     * The dialog returned by each SearchDialog's show(); the numbering (none, 1, 2) matches the
     * item lists and SearchDialog fields of the same category.
     */
    private var dialog: AlertDialog? = null
    private var dialog1: AlertDialog? = null
    private var dialog2: AlertDialog? = null
    @JvmField var searchDialog: SearchDialog? = null
    @JvmField var searchDialog1: SearchDialog? = null
    @JvmField var searchDialog2: SearchDialog? = null
    private var isKgSet = false

    /**
     * Routes by the code passed at construction: onViewCreated uses 0 and 1 for the boards field
     * and chip group, 2 and 3 for classes, and 4 and 5 for subjects, so either view of a pair
     * opens the same picker.
     */
    inner class SearchListItem1Click(private val size: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (size) {
                0, 1 -> {
                    showBoardsOrUniversitiesPicker()
                }
                2, 3 -> {
                    showClassesOrLevelsPicker()
                }
                4, 5 -> {
                    showSubjectsPicker()
                }
                else -> throw NullPointerException()
            }

        }

    }

    /**
     * Builds a new SearchDialog over allListItems each time, replacing the earlier searchDialog
     * and dialog references. When searchActive is false, it only requests constants with an empty
     * argument and shows nothing.
     */
    private fun showBoardsOrUniversitiesPicker() {
        if (searchActive) {
            allListItems.toString().apply {
                "searchListItems: $this".toString()
            }
            searchDialog = SearchDialog(
                requireActivity(),
                allListItems,
                getString(R.string.boards_or_universities)
            )
                .apply {
                    this.onSearchItemSelected = SearchResultListener(
                        this@QuestionPostFragment
                    )
                }
            // Shown 70% of the screen high, and can be cancelled by the user.
            dialog = searchDialog?.show(CoroutineUtils.percentHeight(requireActivity(), 70), cancelable = true)
            // Both listeners are set on the dialog returned by show(); if that is null, neither
            // call runs.
            dialog?.setOnDismissListener(DialogDismissListener(this@QuestionPostFragment))
            dialog?.setOnCancelListener(EmptyCancelListener.INSTANCE)
        } else viewModel?.loadConstants("")

    }

    /**
     * Hides the activity's progress indicator. If requireActivity() or the cast to
     * CommonMainActivity throws, the error is recorded to Crashlytics and swallowed. It is called
     * from onDestroyView and on every path after a post attempt.
     */
    fun goBackToMain() {
        try {
            (requireActivity() as CommonMainActivity).hideProgress()

        } catch (e: Throwable) {
            try {
                // Reporting is wrapped as well, so a failure inside Crashlytics cannot escape
                // either.
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
            e.message.toString()
        }
    }

    /**
     * Same flow as showBoardsOrUniversitiesPicker for classes or levels, using allListItems1,
     * searchDialog1 and dialog1 with their own listener classes.
     */
    private fun showClassesOrLevelsPicker() {
        if (searchActive) {
            searchDialog1 =
                SearchDialog(requireActivity(), allListItems1, getString(R.string.classes_or_levels))
                    .apply {
                        this.onSearchItemSelected = SingleSelectionListener(
                            this@QuestionPostFragment
                        )
                    }
            dialog1 = searchDialog1?.show(CoroutineUtils.percentHeight(requireActivity(), 70), cancelable = true)
            dialog1?.setOnDismissListener(DismissHandler(this@QuestionPostFragment))
            dialog1?.setOnCancelListener(DialogCancelNoOp.INSTANCE)
        } else viewModel?.loadConstants("")
    }

    /**
     * Same flow for subjects, using allListItems2, searchDialog2 and dialog2.
     */
    private fun showSubjectsPicker() {
        if (searchActive) {
            searchDialog2 = SearchDialog(
                requireActivity(),
                allListItems2,
                getString(R.string.subjects)
            )
                .apply {
                    this.onSearchItemSelected =
                        SearchResultSelectionListener(this@QuestionPostFragment)
                }
            dialog2 = searchDialog2?.show(CoroutineUtils.percentHeight(requireActivity(), 70), cancelable = true)
            dialog2?.setOnDismissListener(ConversationDismissListener(this@QuestionPostFragment))
            dialog2?.setOnCancelListener(NoOpCancelListener.INSTANCE)
        } else viewModel?.loadConstants("")
    }

    /**
     * Removes every chip, then inflates one per item in selectedListItems, with the item as its
     * tag. Closing a chip drops the item from the selection, unchecks the equal entry in
     * allListItems and calls this method again to redraw.
     */
    fun refreshBoardChips() {
        binding.chipGroupLayoutBoardsOrUniversities.removeAllViews()
        for (searchListItem in selectedListItems) {

            (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).apply {
                text = searchListItem.title
                tag = searchListItem
                setOnCloseIconClickListener {

                    // remove() drops only the first item equal to this one, and the loop unchecks
                    // only the first equal entry, with equality as SearchListItem defines it.
                    selectedListItems.remove(searchListItem)
                    for (i in allListItems) if (i == searchListItem) {
                        i.checked = false
                        break
                    }
                    refreshBoardChips()
                }
            }.let { binding.chipGroupLayoutBoardsOrUniversities.addView(it) }
        }
        // Assigns the full list, with its checked flags now updated, to searchDialog if one has
        // been created.
        searchDialog?.searchListItems = allListItems
    }

    /**
     * Same rebuild as refreshBoardChips over selectedListItems1 and allListItems1, ending by
     * assigning allListItems1 to searchDialog1.
     */
    fun refreshClassChips() {
        binding.chipGroupLayoutClassesOrLevels.removeAllViews()
        for (searchListItem in selectedListItems1) {
            (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).apply {
                text = searchListItem.title
                tag = searchListItem
                setOnCloseIconClickListener {
                    selectedListItems1.remove(searchListItem)
                    for (i in allListItems1) {
                        if (i == searchListItem) {
                            i.checked = false
                            break
                        }
                    }
                    refreshClassChips()
                }
            }.let { binding.chipGroupLayoutClassesOrLevels.addView(it) }
        }
        searchDialog1?.searchListItems = allListItems1
    }

    /**
     * Same rebuild for subjects over selectedListItems2 and allListItems2, ending with
     * searchDialog2.
     */
    fun refreshSubjectChips() {
        binding.chipGroupLayoutSubjects.removeAllViews()

        for (searchListItem in selectedListItems2) {
            (layoutInflater.inflate(R.layout.chip_layout, null) as Chip).apply {
                text = searchListItem.title
                tag = searchListItem
                setOnCloseIconClickListener {


                    selectedListItems2.remove(searchListItem)
                    for (i in allListItems2) {
                        if (i == searchListItem) {
                            i.checked = false
                            break
                        }
                    }
                    refreshSubjectChips()

                }
            }.let { binding.chipGroupLayoutSubjects.addView(it) }
        }


        searchDialog2?.searchListItems = allListItems2
    }

    /**
     * Hides progress before the view goes away and drops the view model reference, which
     * onViewCreated fetches again.
     */
    override fun onDestroyView() {
        goBackToMain()
        viewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Wires the six picker listeners and the post button, then resets searchActive and observes
     * the view model for this view's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The values read here are not used further.
        requireContext().run {
            applicationContext
            getSharedPreferences("u_i", Context.MODE_PRIVATE)
            applicationContext
            (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) isDeviceSecure else isKeyguardSecure
            }
            (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) isDeviceSecure else isKeyguardSecure
            }
        }


        binding.editExperienceInfoBoardsOrUniversities.setOnClickListener(
            SearchListItem1Click(0)
        )
        binding.chipGroupLayoutBoardsOrUniversities.setOnClickListener(
            SearchListItem1Click(1)
        )


        binding.editExperienceInfoClassesOrLevels.setOnClickListener(SearchListItem1Click(2))
        binding.chipGroupLayoutClassesOrLevels.setOnClickListener(SearchListItem1Click(3))


        binding.editExperienceInfoSubjects.setOnClickListener(SearchListItem1Click(4))
        binding.chipGroupLayoutSubjects.setOnClickListener(SearchListItem1Click(5))


        // Checks run in order: constants must be active, then at least one subject, then a trimmed
        // question of five or more characters. Each failure shows a toast (or reloads constants)
        // and posts nothing. For example, "  Why?  " trims to "Why?", four characters, and is
        // rejected.
        binding.editPostQuestionButton.setOnClickListener {
            if (!searchActive) {
                viewModel?.loadConstants("")
                return@setOnClickListener
            }
            if (selectedListItems2.isEmpty()) {
                Toast.makeText(requireContext(), "Select at least one subject", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // For example, subjects [A, B] with no class and no board selected send A's id with
            // empty classId and boardsOrUniversityId.
            val subjectId = selectedListItems2[0].id
            val classId = if (selectedListItems1.isEmpty()) "" else selectedListItems1[0].id
            val boardsOrUniversityId =
                if (selectedListItems.isEmpty()) "" else selectedListItems[0].id

            val question =
                binding.questionEditText.text.trim().toString()

            if (question.isEmpty()) {
                Toast.makeText(requireContext(), "Type your question", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (question.length < 5) {
                Toast.makeText(requireContext(), "Minimum question length is", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            (requireActivity() as CommonMainActivity).showProgress()

            // This scope is not tied to the fragment, so the request keeps running after the view
            // is destroyed.
            CoroutineScope(Dispatchers.IO).launch {

                // If the call throws, progress is hidden on the main thread and the coroutine ends
                // without a message.
                val response: Response<JsonObject> = try {
                    ApiClient.createService().postAQuestion(
                        App.authToken,
                        App.apiKey,
                        question,
                        subjectId,
                        boardsOrUniversityId,
                        classId
                    )
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { goBackToMain() }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    // If the view is gone by now, requireContext() or requireActivity() throws
                    // inside this try, and the error is recorded instead of crashing.
                    try {
                        goBackToMain()
                        // A non-success HTTP status shows the server error toast and stops; a
                        // success with a null body stops silently at the next line.
                        val jsonObject: JsonObject? = if (response.isSuccessful) {
                            response.body()
                        } else {
                            Toast.makeText(requireContext(), resources.getString(R.string.server_error), Toast.LENGTH_SHORT).show()
                            "removePost onFailure: " + response.message() + "  Error : " + response.errorBody()
                            return@withContext
                        }
                        jsonObject ?: return@withContext
                        // hadArrested is false only when the body has an "error" field whose
                        // string equals "0", ignoring case. A missing field or any other value,
                        // such as "1", counts as a problem. A non-primitive value makes asString
                        // throw, which the catch below records.
                        val hadArrested = if (jsonObject.has("error")) {
                            val gg = jsonObject["error"]

                            gg.asString.equals("0", true).not()
                        } else {
                            true
                        }
                        if (hadArrested) {
                            "Success with problem $jsonObject".toString()
                            Toast.makeText(requireContext(), resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                        } else {
                            "removePost: $jsonObject".toString()
                            Toast.makeText(requireContext(), resources.getString(R.string.posted), Toast.LENGTH_SHORT).show()
                            // On success the flag is set before leaving the screen through the
                            // activity's back handling.
                            App.flagThree = true
                            requireActivity().onBackPressed()
                        }
                    } catch (e: Throwable) {
                        try {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        } catch (ignored: Exception) {
                        }
                        e.message.toString()
                    }
                }
            }
        }

        // Every new view starts inactive. Until searchActive becomes true, the pickers and the
        // post button load the constants again instead.
        searchActive = false
        // Removes any active observers registered under the current viewLifecycleOwner before
        // observing again, so the same owner is not added twice.
        viewModel?.run {
            if (constants.hasActiveObservers()) constants.removeObservers(viewLifecycleOwner)
            if (stateLiveData.hasActiveObservers()) stateLiveData.removeObservers(viewLifecycleOwner)
        }
        viewModel = null
        // The provider is scoped to this fragment, so a recreated view gets the same
        // ConstantsViewModel instance.
        viewModel = ViewModelProvider(
            this,
            LeadDetailViewModelFactory(requireActivity().application)
        ).get(ConstantsViewModel::class.java)
        // Constants are requested on every view creation. Both observers receive this fragment and
        // stop receiving updates when this view's lifecycle ends.
        viewModel?.run {
            loadConstants("")
            constants.observe(viewLifecycleOwner, ConstantsObserver(this@QuestionPostFragment))
            stateLiveData.observe(
                viewLifecycleOwner,
                NetworkStateObserver4(this@QuestionPostFragment)
            )
        }

    }

    /**
     * Controls the three pickers and the post button. Inside this class it is only ever set to
     * false; as a public field, it can be set from outside.
     */
    @JvmField var searchActive = false
}
