/*
 * Shows all subjects and exams as collapsible sections in a two-column grid and opens the tutor
 * listing when an entry is chosen. When the view is created, it shows the host activity's search
 * bar and starts fetching the data. Results reach the shared SectionedRecyclerViewAdapter through
 * SearchResultsObserver. Keywords from the activity-scoped view model are passed to each section
 * that is a StringCallback before the grid is redrawn. Choosing an entry stores a SearchFilter,
 * encrypted under "ls", and passes the same JSON to the listing fragment. Destroying the view
 * hides the search bar again.
 */
package `in`.galrorix.ui.fragments

import app.utils.CoroutineUtils
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import `in`.galrorix.App
import `in`.galrorix.R
import app.api.model.AllSubjectsAndExamsHelper
import app.api.model.SearchFilter
import app.security.crypto.SecurePreferences
import `in`.galrorix.databinding.AllSubjectExamLayoutBinding
import service.contracts.StringCallback
import `in`.galrorix.ui.activities.CommonMainActivity
import app.adapters.SubjectExamAdapter
import app.ui.fragments.SearchResultsObserver
import app.ui.fragments.ViewTypeSpanLookup
import app.viewmodel.AllSubjectAndExamsViewModel
import app.viewmodel.fetchAllSubjectsAndExams
import `in`.galrorix.ui.viewmodels.CommonMainActivityViewModel
import kotlinx.coroutines.Dispatchers
import ads.JsonHelper
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import kotlinx.coroutines.launch
import org.apache.commons.collections4.map.ListOrderedMap

class AllSubjectExamFragment : Fragment(R.layout.all_subject_exam_layout) {
    /**
     * A public field, so toggleSection can reach the adapter through the fragment it is given.
     */
    @JvmField
    val adapter = SectionedRecyclerViewAdapter()
    private val preferences = SecurePreferences(App.getInstance(), "u_p")
    private lateinit var viewModel: AllSubjectAndExamsViewModel
    /**
     * The lambda calls requireView(), so the binding can only be used while the fragment has a
     * view.
     */
    private val binding by CoroutineUtils.viewBinding(this) {
        AllSubjectExamLayoutBinding.bind(requireView())
    }
    /**
     * Starts empty, so a first keyword emission of "" counts as unchanged and reaches no section.
     */
    private var keyword: String = ""

    /**
     * Any failure, such as a host that is not a CommonMainActivity, is recorded to Crashlytics
     * instead of thrown. A failure while recording is also swallowed, so destroying the view never
     * throws from here.
     */
    fun finishHostActivity() {
        try {
            (requireActivity() as CommonMainActivity).hideSearchBar()
        } catch (e: Throwable) {
            try {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e1: Exception) {
            }
            e.message
        }
    }

    private fun openListing(section: String, searchValue: String, selectedValues: AllSubjectsAndExamsHelper = AllSubjectsAndExamsHelper()) {
        val intent = Bundle()
        val searchFilters = SearchFilter()
        // The section picks the single filter field to set: "byBoards" with "X" sets only board to
        // "X". Any other section, including "", copies the five top-search ids, with null ids
        // becoming "".
        when (section) {
            "byClasses" -> searchFilters.className = searchValue
            "byBoards" -> searchFilters.board = searchValue
            "bySubjects" -> searchFilters.subjects = searchValue
            else -> {
                // A top search carries its own board, class, subject, state and city.
                searchFilters.board = selectedValues.topSearchData.boardId ?: ""
                searchFilters.className = selectedValues.topSearchData.classId ?: ""
                searchFilters.subjects = selectedValues.topSearchData.subjectId ?: ""
                searchFilters.state = selectedValues.topSearchData.stateId ?: ""
                searchFilters.city = selectedValues.topSearchData.cityId ?: ""
            }
        }
        // If serializing the filter gives null, an empty SearchFilter is serialized instead; the
        // !! throws only if that also gives null.
        val filters = JsonHelper.toJson(searchFilters) ?: JsonHelper.toJson(SearchFilter())!!

        "preferences : $preferences".toString()
        // commit() writes synchronously, so the stored filter is in place before the listing
        // fragment is loaded.
        preferences.edit().putEncryptedString(
            "ls",
            filters
        ).commit()

        intent.putString("searchFilters", filters)
        (requireActivity() as CommonMainActivity).loadFragment(
            "TutorListingFragment",
            intent
        )
    }

    override fun onDestroyView() {
        // Undoes the showSearchBar call made in onViewCreated.
        finishHostActivity()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewModel = ViewModelProvider(this).get(
            AllSubjectAndExamsViewModel::class.java
        )
        (requireActivity() as CommonMainActivity).showSearchBar()
        // Runs on the view model's scope, not the view's, so the fetch outlives the view. Each
        // onViewCreated launches another fetch.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            fetchAllSubjectsAndExams(viewModel, App.apiKey)
        }
        // Tied to viewLifecycleOwner, so results stop arriving after onDestroyView.
        viewModel.subjectsAndExams.observe(viewLifecycleOwner, SearchResultsObserver<Any>(this))

        val gridLayoutManager = GridLayoutManager(context, 2)

        // Span sizes come from ViewTypeSpanLookup, so some rows can span both columns.
        gridLayoutManager.spanSizeLookup = ViewTypeSpanLookup(this)

        binding.allSubjectsAndExamsRecyclerView.layoutManager = gridLayoutManager
        binding.allSubjectsAndExamsRecyclerView.adapter = adapter
        ViewModelProvider(
            requireActivity()
        ).get(
            CommonMainActivityViewModel::class.java
        ).searchKeyword.observe(
            viewLifecycleOwner,
            Observer<String> { keywordNew ->
                if (keyword != keywordNew) {
                    this@AllSubjectExamFragment.keyword = keywordNew

                    // Sections are read from a copy of the adapter's map, wrapped to keep its
                    // order. Each StringCallback section gets the keyword in section order.
                    for (v in ListOrderedMap.listOrderedMap(adapter.copyOfSectionsMap).values)
                        if (v is StringCallback)
                            v.onMessage(keyword)
                    // Redraws the whole grid, since any section may have changed what it shows.
                    adapter.notifyDataSetChanged()
                }
            })
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun launchListing(v: AllSubjectExamFragment, section: String, searchValue: String, helper: AllSubjectsAndExamsHelper = AllSubjectsAndExamsHelper()) {
            // Gives @JvmStatic callers access to the private openListing; @JvmOverloads adds a
            // three-argument form that uses an empty helper.
            v.openListing(section, searchValue, helper)
        }

        // Expands or collapses a section and notifies the adapter about the changed rows
        @JvmStatic
        fun toggleSection(v: AllSubjectExamFragment, section: SubjectExamAdapter) {
            val sectionAdapter = v.adapter.getAdapterForSection(section)

            val wasExpanded = section.expanded
            // Read before expanded flips, so the removal covers the rows that were visible. For
            // example, an expanded section with 6 items reports 6 rows removed from position 0.
            val oldCount = section.contentItemsTotal
            section.expanded = !wasExpanded

            // The header is refreshed on every toggle, whichever way the section goes.
            sectionAdapter.notifyHeaderChanged()

            if (wasExpanded) {
                sectionAdapter.notifyItemRangeRemoved(0, oldCount)
            } else {
                sectionAdapter.notifyAllItemsInserted()
            }
        }
    }
}
