/*
 * Shows the board tab of the question-and-answer filter sheet. It is a searchable list of boards,
 * and the choice made there is written into the sheet's filter. The ConstantsViewModel comes from
 * the enclosing sheet, so this tab sees the same instance the sheet loads. Its constants feed
 * FilterListObserver, which builds the list, and its request states feed NetworkStateObserver2,
 * which drives the sheet's progress indicator. Typed text goes to the adapter's filter, and picks
 * go through BoardSelectListener.
 */
package `in`.galrorix.ui.fragments.questionAndAnswerFilter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapters.BoardAdapter
import app.api.model.ApiResponse
import app.api.model.SearchFilter
import app.utils.CoroutineUtils
import app.viewmodel.ConstantsViewModel
import app.leads.viewmodel.LeadsViewModelFactory
import `in`.galrorix.R
import `in`.galrorix.databinding.FindTutorBoardBinding

class BoardFilterFragment : Fragment(R.layout.find_tutor_board) {
    val binding by CoroutineUtils.viewBinding(this) { FindTutorBoardBinding.bind(requireView()) }
    /**
     * Set in onViewCreated from the sheet's getSearchFilters. When the sheet holds a filter, this
     * is that very object and not a copy, so board picks made through BoardSelectListener also
     * change it.
     */
    lateinit var previousFilters: SearchFilter

    private var viewModel: ConstantsViewModel? = null
    var filterAdapter: BoardAdapter? = null
    var filterResponse: ApiResponse? = null

    override fun onDestroyView() {
        (parentFragment as QuestionAndAnswerFilterBottomSheet).hideProgress()
        filterAdapter = null
        viewModel = null
        super.onDestroyView()
    }

    override fun onResume(){
        super.onResume()

        "onResume: FRAGMENT getarg : "+arguments.toString();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previousFilters =
            (parentFragment as QuestionAndAnswerFilterBottomSheet)!!.getSearchFilters()!!

        viewModel?.let {
            if (it.stateLiveData.hasObservers()) {
                it.stateLiveData.removeObservers(viewLifecycleOwner)
            }
            if (it.constants.hasObservers()) {
                it.constants.removeObservers(viewLifecycleOwner)
            }
        }
        viewModel = null
        val app = requireActivity().application

        // The sheet is the owner here, not this tab, so ViewModelProvider returns the instance
        // already stored for the sheet. The factory is used only if none exists yet.
        viewModel = parentFragment?.let {
            ViewModelProvider(it, LeadsViewModelFactory(app))
                .get(ConstantsViewModel::class.java)
        }

        viewModel?.run {

            constants.observe(viewLifecycleOwner, FilterListObserver(this@BoardFilterFragment))
            stateLiveData.observe(viewLifecycleOwner, NetworkStateObserver2(this@BoardFilterFragment))
        }

        binding.boardInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // filterAdapter stays null until the first constants arrive, so text typed before
                // then is not applied.
                filterAdapter?.filter?.filter(s.toString())
            }

        })
    }

    companion object
}
