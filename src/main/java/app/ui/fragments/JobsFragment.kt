/*
 * Shows a paged list of jobs in a swipe-to-refresh RecyclerView. When the view is created, the
 * fragment turns on the refresh spinner and attaches a JobsAdapter. It then gets JobsViewModel2
 * through a factory and installs a freshly built paged state on the view model's repository.
 * Finally it registers observers on five of the view model's LiveData streams, plus a refresh
 * listener, all tied to viewLifecycleOwner. One Ref.BooleanRef is handed to four of those
 * observers and to the listener, so they share a single mutable flag. onDestroyView stops the
 * spinner and drops the adapter and view model references.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.JobsAdapter
import app.data.paging.JobsFactory
import app.databinding.RefreshListBinding2
import app.utils.show
import app.utils.viewBinding
import app.viewmodel.JobsViewModel2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.views.WrapContentLinearLayoutManager
import kotlin.jvm.internal.Ref

class JobsFragment : Fragment(R.layout.jobs_fragment) {

    @JvmField
    var viewModel: JobsViewModel2? = null
    @JvmField
    var adapter: JobsAdapter? = null
    /**
     * The bind lambda calls requireView(), so binding must only be read while the fragment's view
     * exists.
     */
    val binding by viewBinding(this) { RefreshListBinding2.bind(requireView()) }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the views are still reachable; it shows the list and
        // clears the refresh spinner.
        resetViews()
        adapter = null
        viewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner starts on, and resetViews is the only place in this file that turns it off.
        binding.refreshLayout.isRefreshing = true

        // Vertical orientation, not reversed.
        val linearLayoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager

        adapter = JobsAdapter(TutorsWantedItemListener(this))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Shared with the observers below, which update it
        val firstLoad = Ref.BooleanRef()

        // Detach observers left over from a previous view of this fragment
        if(viewModel != null){

            if(viewModel!!.jobsPagedList.hasObservers()){
                // removeObservers only detaches observers registered with this same
                // viewLifecycleOwner.
                viewModel!!.jobsPagedList.removeObservers(viewLifecycleOwner)
            }

            if(viewModel!!.jobsNetworkState.hasObservers()){
                viewModel!!.jobsNetworkState.removeObservers(viewLifecycleOwner)
            }

            if(viewModel!!.jobs.hasObservers()){
                viewModel!!.jobs.removeObservers(viewLifecycleOwner)
            }

            viewModel = null
        }

        // Scoped to this fragment, so the provider returns the same JobsViewModel2 across view
        // recreations while the fragment lives; the factory receives the Application.
        viewModel = ViewModelProvider(this, JobsViewModelFactory(requireActivity().application)).get(JobsViewModel2::class.java)

        if (viewModel != null) {
            // Paged jobs list: pages of 15, no placeholders
            val repository = viewModel!!.repository
            // Assigned on every view creation, replacing any factory and paged state left by an
            // earlier view.
            repository.dataSourceFactory = JobsFactory()
            val config = PagedList.Config.Builder()
                .setPageSize(15)
                .setEnablePlaceholders(false)
                .build()
            // With no initial load size set, the library's default is three pages, so the first
            // load asks for 45 items and later loads ask for 15 each.
            repository.pagedState = LivePagedListBuilder(repository.dataSourceFactory, config).build()

            viewModel!!.jobsPagedList.observe(viewLifecycleOwner, PagedListObserver<Any>(this, firstLoad))
            viewModel!!.jobs.observe(viewLifecycleOwner, JobsObserver<Any>(this, firstLoad))
            // jobsQuery's observer is the only one not given the shared firstLoad flag.
            viewModel!!.jobsQuery.observe(viewLifecycleOwner, TutorsWantedDetailsObserver(this))
            viewModel!!.statusData.observe(viewLifecycleOwner, RequirementErrorObserver<Any>(this, firstLoad))
            viewModel!!.jobsNetworkState.observe(viewLifecycleOwner, NetworkStateObserver8<Any>( this, firstLoad))
            binding.refreshLayout.setOnRefreshListener(JobsRefreshListener(this, firstLoad))
        }
    }

    fun resetViews(){
        binding.recyclerView.show()
        binding.refreshLayout.isRefreshing = false
    }

    companion object {
        @JvmStatic
        fun hideProgress(jobsFragment: JobsFragment) {
            // Catches a host that is not a CommonMainActivity or a fragment that is no longer
            // attached, and reports the error to Crashlytics.
            try {
                (jobsFragment.requireActivity() as CommonMainActivity).hideProgress()
            } catch (ex: Throwable) {
                try {
                    // Any exception thrown by the reporting call itself is swallowed.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                } catch (ignored: Exception) {
                }
            }
        }
    }

}
