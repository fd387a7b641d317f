/*
 * Sets up a two-column paged grid of recommended videos with a retry footer, swipe-to-refresh and
 * a ListingViewModel whose repository resource LiveData is observed. Several helpers receive the
 * fragment itself and work through its public members, such as binding, adapter, viewModel and
 * items.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.GridGalleryAdapter
import app.adapters.RetryAdapter
import app.api.model.ProjectGallery
import app.api.model.RecommendedVideos
import app.utils.viewBinding
import app.viewmodel.ListingViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.R
import `in`.galrorix.databinding.GalleryFragmentBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.fragments.setupViewModel

class RecommendedVideosFragment : Fragment(R.layout.gallery_fragment) {

    /**
     * An IndexedItem pairs a video embed with its position and is the type the adapter's click
     * callback receives.
     */
    sealed class Item {
        class IndexedItem(
            val position: Int, val item: RecommendedVideos.VideoEmbed) : Item()
    }

    val binding: GalleryFragmentBinding by viewBinding {
        GalleryFragmentBinding.bind(requireView())
    }
    lateinit var viewModel: ListingViewModel
    lateinit var adapter: GridGalleryAdapter
    val items = ArrayList<ProjectGallery>()

    /**
     * The activity's progress is hidden before the view is torn down. A failure, such as a host
     * that is not a CommonMainActivity, is recorded and does not stop super.onDestroyView().
     */
    override fun onDestroyView() {
        try {
            (requireActivity() as CommonMainActivity).hideProgress()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignore: Exception) {
            }
            e.message
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh spinner shows from the start, before any page has loaded.
        binding.recommendedVideosSwipeToRefresh.isRefreshing = true
        binding.recommendedVideosRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        // The cast to a function type is checked at runtime only as a one-argument function; the
        // argument type is unchecked.
        @Suppress("UNCHECKED_CAST")
        this.adapter = GridGalleryAdapter(GalleryActionHandler(this) as (Item) -> Unit)
        binding.recommendedVideosRecyclerView.adapter = this.adapter
        binding.recommendedVideosRecyclerView.itemAnimator = DefaultItemAnimator()
        // This replaces the adapter set above with the one withLoadStateFooter returns. The grid
        // adapter still supplies the items, and RetryAdapter appears as the footer.
        binding.recommendedVideosRecyclerView.adapter = this.adapter.withLoadStateFooter(RetryAdapter(GalleryCloseAction(this) as () -> Unit))
        @Suppress("UNCHECKED_CAST")
        this.adapter.addLoadStateListener(RecommendedVideosRefreshHandler(this) as (CombinedLoadStates) -> Unit)
        // launchWhenCreated suspends these blocks while the view lifecycle is below CREATED, and
        // the scope is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { refreshVideoGallery(this@RecommendedVideosFragment) }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { GalleryScrollCollector(this@RecommendedVideosFragment).run() }
        viewModel =
            ViewModelProvider(
                this,
                ListingViewModelFactory(requireActivity().application)
            ).get(ListingViewModel::class.java)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { setupViewModel(this, viewModel, this@RecommendedVideosFragment) }
        // The observer is bound to the view lifecycle, so it stops receiving updates once the view
        // is destroyed.
        viewModel.repository.resourceLiveData.observe(viewLifecycleOwner, NetworkStateObserver6(this))
        binding.recommendedVideosSwipeToRefresh.setOnRefreshListener(
            RecommendedVideosRefreshListener(
                this))
    }
}
