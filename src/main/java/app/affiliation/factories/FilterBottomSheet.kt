/*
 * Hosts the tutor-search filter dialog: a four-tab pager of child pages that share one
 * SearchFilter held here, read through getFilters and replaced through setFilters. onCreate picks
 * the starting filter from the "searchFilters" argument or from an encrypted preference.
 * onViewCreated creates the ConstantsViewModel and starts loading constants. Applying stores the
 * filter JSON, dismisses the sheet and, in a CommonMainActivity, reopens TutorsWantedFragment with
 * the filter as its argument.
 */
package app.affiliation.factories

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.api.model.SearchFilter
import app.utils.CoroutineUtils
import app.lifecycle.ViewIds
import app.security.crypto.SecurePreferences
import app.viewmodel.ConstantsViewModel
import ads.JsonHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.fragments.tutorsWantedSearch.FilterLocationFragment
import `in`.galrorix.views.BottomSheetViewPager

class FilterBottomSheet : BottomSheetDialogFragment() {
    /**
     * This is the one filter edited by all tabs; it can be null until onCreate runs, which is why
     * readers go through getFilters.
     */
    private var filters: SearchFilter? = null
    var viewModel: ConstantsViewModel? = null
    /**
     * Encrypted store whose "ljs" entry holds the JSON of the last applied filter; onCreate reads
     * it and the apply button writes it.
     */
    private val preferences: SecurePreferences = SecurePreferences(App.getInstance(), "u_p")
    /**
     * Maps view ids to looked-up views; it is cleared in onDestroyView because the cached views
     * belong to the destroyed hierarchy.
     */
    private val viewCache = hashMapOf<Int, View?>()
    private var progressShown: Boolean = false
    private val peekHeight = 85

    lateinit var bottomSheetDialog: BottomSheetDialog

    @Override
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    fun getFilters(): SearchFilter {
        // When filters is null, each call returns a new blank SearchFilter, so edits to it are
        // kept only if passed back through setFilters.
        return filters ?: SearchFilter()
    }

    fun hideProgress() {
        try {
            progressShown = false
            // The !! throws when the view is gone; the catch records the exception with
            // Crashlytics, and progressShown has already been reset.
            val view = findCachedView(ViewIds.bottomSheetProgressRelativeLayout)!!
            CoroutineUtils.hide(view)
        } catch (th: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(th)
            } catch (ignored: Exception) {

            }
            th.message
        }
    }

    fun setFilters(searchFilter: SearchFilter?) {
        this.filters = searchFilter
        "setSearchFilter: ${searchFilter}"
    }

    fun showProgress() {
        try {
            if (!progressShown) {
                progressShown = true
                val view = findCachedView(ViewIds.bottomSheetProgressRelativeLayout)!!

                CoroutineUtils.show(view)
            }
        } catch (th: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(th)
            } catch (ignored: Exception) {

            }
            th.message
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty "searchFilters" argument is parsed directly; an empty one falls back to the
        // stored "ljs" JSON, then to a blank filter. With no argument the let block is skipped,
        // and its null result goes to CoroutineUtils.ifNull with a lambda that assigns a blank
        // SearchFilter.
        CoroutineUtils.ifNull(arguments?.getString("searchFilters", null)?.let {
            this.filters = if (it.isNotEmpty()) {
                JsonHelper.fromJson<SearchFilter>(it, SearchFilter::class.java)
            } else {
                val json = preferences.getDecryptedString("ljs")
                if (json != null) {
                    JsonHelper.fromJson<SearchFilter>(json, SearchFilter::class.java)
                } else {
                    SearchFilter()
                }
            }
        }
        ) {
            this.filters = SearchFilter()
        }
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.filter_jobs_bottom_sheet, container, false)

        val applyBtn = view.findViewById<Button>(ViewIds.apply_filter_button)

        applyBtn.setOnClickListener {
            val jsonFilter: String =
                JsonHelper.toJson(filters) ?: JsonHelper.toJson(SearchFilter())!!

            "preferences : ${preferences}"
            preferences.edit().putEncryptedString("ljs", jsonFilter).commit()
            "${filters.toString()}"

            dismiss()

            if (requireActivity() is CommonMainActivity) {
                val b = Bundle()
                b.putString(
                    "searchFilters",
                    JsonHelper.toJson(filters)
                )
                (requireActivity() as CommonMainActivity).openFragment("TutorsWantedFragment", b)
            }
        }

        // The child manager makes each page's parentFragment this sheet, which the pages' casts
        // rely on. Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, and the order of the
        // addFragment calls is the tab order.
        val adapter = with(FilterPagerAdapter(childFragmentManager, 1)) {
            addFragment("Location & Prefer Gender", FilterLocationFragment())
            addFragment("Preferred Subject", FindTutorSubjectFragment())
            addFragment("Class / Level", ClassLevelFragment())
            addFragment("Board", FindTutorBoardFragment())
            this
        }
        view.findViewById<BottomSheetViewPager>(ViewIds.masterViewPager).canScroll(true)
        view.findViewById<BottomSheetViewPager>(ViewIds.masterViewPager).adapter = adapter
        view.findViewById<TabLayout>(ViewIds.tabLayout)
            .setupWithViewPager(view.findViewById<BottomSheetViewPager>(ViewIds.masterViewPager))

        // Keeps all four pages alive, so their views and LiveData observers are not destroyed when
        // switching tabs.
        view.findViewById<BottomSheetViewPager>(ViewIds.masterViewPager).offscreenPageLimit =
            adapter.count

        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setOnShowListener { dialog1 ->
            val bottomSheetDialog = dialog1 as BottomSheetDialog
            this@FilterBottomSheet.bottomSheetDialog = bottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            // Sets the sheet's height and its peek height to the same value, so the sheet opens at
            // that height rather than a partial peek.
            val baseHeight = CoroutineUtils.percentHeight(requireActivity(), peekHeight)

            val layoutParams = bottomSheetInternal?.layoutParams
            layoutParams?.height = baseHeight
            bottomSheetInternal?.layoutParams = layoutParams
            BottomSheetBehavior.from(bottomSheetInternal!!)
            BottomSheetBehavior.from(bottomSheetInternal)
                .apply { this.peekHeight = baseHeight }
        }

        return view
    }

    @Override
    override fun onDestroyView() {
        hideProgress()
        this.viewModel = null
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        "onResume: FRAGMENT getarg : ${arguments}"
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removes any earlier view model's observers tied to the current view owner and drops that
        // model, so a recreated view does not observe twice.
        viewModel?.run {
            if (stateLiveData.hasObservers()) {
                stateLiveData.removeObservers(viewLifecycleOwner)
            }
            if (constants.hasObservers()) {
                constants.removeObservers(viewLifecycleOwner)
            }
        }?.apply {
            viewModel = null
        }

        // The model lives in this fragment's own store, which ClassLevelFragment also queries
        // through its parentFragment, so both get the same ConstantsViewModel whichever creates it
        // first.
        viewModel = ViewModelProvider(
            viewModelStore,
            SecondaryViewModelFactory(requireActivity().application)
        ).get(ConstantsViewModel::class.java)

        viewModel?.run {
            loadConstants(filters?.state ?: "")
            stateLiveData.observe(viewLifecycleOwner, NetworkStateFragmentObserver<Any>(this@FilterBottomSheet))
        }

    }

    /**
     * Returns the cached view, or looks it up in the current view and caches it. With no view it
     * returns null without caching, and a null lookup is retried on the next call.
     */
    fun findCachedView(id: Int): View? {
        var v = viewCache[id]
        return if (v == null) {
            val ctv = this.view
            if (ctv == null) {
                null
            } else {
                v = ctv.findViewById(id)
                viewCache[id] = v
                v
            }
        } else {
            v
        }
    }

    /**
     * Pager adapter over two parallel lists: titles[i] labels fragments[i], and getItem returns
     * the same instance that was added.
     */
    class FilterPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {

        private val fragments: MutableList<Fragment> = arrayListOf()

        private val titles: MutableList<String> = arrayListOf()

        fun addFragment(title: String, fragment: Fragment) {

            titles.add(title)
            fragments.add(fragment)

        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }


}
