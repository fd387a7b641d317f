/*
 * Shows the shortlisted tutors in a paged RecyclerView backed by TutorListingViewModel, with
 * swipe-to-refresh and an empty-state icon. onViewCreated hides the filter controls, installs the
 * adapter and then calls setupViewModel. The view model's tutor list, full response and network
 * state drive the adapter, the icon and the refresh spinner. Item events reach applyFilter and
 * loadTutors through the companion's static wrappers, which show progress on CommonMainActivity
 * and then run the shortlist toggle or profile fetch on Dispatchers.IO.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TutorsListingAdapter
import app.api.model.SearchFilter
import app.api.model.RequestStatus as Status
import app.api.model.TutorListing
import app.viewmodel.TutorListingViewModel
import `in`.galrorix.R
import `in`.galrorix.databinding.TutorsListingFragmentBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.views.WrapContentLinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.utils.hide
import app.utils.show
import app.utils.showNetworkError
import app.utils.viewBinding

class TutorsListingFragment2 : Fragment(R.layout.tutors_listing_fragment) {

    /**
     * The binding is built from requireView(), so binding is only usable while the fragment has a
     * view.
     */
    private val bindingDelegate = viewBinding { TutorsListingFragmentBinding.bind(requireView()) }
    val binding by bindingDelegate
    var tutorsAdapter: TutorsListingAdapter? = null
    private var viewModel: TutorListingViewModel? = null

    /**
     * setupViewModel can be called again while the view exists: it detaches the previous
     * observers, fetches the view model again and re-applies the shortlist filter before observing
     * anew.
     */
    fun setupViewModel() {
        binding.tutorsListingSwipeToRefresh.isRefreshing = true
        binding.tutorsListingRecyclerView.stopScroll()

        // The flag is local to each setupViewModel call, so only the first fullResponse after each
        // call updates noTutorsIcon. For example, a first response with zero tutors shows the
        // icon, and a later one with five tutors leaves it shown.
        var callOnce = false
        if (viewModel != null) {
            // Only observers registered with viewLifecycleOwner are removed, so a repeat call does
            // not stack duplicate observers on the same LiveData.
            if (viewModel!!.tutorList().hasObservers()) viewModel!!.tutorList().removeObservers(viewLifecycleOwner)
            if (viewModel!!.networkState().hasObservers()) viewModel!!.networkState().removeObservers(viewLifecycleOwner)
            viewModel = null
        }

        // ViewModelProvider returns the instance already kept in this fragment's viewModelStore if
        // there is one, so a repeat call reuses the same TutorListingViewModel.
        val viewModelInstance = ViewModelProvider(
            this.viewModelStore,
            ApplicationViewModelFactory(requireActivity().application)
        ).get(
            TutorListingViewModel::class.java
        )
        viewModel = viewModelInstance

        val searchFilter = SearchFilter()
        searchFilter.forShortList = true
        viewModelInstance.updateFilter(searchFilter)
        viewModelInstance.tutorList().observe(viewLifecycleOwner, Observer { tutors ->
            tutors.size
            tutorsAdapter?.submitList(tutors)
        })
        viewModelInstance.fullResponse().observe(viewLifecycleOwner, Observer { listingResponse ->
            if (!callOnce) {
                callOnce = true
                if (listingResponse != null) {

                    val tutors = listingResponse.tutors

                    // A null or empty tutors list and a null response both show the icon; only a
                    // non-empty list hides it.
                    if (tutors == null || tutors.isEmpty()) {
                        binding.noTutorsIcon.show()

                    } else {
                        binding.noTutorsIcon.hide()
                    }
                } else {
                    binding.noTutorsIcon.show()
                }
            }
        })

        viewModelInstance.networkState().observe(viewLifecycleOwner, Observer { networkState ->
            tutorsAdapter?.setNetworkState(networkState)
            // Every status except RUNNING ends the refresh spinner, including any status not
            // listed here.
            when (networkState.status) {
                Status.RUNNING -> {}
                Status.SUCCESS -> stopRefreshing()
                Status.FAILED -> {
                    stopRefreshing()
                    showNetworkError(requireContext(), networkState)
                    // On failure the adapter also gets a SearchClearListener, built from this
                    // failed state, as its paginationHolderStyle.
                    tutorsAdapter?.paginationHolderStyle = SearchClearListener(networkState)
                }
                else -> stopRefreshing()
            }
        })


        // SwipeRefreshLayout keeps a single listener, so each setupViewModel call replaces it.
        // viewModel is read at swipe time, so the swipe does nothing once onDestroyView has
        // cleared it.
        binding.tutorsListingSwipeToRefresh.setOnRefreshListener {
            viewModel?.refresh()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            filterTutorLL.hide()
            filterList.hide()
            orderByList.hide()

            val layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            tutorsListingRecyclerView.layoutManager = layoutManager
            tutorsAdapter = TutorsListingAdapter(true, ItemEventListener(this@TutorsListingFragment2))
            tutorsListingRecyclerView.adapter = tutorsAdapter
            tutorsListingRecyclerView.itemAnimator = DefaultItemAnimator()
        }
        // setupViewModel runs after the adapter is set because its observers deliver into
        // tutorsAdapter, which is null before this point.
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()
    }


    private fun applyFilter(tutorItem: TutorListing.Tutor, isShortlistAdded: Boolean) {
        val context = requireActivity() as CommonMainActivity
        context.showProgress()
        // Each call builds its own CoroutineScope on Dispatchers.IO, so the work is not bound to
        // viewLifecycleOwner. The launched scope is passed to ShortlistToggleCoroutine2's invoke.
        CoroutineScope(Dispatchers.IO).launch {
            ShortlistToggleCoroutine2(this@TutorsListingFragment2, tutorItem, isShortlistAdded)(this)
        }
    }

    override fun onDestroyView() {
        // The LiveData observers tied to viewLifecycleOwner are removed by the lifecycle itself,
        // so the next setupViewModel finds viewModel null.
        binding.tutorsListingSwipeToRefresh.isRefreshing = false
        tutorsAdapter = null
        viewModel = null
        super.onDestroyView()
    }

    private fun loadTutors(tutorsItem: TutorListing.Tutor) {
        val context = requireActivity() as CommonMainActivity
        context.showProgress()
        // This follows the same pattern as applyFilter: progress is shown on the main thread
        // first, then the profile fetch runs in a fresh IO scope.
        CoroutineScope(Dispatchers.IO).launch {
            TutorProfileFetchCoroutine(this@TutorsListingFragment2, tutorsItem).fetchTutorProfileDetails()
        }
    }

    private fun stopRefreshing(){
        binding.apply {
            tutorsListingSwipeToRefresh.isRefreshing = false
        }
    }

    companion object {
        /** ItemEventListener's entries: the shortlist toggle and the tutor's profile. */
        @JvmStatic
        fun applyFilter(fragment: TutorsListingFragment2, tutor: TutorListing.Tutor, isShortlistAdded: Boolean) =
            fragment.applyFilter(tutor, isShortlistAdded)

        @JvmStatic
        fun loadTutors(fragment: TutorsListingFragment2, tutor: TutorListing.Tutor) = fragment.loadTutors(tutor)
    }
}
