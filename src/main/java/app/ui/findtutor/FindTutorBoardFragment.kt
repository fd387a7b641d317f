/*
 * Hosts the board picker page inside a TutorFilterSheet. On view creation it copies the sheet's
 * search filter into previousFilters and gets a PreferenceViewModel scoped to the parent fragment.
 * It then observes the view model's board data with BoardDataObserver and its request state with
 * BoardNetworkStateObserver. Those observers fill in boardData and boardAdapter, and typing in the
 * input box filters whichever adapter is current.
 */
package app.ui.findtutor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapters.BoardAdapter
import app.adapters.BoardFilter
import app.api.model.ApiResponse
import app.api.model.SearchFilter
import app.utils.CoroutineUtils
import app.viewmodel.PreferenceViewModel
import `in`.galrorix.R
import `in`.galrorix.databinding.FindTutorBoardBinding

class FindTutorBoardFragment : Fragment(R.layout.find_tutor_board) {
    /**
     * Null until the first board list arrives and again after onDestroyView; the text watcher
     * skips filtering while it is null.
     */
    var boardAdapter: BoardAdapter? = null

    val binding: FindTutorBoardBinding by CoroutineUtils.viewBinding(this) {
        FindTutorBoardBinding.bind(requireView())
    }

    var boardData: ApiResponse? = null
    /**
     * Assigned at the start of onViewCreated; BoardDataObserver reads it, so it must be set before
     * the observers are attached.
     */
    lateinit var previousFilters: SearchFilter

    private var viewModel: PreferenceViewModel? = null

    companion object {}

    /**
     * Hides the sheet's progress indicator and drops the adapter and view model references before
     * the view goes away.
     */
    override fun onDestroyView() {
        val sheet = parentFragment as TutorFilterSheet
        sheet.hideProgress()
        boardAdapter = null
        viewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val message = "onResume: FRAGMENT getarg : $arguments"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the observers are attached, because an emission already held by the
        // LiveData is delivered as soon as observing starts.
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

        val factory: ItemViewModelFactory =
            ItemViewModelFactory(requireActivity().application)
        // With no parent fragment, viewModel stays null and nothing below is observed.
        viewModel = parentFragment?.let {
            ViewModelProvider(
                it,
                factory
            )[PreferenceViewModel::class.java]
        }
        if (viewModel != null) {
            // Observing with viewLifecycleOwner ties both observers to this view, so they stop
            // receiving updates once it is destroyed.
            viewModel!!.constants.observe(viewLifecycleOwner, BoardDataObserver(this))
            viewModel!!.stateLiveData.observe(
                viewLifecycleOwner,
                BoardNetworkStateObserver(this)
            )
        }

        binding.boardInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // This space intentionally left blank
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Each edit builds a new BoardFilter over the current adapter and filters by the
                // whole text.
                boardAdapter?.let { BoardFilter(it).filter(s.toString()) }
            }
        })
    }
}
