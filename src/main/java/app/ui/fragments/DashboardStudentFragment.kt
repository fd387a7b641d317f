/*
 * Shows a student's dashboard: a horizontal strip of gallery items loaded by
 * RecommendedVideosLoader and a vertical, paged list of tutors fed by TutorListingViewModel. The
 * tutor list follows a SearchFilter read as JSON from profileCache under "ls". onViewCreated
 * builds both lists and the view models, and onResume re-reads the filter and rebuilds the paged
 * list only when it differs from the one in use. Success, no-content and failure states from the
 * view model end the shimmer and the swipe spinner, and failures are also shown to the user. Cards
 * and "view all" links open other screens through CommonMainActivity.openFragment, and the
 * companion lets ItemActionListener2 start shortlist and profile requests on background
 * coroutines.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.api.model.ApiResponse2
import app.api.model.RequestStatus
import app.api.model.ProjectGallery
import app.api.model.SearchFilter
import app.api.model.TutorListing
import app.security.crypto.SecurePreferences
import app.adapters.GalleryAdapter
import app.adapters.TutorsListingAdapter
import app.ui.findtutor.TutorFilterSheet
import app.viewmodel.ProfileViewModel
import app.viewmodel.TutorListingViewModel
import ads.JsonHelper
import app.utils.orDefault
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.DashboardFragStudentBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.views.WrapContentLinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.utils.hide
import app.utils.showNetworkError
import app.utils.viewBinding

class DashboardStudentFragment : Fragment(R.layout.dashboard_frag_student) {

    /**
     * Bound from requireView(), so the binding can be used only while the fragment has a view;
     * this is why onDestroyView calls hideLoading before super.onDestroyView.
     */
    private val binding by viewBinding { DashboardFragStudentBinding.bind(requireView()) }

    /**
     * Null until onViewCreated and again after onDestroyView, which is why every use goes through
     * a safe call.
     */
    private var studentAdapter: TutorsListingAdapter? = null
    var datesAdapter: GalleryAdapter? = null
    private var searchFilterViewModel: ProfileViewModel? = null
    private var searchFilter: SearchFilter? = null
    private var dashboardViewModel: TutorListingViewModel? = null

    private val userInfoCache = SecurePreferences(App.getInstance(), "u_i")
    @JvmField
    val profileCache = SecurePreferences(App.getInstance(), "u_p")
    @JvmField
    val dashboardItems = arrayListOf<ProjectGallery>()

    /**
     * Ends all loading cues at once: the shimmer placeholder, the pull-to-refresh spinner and the
     * shimmer container. It is called for success, no-content and failure states and when the view
     * is destroyed.
     */
    private fun hideLoading() {
        binding.shimmerEffectView.shimmerLayout.hide()
        binding.dashboardStudentSwipeToRefresh.isRefreshing = false
        binding.shimmerEffectLinearLayout.isVisible = false
    }

    /**
     * Rebuilds the tutor list for the current searchFilter: it clears the adapter, detaches the
     * previous observers, fetches TutorListingViewModel again and re-initialises its paged list.
     * ViewModelProvider returns the instance already held in this fragment's viewModelStore, so
     * the view model it fetches is the same object. Removing the old observers first keeps them
     * from firing alongside the new ones.
     */
    fun setupViewModel() {
        startRefreshing()
        // Clearing the list first means rows from the previous filter are not shown while the new
        // pages load.
        studentAdapter?.submitList(null)
        dashboardViewModel?.let {
            if (it.tutorPagedList.hasActiveObservers()) {
                it.tutorPagedList.removeObservers(viewLifecycleOwner)
            }
            if (it.networkState.hasActiveObservers()) {
                it.networkState.removeObservers(viewLifecycleOwner)
            }
            dashboardViewModel = null
        }

        val dashboardViewModelFactory = MultiViewModelFactory(requireActivity().application)
        dashboardViewModel = ViewModelProvider(
            this@DashboardStudentFragment.viewModelStore,
            dashboardViewModelFactory
        )[TutorListingViewModel::class.java]
        val dashboardViewModel = this@DashboardStudentFragment.dashboardViewModel
        if (dashboardViewModel != null) {
            // These two fields are set on the fragment's own filter object. onResume's freshly
            // parsed copy gets the same values, so the two can be compared.
            searchFilter?.forShortList = false
            searchFilter?.searchFor = "dashboard"
            searchFilter?.let(dashboardViewModel::initPagedList)
            // Each paged list the view model emits replaces the adapter's contents.
            dashboardViewModel.tutorPagedList.observe(viewLifecycleOwner, { tutorsList ->
                tutorsList.size
                studentAdapter?.submitList(tutorsList)
            })
            dashboardViewModel.networkState.observe(viewLifecycleOwner, { networkState: ApiResponse2 ->
                StringBuilder()
                    .append("onChanged NetworkState: ").append(networkState.status)
                    .append("onChanged getResponse: ").append(networkState.response)
                    .append("onChanged getRequestFailure: ").append(networkState.requestFailure)
                    .toString()
                // The adapter is given every state first, including the states that the when below
                // leaves alone.
                studentAdapter?.setNetworkState(networkState)

                // Only these three statuses end the loading cues; any other status keeps the
                // spinner showing.
                when (networkState.status) {
                    RequestStatus.SUCCESS -> {
                        hideLoading()
                    }
                    RequestStatus.NOCONTENT -> {
                        hideLoading()
                    }
                    RequestStatus.FAILED -> {
                        hideLoading()
                        // On failure, the error is also shown to the user and handed to the
                        // adapter through a SourceRefreshListener set as paginationHolderStyle.
                        requireContext().showNetworkError(networkState)
                        studentAdapter?.paginationHolderStyle = SourceRefreshListener(networkState)
                    }
                    else -> {}
                }
            })
        }

        // Pull-to-refresh invalidates the view model's data source, reloads the gallery, and
        // empties the list and its selections until new data arrives. Each setupViewModel call
        // sets this listener again, replacing the previous one.
        binding.dashboardStudentSwipeToRefresh.setOnRefreshListener {
            binding.dashboardStudentSwipeToRefresh.isRefreshing = true
            this@DashboardStudentFragment.dashboardViewModel?.invalidateDataSource()
            loadGallery()
            studentAdapter?.clearSelections()
            studentAdapter?.submitList(null)
            studentAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shows the spinner and halts any fling, so the list is not scrolling while its contents are
     * replaced.
     */
    private fun startRefreshing() {
        binding.dashboardStudentSwipeToRefresh.isRefreshing = true
        binding.dashboardStudentRecyclerView.stopScroll()
    }

    /**
     * Drops the references to the adapter and the view models so that the next onViewCreated
     * builds them anew; the view models themselves stay in viewModelStore.
     */
    override fun onDestroyView() {
        hideLoading()
        studentAdapter = null
        dashboardViewModel = null
        searchFilterViewModel = null
        super.onDestroyView()
    }

    /**
     * Re-reads the saved filter each time the fragment resumes, so a filter stored while the
     * fragment was paused takes effect here. Example: if the parsed filter differs from
     * searchFilter, setupViewModel reloads the list; if the two compare equal, nothing is
     * reloaded.
     */
    override fun onResume() {
        super.onResume()
        StringBuilder()
            .append("onResume: FRAGMENT searchFilter ").append(searchFilter)
            .toString()
        val searchFilterJson =
            profileCache.getDecryptedString("ls") ?: JsonHelper.toJson(SearchFilter())
        val tempSF: SearchFilter = JsonHelper.fromJson(searchFilterJson!!, SearchFilter::class.java)
        tempSF.forShortList = false
        tempSF.searchFor = "dashboard"
        // Relies on SearchFilter's equals. With plain reference equality, every resume would see a
        // new object and reload the list.
        if (tempSF != searchFilter) {
            searchFilter = tempSF
            setupViewModel()
        }

    }

    /**
     * Builds the screen in this order: the filter, the greeting, the gallery strip, the tutor list
     * and its view model, the profile view model, then the click handlers. The adapters must exist
     * before setupViewModel runs, because it submits to studentAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchFilterJson =
            profileCache.getDecryptedString("ls") ?: JsonHelper.toJson(SearchFilter())
        val tempSF: SearchFilter = JsonHelper.fromJson(searchFilterJson!!, SearchFilter::class.java)
        // Unlike onResume, this step does not set forShortList and searchFor; setupViewModel sets
        // them later on this same object.
        searchFilter = tempSF
        binding.shimmerEffectView.shimmerLayout.visibility = View.VISIBLE
        // Greets the user with the value stored under "n" in userInfoCache, passed through
        // orDefault("-").
        binding.dashboardUserName.text = "Hello, ${userInfoCache.getDecryptedString("n").orDefault("-")}"

        var mLayoutManager: RecyclerView.LayoutManager =
            WrapContentLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recommendedVideosRV.layoutManager = mLayoutManager
        datesAdapter = GalleryAdapter(SlideShowItemClickListener(this@DashboardStudentFragment))
        binding.recommendedVideosRV.adapter = datesAdapter
        binding.recommendedVideosRV.itemAnimator = DefaultItemAnimator()
        // The gallery starts loading as soon as its adapter is attached, independently of the
        // tutor list.
        loadGallery()

        mLayoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.dashboardStudentRecyclerView.layoutManager = mLayoutManager
        studentAdapter =
            TutorsListingAdapter(false, ItemActionListener2(this@DashboardStudentFragment))
        binding.dashboardStudentRecyclerView.adapter = studentAdapter
        binding.dashboardStudentRecyclerView.itemAnimator = DefaultItemAnimator()
        startRefreshing()
        setupViewModel()

        searchFilterViewModel?.let {

            if (it.searchResults.hasActiveObservers()) {
                it.searchResults.removeObservers(viewLifecycleOwner)
            }
            if (it.loadState.hasActiveObservers()) {
                it.loadState.removeObservers(viewLifecycleOwner)
            }
            searchFilterViewModel = null
        }

        val homeViewModelFactory = MultiViewModelFactory(requireActivity().application)
        searchFilterViewModel =
            ViewModelProvider(this@DashboardStudentFragment.viewModelStore, homeViewModelFactory)[ProfileViewModel::class.java]
        // refresh() is called before observing, and loadState uses the shared
        // NetworkStateObserver.instance rather than an observer created for this fragment.
        searchFilterViewModel?.let {
            it.refresh()
            it.searchResults.observe(viewLifecycleOwner, AccountInfoObserver<Any>(this@DashboardStudentFragment))
            it.loadState.observe(viewLifecycleOwner, NetworkStateObserver.instance)
        }

        // Each navigation handler casts the host to CommonMainActivity, so the fragment must be
        // hosted there or the cast throws. Screens are opened by name with no arguments.
        binding.recommendedVideosViewAll.setOnClickListener {
            val activity = requireActivity() as CommonMainActivity
            activity.openFragment("GalleryFragment", null)
        }
        binding.recommendedTutorsViewAll.setOnClickListener {
            val activity = requireActivity() as CommonMainActivity
            activity.openFragment("TutorListingFragment", null)
        }
        binding.dashboardMessageBoxCard.setOnClickListener {

            val activity = requireActivity() as CommonMainActivity
            activity.openFragment("ChatConvFragment", null)

        }

        binding.dashboardRatingsReviewsCard.setOnClickListener {

            val activity = requireActivity() as CommonMainActivity
            activity.openFragment("ReviewsRatingsForStudentFragment", null)

        }

        binding.dashboardPostJobCard.setOnClickListener {

            val activity = requireActivity() as CommonMainActivity
            activity.openFragment("PostRequirementFragment", null)

        }

        // Opens the tutor filter as a bottom sheet in the child fragment manager, cancellable by
        // the user, with a "searchFilters" argument.
        binding.dashboardFindTutorsCard.setOnClickListener {
            var addFilterBottomSheet = TutorFilterSheet()
            addFilterBottomSheet.isCancelable = true
            val args = Bundle()
            args.putString("searchFilters", "")
            addFilterBottomSheet.arguments = args
            addFilterBottomSheet.show(childFragmentManager, addFilterBottomSheet.tag)


        }


            binding.dashboardMockTest.apply {

                // The card fades from transparent to opaque and, with REVERSE and INFINITE
                // repeats, back again, so it blinks for as long as the animation runs. After the
                // initial 300 ms offset, each fade in or out lasts 400 ms.
                val anim: Animation = AlphaAnimation(0.0f, 1.0f)

                anim.duration = 400 //You can manage the blinking time with this parameter
                anim.startOffset = 300
                anim.repeatMode = Animation.REVERSE
                anim.repeatCount = Animation.INFINITE

                anim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })
                startAnimation(anim)


                setOnClickListener {

                    val activity = requireActivity() as CommonMainActivity
                    activity.openFragment("TestSeriesFragment", null)

                }

        }

    }

    /**
     * Shows the activity's progress indicator on the calling thread, then runs the shortlist
     * toggle on an IO coroutine. isShortList is passed to the toggle unchanged.
     */
    private fun launchRequestWithFlag(tutorToUnShortList: TutorListing.Tutor, isShortList: Boolean) {

        (requireActivity() as CommonMainActivity).showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            // The toggle hides the progress on the main thread when its answer arrives.
            ShortlistToggleCoroutine3(this@DashboardStudentFragment, tutorToUnShortList, isShortList).run()
        }
    }

    /**
     * Follows the same pattern as launchRequestWithFlag to fetch a tutor's profile: progress first
     * on the calling thread, then the request on an IO coroutine.
     */
    private fun launchRequest(tutorToUnShortList: TutorListing.Tutor) {

        (requireActivity() as CommonMainActivity).showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            // The fetch hides the progress on the main thread and opens the tutor's profile.
            FetchTutorProfileJob(this@DashboardStudentFragment, tutorToUnShortList).run()
        }
    }

    /**
     * Runs in lifecycleScope, so the load is cancelled if the fragment is destroyed. It is called
     * when the view is created and on every pull-to-refresh.
     */
    private fun loadGallery() {
        lifecycleScope.launch {
            // A failed request (e.g. no connection) is logged and leaves the gallery as it was.
            try {
                with(RecommendedVideosLoader(this@DashboardStudentFragment)) { load() }
            } catch (e: Exception) {
                app.utils.logException(e)
            }
        }
    }

    companion object {
        /** ItemActionListener2's entries: the shortlist toggle and the tutor's profile. */
        @JvmStatic
        fun launchRequestWithFlag(fragment: DashboardStudentFragment, tutor: TutorListing.Tutor, isShortList: Boolean) =
            fragment.launchRequestWithFlag(tutor, isShortList)

        /**
         * Static entry for Java callers that opens a tutor's profile. Because the companion is
         * inside the class, it can reach the private launchRequest.
         */
        @JvmStatic
        fun launchRequest(fragment: DashboardStudentFragment, tutor: TutorListing.Tutor) = fragment.launchRequest(tutor)
    }
}
