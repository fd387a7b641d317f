/*
 * Hosts the question-and-answer filter as a bottom sheet with Subject, Class / Level and Board
 * tabs that all edit one SearchFilter held here. onCreate restores that filter from the arguments
 * or from the last applied filter kept in encrypted preferences. onViewCreated starts loading
 * constants through a ConstantsViewModel, which the tabs share by using this sheet as their owner.
 * Tabs read and replace the filter through getSearchFilters and setSearchFilters, and they toggle
 * showProgress and hideProgress. Applying saves the filter as JSON, dismisses the sheet and opens
 * the listing with that JSON.
 */
package `in`.galrorix.ui.fragments.questionAndAnswerFilter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.api.model.SearchFilter
import app.utils.CoroutineUtils
import app.lifecycle.ViewIds
import app.security.crypto.SecurePreferences
import app.viewmodel.ConstantsViewModel
import app.leads.viewmodel.LeadDetailViewModelFactory
import app.leads.viewmodel.TutorLevelFragment
import app.leads.viewmodel.TutorSubjectFragment
import ads.AppUtils
import ads.JsonHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.material.tabs.TabLayout
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.views.BottomSheetViewPager

class QuestionAndAnswerFilterBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set by onCreate; tabs change it in place through the object that getSearchFilters hands out.
     */
    private var searchFilters: SearchFilter? = null


    private var viewModel: ConstantsViewModel? = null
    /**
     * Key lqna holds the JSON of the last applied filter; it is written on apply and read in
     * onCreate.
     */
    private val preferences = SecurePreferences(App.getInstance(), "u_p")
    /**
     * Set by showProgress and cleared by hideProgress; it stops repeated shows while the indicator
     * is up.
     */
    private var isLoading: Boolean = false
    /**
     * Assigned only when the dialog's show listener runs, so reading it earlier throws.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Passed to CoroutineUtils.percentHeight. The result is used as both the sheet height and the peek
     * height.
     */
    private val peekHeight: Int = 85;

    /**
     * The false set here is later replaced by true in onCreateView, which runs after the dialog
     * already exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Returns the stored object itself, not a copy. When nothing is stored, a fresh default is
     * returned, and it is kept only if the caller passes it back to setSearchFilters.
     */
    fun getSearchFilters(): SearchFilter {
        return searchFilters ?: SearchFilter()
    }

    fun setSearchFilters(filters: SearchFilter?) {
        searchFilters = filters
        "setSearchFilter: " + filters
    }

    fun hideProgress() {
        // isLoading is cleared first, so the flag resets even when the view lookup throws. Any
        // throwable, for instance from requireView when there is no view, is reported to
        // Crashlytics and then dropped; a failure of Crashlytics itself is dropped too.
        try {
            isLoading = false;
            CoroutineUtils.hide( requireView().findViewById( ViewIds.bottomSheetProgressRelativeLayout))
        } catch (ex: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(ex);
            } catch (in_ex: Exception) {

            }
            ex.message;
        }
    }

    fun showProgress() {
        try {
            if (isLoading) {
                return;
            }
            // The flag is set before the lookup, so if the lookup throws, isLoading stays true and
            // later calls return early until hideProgress runs.
            isLoading = true;

            CoroutineUtils.show( requireView().findViewById( ViewIds.bottomSheetProgressRelativeLayout))
        } catch (ex: Throwable) {
            try {
                FirebaseCrashlytics.getInstance().recordException(ex);
            } catch (in_ex: Exception) {

            }
            ex.message;
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No argument gives a default filter, and a non-empty argument is parsed as SearchFilter
        // JSON. An empty argument falls back to the encrypted lqna value, or to a default filter
        // when nothing was saved.
        val str_search_filter = arguments?.getString("searchFilters", null);

        if (str_search_filter != null) {
            if (str_search_filter.isNotEmpty()) {
                searchFilters = JsonHelper.fromJson(str_search_filter, SearchFilter::class.java);
            } else {
                val lqna = preferences.getDecryptedString("lqna")
                if (lqna != null) {
                    searchFilters =
                        JsonHelper.fromJson(lqna, SearchFilter::class.java);
                } else {
                    searchFilters = SearchFilter()
                }
            }
        } else {
            searchFilters = SearchFilter();
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.q_and_a_filter_bottom_sheet, container, false)
        view.findViewById<Button>(app.lifecycle.ViewIds.apply_filter_button)
            .setOnClickListener(View.OnClickListener {

                // Falls back to the JSON of a default filter when serializing the current one
                // gives null.
                val searchFiltersstring = JsonHelper.toJson(
                    searchFilters
                )?:JsonHelper.toJson(
                    SearchFilter()
                )!!
                "preferences : "+preferences.toString();
                // commit writes synchronously, so the value is stored before dismiss and
                // navigation run.
                preferences.edit().putEncryptedString("lqna", searchFiltersstring).commit()

                searchFilters.toString();
                dismiss()

                var bundle= Bundle();
                bundle.putString("searchFilters", JsonHelper.toJson(searchFilters))

                (requireActivity() as CommonMainActivity).openFragment("QandAListingFragment",bundle);
                // The listing this sheet belongs to stays shown, so it is paused and resumed again
                // to read the filter just saved.
                parentFragment?.let { listing ->
                    listing.parentFragmentManager.beginTransaction().setMaxLifecycle(listing, Lifecycle.State.STARTED).commitNow()
                    listing.parentFragmentManager.beginTransaction().setMaxLifecycle(listing, Lifecycle.State.RESUMED).commitNow()
                }
            })


        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab reaches RESUMED; the
        // others stop at STARTED.
        val pagerAdapter = FilterPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // Tab positions follow the order of these calls, so Board is at position 2.
        pagerAdapter.addFragment("Subject", TutorSubjectFragment())
        pagerAdapter.addFragment("Class / Level", TutorLevelFragment())
        pagerAdapter.addFragment("Board", BoardFilterFragment());

        view.findViewById<BottomSheetViewPager>(ViewIds.masterViewPager).canScroll(true)
        view.findViewById<BottomSheetViewPager>(ViewIds.masterViewPager).adapter = pagerAdapter
        view.findViewById<TabLayout>(ViewIds.tabLayout).setupWithViewPager(
            view.findViewById(
                ViewIds.masterViewPager
            )
        )

        // A limit equal to the page count keeps all three tabs created at once, so the Board tab
        // observes the constants even before it is opened.
        view.findViewById<BottomSheetViewPager>(ViewIds.masterViewPager).offscreenPageLimit = pagerAdapter.getCount()

        setCancelable(true)
        getDialog()?.setCanceledOnTouchOutside(true)
        // Runs each time the dialog is shown. The container height and the peek height get the
        // same value, so the collapsed sheet already shows its full set height.
        getDialog()?.setOnShowListener(DialogInterface.OnShowListener { dialog ->

            bottomSheetDialog = dialog as BottomSheetDialog

            // design_bottom_sheet is the Material library's id for the sheet container inside
            // BottomSheetDialog; the !! below throws if it is missing.
            val bottom = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val windowHeight = CoroutineUtils.percentHeight(requireActivity(),  peekHeight);
            val layoutParams = bottom?.layoutParams
            if (layoutParams != null) {
                layoutParams.height = windowHeight
            }
            bottom?.layoutParams = layoutParams
            var bottomSheetBehavior = BottomSheetBehavior.from(bottom!!)
            bottomSheetBehavior.peekHeight = windowHeight;
        })

        return view
    }

    override fun onDestroyView() {
        // Clears the indicator and isLoading before the view goes, since observers tied to
        // viewLifecycleOwner stop here.
        hideProgress()
        viewModel = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        "onResume: FRAGMENT getarg : " + arguments.toString();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.let {
            if (it.stateLiveData.hasObservers()) {
                it.stateLiveData.removeObservers(viewLifecycleOwner)
            }
            if (it.constants.hasObservers()) {
                it.constants.removeObservers(viewLifecycleOwner)
            }
        }
        viewModel = null
        val app = requireActivity().application

        // Child tabs ask ViewModelProvider with this sheet as owner, so they receive this same
        // ConstantsViewModel and see the results of loadConstants.
        viewModel =
            ViewModelProvider(this, LeadDetailViewModelFactory(app)).get(
                ConstantsViewModel::class.java
            )

        viewModel?.run {
            loadConstants(searchFilters?.state ?: "")
            // Only stateLiveData is observed here; the board tab observes the constants
            // themselves.
            stateLiveData.observe(viewLifecycleOwner, NetworkStateObserver(this@QuestionAndAnswerFilterBottomSheet))
        }
    }

    /**
     * Keeps titles and fragments in two lists matched by index. addFragment does not notify the
     * adapter, so all pages are added before it is set on the pager. FragmentPagerAdapter calls
     * getItem only when no fragment is already attached for that position, so after a restore the
     * restored instance is used instead of the one held here.
     */
    class FilterPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        val fragments: MutableList<Fragment> = mutableListOf()
        val titles = mutableListOf<String>()

        fun addFragment(title: String, fragment: Fragment) {
            titles.add(title)
            fragments.add(fragment)
        }

        override fun getCount() = fragments.size
        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getPageTitle(position: Int): CharSequence? = titles[position]
    }

}
