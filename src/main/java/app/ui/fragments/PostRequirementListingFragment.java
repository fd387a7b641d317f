package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.TutorsWantedViewModel;
import app.api.model.TutorsWanted;
import app.api.model.ApiResponse2;
import app.repository.TutorsWantedRepository;
import app.databinding.PostRequirementListingFragmentBinding;
import app.data.paging.TutorsWantedFactory;
import in.galrorix.data.source.remote.JobPostingDataSource;
import app.adapters.MyPostsAdapter;
import app.ui.text.ViewTextHelper;

import h0.u.c.Reflection;
import h0.u.c.q;
import h0.v.a;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.views.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executor;

import u.a.CoroutineDispatcher;
import u.a.GlobalScope;

import y.q.Observer;
import y.q.ViewModel;
import y.q.ViewModelProvider;
import y.q.ViewModelStore;
import y.v.PagedList;
import y.v.t;

/**
 * Paged list of posts with swipe-to-refresh, an empty-state image decided by the first response,
 * and an extra adapter row driven by network state.
 */
public final class PostRequirementListingFragment extends Fragment {
    public static final h0.y.g[] propertyDelegates;
    public MyPostsAdapter adapter;
    public final a bindingDelegate;
    public TutorsWantedViewModel viewModel;

    static {
        // The single entry describes the "binding" property. getBinding passes
        // propertyDelegates[0] to the delegate, so index 0 must stay that property.
        h0.y.g[] delegates = new h0.y.g[1];
        h0.u.c.o delegate = new h0.u.c.o(Reflection.a(PostRequirementListingFragment.class), "binding", "getBinding()Lin/galrorix/databinding/PostRequirementListingFragmentBinding;");
        Reflection.b(delegate);
        delegates[0] = delegate;
        propertyDelegates = delegates;
    }

    public PostRequirementListingFragment() {
        // Passing the layout id lets Fragment inflate post_requirement_listing_fragment itself;
        // the binding is built lazily from that view.
        super(R.layout.post_requirement_listing_fragment);
        // Built from requireView(), so it only works while the view exists. id tracks the view
        // being checked so the exception names the first missing one. The root must be a
        // NestedScrollView.
        final class BindingFactory extends h0.u.c.Lambda implements h0.u.b.Function0 {

            public BindingFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                View rootView = PostRequirementListingFragment.this.requireView();
                int id = R.id.no_applied_jobs;
                ImageView imageView = (ImageView) rootView.findViewById(R.id.no_applied_jobs);
                if (imageView != null) {
                    id = R.id.post_requirement_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.post_requirement_recycler_view);
                    if (recyclerView != null) {
                        id = R.id.post_requirement_swipe_to_refresh;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.post_requirement_swipe_to_refresh);
                        if (refreshLayout != null) {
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
     * Reads views through getBinding, so it must run while the view exists; onDestroyView calls it
     * before super.
     */
    public final void hideLoading() {
        RecyclerView recyclerView = getBinding().postRequirementRecyclerView;
        h0.u.c.Intrinsics.b(recyclerView, "binding.postRequirementRecyclerView");
        CoroutineUtils.show(recyclerView);
        SwipeRefreshLayout refreshLayout = getBinding().postRequirementSwipeToRefresh;
        h0.u.c.Intrinsics.b(refreshLayout, "binding.postRequirementSwipeToRefresh");
        refreshLayout.setRefreshing(false);
    }

    /**
     * May run more than once. Each call replaces the repository's data source factory and paged
     * state.
     */
    public final void setupViewModel() {
        // firstResponse.a starts false. The tutors observer sets it on the first delivery, so the
        // empty-state image is decided once per setup.
        q firstResponse = new q();
        firstResponse.a = false;

        TutorsWantedViewModel localTutorsWantedViewModel = viewModel;
        // When a view model is already held, its three streams are given the view lifecycle owner
        // through l() where f() holds. The field is then cleared before the store lookup below.
        if (localTutorsWantedViewModel != null && localTutorsWantedViewModel != null) {
            if (localTutorsWantedViewModel.getTutorsWantedPagedList().f()) {
                localTutorsWantedViewModel.getTutorsWantedPagedList().l(getViewLifecycleOwner());
            }
            if (viewModel.getNetworkState().f()) {
                viewModel.getNetworkState().l(getViewLifecycleOwner());
            }
            if (viewModel.getTutors().f()) {
                viewModel.getTutors().l(getViewLifecycleOwner());
            }
            viewModel = null;
        }

        Activity activity = requireActivity();
        h0.u.c.Intrinsics.b(activity, "requireActivity()");
        Application application = activity.getApplication();
        h0.u.c.Intrinsics.b(application, "requireActivity().application");
        ViewModelProvider.Factory viewModelFactory = new SubscriptionViewModelFactory(application);

        // Inlined ViewModelProvider.get() for the default key
        String canonicalName = TutorsWantedViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ViewModelStore store = getViewModelStore();
        // This matches ViewModelProvider's default key: the prefix followed by
        // TutorsWantedViewModel's canonical name.
        String key = ViewTextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModel existing = (ViewModel) store.mMap.get(key);
        // A stored instance of the right class is reused. Otherwise a new one is created, and any
        // previous entry under the key gets onCleared.
        if (TutorsWantedViewModel.class.isInstance(existing)) {
            if (viewModelFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) viewModelFactory).onRequery(existing);
            }
        } else {
            existing = viewModelFactory instanceof ViewModelProvider.KeyedFactory ? ((ViewModelProvider.KeyedFactory) viewModelFactory).create(key, TutorsWantedViewModel.class) : viewModelFactory.create(TutorsWantedViewModel.class);
            ViewModel previous = (ViewModel) store.mMap.put(key, existing);
            if (previous != null) {
                previous.onCleared();
            }
        }
        TutorsWantedViewModel tutorsWantedViewModel = (TutorsWantedViewModel) existing;
        viewModel = tutorsWantedViewModel;
        if (tutorsWantedViewModel != null) {
            TutorsWantedRepository repository = tutorsWantedViewModel.repository;
            // throw null raises NullPointerException, so the repository must be present.
            if (repository == null) {
                throw null;
            }

            // A fresh factory is created on every setup; the refresh listener later reads the
            // current data source from it.
            repository.dataSourceFactory = new TutorsWantedFactory(null);
            // Pages of 15 with a prefetch distance of 15, no placeholders, and a first load of 45
            // (3 pages × 15). Integer.MAX_VALUE leaves the list size unbounded.
            PagedList.Config config = new PagedList.Config(15, 15, false, 45, Integer.MAX_VALUE);
            TutorsWantedFactory dataSourceFactory = repository.dataSourceFactory;
            if (dataSourceFactory == null) {
                h0.u.c.Intrinsics.g("dataSourceFactory");
                throw null;
            }
            // GlobalScope is not cancelled with the fragment or the view model.
            GlobalScope scope = GlobalScope.INSTANCE;
            // The source factory is dispatched on ArchTaskExecutor's IO executor. The paged state
            // also receives a dispatcher on the main executor.
            Executor ioExecutor = y.c.a.a.ArchTaskExecutor.sIOThreadExecutor;
            h0.u.c.Intrinsics.b(ioExecutor, "ArchTaskExecutor.getIOThreadExecutor()");
            CoroutineDispatcher ioDispatcher = kotlinx.coroutines.ExecutorsKt.from(ioExecutor);
            t pagedSourceFactory = new t(dataSourceFactory, ioDispatcher);

            Executor mainExecutor = y.c.a.a.ArchTaskExecutor.sMainThreadExecutor;
            h0.u.c.Intrinsics.b(mainExecutor, "ArchTaskExecutor.getMainThreadExecutor()");
            CoroutineDispatcher mainDispatcher = kotlinx.coroutines.ExecutorsKt.from(mainExecutor);
            repository.pagedState = new y.v.f0_2<>(scope, null, config, pagedSourceFactory, mainDispatcher, ioDispatcher);
            tutorsWantedViewModel.getTutorsWantedPagedList().g(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object value) {
                    PagedList tutors = (PagedList) value;
                    String log = "setupViewModel: getMyApplicationsPagedList " + tutors;
                    // Null lists are ignored, and nothing is submitted once onDestroyView has
                    // cleared adapter.
                    if (tutors != null) {
                        MyPostsAdapter adapterMyPosts = adapter;
                        if (adapterMyPosts != null) {
                            adapterMyPosts.submitList(tutors);
                        }
                    }
                }
            });
            tutorsWantedViewModel.getTutors().g(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object value) {
                    TutorsWanted fullResponse = (TutorsWanted) value;
                    String log2 = "setupViewModel: fullResponse " + fullResponse;
                    RecyclerView tutorsRecyclerView = getBinding().postRequirementRecyclerView;
                    h0.u.c.Intrinsics.b(tutorsRecyclerView, "binding.postRequirementRecyclerView");
                    CoroutineUtils.show(tutorsRecyclerView);
                    q responseFlag = firstResponse;
                    // Only the first response decides the image. A null response and null or empty
                    // data take the same branch, and later deliveries leave the image as is.
                    if (!responseFlag.a) {
                        responseFlag.a = true;
                        if (fullResponse != null) {
                            Collection data = fullResponse.data;
                            // Stays 1 unless data holds at least one item.
                            int emptyFirstResp = 1;
                            if (data != null && !data.isEmpty()) {
                                emptyFirstResp = 0;
                            }
                            if (emptyFirstResp != 0) {
                                ImageView imageView = getBinding().noAppliedJobs;
                                h0.u.c.Intrinsics.b(imageView, "binding.noAppliedJobs");
                                CoroutineUtils.show(imageView);
                            } else {
                                ImageView imageView = getBinding().noAppliedJobs;
                                h0.u.c.Intrinsics.b(imageView, "binding.noAppliedJobs");
                                CoroutineUtils.hide(imageView);
                            }
                        } else {
                            ImageView imageView = getBinding().noAppliedJobs;
                            h0.u.c.Intrinsics.b(imageView, "binding.noAppliedJobs");
                            CoroutineUtils.show(imageView);
                        }
                    }
                }
            });
            tutorsWantedViewModel.getNetworkState().g(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object value) {

                    ApiResponse2 networkState = (ApiResponse2) value;
                    // A null state throws NullPointerException.
                    if (networkState == null) {
                        h0.u.c.Intrinsics.f("networkState");
                        throw null;
                    }

                    MyPostsAdapter adapterMyPosts = adapter;
                    if (adapterMyPosts != null) {
                        ApiResponse2 previousState = adapterMyPosts.loadState;
                        // The extra row depends on loadState, so hasMorePages is sampled before
                        // and after the swap.
                        boolean hadExtraRow = adapterMyPosts.hasMorePages();
                        adapterMyPosts.loadState = networkState;
                        boolean hasExtraRow = adapterMyPosts.hasMorePages();

                        if (previousState != null) {
                            int code = previousState.response.code();
                            previousState.status.name();
                        }

                        ViewTextHelper.appendAllAndReturn(ViewTextHelper.buildWithBoolean("setNetworkState 2: newExtraRow ", hasExtraRow, "  newNetworkState Status: "), networkState.status, "  newExtraRow : ", hasExtraRow);
                        // A row that appears or disappears is inserted or removed at
                        // getItemCount(). If the row stays and the state changed, the last
                        // position is refreshed instead.
                        if (hadExtraRow != hasExtraRow) {
                            if (hadExtraRow) {
                                adapterMyPosts.notifyItemRemoved(adapterMyPosts.getItemCount());
                            } else {
                                adapterMyPosts.notifyItemInserted(adapterMyPosts.getItemCount());
                            }
                        } else if (hasExtraRow && previousState != null && !h0.u.c.Intrinsics.areEqual(previousState, networkState)) {
                            adapterMyPosts.notifyItemChanged(adapterMyPosts.getItemCount() - 1);
                        }
                    }

                    ViewTextHelper.appendResponseAndStartBuilder(ViewTextHelper.appendAndStartBuilder(ViewTextHelper.newBuilder("onChanged NetworkState: "), networkState.status, "onChanged getResponse: "), networkState.response, "onChanged getRequestFailure: ").append(networkState.metadata).toString();
                    // Branches follow the status enum's declaration order. 0 takes no action,
                    // because onViewCreated and onRefresh start the indicator. 1 and 2 hide
                    // loading. 3 also installs a retry listener and passes the state to L0.
                    int ordinal = networkState.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    MyPostsAdapter retryAdapter = adapter;
                                    if (retryAdapter != null) {
                                        // The listener captures this state, so a retry replays the
                                        // request that produced it.
                                        retryAdapter.retryListener = new ViewModelCallback(networkState);
                                    }

                                    PostRequirementListingFragment.this.hideLoading();
                                    Context context2 = PostRequirementListingFragment.this.requireContext();
                                    h0.u.c.Intrinsics.b(context2, "requireContext()");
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
            getBinding().postRequirementSwipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    SwipeRefreshLayout refreshLayout = getBinding().postRequirementSwipeToRefresh;
                    h0.u.c.Intrinsics.b(refreshLayout, "binding.postRequirementSwipeToRefresh");
                    // Order: show the indicator, empty the adapter's posts and paged list, then
                    // call b() on the current data source if one exists.
                    refreshLayout.setRefreshing(true);
                    RecyclerView recyclerView = getBinding().postRequirementRecyclerView;
                    h0.u.c.Intrinsics.b(recyclerView, "binding.postRequirementRecyclerView");
                    CoroutineUtils.hide(recyclerView);
                    MyPostsAdapter adapterMyPosts = adapter;
                    if (adapterMyPosts != null) {
                        // The list is cleared before being replaced, so any other holder of the
                        // old list also sees it empty.
                        adapterMyPosts.posts.clear();
                        adapterMyPosts.posts = new ArrayList<>();
                        adapterMyPosts.notifyDataSetChanged();
                    }
                    MyPostsAdapter adapterMyPosts2 = adapter;
                    if (adapterMyPosts2 != null) {
                        adapterMyPosts2.submitList(null);
                    }
                    TutorsWantedViewModel tutorsWantedViewModel = viewModel;
                    if (tutorsWantedViewModel != null) {
                        TutorsWantedFactory dataSourceFactory = tutorsWantedViewModel.repository.dataSourceFactory;
                        // The factory is set in setupViewModel before this listener is registered;
                        // null here throws NullPointerException.
                        if (dataSourceFactory == null) {
                            h0.u.c.Intrinsics.g("dataSourceFactory");
                            throw null;
                        }
                        JobPostingDataSource dataSource = (JobPostingDataSource) dataSourceFactory.dataSourceLiveData.d();
                        if (dataSource != null) {
                            dataSource.b();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // hideLoading needs the binding, so it runs before super.onDestroyView. adapter and
        // viewModel are then set to null, so callbacks that check them skip their work.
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
        // A null view throws NullPointerException before anything else runs.
        if (view == null) {
            h0.u.c.Intrinsics.f("view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        // The empty-state drawable depends only on App.accessToken equalling "S"; any other value
        // gets no_applied_jobs.
        if (h0.u.c.Intrinsics.areEqual(App.accessToken, "S")) {
            ImageView imageView = getBinding().noAppliedJobs;
            imageView.setImageDrawable(y.i.f.ContextCompat.e(requireContext(), R.drawable.no_post));
        } else {
            ImageView imageView = getBinding().noAppliedJobs;
            imageView.setImageDrawable(y.i.f.ContextCompat.e(requireContext(), R.drawable.no_applied_jobs));
        }

        SwipeRefreshLayout refreshLayout = getBinding().postRequirementSwipeToRefresh;
        h0.u.c.Intrinsics.b(refreshLayout, "binding.postRequirementSwipeToRefresh");
        refreshLayout.setRefreshing(true);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(requireContext(), 1, false);
        RecyclerView tutorsRecyclerView = getBinding().postRequirementRecyclerView;
        h0.u.c.Intrinsics.b(tutorsRecyclerView, "binding.postRequirementRecyclerView");
        tutorsRecyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        // The adapter is created before setupViewModel because its observers skip submitting while
        // adapter is null.
        adapter = new MyPostsAdapter(new JobPostChatListener(this));
        RecyclerView recyclerView = getBinding().postRequirementRecyclerView;
        h0.u.c.Intrinsics.b(recyclerView, "binding.postRequirementRecyclerView");
        recyclerView.setAdapter(adapter);
        RecyclerView recyclerView2 = getBinding().postRequirementRecyclerView;
        h0.u.c.Intrinsics.b(recyclerView2, "binding.postRequirementRecyclerView");
        recyclerView2.setItemAnimator(new y.w.d.DefaultItemAnimator());
        setupViewModel();
    }

    /**
     * Delegated to bindingDelegate with the "binding" property entry, and valid only while the
     * view exists.
     */
    public final PostRequirementListingFragmentBinding getBinding() {
        return (PostRequirementListingFragmentBinding) this.bindingDelegate.a(this, propertyDelegates[0]);
    }
}
