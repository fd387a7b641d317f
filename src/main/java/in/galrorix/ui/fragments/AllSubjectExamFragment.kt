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
import `in`.galrorix.data.models.AllSubjectsAndExamsHelper
import `in`.galrorix.data.models.SearchFilter
import `in`.galrorix.data.source.local.preferences.SecurePreferences
import `in`.galrorix.databinding.AllSubjectExamLayoutBinding
import `in`.galrorix.interfaces.StringCallback
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.adapters.SubjectExamAdapter
import `in`.galrorix.ui.viewmodels.AllSubjectsAndExamsViewModel
import `in`.galrorix.ui.viewmodels.CommonMainActivityViewModel
import `in`.galrorix.ui.viewmodels.FetchSubjectsAndExamsCoroutine
import ads.JsonHelper
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import kotlinx.coroutines.launch
import org.apache.commons.collections4.map.ListOrderedMap

/**
 * Lists subjects and exams as collapsible sections in a two-column grid, filters them by the
 * host's search keyword and opens the tutor listing for a chosen entry.
 */
class AllSubjectExamFragment : Fragment(R.layout.all_subject_exam_layout) {
    private val adapter = SectionedRecyclerViewAdapter()
    private val preferences = SecurePreferences(App.getInstance(), "u_p")
    private lateinit var viewModel: AllSubjectsAndExamsViewModel
    private val binding by CoroutineUtils.viewBinding(this) {
        AllSubjectExamLayoutBinding.bind(requireView())
    }
    private var keyword: String = ""

    /**
     * Hides the search bar that onViewCreated showed. Any failure, such as a host that is not
     * CommonMainActivity, is caught so view teardown still goes on; an exception from reporting it
     * is ignored as well.
     */
    fun finishHostActivity() {
        try {
            (requireActivity() as CommonMainActivity).hideSearchBar()
        } catch (e: Throwable) {
            try {
                z.l.d.h.d_2.a().b(e)
            } catch (e1: Exception) {
            }
            e.message
        }
    }

    /**
     * For byClasses, byBoards and bySubjects, only searchValue is used. Any other section copies
     * the five multi-value selections from selectedValues and ignores searchValue.
     */
    private fun openListing(section: String, searchValue: String, selectedValues: AllSubjectsAndExamsHelper = AllSubjectsAndExamsHelper()) {
        val intent = Bundle()
        val searchFilters = SearchFilter()
        when (section) {
            "byClasses" -> searchFilters.className = searchValue
            "byBoards" -> searchFilters.board = searchValue
            "bySubjects" -> searchFilters.subject = searchValue
            else -> {
                searchFilters.setGenders(selectedValues.selection.genders)
                searchFilters.setBoards(selectedValues.selection.boards)
                searchFilters.setLocations(selectedValues.selection.locations)
                searchFilters.setFees(selectedValues.selection.fees)
                searchFilters.setSubjects(selectedValues.selection.subjects)
            }
        }
        // If serialising the filter gives null, an empty SearchFilter is serialised instead; the
        // !! throws only if that also gives null.
        val filters = JsonHelper.toJson(searchFilters) ?: JsonHelper.toJson(SearchFilter())!!

        "preferences : $preferences".toString()
        // The same JSON is saved under "ls" and also passed to the listing as the "searchFilters"
        // argument.
        preferences.putString(
            "ls",
            filters
        )

        intent.putString("searchFilters", filters)
        (requireActivity() as CommonMainActivity).loadFragment(
            "TutorListingFragment",
            intent
        )
    }

    override fun onDestroyView() {
        // Runs before super so the search bar is hidden while this view is still being torn down.
        finishHostActivity()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val factory = AllSubjectsAndExamsViewModelFactory(requireActivity().application)
        viewModel = ViewModelProvider(this, factory).get(
            AllSubjectsAndExamsViewModel::class.java
        )
        (requireActivity() as CommonMainActivity).showSearchBar()
        viewModel.viewModelScope.launch(
            u.a.q0_2.b_3,
            block = FetchSubjectsAndExamsCoroutine(viewModel, App.apiKey, null)
        )
        // Bound to viewLifecycleOwner, so updates stop after onDestroyView.
        viewModel.subjectsAndExams.observe(viewLifecycleOwner, SearchResultsObserver(this))

        val gridLayoutManager = GridLayoutManager(context, 2)

        gridLayoutManager.spanSizeLookup = AllSubjectExamSpanSizeLookup(this)

        binding.allSubjectsAndExamsRecyclerView.layoutManager = gridLayoutManager
        binding.allSubjectsAndExamsRecyclerView.adapter = adapter
        // The keyword comes from the activity-scoped ViewModel, so text typed in the host's search
        // bar reaches this fragment. Repeated emissions of the same keyword are skipped.
        ViewModelProvider(
            requireActivity()
        ).get(
            CommonMainActivityViewModel::class.java
        ).searchKeyword.observe(
            requireActivity(),
            Observer<String> { keywordNew ->
                if (keyword != keywordNew) {
                    this@AllSubjectExamFragment.keyword = keywordNew

                    // Walks the sections in insertion order, and only those implementing
                    // StringCallback are filtered. A full refresh follows because filtering can
                    // change any section's row count.
                    for (v in ListOrderedMap.listOrderedMap(adapter.copyOfSectionsMap).values)
                        if (v is StringCallback)
                            v.filter(keyword)
                    adapter.notifyDataSetChanged()
                }
            })
    }

    companion object {
        @JvmStatic
        fun launchListing(v: AllSubjectExamFragment, section: String, searchValue: String, helper: AllSubjectsAndExamsHelper) {
            v.openListing(section, searchValue, helper)
        }

        // Expands or collapses a section and notifies the adapter about the changed rows
        @JvmStatic
        fun toggleSection(v: AllSubjectExamFragment, section: SubjectExamAdapter) {
            val sectionAdapter = v.adapter.getAdapterForSection(section)

            // The state and row count are read before the flip, so the removal range matches the
            // rows that were on screen.
            val wasExpanded = section.expanded
            val oldCount = section.contentItemsTotal
            section.expanded = !wasExpanded

            // The header is rebound so it reflects the new expanded state.
            sectionAdapter.notifyHeaderChanged()

            if (wasExpanded) {
                sectionAdapter.notifyItemRangeRemoved(0, oldCount)
            } else {
                sectionAdapter.notifyAllItemsInserted()
            }
        }
    }
}
