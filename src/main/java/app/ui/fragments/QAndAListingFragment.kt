/*
 * Shows a paged list of questions filtered by a SearchFilter that is kept as encrypted JSON in
 * preferences. onViewCreated reads the stored filter and wires up the adapter, the view model and
 * the load-state collectors. onResume rereads the filter and, when it differs, pushes it to the
 * view model and refreshes the adapter. adapter and viewModel are lateinit and assigned in
 * onViewCreated, so onResume relies on the lifecycle calling onViewCreated first.
 */
package app.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.adapters.QuestionListAdapter
import app.adapters.RetryAdapter
import app.api.model.Question
import app.api.model.SearchFilter
import app.security.crypto.SecurePreferences
import ads.JsonHelper
import app.utils.viewBinding
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.databinding.QAndAListingFragmentBinding
import `in`.galrorix.ui.activities.CommonMainActivity
import `in`.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel
import `in`.galrorix.views.WrapContentLinearLayoutManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class QAndAListingFragment : Fragment(R.layout.q_and_a_listing_fragment) {
    /**
     * Built from the application instance rather than from the fragment's context, so creating it
     * at construction does not need the fragment to be attached.
     */
    private val prefs = SecurePreferences(App.getInstance(), "u_p")
    /**
     * Holds the filter last applied to the list; onResume compares against it to decide whether to
     * reload.
     */
    private var searchFilter: SearchFilter? = null
    lateinit var adapter: QuestionListAdapter
    lateinit var viewModel: QuestionAndAnswerListingViewModel
    val binding by viewBinding { requireView().let { QAndAListingFragmentBinding.bind(it) } }

    /**
     * Only question, and anchor for ShowOptions, are exposed as properties; position is a plain
     * constructor parameter and is not kept.
     */
    sealed class ListingEvent {
        class ViewQuestion(position: Int, val question: Question) : ListingEvent()
        class ShareQuestion(position: Int, val question: Question) : ListingEvent()
        class EditQuestion(position: Int, val question: Question) : ListingEvent()
        class DeleteQuestion(position: Int, val question: Question) : ListingEvent()
        class ShowOptions(position: Int, val question: Question, val anchor: View?) : ListingEvent()
        class ReplyQuestion(position: Int, val question: Question) : ListingEvent()
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView(), while the view that binding reads is still
        // present.
        binding.qAndAListingSwipeToRefresh.isRefreshing = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        
        Log.e("TAG", "onResume: FRAGMENT searchFilter Current ${searchFilter}")
        // When nothing is stored under the key, a default SearchFilter is serialized and then
        // parsed back, so a missing entry acts as the default filter.
        var str = prefs.getDecryptedString("lqna") ?: run {
            val filters = SearchFilter()
            JsonHelper.toJson(filters)
        }
        val searchFilterNew = JsonHelper.fromJson(str!!, SearchFilter::class.java)
        Log.e("TAG", "onResume: FRAGMENT searchFilter New  ${searchFilterNew}")
        // The comparison uses SearchFilter's equals. A new filter updates the view model's live
        // state, requests the matching repository stream and refreshes the adapter.
        if (this.searchFilter != searchFilterNew) {
            this.searchFilter = searchFilterNew
            Log.e("TAG", "updateSearchFilter searchFilter $searchFilter")
            Log.e("TAG", "updateSearchFilter searchFilter $searchFilterNew")
            viewModel.listStateLive.value = searchFilterNew
            viewModel.repository.getQuestionsStream(searchFilterNew)
            adapter.refresh()
        } else {
            // Otherwise, a set App.flagThree forces one refresh and is reset, so each setting
            // triggers at most one reload.
            if (App.flagThree) {
                App.flagThree = false
                adapter.refresh()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (App.accessToken == "S") {
            binding.postNewQuestion.visibility = View.VISIBLE
        }
        binding.qAndAListingSwipeToRefresh.isRefreshing = true
        var str = prefs.getDecryptedString("lqna") ?: run {
            val filters = SearchFilter()
            JsonHelper.toJson(filters)
        }
        searchFilter = JsonHelper.fromJson(str!!, SearchFilter::class.java)
        binding.filterList.setOnClickListener(ListingClickListener(0,this))

        binding.postNewQuestion.setOnClickListener(ListingClickListener(1,this))
        
        binding.qAndAListingRecyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = QuestionListAdapter(PostActionHandler3(this))
        binding.qAndAListingRecyclerView.adapter = adapter
        binding.qAndAListingRecyclerView.itemAnimator = DefaultItemAnimator()
        // Replaces the adapter set just above with one that appends a RetryAdapter footer, which
        // the append load state drives.
        binding.qAndAListingRecyclerView.adapter = adapter.withLoadStateFooter(
            RetryAdapter(RefreshOnRetryAction(this))
        )

        adapter.addLoadStateListener(LoadStateObserver(this))
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy limits this to changes of the refresh state, so the list
            // jumps to the top once per finished refresh and not on every append.
            adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect { binding.qAndAListingRecyclerView.scrollToPosition(0) }
        }

        // Any refresh state other than Loading clears the spinner.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                .collect { if (it.refresh !is LoadState.Loading) binding.qAndAListingSwipeToRefresh.isRefreshing = false }
        }
        
        binding.totalQuestionsCount.text = "No Questions found"
        binding.qAndAListingSwipeToRefresh.isRefreshing = true
        val route = this
        viewModel = ViewModelProvider(route, ApplicationFactory(route.requireActivity().application)).get(QuestionAndAnswerListingViewModel::class.java)
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels the submission of an older PagingData when a newer one
            // arrives.
            viewModel.pagedQuestions.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each query the view model emits is forwarded to the host activity's search, but only
            // when the host is CommonMainActivity.
            viewModel.query.collect { query ->
                if (route.requireActivity() is CommonMainActivity) {
                    (route.requireActivity() as CommonMainActivity).search(query)
                }
            }
        }

        viewModel.questions.observe(viewLifecycleOwner, ListSizeObserver.INSTANCE)
        
        viewModel.repository.database.remoteKeysDao.getTotalQuestions().observe(viewLifecycleOwner, QuestionCountObserver(this))
        
        binding.qAndAListingSwipeToRefresh.setOnClickListener(null)
        // The plain click listener is removed, so only the swipe gesture starts a refresh, through
        // QAndARefreshListener.
        binding.qAndAListingSwipeToRefresh.setOnRefreshListener(QAndARefreshListener(this))

    }

}
