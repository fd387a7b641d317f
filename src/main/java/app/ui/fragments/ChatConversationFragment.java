/*
 * Shows a paged list of chat conversations and lets the user narrow it with three checkboxes, a
 * job spinner and a search text shared through the activity. Every filter change stores string
 * flags in fields and calls reloadConversations, which rebuilds the view model's data source
 * factory and paged list from those fields and observes its LiveData again. Those observers feed
 * the adapter, the job spinner, the empty-state text and the loading indicators. Tapping a
 * conversation, or arriving with recipient arguments, opens ChatMessagesFragment through the
 * CommonMainActivity host, and onResume acts on one-shot arguments before clearing them.
 */
package app.ui.fragments;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ChatConversationAdapter;
import app.api.model.ApiResponse2;
import app.api.model.ChatConversation.ChatUser;
import app.api.model.ChatConversation.JobEntry;
import app.data.paging.ChatConversationsFactory;
import app.databinding.CheckboxListBinding;
import app.repository.ChatConversationsPagedResult;
import app.security.crypto.SecurePreferences;
import app.viewmodel.ConversationListViewModel;
import app.viewmodel.SearchViewModel;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ChatConversationFragment extends Fragment {

    public CheckboxListBinding binding;
    @Nullable
    public ChatConversationAdapter adapter;

    public ConversationListViewModel chatViewModel;
    public SearchViewModel jobsViewModel;
    public int spinnerPosition = 0;

    public SecurePreferences preferences;
    /**
     * The filter flags hold "1" for on and "0" for off. Only reloadConversations copies them into
     * a new ChatConversationsFactory, so changing one without a reload leaves the list as it is.
     */
    public String isMyPostChecked = "0";
    public String searchKey = "";
    public String jobId = "";
    public String isHiddenFilter = "0";
    public String isBlockedFilter = "0";
    /**
     * onCreateView replaces this with the decrypted "pty" preference, or with "0" when none is
     * stored.
     */
    public String packageType = "0";

    /**
     * Invalidating the current data source makes the LivePagedListBuilder list create a fresh one
     * from the same factory, so the list reloads with the filters unchanged. Before the first
     * source exists there is nothing to invalidate, and only the empty text is cleared.
     */
    public void onRefresh() {
        binding.emptyText.setText("");
        ChatConversationsFactory dataSourceFactory = chatViewModel.repository.dataSourceFactory;
        DataSource dataSource = dataSourceFactory.dataSourceLiveData.getValue();
        if (dataSource != null) {
            dataSource.invalidate();
        }
    }

    /**
     * Rebuilds the job spinner from the jobs LiveData: entry 0 is the "Filter Jobs" header, and
     * each job with a non-empty id follows as "ID" plus its id. For jobs "7" and "9" with jobId
     * "9", the list is ["Filter Jobs", "ID7", "ID9"] and index 2 is selected.
     */
    public void updateJobSpinner(List<JobEntry> jobsList) {
        String message = "onChanged jobsList : " + jobsList;
        // A null list leaves the spinner as it was.
        if (jobsList != null) {
            if (binding.firstCheckBox.isChecked()) {
                binding.sortSpinner.setEnabled(true);

                String spinnerMessage = "updateSpinners: CALLED with jobsList -> " + jobsList;
                List<String> newDataList = new ArrayList<>();
                newDataList.add("Filter Jobs");
                int index = 0;
                for(int i=0; i<jobsList.size(); i++){
                    JobEntry jobEntry = jobsList.get(i);
                    // With an empty jobId no job matches, and index stays 0, the header.
                    if (!jobId.isEmpty() && !jobEntry.jobId.isEmpty() && jobId.equals(jobEntry.jobId)){
                        index = i+1;
                    }
                    if (!jobEntry.jobId.isEmpty()){
                        newDataList.add("ID"+jobEntry.jobId);
                    }
                }
                //creating the adapter
                ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item, newDataList);
                //setting the dropdown item layout
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                //setting the adapter to the spinner
                binding.sortSpinner.setAdapter(adapter);
                //selecting the entry of the current job, or the first one
                binding.sortSpinner.setSelection(index,true);
                // Every rebuild puts spinnerPosition back to 0, as every reset of the job filter
                // does.
                spinnerPosition = 0;

                //setting the listener to detect selection of an item
                binding.sortSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener3(this,jobsList));
            }
            else {
                // With the first checkbox unchecked, the spinner stays disabled and keeps its old
                // entries.
                binding.sortSpinner.setEnabled(false);
            }
        }
    }



    /**
     * Every state goes to the adapter first; then the status ordinal decides the rest. Ordinal 0
     * stops scrolling, 1 and 2 end the loading display, and 3 also ends it, registers the
     * empty-state listener, shows a toast and arms the adapter's retry. Any other ordinal only
     * reaches the adapter.
     */
    public void onRequestStateChanged(ApiResponse2 response) {
        adapter.setNetworkState(response);
        String message = "onChanged getResponse: " + response.response + "onChanged getRequestFailure: " + response.metadata;
            switch (response.status.ordinal()) {
                case 0:
                    binding.recyclerView.stopScroll();
                    break;
                case 1:
                case 2:
                    hideLoading();
                    break;
                case 3:
                    hideLoading();
                    addLoadStateListener();
                    Toast.makeText(getContext(), "REQUEST FAILED", Toast.LENGTH_SHORT).show();
                    // The retry captures this failed response, so a later retry fires that
                    // response's own retryable event.
                    adapter.retryListener = () -> retryRequest(response);
                    break;
            }
    }

    public static void retryRequest(ApiResponse2 response) {
        // requireNonNull throws NullPointerException when the response carries no metadata.
        Objects.requireNonNull(response.metadata).retryable.onEvent();
    }

    // Registers updateEmptyState with the adapter's paged list differ
    public final void addLoadStateListener() {
        ((CommonMainActivity)requireActivity()).hideProgress();
        // Just before this, the host's progress indicator shown by reloadConversations is hidden,
        // whenever conversations arrive or a request fails.
        Function2<LoadType, LoadState, Unit> listener = this::updateEmptyState;
        this.adapter.addLoadStateListener(listener);
    }

    /**
     * Turns off the pull-to-refresh spinner and shimmer that onCreateView turns on; it runs for
     * status ordinals 1 to 3 and from onDestroyView.
     */
    public final void hideLoading() {
        binding.refreshLayout.setRefreshing(false);
        binding.headerBinding.shimmerLayout
                .setVisibility(View.GONE);
    }

    /**
     * Sets empty-state text only when the adapter holds no items. An App.accessToken of "S"
     * selects the first pair of messages and any other token the second, and the first checkbox
     * picks within the pair; with items present, the text is cleared.
     */
    public Unit updateEmptyState(LoadType loadType, LoadState loadState) {
        String message = "invoke: loadType : " + loadType + "   loadState : " + loadState + " END : " + loadState.getEndOfPaginationReached() + " adapter.getItemCount() : " + adapter.getItemCount();

        if (adapter.getItemCount() == 0) {
            if (App.accessToken.equals("S")) {
                if (binding.firstCheckBox.isChecked()) {
                    binding.emptyText.setText("No one applied yet");
                }
                else {
                    binding.emptyText.setText("No tutor message found. Please check Posts/Job by clicking above checkbox");
                }
            }
            else {
                if (binding.firstCheckBox.isChecked()) {
                    binding.emptyText.setText("Not applied yet");
                }
                else {
                    binding.emptyText.setText("No student lead found. Please check Posts/Job by clicking above checkbox");
                }
            }
        }
        else {
            binding.emptyText.setText("");
        }
        return null;
    }

    /**
     * Takes recipient details from the clicked ChatUser, or from this fragment's arguments when
     * recipient is null, or empty strings when there are no arguments. It navigates only when both
     * key and name are non-empty; image URL and job ID may be empty.
     */
    public final void openChat(ChatUser recipient, boolean delayNavigation) {
        Bundle args = new Bundle();
        String userImageUrl;
        String name;
        String jobID;
        String key;

        if (recipient != null) {
            key = recipient.accountKey;
            userImageUrl = recipient.profileImageUrl;
            name = recipient.name;
            jobID = recipient.jobId;
        } else {
            if (this.getArguments() != null) {
                // Bundle.getString with a default returns "" for a missing or null entry, so the
                // emptiness checks below get non-null strings from this branch.
                key = getArguments().getString("recipientKey","");
                userImageUrl = getArguments().getString("recipientImageUrl","");
                name = getArguments().getString("recipientName","");
                jobID = getArguments().getString("jobID","");
            } else {
                key = "";
                userImageUrl = "";
                name = "";
                jobID = "";
            }
        }

        if (!key.isEmpty() && !name.isEmpty()) {
            args.putString("recipientKey", key);
            args.putString("recipientImageUrl", userImageUrl);
            args.putString("recipientName", name);
            args.putString("jobID", jobID);
            // onResume passes true, giving a 250 ms pause before the chat opens; a tapped
            // conversation posts the opening with 0 ms.
            int delay = delayNavigation ? 250 : 0;
            CommonMainActivity host = (CommonMainActivity) requireActivity();
            host.showProgress();
            // The host is taken before the delay: a fragment left before the delay ends opens
            // nothing, and the progress is hidden either way.
            new Handler().postDelayed(() -> {
                if (isAdded()) host.openFragment("ChatMessagesFragment", args);
                host.hideProgress();
            }, delay);
        }
    }

    /**
     * Rebuilds the list for the current filter fields, and the order matters. First the old list
     * and text are cleared. Then the observers this view added on the previous view model are
     * removed, so each reload does not stack another set. Finally the view model is fetched again,
     * given a new factory and paged list, and observed anew.
     */
    public final void reloadConversations() {
        ((CommonMainActivity)requireActivity()).showProgress();

        // Submitting null empties the adapter at once, so conversations from the old filters are
        // not shown while the new list loads.
        adapter.submitList(null);
        binding.emptyText.setText("");

        // The job spinner reacts to clicks only while the first checkbox filter is "1".
        if (isMyPostChecked.equals("1")) {
            binding.sortSpinner.setClickable(true);
        }
        else {
            binding.sortSpinner.setClickable(false);
        }

        if (chatViewModel != null) {

            // Only observers tied to the view lifecycle owner are removed, matching how they are
            // added below; the search observer from onCreateView is tied to the fragment itself
            // and stays.
            if (chatViewModel.getConversationPagedList().hasObservers()) {
                chatViewModel.getConversationPagedList().removeObservers(getViewLifecycleOwner());
            }
            if (chatViewModel.getJobs().hasObservers()) {
                chatViewModel.getJobs().removeObservers(getViewLifecycleOwner());
            }
            if (chatViewModel.getNetworkState().hasObservers()) {
                chatViewModel.getNetworkState().removeObservers(getViewLifecycleOwner());
            }
            if (chatViewModel.getConversations().hasObservers()) {
                chatViewModel.getConversations().removeObservers(getViewLifecycleOwner());
            }
            chatViewModel = null;
        }

        Application app = requireActivity().getApplication();
        // The factory receives this fragment and the application; the provider uses it only when
        // the store has no ConversationListViewModel yet.
        ViewModelProvider.Factory factory = new DashboardViewModelFactory(this ,app);
        String canonicalName = ConversationListViewModel.class.getCanonicalName();
        // getCanonicalName is null only for local and anonymous classes; ConversationListViewModel
        // is imported by name, so the else branch runs.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            // ViewModelProvider reuses a ConversationListViewModel already in this fragment's
            // store, under the same default key.
            chatViewModel = new ViewModelProvider(getViewModelStore(), factory).get(ConversationListViewModel.class);

            // Builds the paged conversation list for the current filters
            ChatConversationsPagedResult repository = chatViewModel.repository;
            // Filter values are read at this moment, in the order api key, my-post flag, search
            // text, job id, package type, hidden flag, blocked flag.
            repository.dataSourceFactory = new ChatConversationsFactory(App.apiKey, isMyPostChecked, searchKey, jobId, packageType, isHiddenFilter, isBlockedFilter);
            // Pages hold 15 items with a 15-item prefetch, and the first load asks for 45, three
            // pages; without placeholders, the list size equals the items loaded so far.
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15)
                    .setEnablePlaceholders(false).setInitialLoadSizeHint(45).build();
            ChatConversationsFactory dataSourceFactory = repository.dataSourceFactory;
            // The repository's paged list is replaced on every reload and built from the new
            // factory.
            repository.pagedState = new LivePagedListBuilder<>(dataSourceFactory, config).build();

            chatViewModel.getConversationPagedList().observe(this.getViewLifecycleOwner(), new Observer()        {
                public final void onChanged(Object o) {

                    PagedList it = (PagedList) o;
                    it.size();
                    // Each new PagedList from the view model replaces the adapter's list.
                    adapter.submitList(it);
                }
            });
            // Each conversations response registers the empty-state listener again and hides the
            // host's progress.
            chatViewModel.getConversations().observe(this.getViewLifecycleOwner(), response -> {
                String message = "onChanged fullResponse: " + response;
                addLoadStateListener();
            });
            chatViewModel.getJobs().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object o) {
                    // The value is cast to a list of JobEntry without a check; a null value
                    // reaches updateJobSpinner, which ignores it.
                    updateJobSpinner((List<JobEntry>) o);
                }
            });
            chatViewModel.getNetworkState().observe(getViewLifecycleOwner(), this::onRequestStateChanged);
            // Pull-to-refresh keeps the current filters: it invalidates the data source rather
            // than building a new factory.
            binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        }
    }

    /**
     * Builds the view, reads the stored package type, and wires the search, adapter and filter
     * controls. It ends with one reloadConversations call that starts the first load.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chat_conversation_fragment, container, false);
        binding = CheckboxListBinding.bind(view);

        // Only an "S" token shows the filter layout; for any other token, the layout keeps its
        // visibility from the XML.
        if (App.accessToken.equals("S")) {
            binding.filterLayout.setVisibility(View.VISIBLE);
        }

        preferences = new SecurePreferences(requireContext(), "u_i");
        packageType = (preferences.getDecryptedString("pty") == null) ? "0" : preferences.getDecryptedString("pty");

        // The view model is scoped to the activity, so the search text is shared with everything
        // else that uses that activity's SearchViewModel.
        jobsViewModel = new ViewModelProvider(this.requireActivity()).get(SearchViewModel.class);
        // Observed for this screen's life: a message box that is gone does not reload.
        jobsViewModel.search.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                String it = (String) o;
                // Only a changed text reloads: with searchKey "", an emitted "" does nothing,
                // while "math" is stored and reloads the list.
                if (!searchKey.equals(it)) {
                    searchKey = it;
                    reloadConversations();
                }
            }
        });

        binding.headerBinding.shimmerLayout.setVisibility(View.VISIBLE);
        // These stay on until onRequestStateChanged calls hideLoading.
        binding.refreshLayout.setRefreshing(true);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChatConversationAdapter( user -> openChat(user, false));
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.stopScroll();

        // The spinner stays disabled until updateJobSpinner runs while the first checkbox is
        // checked.
        binding.sortSpinner.setEnabled(false);

        if (App.accessToken.equals("S")) {
            binding.firstCheckBox.setText("My Posts");
        }
        else {
            binding.firstCheckBox.setText("Job Applications");
        }

        binding.firstCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a user tap passes isPressed, so setChecked from onResume does not reload here;
            // onResume reloads on its own.
            if (buttonView.isPressed()) {
                // Switching this filter clears any selected job, so the new list is not narrowed
                // to a job from the other mode.
                spinnerPosition = 0;
                jobId = "";
                if (binding.sortSpinner.getAdapter() != null) {
                    binding.sortSpinner.setSelection(0,false);
                }
                if (isChecked) {
                    isMyPostChecked = "1";
                }
                else {
                    binding.sortSpinner.setEnabled(false);
                    isMyPostChecked = "0";
                }
                reloadConversations();
            }
        });
        // These two listeners have no isPressed check, so any change, by tap or by code, reloads
        // the list.
        binding.secondCheckBox.setOnCheckedChangeListener( (buttonView , isChecked) -> {
            if (isChecked){
                isHiddenFilter = "1";
            }
            else {
                isHiddenFilter = "0";
            }
            reloadConversations();

        });
        binding.thirdCheckBox.setOnCheckedChangeListener( (buttonView , isChecked) -> {
            if (isChecked){
                isBlockedFilter = "1";
            }
            else {
                isBlockedFilter = "0";
            }
            reloadConversations();

        });

        reloadConversations();
        return binding.getRoot();
    }

 @Override
    public void onDestroyView() {
        // This runs before binding is nulled, because hideLoading reads binding; the references
        // are then dropped along with the view.
        hideLoading();

        binding = null;
        adapter = null;
        chatViewModel = null;
        jobsViewModel = null;
     super.onDestroyView();
    }

    /**
     * Arguments act once. The first matching key wins, in the order shouldRefresh,
     * calledFromStudentJobPostListings, then recipientKey with recipientName, and all arguments
     * are cleared afterwards so a later resume repeats nothing.
     */
    public void onResume() {
        String message = "onResume: getarg : " + getArguments();

        super.onResume();
        if (getArguments() != null) {
            String argsMessage = "onResume: getarg : " + getArguments();
            boolean shouldRefresh = getArguments().getBoolean("shouldRefresh", false);
            String key = getArguments().getString("recipientKey", "null");
            String name = getArguments().getString("recipientName", "null");
            if (getArguments().containsKey("shouldRefresh")) {
                reloadConversations();
            } else if (getArguments().containsKey("calledFromStudentJobPostListings")) {
                // Checking the box by code skips its listener's reload; the reload below runs with
                // the job id from the arguments, so updateJobSpinner can select that job.
                binding.firstCheckBox.setChecked(true);
                jobId = getArguments().getString("jobID", "");
                spinnerPosition = 0;
                if (binding.sortSpinner.getAdapter() != null) {
                    binding.sortSpinner.setSelection(0,false);
                }
                isMyPostChecked = "1";
                reloadConversations();

            } else if (getArguments().containsKey("recipientKey") && getArguments().containsKey("recipientName")) {
                // openChat reads the recipient from the arguments right away and copies the values
                // into its own bundle, so clearing the arguments below does not affect the delayed
                // navigation.
                openChat(null,true);
            }

            getArguments().clear();
        }

    }
}
