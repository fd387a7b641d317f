/*
 * Shows a paged list of tutor requirements filtered by a SearchFilter saved in encrypted
 * preferences, with pull-to-refresh, a retry footer and an empty-state icon. onViewCreated reads
 * the saved filter, sets up the list and calls loadTutors. loadTutors gives the view model a
 * repository carrying the filter, feeds its PagingData into the adapter and watches the
 * repository's request status. Two collectors of the adapter's load states stop the spinner and
 * scroll back to the top after each refresh. onResume also runs when the filter sheet closes; it
 * rereads the saved filter and reloads only if it changed.
 */
package app.ui.fragments

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.map
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TutorsWantedAdapter
import app.affiliation.factories.FilterBottomSheet
import app.adapters.RetryAdapter
import app.api.model.RequestStatus
import app.api.model.SearchFilter
import app.api.model.TutorsWanted
import app.repository.TutorsWantedRepository
import app.security.crypto.SecurePreferences
import app.viewmodel.AnswerPagingViewModel
import ads.JsonHelper
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.TutorsWantedFragmentBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.views.WrapContentLinearLayoutManager
import kotlinx.coroutines.flow.collect
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import app.utils.hide
import app.utils.show
import app.utils.showNetworkError
import app.utils.viewBinding

class TutorsWantedFragment : Fragment(R.layout.tutors_wanted_fragment) {

    /**
     * Cleared in onDestroyView and again at the start of each loadTutors. ViewModelProvider keyed
     * on this fragment returns the same instance each time, so a reload swaps only its repository.
     */
    private var viewModel: AnswerPagingViewModel? = null

    /**
     * Filter the list was last loaded with. onResume compares the stored filter against it with
     * SearchFilter's equals.
     */
    private var searchFilter: SearchFilter? = null

    lateinit var adapter: TutorsWantedAdapter

    /**
     * Kept so the previous scroll-to-top listener can be removed before a new one is added.
     * Without it, listeners would pile up, one per refresh.
     */
    private var scrollToTopListener: View.OnLayoutChangeListener? = null

    /**
     * Collection of the current PagingData stream, cancelled before a new one starts so two
     * streams never submit to the same adapter.
     */
    private var loadJob: Job? = null

    /**
     * The filter is stored here as encrypted JSON under the key "ljs".
     */
    private val prefs = SecurePreferences(App.getInstance(), "u_p")
    /**
     * This property is only valid between onCreateView and
     * onDestroyView.
     */
    val binding by viewBinding {

        TutorsWantedFragmentBinding.bind(requireView())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tutorsWantedSwipeToRefresh.isRefreshing = true

        // With nothing stored, this falls back to the JSON of a default SearchFilter, so the first
        // load uses default settings.
        val search = prefs.getDecryptedString("ljs") ?:
        JsonHelper.toJson(SearchFilter())
        searchFilter = JsonHelper.fromJson(search!!, SearchFilter::class.java)
        val layoutManager = WrapContentLinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.tutorsWantedRecyclerView.layoutManager = layoutManager
        binding.tutorsWantedRecyclerView.addItemDecoration(
            DividerItemDecoration(
            requireContext(), RecyclerView.VERTICAL
        ).apply {
            // Transparent 8dp spacer between items
            setDrawable(ShapeDrawable(RectShape()).apply {
                // Converts 8dp to pixels. For example, density 2.0 gives 16px.
                intrinsicHeight = (resources.displayMetrics.density * 8).toInt()
                alpha = 0
            })
        })
        adapter = TutorsWantedAdapter(PostActionHandler2(this))
        binding.tutorsWantedRecyclerView.adapter = adapter
        binding.tutorsWantedRecyclerView.itemAnimator = DefaultItemAnimator()

        // The RecyclerView now holds a concatenated adapter of the list plus the load-state
        // footer. itemCount read through the RecyclerView therefore includes the footer row while
        // it is shown.
        binding.tutorsWantedRecyclerView.adapter = adapter.withLoadStateFooter(RetryAdapter(this::stopRefreshing))

        // Runs after every page update, so the empty icon follows each new set of items.
        adapter.addOnPagesUpdatedListener(this::updateEmptyViewVisibility)

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect { loadStates ->
                if (loadStates.refresh is LoadState.NotLoading) {
                    // Drops the listener left from an earlier refresh that never removed itself.
                    scrollToTopListener?.let { binding.tutorsWantedRecyclerView.removeOnLayoutChangeListener(it) }
                    binding.tutorsWantedRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener stays attached until a layout leaves the list
                            // scrollable downward, then jumps to the top once and removes itself;
                            // a later NotLoading emission replaces it with a new one.
                            if (binding.tutorsWantedRecyclerView.canScrollVertically(1)) {
                                binding.tutorsWantedRecyclerView.scrollToPosition(0)
                                binding.tutorsWantedRecyclerView.removeOnLayoutChangeListener(this)
                            }
                        }

                    }.also { scrollToTopListener = it })
                }

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collect { loadStates ->
                if (loadStates.refresh !is LoadState.Loading) {
                    // Any refresh state other than Loading, whether NotLoading or Error, ends the
                    // spinner.
                    stopRefreshing()
                }
            }
        }

        loadTutors()

        // The filter sheet edits a copy of the filter in use; Apply saves it under "ljs". Once the
        // sheet is gone the list reloads if the saved filter differs, as on a resume.
        binding.filterJobs.setOnClickListener {
            FilterBottomSheet().apply {
                arguments = Bundle().apply { putString("searchFilters", JsonHelper.toJson(searchFilter)) }
            }.show(childFragmentManager, "FilterJobsBottomSheet")
        }
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // Calls onResume directly so the stored filter is rechecked after the sheet
                // closes. The isResumed check keeps this from running while the fragment is
                // paused.
                if (f is FilterBottomSheet && isResumed) onResume()
            }
        }, false)

    }

    override fun onResume() {
        super.onResume()
        // Debug message; it is built but not logged
        "onResume: FRAGMENT searchFilter $searchFilter"
        val search = prefs.getDecryptedString("ljs") ?:
        JsonHelper.toJson(SearchFilter())
        val filter = JsonHelper.fromJson(search!!, SearchFilter::class.java)

        if (filter != searchFilter) {
            searchFilter = filter
            // Clears what the adapter shows before a new stream is attached with the new filter.
            adapter.refresh()
            loadTutors()
        }
    }

    /**
     * Turns the spinner off and drops the view model reference while the binding is still valid.
     */
    override fun onDestroyView() {
        binding.tutorsWantedSwipeToRefresh.isRefreshing = false
        viewModel = null
        super.onDestroyView()
    }

    private fun loadTutors() {
        binding.tutorsWantedSwipeToRefresh.isRefreshing = true

        // The earlier repository's LiveData would otherwise keep notifying this view after its
        // repository is replaced below.
        viewModel?.repository?.let { if (it.resources.hasObservers()) it.resources.removeObservers(viewLifecycleOwner) }
        viewModel = null

        viewModel = ViewModelProvider(this, AnswerPagingViewModelFactory(requireActivity().application)).get(AnswerPagingViewModel::class.java)

        viewModel?.let { vm ->
            searchFilter?.let { it1 ->
                vm.repository = TutorsWantedRepository().also { repository -> repository.searchFilter = it1 }
            }
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                // collectLatest abandons a pending submitData when a newer PagingData arrives.
                vm.loadTutorsWanted(searchFilter).collectLatest { pagingData ->
                    pagingData.map { item ->
                        // Debug message; it is built but not logged
                        "setupViewModel: $item"
                        item
                    }
                    adapter.submitData(pagingData)
                }
            }
            vm.repository.resources.observe(viewLifecycleOwner, Observer {
                // Debug message; it is built but not logged
                "onChanged NetworkState: ${it.status}onChanged getResponse: ${it.response}onChanged getRequestFailure: ${it.requestFailure}"
                // RUNNING hides the empty icon but leaves the spinner to the load-state collector.
                when (it.status) {
                    RequestStatus.RUNNING -> {
                        binding.noJobsIcon.hide()

                    }
                    RequestStatus.SUCCESS -> {
                        stopRefreshing()
                        binding.noJobsIcon.hide()
                    }
                    RequestStatus.NOCONTENT -> {
                        stopRefreshing()
                        // The empty icon is shown only for the first page. For example,
                        // "...&page=1" shows it and "...&page=2" does not, so an empty later page
                        // keeps the earlier rows visible.
                        if (it.response.request.url.toString().contains("&page=") && it.response.request.url.toString().split("&page=")[1] == "1") {
                            binding.noJobsIcon.show()
                        }
                    }
                    RequestStatus.FAILED -> {
                        stopRefreshing()
                        showNetworkError(requireContext(), it)
                    }
                }
            })

            binding.tutorsWantedSwipeToRefresh.setOnRefreshListener { binding.tutorsWantedSwipeToRefresh.isRefreshing = true
                // Invalidating the pager starts a fresh load with the same repository and filter;
                // the load-state collector then stops the spinner.
                viewModel?.repository?.pager?.invalidate()
            }
        }
    }

    /**
     * Any Throwable from the cast or the callback is reported to Crashlytics instead of
     * propagating. A failure while reporting is ignored.
     */
    fun notifyMainActivity() {
        try {
            (requireActivity() as CommonMainActivity).onFragmentInteraction()
        }catch (e:Throwable){
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            }catch (e1:Exception){}
            e.message
        }
    }

    /**
     * Fetches one requirement's details for the list row tapped; GetDetailsCoroutine then opens
     * them or shows why they cannot be opened.
     */
    fun getJobDetails(jobId: String, accountType: String, accountKey: String) {
        // Runs on the IO dispatcher, so GetDetailsCoroutine must switch threads itself before
        // touching views.
        lifecycleScope.launch(Dispatchers.IO) {
            GetDetailsCoroutine(this@TutorsWantedFragment, jobId, accountType, accountKey).getDetails()
        }
    }

    private fun stopRefreshing() {
        binding.tutorsWantedSwipeToRefresh.isRefreshing = false
    }

    private fun updateEmptyViewVisibility() {
        // The count comes from the concatenated adapter, so a visible retry or loading footer
        // counts as one item and keeps the icon hidden.
        if (binding.tutorsWantedRecyclerView.adapter?.itemCount ?: 0 < 1) {
            binding.noJobsIcon.show()
        } else {
            binding.noJobsIcon.hide()
        }
    }

    sealed class ListItem {
        /**
         * position is only a constructor parameter and is not stored in the row.
         */
        class ItemRow(position: Int, val item: TutorsWanted.Data) : ListItem()
    }
}
