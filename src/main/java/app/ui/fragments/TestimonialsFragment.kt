/*
 * Shows a paged list of testimonials in a RecyclerView, with a retry footer for failed page loads,
 * and drives the swipe-to-refresh spinner from the adapter's refresh load state. The view model
 * comes from a factory scoped to this fragment. Its testimonials flow is collected into the
 * adapter for as long as the view exists. A pull to refresh retries failed loads and starts a new
 * collection, cancelling the one started by the previous pull.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapters.RetryAdapter
import app.adapters.TestimonialsAdapter
import app.utils.viewBinding
import app.viewmodel.SettingsViewModel2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R
import `in`.galrorix.databinding.TestimonialsFragmentBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.views.WrapContentLinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TestimonialsFragment : Fragment(R.layout.testimonials_fragment) {

    /**
     * The binding is built from requireView(), so it can only be read once the view exists, from
     * onViewCreated until the view is destroyed.
     */
    val binding by viewBinding { TestimonialsFragmentBinding.bind(requireView()) }

    lateinit var viewModel: SettingsViewModel2

    lateinit var adapter: TestimonialsAdapter

    /**
     * Holds the collection started by the latest pull to refresh, so that the next pull can cancel
     * it before starting another.
     */
    private var refreshJob: Job? = null

    /**
     * A failure to hide the progress indicator, such as a ClassCastException when the host is not
     * a CommonMainActivity, is only reported. Errors from the report itself are ignored, so
     * super.onDestroyView() still runs.
     */
    override fun onDestroyView() {
        try {
            (requireActivity() as CommonMainActivity).hideProgress()
        } catch (ex: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(ex)
            } catch (exe: java.lang.Exception) {
            }
            ex.message
        }
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is shown at once, before the first load state arrives; the load-state
        // listener below turns it off.
        binding.testimonialsSwipeToRefresh.isRefreshing = true

        val layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding.testimonialsRecyclerView.layoutManager = layoutManager


        adapter = TestimonialsAdapter()

        binding.testimonialsRecyclerView.adapter = adapter

        binding.testimonialsRecyclerView.itemAnimator = DefaultItemAnimator()

        // This replaces the adapter set above with a combined adapter that adds a footer; the
        // footer's retry action calls retry() on the testimonials adapter.
        binding.testimonialsRecyclerView.adapter = adapter.withLoadStateFooter(
            RetryAdapter { adapter.retry() })

        // Only the refresh state moves the spinner; loads of later pages are shown by the footer
        // instead.
        adapter.addLoadStateListener { loadStates ->
            if (loadStates.refresh is LoadState.Loading) {
                binding.testimonialsSwipeToRefresh.isRefreshing = true
            } else {
                binding.testimonialsSwipeToRefresh.isRefreshing = false
            }
        }

        lifecycleScope.launchWhenCreated {
        }

        lifecycleScope.launchWhenCreated {
            binding.testimonialsRecyclerView.scrollToPosition(0)
        }

        val application = requireActivity().application

        val factory = ExamViewModelFactory(application)

        // Provided through this fragment, so the same view model instance is returned while the
        // fragment lives.
        viewModel = ViewModelProvider(this@TestimonialsFragment, factory)[SettingsViewModel2::class.java]


        // getTestimonials is called before collecting, and collectLatest drops work on an older
        // page set when a newer one arrives; the coroutine ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel
                .getTestimonials(false)

            viewModel.testimonials
                .collectLatest {
                adapter.submitData(it)
            }
        }


        viewModel.repository.state.observe(viewLifecycleOwner, NetworkStateObserver3(this))


        binding.testimonialsSwipeToRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {

            override fun onRefresh() {
                // retry() first re-attempts any failed page load, then the list is requested and
                // collected again.
                adapter.retry()

                refreshJob?.cancel()
                refreshJob = viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.getTestimonials(false)

                    viewModel.testimonials.collectLatest {
                        adapter.submitData(it)
                    }
                }
            }
        })

    }
}
