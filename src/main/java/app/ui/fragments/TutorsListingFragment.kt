/*
 * Shows a paged list of tutors, filtered by a search filter stored as JSON in encrypted
 * preferences, and rebuilds the list whenever that filter changes. onViewCreated and onResume read
 * the stored filter. The two check listeners rewrite the filter and call setupViewModel, which
 * detaches old observers, fetches the view model, starts paging with the filter, and connects the
 * paged data, the full response and the network state to the adapter and the refresh indicator.
 * Item actions from the adapter arrive through TutorItemListener, which navigates, asks for login
 * first where the user is not authenticated, or runs shortlist and profile work on an IO
 * coroutine.
 */
package app.ui.fragments

import ads.JsonHelper
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TutorsListingAdapter
import app.api.model.RequestStatus
import app.api.model.SearchFilter
import app.api.model.TutorListing
import app.security.crypto.SecurePreferences
import app.ui.findtutor.TutorFilterSheet
import app.viewmodel.TutorListingViewModel
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.TutorsListingFragmentBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.views.WrapContentLinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.utils.hide
import app.utils.show
import app.utils.showNetworkError
import app.utils.viewBinding

class TutorsListingFragment : Fragment(R.layout.tutors_listing_fragment) {

    /**
     * The lambda calls requireView, so the binding can only be built while the fragment has a
     * view.
     */
    private val binding by viewBinding {
        TutorsListingFragmentBinding.bind(requireView())
    }

    /**
     * Both are replaced on each setupViewModel and cleared in onDestroyView, so every use goes
     * through a safe call.
     */
    private var adapter: TutorsListingAdapter? = null
    private var viewModel: TutorListingViewModel? = null
    /**
     * The current search filter is stored here as JSON under the "ls" key. The check listeners
     * write it, and onViewCreated and onResume read it back.
     */
    val preferences = SecurePreferences(App.getInstance(), "u_p")
    /**
     * The check listeners change this object in place before saving it, and setupViewModel passes
     * the same object to the view model.
     */
    @JvmField
    var searchFilter: SearchFilter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // If nothing is stored yet, a default SearchFilter is serialised so that the parse below
        // still gives a filter.
        val data = preferences.getDecryptedString("ls") ?: JsonHelper.toJson(SearchFilter())
        searchFilter = JsonHelper.fromJson(data!!, SearchFilter::class.java)

        // Both toggles share one listener class, and the integer picks the branch: 0 for show-all,
        // 1 for premium tutors only.
        binding.showAll.setOnCheckedChangeListener(
            FilterCheckListener(0, this)
        )

        binding.premiumTutorsOnly.setOnCheckedChangeListener(
            FilterCheckListener(1, this))

        // The toolbar icons follow the same pattern: 0 opens the sort dialog and 1 opens the
        // filter sheet.
        binding.orderByIcon.setOnClickListener(
            ActionClickListener(
                0,
                this
            )
        )

        binding.filterListIcon.setOnClickListener(
            ActionClickListener(
                1,
                this
            )
        )


        val manager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.tutorsListingRecyclerView.layoutManager = manager

        // Item callbacks from the adapter go to a TutorItemListener bound to this fragment.
        adapter = TutorsListingAdapter(
            false,
            app.ui.fragments.TutorItemListener(this)
        )
        binding.tutorsListingRecyclerView.adapter = adapter

        binding.tutorsListingRecyclerView.itemAnimator = DefaultItemAnimator()

        // The first load must come after the adapter is set, because setupViewModel clears the
        // adapter and then fills it.
        setupViewModel()
    }

    override fun onResume() {
        super.onResume()

        // The stored filter may have changed while the fragment was paused, so it is read again
        // and compared with the one in memory.
        val data = preferences.getDecryptedString("ls") ?: JsonHelper.toJson(SearchFilter())
        val newSearchFilter = JsonHelper.fromJson(data!!, SearchFilter::class.java)

        // The comparison uses equals, and the list is rebuilt only when the two filters differ, so
        // a plain resume keeps the current list.
        if (searchFilter != newSearchFilter) {
            searchFilter = newSearchFilter
            setupViewModel()
        }

        // The toggles are set from the filter. A tutorIsMftBadge of "1" checks only
        // premiumTutorsOnly; any other value, including null, checks only showAll. These
        // programmatic changes do not reload anything, because the listeners act only on pressed
        // buttons.
        if (searchFilter?.tutorIsMftBadge == "1") {
            binding.showAll.isChecked = false
            binding.premiumTutorsOnly.isChecked = true
        } else {
            binding.showAll.isChecked = true
            binding.premiumTutorsOnly.isChecked = false
        }
    }

    fun reloadTutors() {
        setupViewModel()
    }

    fun hideRefreshing() {
        binding.tutorsListingSwipeToRefresh.isRefreshing = false
    }

    /**
     * Shows the spinner and empties the list first, so old tutors are not shown while the new
     * filter loads. It then detaches the old observers and starts paging again.
     */
    fun setupViewModel() {

        binding.tutorsListingSwipeToRefresh.isRefreshing = true
        binding.tutorsListingRecyclerView.stopScroll()
        adapter?.submitList(null)

        // ViewModelProvider with this fragment as owner returns the same instance on every call.
        // Without removing the observers here, each reload would add another set that receives the
        // same data.
        viewModel?.let {
            if (it.tutorPagedList.hasActiveObservers()) {
                it.tutorPagedList.removeObservers(viewLifecycleOwner)
            }

            if (it.networkState.hasActiveObservers()) {
                it.networkState.removeObservers(viewLifecycleOwner)
            }

            it.tutorListing.removeObservers(viewLifecycleOwner)

            viewModel = null
        }

        val factory = TutorListingViewModelFactory(requireActivity().application)
        viewModel = ViewModelProvider(this, factory).get(TutorListingViewModel::class.java)

        // The filter is marked as not for the shortlist just before paging starts. With a null
        // filter no paging starts, but the observers below are still attached.
        viewModel?.let { vm ->
            searchFilter?.apply {
                forShortList = false
                vm.initPagedList(this)
            }

            vm.tutorPagedList.observe(viewLifecycleOwner, Observer { it ->
                adapter?.submitList(it)
            })

            // This flag is local to the call, so every setupViewModel resets it. Only the first
            // tutorListing emission after a reload decides whether the empty-state icon shows.
            var fullResponseLoaded = false

            vm.tutorListing.observe(viewLifecycleOwner, Observer {
                if (!fullResponseLoaded) {
                    fullResponseLoaded = true

                    // Example: a null response, or one whose tutors list is null or empty, shows
                    // noTutorsIcon. A response with at least one tutor hides it.
                    if(it != null && !it.tutors.isNullOrEmpty()) {
                        binding.noTutorsIcon.hide()
                    } else {
                        binding.noTutorsIcon.show()
                    }
                }
            })

            // Every state is passed to the adapter. SUCCESS and NOCONTENT only stop the spinner.
            // FAILED also shows the network error and gives the adapter a pagination style built
            // from the failed state. Other statuses leave the spinner as it is.
            vm.networkState.observe(viewLifecycleOwner, Observer {
                adapter?.setNetworkState(it)

                when (it.status) {
                    RequestStatus.SUCCESS, RequestStatus.NOCONTENT -> {
                        hideRefreshing()
                    }

                    RequestStatus.FAILED -> {
                        hideRefreshing()
                        requireContext().showNetworkError(it)

                        adapter?.paginationHolderStyle = SourceRefreshListener(it)
                    }
                    else -> {
                    }
                }
            })

        }

        // Pull-to-refresh invalidates the current data source rather than rebuilding the view
        // model, so the same observers and filter stay in place. setOnRefreshListener replaces the
        // previous listener, so repeated setups do not stack listeners.
        binding.tutorsListingSwipeToRefresh.setOnRefreshListener {
            viewModel?.invalidateDataSource()
            binding.tutorsListingSwipeToRefresh.isRefreshing = true
            adapter?.clearSelections()
            adapter?.submitList(null)
            adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Clearing adapter and viewModel drops references that would otherwise outlive the view.
     * Observers tied to viewLifecycleOwner are removed by the lifecycle itself.
     */
    override fun onDestroyView() {
        binding.tutorsListingSwipeToRefresh.isRefreshing = false
        adapter = null
        viewModel = null
        super.onDestroyView()
    }

    /**
     * Shows the activity's progress indicator, then runs the shortlist toggle on an IO coroutine.
     * When isShortList is false, the list reloads on the main thread.
     */
    private fun applyAndReload(tutor: TutorListing.Tutor?, isShortList: Boolean) {

        (requireActivity() as CommonMainActivity).showProgress()

        // This scope is not tied to the fragment, so the work can finish after the view is gone.
        // That is why the reload below first checks that view is non-null, since reloadTutors
        // reads the binding.
        CoroutineScope(Dispatchers.IO).launch {
            // A null tutor makes this cast throw inside the coroutine.
            ShortlistToggleCoroutine(tutor as TutorListing.Tutor, isShortList)
            // With isShortList the toggle has already reloaded the list itself.
            if (!isShortList) withContext(Dispatchers.Main) {
                if (view != null) {
                    reloadTutors()
                }
            }
        }
    }

    /**
     * Shows progress, then hands the fragment and the tutor to TutorProfileCoroutine on an IO
     * coroutine. A null tutor fails the cast inside the coroutine.
     */
    private fun applyTutorSelection(tutor: TutorListing.Tutor?) {

        (requireActivity() as CommonMainActivity).showProgress()

        CoroutineScope(Dispatchers.IO).launch {
            TutorProfileCoroutine(this@TutorsListingFragment, tutor as TutorListing.Tutor)
        }
    }

    /**
     * Each branch acts only when the change comes from a user press, so the programmatic isChecked
     * changes in onResume and in the other branch do not trigger a reload. A branch sets
     * tutorIsMftBadge, unchecks the other toggle, saves the filter and reloads.
     */
    class FilterCheckListener constructor(
        private val type: Int,
        private val fragment: TutorsListingFragment

    ) :
        CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            when (type) {
                0 -> { //Show All Tutors

                    if (buttonView.isPressed) {
                        fragment.searchFilter?.tutorIsMftBadge = "0"
                        fragment.binding.premiumTutorsOnly.isChecked = false

                        val data = JsonHelper.toJson(fragment.searchFilter)

                        data?.let {
                            fragment.preferences.edit().apply {
                                putEncryptedString("ls", it)
                                // commit writes synchronously, so the stored filter matches
                                // searchFilter before the reload, and the comparison in onResume
                                // then finds no change.
                                commit()
                            }
                        }

                        fragment.setupViewModel()
                    }
                }
                1-> { //Only premium tutors checked
                    if (buttonView.isPressed) {

                        fragment.binding.showAll.isChecked = false
                        fragment.searchFilter?.tutorIsMftBadge = "1"

                        val data = JsonHelper.toJson(fragment.searchFilter)

                        data?.let {
                            fragment.preferences.edit().apply {
                                putEncryptedString("ls", it)
                                commit()
                            }
                        }

                        fragment.setupViewModel()
                    }
                }
            }
        }
    }

    class ActionClickListener constructor(
        private val type: Int,
        private val fragment: TutorsListingFragment

    ) :
        View.OnClickListener {

        override fun onClick(view: View?) {
            when (type) {
                0 -> { //orderBy
                    // The current orderBy and the fragment go to the dialog's item listener, which
                    // receives the index of the tapped item in the order shown: recommended,
                    // rating, hourly fees, experience.
                    val selectedSortBy = fragment.searchFilter?.orderBy

                    val builder = AlertDialog.Builder(fragment.requireContext())
                    builder.setTitle(fragment.resources.getString(R.string.sort_by))
                    val items = arrayOf(
                        fragment.resources.getString(R.string.recommended),
                        fragment.resources.getString(R.string.rating),
                        fragment.resources.getString(R.string.hourly_fees),
                        fragment.resources.getString(R.string.experience)
                    )

                    builder.setItems(items, SortOptionClickListener(fragment, selectedSortBy))
                    val dialog = builder.create()
                    dialog.show()
                }

                1 -> {//filterByIcon
                    val filterSheet = TutorFilterSheet()
                    filterSheet.isCancelable = true

                    val bundle = Bundle()
                    // The sheet gets an empty searchFilters argument and is shown through
                    // childFragmentManager, which makes it a child of this fragment.
                    bundle.putString("searchFilters", "")
                    filterSheet.arguments = bundle

                    filterSheet.show(fragment.childFragmentManager, filterSheet.tag)
                }
            }

        }

    }

    /**
     * As an inner class, these callbacks call the outer fragment's requireActivity and its private
     * helpers directly. Each navigation passes tutorsListingFragment as the current destination to
     * navigateSafely.
     */
    inner class TutorItemListener constructor(private val fragment: Fragment) : TutorsListingAdapter.TutorItemInteractionListener {

        override fun openShortList() {
            (requireActivity() as CommonMainActivity).navigateSafely(R.id.tutorsListingFragment, R.id.action_tutorsListingFragment_to_shortListedFragment, null)
        }

        override fun filters() {
        }

        override fun zoomImage(view: View?, tutor: TutorListing.Tutor?) {
            //no code to run
        }

        /**
         * This untyped overload uses safe casts and forwards to the typed one, so arguments of the
         * wrong type arrive as nulls instead of throwing.
         */
        override fun zoomImage(view: Any?, tutor: Any?) {
            zoomImage(view as? ImageView, tutor as? TutorListing.Tutor)
        }

        override fun contactRequest() {
            (requireActivity() as CommonMainActivity).navigateSafely(R.id.tutorsListingFragment, R.id.action_tutorsListingFragment_to_shortListedFragment, null)
        }

        override fun bookDemo(tutorUserId: String?, tutorName: String?) {
            (requireActivity() as CommonMainActivity).navigateSafely(
                R.id.tutorsListingFragment,
                R.id.action_tutorsListingFragment_to_dateAndTimeFragment,
                bundleOf(
                    "tutorUserId" to tutorUserId,
                    "tutorName" to tutorName
                )
            )
        }

        /**
         * A long press toggles the shortlist with isShortList true, so applyAndReload schedules no
         * extra reload.
         */
        override fun onItemLongClick(view: Any?, tutor: Any?) {
            applyAndReload(tutor as TutorListing.Tutor, true)
        }

        override fun readMoreReviews(tutor: Any?, adapterPosition: Int) {
            // The tutor's reviews screen loads them by the tutor's account key.
            (requireActivity() as CommonMainActivity).navigateSafely(
                R.id.tutorsListingFragment,
                R.id.action_tutorsListingFragment_to_myReviewFragment,
                bundleOf("accountKey" to (tutor as TutorListing.Tutor).tutorKey)
            )
        }

        /**
         * The profile screen opens with the tutor's fetched details, so the details are loaded
         * first.
         */
        override fun onItemClicked(view: Any?, tutor: Any?) {
            applyTutorSelection(tutor as? TutorListing.Tutor)
        }

        override fun followedFavTutor(tutor: TutorListing.Tutor?, adapterPosition: Int?) {
            // Following a favourite tutor is shortlisting it here.
            applyAndReload(tutor, true)
        }

        @SuppressLint("SimpleDateFormat")
        override fun scheduleOneToOne(tutor: Any?, adapterPosition: Int) {
            // Authenticated users go straight to booking, with the tutor's key passed as
            // tutorUserId. Other users see the login modal, and after a successful login the
            // profile flow runs instead of booking.
            if (CommonData.getInstance().isIs_authenticated) {
                (requireActivity() as CommonMainActivity).navigateSafely(
                    R.id.tutorsListingFragment,
                    R.id.action_tutorsListingFragment_to_dateAndTimeFragment,
                    bundleOf(
                        "tutorUserId" to (tutor as? TutorListing.Tutor)?.tutorKey,
                        "tutorName" to (tutor as? TutorListing.Tutor)?.tutorName
                    )
                )

                return
            }

            requireContext().launchLoginModal(onSuccessLoginListener = {
                applyTutorSelection(tutor as TutorListing.Tutor)
            })

        }


        override fun shortListTutor(
            tutor: TutorListing.Tutor?,
            adapterPosition: Int?,
            isShortListedAppend: Boolean?
        ) {
            // The flag is cast to Boolean, so a null isShortListedAppend throws. When the user is
            // not authenticated, the same toggle waits until login succeeds.
            if (CommonData.getInstance().isIs_authenticated) {
                applyAndReload(tutor, isShortListedAppend as Boolean)
            } else {

                requireContext().launchLoginModal(onSuccessLoginListener = {
                    applyAndReload(tutor, isShortListedAppend as Boolean)
                })
            }

        }

        /**
         * Unlike shortListTutor, this runs the toggle without checking authentication.
         */
        override fun removeFromFav(
            tutor: TutorListing.Tutor?,
            adapterPosition: Int?,
            isShortListedAppend: Boolean?
        ) {

            applyAndReload(tutor ,isShortListedAppend as Boolean)
        }

        /**
         * The demo object is serialised to JSON under "data" for the join screen. If the user is
         * not authenticated, the same navigation runs after a successful login.
         */
        override fun applyForDemo(demo: Any?, adapterPosition: Int) {
            (requireActivity() as CommonMainActivity).apply {

                if (CommonData.getInstance().isIs_authenticated) {
                    navigateSafely(
                        R.id.tutorsListingFragment,
                        R.id.action_tutorsListingFragment_to_joinDemoClassFragment,
                        bundleOf(
                            "data" to JsonHelper.toJson(demo)
                        )
                    )

                    return
                } else {
                    launchLoginModal(onSuccessLoginListener = {
                        navigateSafely(
                            R.id.tutorsListingFragment,
                            R.id.action_tutorsListingFragment_to_joinDemoClassFragment,
                            bundleOf(
                                "data" to JsonHelper.toJson(demo)
                            )
                        )
                    })
                }
            }

        }
    }

    /**
     * These static wrappers let callers outside the class reach the private helpers by passing the
     * fragment explicitly.
     */
    companion object {
        /** TutorItemListener's entries: the shortlist toggle (reloading when asked) and the profile. */
        @JvmStatic
        fun openTutorDetails(fragment: TutorsListingFragment, tutor: TutorListing.Tutor, reload: Boolean) =
            fragment.applyAndReload(tutor, reload)

        @JvmStatic
        fun applyTutorSelection(fragment: TutorsListingFragment, tutor: TutorListing.Tutor) =
            fragment.applyTutorSelection(tutor)
    }
}
