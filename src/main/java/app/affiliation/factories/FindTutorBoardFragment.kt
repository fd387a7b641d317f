/*
 * Shows a searchable board list inside a FilterBottomSheet parent, which every parentFragment cast
 * here assumes. onViewCreated takes a snapshot of the parent's filters, then attaches
 * JobsListObserver and NetworkStateObserver2 to a parent-scoped ConstantsViewModel. Those
 * observers build the adapter and drive the parent's progress indicator. Typed text is run through
 * a BoardFilter over the current adapter.
 */
package app.affiliation.factories

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.adapters.BoardAdapter
import app.api.model.ApiResponse
import app.api.model.SearchFilter
import `in`.galrorix.databinding.FindTutorBoardBinding
import app.viewmodel.ConstantsViewModel

import `in`.galrorix.R
import app.utils.viewBinding

class FindTutorBoardFragment : Fragment(R.layout.find_tutor_board) {

    companion object {
    }

    var jobsResponse: ApiResponse? = null
    /**
     * Assigned before the observers are registered, because JobsListObserver reads it to preselect
     * a board.
     */
    lateinit var previousFilters :SearchFilter
    /**
     * Null until the first board list arrives, so typing before then filters nothing.
     */
    var adapter: BoardAdapter? = null

    val binding by viewBinding(this) { FindTutorBoardBinding.bind(requireView()) }
    private var viewModel: ConstantsViewModel? = null

    /**
     * Hides the parent's progress in case a request is still running when the view goes away.
     */
    override fun onDestroyView() {
        (parentFragment as FilterBottomSheet).hideProgress()
        adapter = null
        viewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val message = "onResume: FRAGMENT getarg : $arguments"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        previousFilters = (parentFragment as FilterBottomSheet).getFilters()
        // Drops the observers on a view model this fragment still holds before it looks the model
        // up again.
        viewModel?.let {
            if (it.stateLiveData.hasObservers()) {
                it.stateLiveData.removeObservers(viewLifecycleOwner)
            }
            if (it.constants.hasObservers()) {
                it.constants.removeObservers(viewLifecycleOwner)
            }
            viewModel = null
        }
        val factory = PrimaryViewModelFactory(requireActivity().application)
        // Scoped to the parent fragment, so the view model and its data outlive this fragment's
        // view.
        viewModel = parentFragment?.let { ViewModelProvider(it, factory)[ConstantsViewModel::class.java] }
        viewModel?.let {
            it.constants.observe(viewLifecycleOwner, JobsListObserver<Any>(this))
            it.stateLiveData.observe(viewLifecycleOwner, NetworkStateObserver2<Any>(this))
        }
        binding.boardInput.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each edit filters the whole adapter again using the full current text.
                adapter?.let { app.adapters.BoardFilter(it).filter(s.toString()) }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // ignore
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }
}
