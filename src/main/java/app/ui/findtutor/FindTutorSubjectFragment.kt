/*
 * Hosts the subject picker page inside a TutorFilterSheet. On view creation it copies the sheet's
 * search filter into previousFilters and gets a PreferenceViewModel scoped to the parent fragment.
 * It then attaches SubjectDataObserver and SubjectNetworkStateObserver to the view model's subject
 * data and request state. The data observer builds the SubjectAdapter, and typing in the input box
 * filters it once it exists.
 */
package app.ui.findtutor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapters.SubjectAdapter
import app.adapters.SubjectFilter
import app.api.model.ApiResponse
import app.api.model.SearchFilter
import app.utils.CoroutineUtils
import app.viewmodel.PreferenceViewModel
import `in`.galrorix.R
import `in`.galrorix.databinding.FindTutorSubjectBinding

class FindTutorSubjectFragment : Fragment(R.layout.find_tutor_subject) {
    /**
     * lateinit and assigned only by SubjectDataObserver, so any reader must check isInitialized
     * first, as the text watcher does.
     */
    lateinit var findTutorSelectSubjectAdapter: SubjectAdapter
    var subjectData: ApiResponse? = null
    private var viewModel: PreferenceViewModel? = null

    val binding: FindTutorSubjectBinding by CoroutineUtils.viewBinding(this) {
        FindTutorSubjectBinding.bind(requireView())
    }

    /**
     * Read by SubjectDataObserver to preselect subjects, so it is set before the observers are
     * attached.
     */
    lateinit var previousFilters: SearchFilter

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previousFilters = (parentFragment as TutorFilterSheet).getSearchFilter()

        if (viewModel != null) {
            if (viewModel!!.stateLiveData.hasActiveObservers()) {
                viewModel!!.stateLiveData.removeObservers(viewLifecycleOwner)
            }
            if (viewModel!!.constants.hasActiveObservers()) {
                viewModel!!.constants.removeObservers(viewLifecycleOwner)
            }
            viewModel = null
        }

        val factory: ViewModelFactory = ViewModelFactory(
            requireActivity().application
        )
        // Asking the parent fragment's ViewModelProvider for PreferenceViewModel returns the
        // instance already stored there, if one exists.
        viewModel = parentFragment?.let {
            ViewModelProvider(it, factory)[PreferenceViewModel::class.java]
        }
        if (viewModel != null) {
            // Both observers are bound to viewLifecycleOwner and are removed when this view is
            // destroyed.
            viewModel!!.constants.observe(viewLifecycleOwner, SubjectDataObserver(this))
            viewModel!!.stateLiveData.observe(
                viewLifecycleOwner,
                SubjectNetworkStateObserver(this)
            )
        }

        binding.boardInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // This space intentionally left blank
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Typing before the subject list has loaded does nothing.
                if (!::findTutorSelectSubjectAdapter.isInitialized) return
                SubjectFilter(findTutorSelectSubjectAdapter)
                // A new SubjectFilter is built on every edit and applied to the full current text.
                val filter = SubjectFilter(findTutorSelectSubjectAdapter)
                filter.filter(s.toString())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
