/*
 * Sets up the sheet in onViewCreated: it binds the views, attaches the constants and network
 * observers to a StateViewModel, and wires the three inputs to SearchDialog pickers whose
 * listeners fill the public fields. submit then checks those fields, posts them as text parts on
 * an IO coroutine and returns to the main thread to report the result.
 */
package app.qanda.editreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.databinding.RequestDemoClassBinding
import app.network.ApiClient
import app.search.SearchDialog
import app.search.SearchListItem
import app.ui.fragments.StateViewModelFactory
import app.utils.CoroutineUtils
import app.viewmodel.StateViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import `in`.galrorix.App
import `in`.galrorix.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A student asks the tutor named by the "tutorAccountKey" argument for a free demo class: one
 * board, one class, up to five subjects and the wished date and time. The boards, classes and
 * subjects come from the constants (ConstantsObserver); the pickers' listeners keep the choices.
 */
class RequestDemoClassSheet : BottomSheetDialogFragment() {
    /**
     * Non-null only between onViewCreated and onDestroyView; getBinding() throws outside that
     * window, so code that may run later checks views instead.
     */
    private var views: RequestDemoClassBinding? = null
    private var viewModel: StateViewModel? = null

    /**
     * Public fields rather than properties, so the listener and observer objects handed this sheet
     * can read and replace them directly.
     */
    @JvmField var boardsPicker: SearchDialog? = null
    @JvmField var classesPicker: SearchDialog? = null
    @JvmField var subjectsPicker: SearchDialog? = null
    @JvmField var boardItems = ArrayList<SearchListItem>()
    @JvmField var boardItemsCache = ArrayList<SearchListItem>()
    @JvmField var classItems = ArrayList<SearchListItem>()
    @JvmField var classItemsCache = ArrayList<SearchListItem>()
    @JvmField var subjectItems = ArrayList<SearchListItem>()
    @JvmField var selectedSubjects = ArrayList<SearchListItem>()
    /**
     * An empty string means nothing has been chosen yet, which submit rejects.
     */
    @JvmField var selectedBoard = ""
    @JvmField var selectedClass = ""
    @JvmField var dataLoaded = false

    fun getBinding(): RequestDemoClassBinding = views!!

    fun showSheet(manager: FragmentManager, tag: String?) = show(manager, tag)

    fun hideProgressBar() {
        views?.myProgressBar?.relativeLayout?.let { CoroutineUtils.hide(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.request_demo_class_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views = RequestDemoClassBinding.bind(view)
        val model = ViewModelProvider(this, StateViewModelFactory(requireActivity().application))[StateViewModel::class.java]
        viewModel = model
        // Tied to viewLifecycleOwner, so both observers stop once the view is destroyed and never
        // reach a cleared binding.
        model.emptyState.observe(viewLifecycleOwner, ConstantsObserver<Any>(model, this))
        model.networkState.observe(viewLifecycleOwner, NetworkStateObserver<Any>(model, this))
        model.saveState("boards,classes,subjects", "")

        val height = CoroutineUtils.percentHeight(requireActivity(), 60)
        getBinding().boardInput.setOnClickListener {
            // Builds a fresh dialog on every tap from the current list, so items loaded after an
            // earlier open appear the next time.
            boardsPicker = SearchDialog(requireActivity(), boardItems, getString(R.string.boards_or_universities)).apply {
                onSearchItemSelected = PrimaryFilterListener(this@RequestDemoClassSheet)
                show(height)
            }
        }
        getBinding().classInput.setOnClickListener {
            classesPicker = SearchDialog(requireActivity(), classItems, getString(R.string.classes_or_levels)).apply {
                onSearchItemSelected = SecondaryFilterListener(this@RequestDemoClassSheet)
                show(height)
            }
        }
        getBinding().subjectsInput.setOnClickListener {
            subjectsPicker = SearchDialog(requireActivity(), subjectItems, getString(R.string.subjects)).apply {
                onSearchItemSelected = MultiSelectListener(this@RequestDemoClassSheet)
                show(height, 5, true).setOnDismissListener(DismissListener(this@RequestDemoClassSheet))
            }
        }
        getBinding().submitButton.setOnClickListener { submit() }
    }

    /** Shows one chip per chosen subject. */
    fun refreshSubjectChips() {
        // Rebuilds from scratch, so calling it twice still leaves one chip per subject, and it
        // does nothing once the view is gone.
        val group = views?.subjectsChips ?: return
        group.removeAllViews()
        for (subject in selectedSubjects) {
            val chip = layoutInflater.inflate(R.layout.mft_chips_layout, group, false) as Chip
            chip.text = subject.title
            group.addView(chip)
        }
    }

    private fun submit() {
        val when_ = getBinding().dateTimeInput.text.toString().trim()
        // Names only the first gap, in the order board, class, subjects, date. For example, with
        // neither board nor date set, the toast names just the boards field; a blank date counts
        // as empty because of trim.
        val missing = when {
            selectedBoard.isEmpty() -> getString(R.string.boards_or_universities)
            selectedClass.isEmpty() -> getString(R.string.classes_or_levels)
            selectedSubjects.isEmpty() -> getString(R.string.subjects)
            when_.isEmpty() -> "Preferred date and time"
            else -> null
        }
        if (missing != null) {
            Toast.makeText(requireContext(), "$missing: " + getString(R.string.required), Toast.LENGTH_SHORT).show()
            return
        }
        CoroutineUtils.show(getBinding().myProgressBar.relativeLayout)
        val tutorKey = arguments?.getString("tutorAccountKey") ?: ""
        // Resolved before launching because getString needs the fragment attached, which may no
        // longer hold when the reply arrives.
        val serverError = getString(R.string.server_error)
        // This scope is not bound to the sheet, so the call finishes even after the sheet closes;
        // the views check below stops the UI part from running then.
        CoroutineScope(Dispatchers.IO).launch {
            // Each text field becomes a text/plain part, and a null value is sent as an empty
            // string.
            val text: (String?) -> RequestBody = { (it ?: "").toRequestBody("text/plain".toMediaTypeOrNull()) }
            val message = try {
                val response = ApiClient.createService().requestDemoClass(
                    text(App.authToken), text(tutorKey), text(App.apiKey), text(App.accountName),
                    text(App.email), text(App.mobileNumber), ArrayList(selectedSubjects.map { it.id }),
                    text(selectedClass), text(selectedBoard), text(when_)
                )
                val body = response.body()
                // null stands for success, meaning a 2xx reply whose body holds error with string
                // value "0". Otherwise the body's message is shown, or the server_error text when
                // the body or message is absent; e.g. {"error":"1","message":"Already sent"} shows
                // Already sent.
                if (response.isSuccessful && body != null && body.has("error") && body.get("error").asString == "0") null
                else body?.get("message")?.asString ?: serverError
            } catch (e: Exception) {
                // Any exception, whether from the network or from reading an unexpected body, ends
                // as the server_error text.
                CoroutineUtils.logException(e)
                serverError
            }
            withContext(Dispatchers.Main) {
                if (views == null) return@withContext
                hideProgressBar()
                Toast.makeText(requireContext(), message ?: "Demo class requested", Toast.LENGTH_LONG).show()
                // Only success closes the sheet; after a failure the choices stay in place for
                // another try.
                if (message == null) dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Drops the destroyed views so they are not held and late callbacks see null.
        views = null
        super.onDestroyView()
    }
}
