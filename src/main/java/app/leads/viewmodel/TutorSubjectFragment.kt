/*
 * Hosts the subject list and its search box inside the filter bottom sheet. On view creation it
 * captures the current filters and obtains the parent-scoped ConstantsViewModel. It attaches
 * SubjectListObserver, which builds the adapter and preselects subjects, and SubjectStateObserver
 * for progress. Typing in the search box then filters that adapter.
 */
package app.leads.viewmodel

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapters.SubjectAdapter
import app.api.model.ApiResponse
import app.api.model.SearchFilter
import app.viewmodel.ConstantsViewModel
import `in`.galrorix.ui.fragments.questionAndAnswerFilter.QuestionAndAnswerFilterBottomSheet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R
import `in`.galrorix.databinding.FindTutorSubjectBinding
import app.utils.viewBinding

class TutorSubjectFragment : Fragment(R.layout.find_tutor_subject) {

    val binding by viewBinding { FindTutorSubjectBinding.bind(requireView()) }
    /**
     * Assigned by SubjectListObserver when constants arrive; until then it is uninitialized and
     * reading it throws.
     */
    lateinit var findTutorSelectSubjectAdapter: SubjectAdapter
    var subjectData: ApiResponse? = null
    lateinit var previousFilters: SearchFilter
    private var viewModel: ConstantsViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the observers are attached, since SubjectListObserver reads it to preselect
        // subjects.
        previousFilters = (parentFragment as QuestionAndAnswerFilterBottomSheet).getSearchFilters()
        if(viewModel != null) {
            if(viewModel!!.stateLiveData.hasObservers())
                viewModel!!.stateLiveData.removeObservers(viewLifecycleOwner)
            if(viewModel!!.constants.hasObservers())
                viewModel!!.constants.removeObservers(viewLifecycleOwner)
            viewModel = null
        }
        // Shares the parent's ConstantsViewModel with sibling fragments: if one already exists in
        // the parent's store it is returned, and this factory is not used.
        val factory = LeadStatusViewModelFactory(requireActivity().application)
        viewModel = this.parentFragment?.let {
            ViewModelProvider(it, factory)[ConstantsViewModel::class.java]
        }
        viewModel?.let {viewModel ->
            viewModel.constants.observe(viewLifecycleOwner, SubjectListObserver(this))
            viewModel.stateLiveData.observe(viewLifecycleOwner, SubjectStateObserver(this))
        }
        binding.boardInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Reading the adapter before the first constants response throws
                // UninitializedPropertyAccessException. The catch records it to Crashlytics, and
                // the inner try keeps a reporting failure from escaping the watcher.
                try {
                    app.adapters.SubjectFilter(findTutorSelectSubjectAdapter)
                    val filter = app.adapters.SubjectFilter(findTutorSelectSubjectAdapter)
                    filter.filter(s.toString())
                } catch (e: Throwable) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (ignored: Exception) {
                    }
                    e.message
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
    }

    companion object {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
