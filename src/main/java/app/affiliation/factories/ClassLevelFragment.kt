/*
 * Shows the class/level page of the filter sheet. When its view is created, it copies the parent
 * FilterBottomSheet's current filters into previousFilters. It then attaches OptionsObserver and
 * NetworkStateObserver to the ConstantsViewModel held in the parent's store. OptionsObserver reads
 * previousFilters to pre-check the boxes, so previousFilters must be assigned before the observers
 * are attached.
 */
package app.affiliation.factories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.model.ApiResponse
import app.api.model.SearchFilter
import app.viewmodel.ConstantsViewModel
import app.utils.CoroutineUtils
import `in`.galrorix.R
import `in`.galrorix.databinding.FindTutorLevelClassBinding

class ClassLevelFragment : Fragment(R.layout.find_tutor_level_class) {

    var filterOptions: ApiResponse? = null
    var viewModel: ConstantsViewModel? = null

    val binding: FindTutorLevelClassBinding by CoroutineUtils.viewBinding(this) {
        FindTutorLevelClassBinding.bind(requireView())
    }

    lateinit var previousFilters: SearchFilter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is unconditional, so this fragment only works as a child of FilterBottomSheet;
        // any other parent throws ClassCastException.
        this.previousFilters = (parentFragment as FilterBottomSheet).getFilters()

        viewModel?.run {
            if (stateLiveData.hasObservers()) {
                stateLiveData.removeObservers(viewLifecycleOwner)
            }
            if (constants.hasObservers()) {
                constants.removeObservers(viewLifecycleOwner)
            }
        }?.apply {
            viewModel = null
        }
        // The view model is shared with the parent sheet, if there is one
        val factory = TertiaryViewModelFactory(requireActivity().application)
        // With no parent fragment the view model stays null and no observers are attached.
        viewModel = parentFragment?.let {
            ViewModelProvider(it, factory).get(ConstantsViewModel::class.java)
        }

        viewModel?.run {
            constants.observe(viewLifecycleOwner, OptionsObserver(this@ClassLevelFragment))
            stateLiveData.observe(viewLifecycleOwner, NetworkStateObserver(this@ClassLevelFragment))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
