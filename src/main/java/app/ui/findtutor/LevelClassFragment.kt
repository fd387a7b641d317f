/*
 * Shows the class-level tab of the tutor filter sheet. When its view is created, it reads the
 * sheet's current filter, gets a PreferenceViewModel shared through the parent fragment, and
 * observes that model's options and request state.
 */
package app.ui.findtutor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.api.model.ApiResponse
import app.api.model.SearchFilter
import app.utils.viewBinding
import app.viewmodel.PreferenceViewModel
import `in`.galrorix.R
import `in`.galrorix.databinding.FindTutorLevelClassBinding

class LevelClassFragment : Fragment(R.layout.find_tutor_level_class) {

	var constants: ApiResponse? = null
	/**
	 * Set before the observers are registered, because OptionsObserver reads it to pre-check
	 * classes.
	 */
	lateinit var previousFilters: SearchFilter

	private var viewModel: PreferenceViewModel? = null

	val binding by viewBinding { FindTutorLevelClassBinding.bind(requireView()) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		previousFilters = (parentFragment as TutorFilterSheet).getSearchFilter()

		// Detaches any earlier view model's observers and drops it before fetching one again.
		viewModel.run {
			if (this != null) {
				if (stateLiveData.hasActiveObservers())
					stateLiveData.removeObservers(viewLifecycleOwner)
				if (constants.hasActiveObservers())
					constants.removeObservers(viewLifecycleOwner)
				viewModel = null
			}

			ItemViewModelFactory3((requireActivity().application)).run {
				// With no parent fragment the view model stays null and nothing is observed.
				viewModel = parentFragment?.let {
					ViewModelProvider(it, this)[PreferenceViewModel::class.java]
				}
			}

			viewModel?.constants?.observe(viewLifecycleOwner, OptionsObserver(this@LevelClassFragment))
			viewModel?.stateLiveData?.observe(viewLifecycleOwner, NetworkStateObserver(this@LevelClassFragment))

		}

	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object

}
