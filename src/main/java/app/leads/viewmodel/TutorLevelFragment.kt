/*
 * Hosts the class level choices inside the filter bottom sheet. When its view is created it copies
 * the current search filters and obtains a ConstantsViewModel from the parent fragment's store. It
 * then attaches FilterChipsObserver for the constants data and LevelStateObserver for request
 * status, both bound to the view lifecycle.
 */
package app.leads.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.model.ApiResponse
import app.api.model.SearchFilter
import app.viewmodel.ConstantsViewModel
import `in`.galrorix.ui.fragments.questionAndAnswerFilter.QuestionAndAnswerFilterBottomSheet
import `in`.galrorix.R
import `in`.galrorix.databinding.FindTutorLevelClassBinding
import app.utils.viewBinding

class TutorLevelFragment : Fragment(R.layout.find_tutor_level_class) {

    /**
     * Its builder calls requireView, so the first access must happen while the view exists.
     */
    val binding by viewBinding { FindTutorLevelClassBinding.bind(requireView()) }
    lateinit var filters: SearchFilter
    var levelData: ApiResponse? = null
    private var viewModel: ConstantsViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filters = (parentFragment as QuestionAndAnswerFilterBottomSheet).getSearchFilters()
        if(viewModel != null) {
            if(viewModel!!.stateLiveData.hasObservers())
                viewModel!!.stateLiveData.removeObservers(viewLifecycleOwner)
            if(viewModel!!.constants.hasObservers())
                viewModel!!.constants.removeObservers(viewLifecycleOwner)
            viewModel = null
        }
        // ViewModelProvider keyed on the parent returns an existing ConstantsViewModel if one was
        // already created there and ignores this factory, so sibling fragments under the same
        // sheet share one instance.
        val factory = LeadFilterViewModelFactory(requireActivity().application)
        viewModel = this.parentFragment?.let {
            ViewModelProvider(it, factory)[ConstantsViewModel::class.java]
        }
        viewModel?.let {viewModel ->
            viewModel.constants.observe(viewLifecycleOwner, FilterChipsObserver(this))
            viewModel.stateLiveData.observe(viewLifecycleOwner, LevelStateObserver(this))
        }
    }
    companion object {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
