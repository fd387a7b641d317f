/*
 * Shows the tutor-search filters as a bottom sheet with four tabbed pages and lets the user apply
 * or reset them. The starting filter comes from a JSON argument, falling back to an encrypted
 * store under the key "ls" or to a default SearchFilter. Both buttons write a filter back to that
 * key and dismiss the sheet. In a CommonMainActivity they then open TutorListingFragment with the
 * filter JSON. Each new view fetches a PreferenceViewModel, calls loadPreferences and observes its
 * state with NetworkStateViewObserver, while showProgress and hideProgress toggle a progress
 * overlay guarded by progressShown.
 */
package app.ui.findtutor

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
import app.utils.hide
import app.utils.ifNull
import app.utils.show
import app.security.crypto.SecurePreferences
import ads.JsonHelper
import app.utils.CoroutineUtils
import app.viewmodel.PreferenceViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.views.BottomSheetViewPager

class TutorFilterSheet : BottomSheetDialogFragment() {
    /**
     * This filter is set by onCreate or setSearchFilter, and the apply button serializes it.
     */
    var searchFilters: SearchFilter? = null
    /**
     * Under key "ls" this store holds the last filter JSON in encrypted form. onCreate reads it
     * and both buttons overwrite it.
     */
    private val preferences: SecurePreferences = SecurePreferences(App.getInstance(), "u_p")
    private var viewModel: PreferenceViewModel? = null
    /**
     * While true, this flag makes showProgress do nothing. Only hideProgress clears it.
     */
    var progressShown: Boolean = false
    /**
     * Passed to CoroutineUtils.percentHeight. It sets both the sheet height and its peek height, so
     * the collapsed state shows the whole sheet.
     */
    private val peekHeight = 85
    var bottomSheetDialog: BottomSheetDialog? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The dialog exists before onCreateView runs, and onCreateView sets touch-outside
        // cancelling back to true on this same dialog.
        sheetDialog.setCanceledOnTouchOutside(false)
        return sheetDialog
    }

    /**
     * A missing filter yields a fresh default each time, and that default is not stored in
     * searchFilters.
     */
    fun getSearchFilter(): SearchFilter {
        return searchFilters ?: SearchFilter(forShortList = false)
    }

    fun hideProgress() {
        try {
            // The flag is cleared before the view lookup, so it ends up false even if the lookup
            // throws.
            progressShown = false
            val view = requireView().findViewById<View>(R.id.bottomSheetProgressRelativeLayout)
            view.hide()
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (reportError: Exception) {
            }
            (e.message)
        }
    }

    fun setSearchFilter(filter: SearchFilter?) {
        searchFilters = filter
        ("setSearchFilter: " + filter)
    }

    fun showProgress() {
        try {
            if (!progressShown) {
                // The flag is set before the view is shown, so if showing throws, the flag stays
                // true and later calls do nothing until hideProgress runs.
                progressShown = true
                requireView().findViewById<View>(R.id.bottomSheetProgressRelativeLayout).show()
            }
        } catch (e: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (reportError: Exception) {
            }
            (e.message)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val savedFilters: String? = arguments?.getString("searchFilters", null)
        // There are three cases. A non-empty argument is parsed directly. An empty argument uses
        // the stored "ls" JSON, or a default if none is stored. With no argument, let is skipped
        // and yields null, so ifNull sets a default SearchFilter.
        savedFilters?.let { filterJson ->
            searchFilters = if (filterJson.length > 0) JsonHelper.fromJson(
                filterJson,
                SearchFilter::class.java
            ) else {
                // An empty argument falls back to the filters stored last time
                val storedJson = preferences.getDecryptedString("ls")
                if (storedJson != null) JsonHelper.fromJson(storedJson, SearchFilter::class.java)
                else SearchFilter(forShortList = false)
            }
        }.ifNull { searchFilters = SearchFilter(forShortList = false) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.find_tutor_bottom_sheet, group, false)
        // Action code 0 resets the filters and code 1 applies the current ones, as handled by
        // FilterButtonListener.
        inflate.findViewById<Button>(R.id.search_tutor_reset_filter)
            .setOnClickListener(FilterButtonListener(0, this))
        inflate.findViewById<Button>(R.id.search_tutor_button)
            .setOnClickListener(FilterButtonListener(1, this))
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode.
        val pagerAdapter = FilterPagerAdapter(childFragmentManager, 1)
        val locationFragment = FindTutorLocationFragment()
        // Titles and fragments are appended in pairs, so index i in both lists describes the same
        // tab. getPageTitle depends on this.
        pagerAdapter.titles.add("Location & Prefer Gender")
        pagerAdapter.fragments.add(locationFragment)
        val subjectFragment = FindTutorSubjectFragment()
        pagerAdapter.titles.add("Preferred Subject")
        pagerAdapter.fragments.add(subjectFragment)
        val levelFragment = LevelClassFragment()
        pagerAdapter.titles.add("Class / Level")
        pagerAdapter.fragments.add(levelFragment)
        val boardFragment = FindTutorBoardFragment()
        pagerAdapter.titles.add("Board")
        pagerAdapter.fragments.add(boardFragment)
        inflate.findViewById<BottomSheetViewPager>(R.id.masterViewPager).canScroll(true)
        inflate.findViewById<BottomSheetViewPager>(R.id.masterViewPager).adapter = pagerAdapter
        (inflate.findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(inflate.findViewById<BottomSheetViewPager>(R.id.masterViewPager)))
        // The limit equals the page count (four here), so every tab stays alive and keeps its
        // state when the user switches tabs.
        inflate.findViewById<BottomSheetViewPager>(R.id.masterViewPager)
            .setOffscreenPageLimit(pagerAdapter.count)
        setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setOnShowListener { di ->
            val sheetDialog = di as BottomSheetDialog
            bottomSheetDialog = sheetDialog
            val layout =
                sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // CoroutineUtils.percentHeight computes sheetHeight from the activity and peekHeight.
            // That value is then used as both the sheet frame's height and the behavior's peek
            // height.
            val sheetHeight: Int = CoroutineUtils.percentHeight(requireActivity(), peekHeight)
            val layoutParams = layout?.layoutParams
            if (layoutParams != null) {
                layoutParams.height = sheetHeight
            }
            (layout?.setLayoutParams(layoutParams))
            // If the sheet frame design_bottom_sheet is missing, this throws inside the show
            // listener instead of skipping the height change.
            if (layout != null) {
                BottomSheetBehavior.from(layout)
            } else {
                throw NullPointerException()
            }
            val behavior = BottomSheetBehavior.from(layout)
            behavior.peekHeight = sheetHeight
        }
        return inflate
    }

    override fun onDestroyView() {
        // hideProgress runs before super.onDestroyView, while requireView can still return the
        // view. The model reference is then dropped.
        hideProgress()
        viewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ("onResume: FRAGMENT getarg : " + arguments)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Any model still held is detached from its observers and dropped before a new one is
        // fetched.
        if (viewModel != null) {
            if (viewModel!!.stateLiveData.hasObservers()) {
                viewModel!!.stateLiveData.removeObservers(viewLifecycleOwner)
            }
            if (viewModel!!.constants.hasObservers()) {
                viewModel!!.constants.removeObservers(viewLifecycleOwner)
            }
            viewModel = null
        }
        val model: PreferenceViewModel
        val factory =
            ItemViewModelFactory2(requireActivity().application)
        // The provider is scoped to this fragment, so a recreated view gets the same
        // PreferenceViewModel while the fragment lives.
        model = ViewModelProvider(this, factory).get(PreferenceViewModel::class.java)
        viewModel = model
        viewModel?.also {
            it.loadPreferences()
            // loadPreferences is called before stateLiveData gets its observer.
            // NetworkStateViewObserver receives this sheet.
            it.stateLiveData.observe(
                viewLifecycleOwner,
                NetworkStateViewObserver(this@TutorFilterSheet)
            )
        }
    }

    internal class FilterPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {
        val fragments: MutableList<Fragment> = ArrayList()
        val titles: MutableList<String> = ArrayList()
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

    }

    /**
     * Action code 0 stores and opens a default filter, and code 1 stores and opens searchFilters.
     * Any other code throws.
     */
    class FilterButtonListener(private val action: Int, private val sheet: TutorFilterSheet) : View.OnClickListener {
        override fun onClick(view: View) {
            when (action) {
                0 -> {
                    // The reset writes a default SearchFilter to "ls" and commits it before
                    // dismissing. The same JSON then goes to TutorListingFragment.
                    val s: String? = JsonHelper.toJson(
                        SearchFilter(
                            forShortList = false
                        )
                    )
                    if (s != null) {
                        ("preferences : " + sheet.preferences)
                        val editor = sheet.preferences.edit()
                        editor.putEncryptedString("ls", s)
                        editor.commit()
                        sheet.dismiss()
                        // Navigation happens only when the host is a CommonMainActivity. Other
                        // hosts just see the sheet dismissed.
                        if (sheet.requireActivity() is CommonMainActivity) {
                            val bundle = Bundle()
                            bundle.putString("searchFilters", s)
                            (sheet.requireActivity() as CommonMainActivity).openFragment("TutorListingFragment", bundle)
                        }
                    } else {
                        throw NullPointerException()
                    }
                }
                1 -> {
                    var s: String? = JsonHelper.toJson(sheet.searchFilters)
                    // If searchFilters serializes to null, the stored value falls back to a
                    // default filter's JSON.
                    if (s == null) {
                        s = JsonHelper.toJson(
                            SearchFilter(
                                forShortList = false
                            )
                        )
                        if (s == null) {
                            throw NullPointerException()
                        }
                    }
                    ("preferences : " + sheet.preferences)
                    val editor = sheet.preferences.edit()
                    editor.putEncryptedString("ls", s)
                    editor.commit()
                    sheet.searchFilters.toString()
                    sheet.dismiss()

                    if (sheet.requireActivity() is CommonMainActivity) {
                        val bundle = Bundle()
                        // The bundle serializes searchFilters again instead of reusing s.
                        bundle.putString("searchFilters", JsonHelper.toJson(sheet.searchFilters))
                        (sheet.requireActivity() as CommonMainActivity).openFragment("TutorListingFragment", bundle)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }
}
