/*
 * Shows a list of subjects inside a parent FilterBottomSheet and lets the user narrow it by
 * typing. On view creation it reads the sheet's current filters, then observes a
 * ConstantsViewModel scoped to the parent fragment. SubjectListObserver builds the adapter when
 * constants arrive, and RequestStateObserver follows the request state. Text typed into the board
 * input is passed to a SubjectFilter over that adapter.
 */
package app.affiliation.factories

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapters.SubjectAdapter
import app.api.model.ApiResponse
import app.api.model.SearchFilter
import app.utils.CoroutineUtils
import `in`.galrorix.databinding.FindTutorSubjectBinding
import app.viewmodel.ConstantsViewModel
import `in`.galrorix.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FindTutorSubjectFragment : Fragment(R.layout.find_tutor_subject) {
    var response: ApiResponse? = null
    /**
     * Bound lazily from requireView(), so it can only be used while the fragment's view exists.
     */
    val binding : FindTutorSubjectBinding by CoroutineUtils.viewBinding(this) { FindTutorSubjectBinding.bind(requireView()) }
    /**
     * SubjectListObserver assigns this when subjects arrive; typing before then throws on access,
     * and the catch block below records that exception.
     */
    lateinit var findTutorSelectSubjectAdapter: SubjectAdapter
    /**
     * Holds the parent sheet's filters from the time the view is created; SubjectListObserver uses
     * its subjects string to pre-check items.
     */
    lateinit var previousFilters: SearchFilter

    companion object {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before the observers below are registered, because LiveData can deliver a
        // stored value to SubjectListObserver at once and that observer reads these filters; the
        // cast requires the host to be a FilterBottomSheet.
        previousFilters = (parentFragment as FilterBottomSheet).getFilters()


        // Detaches observers left by an earlier instance before a fresh view model is fetched, so
        // a recreated view does not get duplicate callbacks.
        viewModel?.let {
            if (it.stateLiveData.hasActiveObservers()) {
                it.stateLiveData.removeObservers(viewLifecycleOwner)
            }


            if (it.constants.hasActiveObservers()) {
                it.constants.removeObservers(viewLifecycleOwner)
            }

            viewModel = null
        }
        val factory = QuinaryViewModelFactory(requireActivity().application)
        // The view model is shared through the parent bottom sheet's store
        viewModel = parentFragment?.let {
            ViewModelProvider(it, factory).get(ConstantsViewModel::class.java)
        }
        viewModel?.run {
            constants.observe(viewLifecycleOwner, SubjectListObserver(this@FindTutorSubjectFragment))
            stateLiveData.observe(viewLifecycleOwner,
                RequestStateObserver<Any>(this@FindTutorSubjectFragment)
            )

        }

        // Add a TextWatcher to the EditText
        binding.boardInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                try {
                    app.adapters.SubjectFilter(findTutorSelectSubjectAdapter)
                    app.adapters.SubjectFilter(findTutorSelectSubjectAdapter).filter(s.toString())
                } catch (e: Throwable) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)

                    } catch (e2: Exception) {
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

    override fun onDestroyView() {
        super.onDestroyView()
    }



    /**
     * Stays null if there is no parent fragment, and then no observers are attached.
     */
    var viewModel: ConstantsViewModel? = null

}
