/*
 * Shows the user's job posts as a paged, swipe-to-refresh list with an empty-state image. The view
 * binding comes lazily through a Kotlin read-only delegate keyed by the static property
 * descriptor, once the layout view exists. onViewCreated picks the empty-state drawable, installs
 * the layout manager and MyPostsAdapter, then calls setupViewModel. setupViewModel obtains the
 * TutorsWantedViewModel, rebuilds its repository's paging source and live paged list, and
 * registers observers that feed pages to the adapter, toggle the empty image, and update the
 * adapter's load-state row and the spinner. Swipe-to-refresh empties the adapter and invalidates
 * the current data source so paging starts over, and onDestroyView stops the spinner and drops the
 * adapter and view model.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.TutorsWantedViewModel;
import app.api.model.TutorsWanted;
import app.api.model.ApiResponse2;
import app.repository.TutorsWantedPagedResult;
import app.databinding.PostRequirementListingFragmentBinding;
import app.data.paging.TutorsWantedFactory;
import in.galrorix.data.source.remote.JobPostingDataSource;
import app.adapters.MyPostsAdapter;
import app.ui.text.ViewTextHelper;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;

import kotlinx.coroutines.GlobalScope;

public final class PostRequirementListingFragment extends Fragment {
    /**
     * Holds one Kotlin property reference named "binding". It is passed as the property argument
     * each time getBinding reads the delegate.
     */
    public static final KProperty[] propertyDelegates;
    /**
     * Created in onViewCreated and cleared in onDestroyView. The observers and the refresh handler
     * check it for null before using it.
     */
    public MyPostsAdapter adapter;
    /**
     * Read-only delegate from CoroutineUtils.viewBinding that supplies the binding BindingFactory
     * builds.
     */
    public final ReadOnlyProperty bindingDelegate;
    /**
     * Set by setupViewModel, which first detaches the observers of any previous instance. Cleared
     * in onDestroyView.
     */
    public TutorsWantedViewModel viewModel;

    static {
        KProperty[] delegates = new KProperty[1];
        PropertyReference1Impl delegate = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PostRequirementListingFragment.class), "binding", "getBinding()Lin/galrorix/databinding/PostRequirementListingFragmentBinding;");
        Reflection.property1(delegate);
        delegates[0] = delegate;
        propertyDelegates = delegates;
    }

    public PostRequirementListingFragment() {
        // Passing the layout ID lets Fragment inflate post_requirement_listing_fragment itself, so
        // this class has no onCreateView.
        super(R.layout.post_requirement_listing_fragment);
        final class BindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

            public BindingFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // requireView throws IllegalStateException when there is no view, so this factory
                // can only succeed once the layout has been inflated.
                View rootView = PostRequirementListingFragment.this.requireView();
                // id tracks the view being looked up, so when a lookup returns null the exception
                // below names the view that is missing.
                int id = R.id.no_applied_jobs;
                ImageView imageView = (ImageView) rootView.findViewById(R.id.no_applied_jobs);
                if (imageView != null) {
                    id = R.id.post_requirement_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.post_requirement_recycler_view);
                    if (recyclerView != null) {
                        id = R.id.post_requirement_swipe_to_refresh;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.post_requirement_swipe_to_refresh);
                        if (refreshLayout != null) {
                            // The root must be a NestedScrollView, or the cast fails.
                            return new PostRequirementListingFragmentBinding((NestedScrollView) rootView, imageView, recyclerView, refreshLayout);
                        }
                    }
                }
                String name = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        }
        this.bindingDelegate = CoroutineUtils.viewBinding(this, new BindingFactory());
    }

    /**
     * Ends the loading look by showing the list again and stopping the refresh spinner. It is
     * called for network-state ordinals 1 to 3 and from onDestroyView.
     */
    public final void hideLoading() {
        RecyclerView recyclerView = getBinding().postRequirementRecyclerView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.postRequirementRecyclerView");
        CoroutineUtils.show(recyclerView);
        SwipeRefreshLayout refreshLayout = getBinding().postRequirementSwipeToRefresh;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "binding.postRequirementSwipeToRefresh");
        refreshLayout.setRefreshing(false);
    }

    public final void setupViewModel() {
        // Shared with the full-response observer below, so only the first emission after this
        // setup decides whether the empty image shows. Each call to setupViewModel starts a fresh
        // flag.
        Ref.BooleanRef firstResponse = new Ref.BooleanRef();
        firstResponse.element = false;

        // When a view model is already held, its three live data sources lose their observers for
        // this view's lifecycle owner before the reference is dropped. This keeps a repeated setup
        // from adding a second set of observers for that owner.
        TutorsWantedViewModel localTutorsWantedViewModel = viewModel;
        if (localTutorsWantedViewModel != null && localTutorsWantedViewModel != null) {
            if (localTutorsWantedViewModel.getTutorsWantedPagedList().hasObservers()) {
                localTutorsWantedViewModel.getTutorsWantedPagedList().removeObservers(getViewLifecycleOwner());
            }
            if (viewModel.getNetworkState().hasObservers()) {
                viewModel.getNetworkState().removeObservers(getViewLifecycleOwner());
            }
            if (viewModel.getTutors().hasObservers()) {
                viewModel.getTutors().removeObservers(getViewLifecycleOwner());
            }
            viewModel = null;
        }

        Activity activity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        Application application = activity.getApplication();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(application, "requireActivity().application");
        ViewModelProvider.Factory viewModelFactory = new SubscriptionViewModelFactory(application);

        String canonicalName = TutorsWantedViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This is the same default key ViewModelProvider derives for the class, so the instance
        // matches what get(TutorsWantedViewModel.class) would give this fragment.
        String key = ViewTextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        // A stored instance is reused; otherwise the factory makes one.
        TutorsWantedViewModel tutorsWantedViewModel = new ViewModelProvider(this, viewModelFactory).get(key, TutorsWantedViewModel.class);
        viewModel = tutorsWantedViewModel;
        if (tutorsWantedViewModel != null) {
            TutorsWantedPagedResult repository = tutorsWantedViewModel.repository;
            if (repository == null) {
                // A view model without a repository cannot be paged, so setup stops here with a
                // NullPointerException.
                throw null;
            }

            // Each setup installs a new source factory, replacing the previous one on the
            // repository.
            repository.dataSourceFactory = new TutorsWantedFactory(null);
            // Pages hold 15 items, and the next page is fetched when the list is 15 items from the
            // end. The first load asks for about 45 items (three pages) with no placeholder rows.
            // Integer.MAX_VALUE as the max size means loaded pages are never dropped.
            PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15).setEnablePlaceholders(false).setInitialLoadSizeHint(45).setMaxSize(Integer.MAX_VALUE).build();
            TutorsWantedFactory dataSourceFactory = repository.dataSourceFactory;
            if (dataSourceFactory == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                throw null;
            }
            GlobalScope scope = GlobalScope.INSTANCE;
            // The source factory runs on ArchTaskExecutor's IO executor; the paged state is
            // delivered on the main thread.
            Executor ioExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(ioExecutor, "ArchTaskExecutor.getIOThreadExecutor()");
            // GlobalScope is the builder's coroutine scope, so its work is not bound to this
            // fragment. The built list replaces the repository's pagedState.
            repository.pagedState = new LivePagedListBuilder<>(dataSourceFactory, config).setCoroutineScope(scope).setFetchExecutor(ioExecutor).build();
            // Each non-null PagedList is pushed to the adapter with submitList. It is skipped when
            // the adapter is null, which is the case after onDestroyView.
            tutorsWantedViewModel.getTutorsWantedPagedList().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object value) {
                    PagedList tutors = (PagedList) value;
                    String log = "setupViewModel: getMyApplicationsPagedList " + tutors;
                    if (tutors != null) {
                        MyPostsAdapter adapterMyPosts = adapter;
                        if (adapterMyPosts != null) {
                            adapterMyPosts.submitList(tutors);
                        }
                    }
                }
            });
            // Every emission makes the list visible again, but only the first decides the empty
            // image. A first reply with null or empty data shows the image, a first reply with
            // items hides it, and later replies leave the image as it is.
            tutorsWantedViewModel.getTutors().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object value) {
                    TutorsWanted fullResponse = (TutorsWanted) value;
                    String log2 = "setupViewModel: fullResponse " + fullResponse;
                    RecyclerView tutorsRecyclerView = getBinding().postRequirementRecyclerView;
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tutorsRecyclerView, "binding.postRequirementRecyclerView");
                    CoroutineUtils.show(tutorsRecyclerView);
                    Ref.BooleanRef responseFlag = firstResponse;
                    if (!responseFlag.element) {
                        responseFlag.element = true;
                        if (fullResponse != null) {
                            Collection data = fullResponse.data;
                            // Stays 1 for null or empty data and becomes 0 only when data has at
                            // least one element.
                            int emptyFirstResp = 1;
                            if (data != null && !data.isEmpty()) {
                                emptyFirstResp = 0;
                            }
                            if (emptyFirstResp != 0) {
                                ImageView imageView = getBinding().noAppliedJobs;
                                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.noAppliedJobs");
                                CoroutineUtils.show(imageView);
                            } else {
                                ImageView imageView = getBinding().noAppliedJobs;
                                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.noAppliedJobs");
                                CoroutineUtils.hide(imageView);
                            }
                        } else {
                            ImageView imageView = getBinding().noAppliedJobs;
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.noAppliedJobs");
                            CoroutineUtils.show(imageView);
                        }
                    }
                }
            });
            tutorsWantedViewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object value) {

                    // A null state is rejected by Kotlin's parameter check, which throws before
                    // anything is updated.
                    ApiResponse2 networkState = (ApiResponse2) value;
                    if (networkState == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "networkState");
                        throw null;
                    }

                    MyPostsAdapter adapterMyPosts = adapter;
                    if (adapterMyPosts != null) {
                        // The adapter's extra row depends on loadState, so hasMorePages is read
                        // before and after the swap. Comparing the two readings decides which
                        // RecyclerView notification to send.
                        ApiResponse2 previousState = adapterMyPosts.loadState;
                        boolean hadExtraRow = adapterMyPosts.hasMorePages();
                        adapterMyPosts.loadState = networkState;
                        boolean hasExtraRow = adapterMyPosts.hasMorePages();

                        if (previousState != null) {
                            int code = previousState.response.code();
                            previousState.status.name();
                        }

                        ViewTextHelper.appendAllAndReturn(ViewTextHelper.buildWithBoolean("setNetworkState 2: newExtraRow ", hasExtraRow, "  newNetworkState Status: "), networkState.status, "  newExtraRow : ", hasExtraRow);
                        // If the row appeared or disappeared, an insert or removal is notified at
                        // getItemCount(), read after loadState has already changed. If the row
                        // stays and the new state differs by equals, only the last position is
                        // refreshed so it redraws for the new state.
                        if (hadExtraRow != hasExtraRow) {
                            if (hadExtraRow) {
                                adapterMyPosts.notifyItemRemoved(adapterMyPosts.getItemCount());
                            } else {
                                adapterMyPosts.notifyItemInserted(adapterMyPosts.getItemCount());
                            }
                        } else if (hasExtraRow && previousState != null && !kotlin.jvm.internal.Intrinsics.areEqual(previousState, networkState)) {
                            adapterMyPosts.notifyItemChanged(adapterMyPosts.getItemCount() - 1);
                        }
                    }

                    ViewTextHelper.appendResponseAndStartBuilder(ViewTextHelper.appendAndStartBuilder(ViewTextHelper.newBuilder("onChanged NetworkState: "), networkState.status, "onChanged getResponse: "), networkState.response, "onChanged getRequestFailure: ").append(networkState.metadata).toString();
                    // Ordinal 0 leaves the spinner running, while ordinals 1 and 2 only hide
                    // loading. Ordinal 3 also gives the adapter a retry listener built from this
                    // state and shows the network error.
                    int ordinal = networkState.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    MyPostsAdapter retryAdapter = adapter;
                                    if (retryAdapter != null) {
                                        // The adapter's retry listener is replaced with one built
                                        // from this failing state.
                                        retryAdapter.retryListener = new ViewModelCallback(networkState);
                                    }

                                    PostRequirementListingFragment.this.hideLoading();
                                    Context context2 = PostRequirementListingFragment.this.requireContext();
                                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context2, "requireContext()");
                                    CoroutineUtils.showNetworkError(context2, networkState);
                                }
                            } else {
                                PostRequirementListingFragment.this.hideLoading();
                            }
                        } else {
                            PostRequirementListingFragment.this.hideLoading();
                        }
                    }
                }
            });
            // Refresh shows the spinner, hides the list, and empties both the adapter's posts and
            // its paged list. It then invalidates the data source the factory last published; with
            // LivePagedListBuilder, invalidation makes the factory create a new source and emit a
            // new list.
            getBinding().postRequirementSwipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    SwipeRefreshLayout refreshLayout = getBinding().postRequirementSwipeToRefresh;
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "binding.postRequirementSwipeToRefresh");
                    refreshLayout.setRefreshing(true);
                    RecyclerView recyclerView = getBinding().postRequirementRecyclerView;
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.postRequirementRecyclerView");
                    CoroutineUtils.hide(recyclerView);
                    MyPostsAdapter adapterMyPosts = adapter;
                    if (adapterMyPosts != null) {
                        // posts is cleared in place before being replaced, so anything still
                        // holding the old list sees it empty.
                        adapterMyPosts.posts.clear();
                        adapterMyPosts.posts = new ArrayList<>();
                        adapterMyPosts.notifyDataSetChanged();
                    }
                    MyPostsAdapter adapterMyPosts2 = adapter;
                    if (adapterMyPosts2 != null) {
                        // submitList(null) drops the current paged list before the rebuilt one
                        // arrives.
                        adapterMyPosts2.submitList(null);
                    }
                    TutorsWantedViewModel tutorsWantedViewModel = viewModel;
                    if (tutorsWantedViewModel != null) {
                        TutorsWantedFactory dataSourceFactory = tutorsWantedViewModel.repository.dataSourceFactory;
                        if (dataSourceFactory == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                            throw null;
                        }
                        // When the factory has not published a source yet, nothing is invalidated.
                        JobPostingDataSource dataSource = (JobPostingDataSource) dataSourceFactory.dataSourceLiveData.getValue();
                        if (dataSource != null) {
                            dataSource.invalidate();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // hideLoading reaches the views through getBinding, so it runs before super.onDestroyView.
        // The adapter and view model are then dropped, and a new view gets fresh ones from
        // onViewCreated.
        hideLoading();
        adapter = null;
        viewModel = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        // App.accessToken equal to exactly "S" selects no_post. Any other value, including null,
        // selects no_applied_jobs.
        if (kotlin.jvm.internal.Intrinsics.areEqual(App.accessToken, "S")) {
            ImageView imageView = getBinding().noAppliedJobs;
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.no_post));
        } else {
            ImageView imageView = getBinding().noAppliedJobs;
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.no_applied_jobs));
        }

        SwipeRefreshLayout refreshLayout = getBinding().postRequirementSwipeToRefresh;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "binding.postRequirementSwipeToRefresh");
        // The spinner shows from the start and stops when a network state with ordinal 1 to 3
        // calls hideLoading.
        refreshLayout.setRefreshing(true);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(requireContext(), 1, false);
        RecyclerView tutorsRecyclerView = getBinding().postRequirementRecyclerView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tutorsRecyclerView, "binding.postRequirementRecyclerView");
        tutorsRecyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        // The adapter is created before setupViewModel so the observers have a target for the
        // first pages and states. JobPostChatListener receives this fragment.
        adapter = new MyPostsAdapter(new JobPostChatListener(this));
        RecyclerView recyclerView = getBinding().postRequirementRecyclerView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.postRequirementRecyclerView");
        recyclerView.setAdapter(adapter);
        RecyclerView recyclerView2 = getBinding().postRequirementRecyclerView;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "binding.postRequirementRecyclerView");
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        setupViewModel();
    }

    /**
     * Reads the binding through the delegate with the "binding" descriptor, and every view access
     * in this class goes through here.
     */
    public final PostRequirementListingFragmentBinding getBinding() {
        return (PostRequirementListingFragmentBinding) this.bindingDelegate.getValue(this, propertyDelegates[0]);
    }
}
