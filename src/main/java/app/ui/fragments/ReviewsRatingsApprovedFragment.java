package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.repository.ReviewsPagedResult;
import app.data.sources.remote.paging.ReviewsDataSourceFactory;
import app.databinding.RecyclerRefreshBinding;
import app.adapters.ReviewsAdapter;
import app.viewmodel.MyReviewsViewModel;

import h0.u.b.Function0;
import h0.u.c.BooleanRef;
import h0.u.c.Intrinsics;
import h0.u.c.Lambda;
import h0.u.c.Reflection;
import h0.y.KProperty;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.views.WrapContentLinearLayoutManager;

import java.util.concurrent.Executor;

import u.a.CoroutineDispatcher;
import u.a.c1;

import y.c.a.a.ArchTaskExecutor;
import y.q.ViewModel;
import y.q.ViewModelProvider;
import y.q.ViewModelStore;
import y.v.PagedList;
import y.v.f0_2;
import y.w.d.DefaultItemAnimator;

/**
 * Shows approved reviews and ratings for an account as a paged list with swipe-to-refresh; the
 * repository is rebuilt every time the view is created.
 */
public final class ReviewsRatingsApprovedFragment extends Fragment {

    /**
     * Holds the single "binding" property; getBinding() always passes index 0.
     */
    public static final KProperty[] delegatedProperties;

    public ReviewsAdapter adapter;

    public MyReviewsViewModel viewModel;

    public final h0.v.a bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        h0.u.c.o property = new h0.u.c.o(Reflection.a(ReviewsRatingsApprovedFragment.class), "binding",
                "getBinding()Lin/galrorix/databinding/ReviewsRatingsApprovedListingFragmentBinding;");
        Reflection.b(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    /**
     * The layout passed to super must contain the empty-state image, the list and the refresh
     * layout, or the first getBinding() call throws.
     */
    public ReviewsRatingsApprovedFragment() {
        super(R.layout.reviews_ratings_approved_listing_fragment);
        // Binds the views of the inflated layout once the fragment's view exists
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireView() throws outside the view's lifetime, so the binding only resolves
                // while the view exists.
                View findViewById = ReviewsRatingsApprovedFragment.this.requireView();
                int viewId = R.id.no_reviews_found;
                ImageView imageView = (ImageView) findViewById.findViewById(viewId);
                if (imageView != null) {
                    viewId = R.id.reviews_ratings_listings_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) findViewById.findViewById(viewId);
                    if (recyclerView != null) {
                        viewId = R.id.reviews_ratings_listings_swipe_to_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById.findViewById(viewId);
                        if (swipeRefreshLayout != null) {
                            return new RecyclerRefreshBinding((NestedScrollView) findViewById, imageView, recyclerView, swipeRefreshLayout);
                        }
                    }
                }
                // viewId holds the first id that was not found. The lookup order is image, list,
                // then refresh layout.
                throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(viewId)));
            }

            public BindingFactory() {
                super(0);
            }
        }
        bindingDelegate = CoroutineUtils.viewBinding(this, new BindingFactory());
    }

    /**
     * Unlike the applications screen, setRefreshing(false) is posted here, so it runs on a later
     * pass of the UI thread rather than immediately.
     */
    public final void stopRefreshing() {
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.b(recyclerView, "binding.reviewsRatingsListingsRecyclerView");
        CoroutineUtils.show(recyclerView);
        getBinding().refreshLayout.post(new Runnable() {
            @Override
            public final void run() {
                SwipeRefreshLayout swipeRefreshLayout = ReviewsRatingsApprovedFragment.this.getBinding().refreshLayout;
                Intrinsics.b(swipeRefreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        Intrinsics.b(swipeRefreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
    }

    public final RecyclerRefreshBinding getBinding() {
        return (RecyclerRefreshBinding) bindingDelegate.a(this, delegatedProperties[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Runs before super.onDestroyView while the views are still reachable. The cleared fields
        // force new ones on the next onViewCreated.
        stopRefreshing();
        adapter = null;
        this.viewModel = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.f("view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        Intrinsics.b(swipeRefreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
        // The spinner is shown before any data is requested, so the first load appears in
        // progress.
        swipeRefreshLayout.setRefreshing(true);

        // Orientation 1 is vertical, and false keeps items in their normal order.
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.b(recyclerView, "binding.reviewsRatingsListingsRecyclerView");
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        ReviewClickListener clickListener = new ReviewClickListener();
        adapter = new ReviewsAdapter(clickListener);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        Intrinsics.b(recyclerView2, "binding.reviewsRatingsListingsRecyclerView");
        recyclerView2.setAdapter(adapter);
        RecyclerView recyclerView3 = getBinding().recyclerView;
        Intrinsics.b(recyclerView3, "binding.reviewsRatingsListingsRecyclerView");
        recyclerView3.setItemAnimator(new DefaultItemAnimator());

        // One flag is shared by the three observers and the refresh listener. It starts false on
        // every view creation.
        final BooleanRef booleanRef = new BooleanRef();
        booleanRef.a = false;
        // Runs only when a reference survived from an earlier view; onDestroyView normally nulls
        // it.
        if (this.viewModel != null) {
            MyReviewsViewModel myReviewsViewModel = this.viewModel;
            if (myReviewsViewModel != null) {
                if (myReviewsViewModel.getPagedList().f()) {
                    myReviewsViewModel.getPagedList().l(getViewLifecycleOwner());
                }
                if (myReviewsViewModel.getLoadState().f()) {
                    myReviewsViewModel.getLoadState().l(getViewLifecycleOwner());
                }
                if (myReviewsViewModel.getNetworkState().f()) {
                    myReviewsViewModel.getNetworkState().l(getViewLifecycleOwner());
                }
            }
            this.viewModel = null;
        }

        Activity requireActivity = requireActivity();
        Intrinsics.b(requireActivity, "requireActivity()");
        Application application = requireActivity.getApplication();
        Intrinsics.b(application, "requireActivity().application");
        ReviewsViewModelFactory factory = new ReviewsViewModelFactory(application);
        ViewModelStore viewModelStore = getViewModelStore();
        Class<MyReviewsViewModel> cls = MyReviewsViewModel.class;
        String canonicalName = cls.getCanonicalName();
        // getCanonicalName() is null only for local and anonymous classes, which end at the
        // exception below.
        if (canonicalName != null) {
            // Same lookup as ViewModelProvider.get() with its default key
            String key = z.c.a.a.a.y("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = viewModelStore.a.get(key);
            // An instance already in the store is reused across view recreation.
            if (cls.isInstance(viewModel)) {
                if ((Object) factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) (Object) factory).a(viewModel);
                }
            } else {
                // A keyed factory is given the store key. A view model replaced under the same key
                // gets onCleared().
                viewModel = (Object) factory instanceof ViewModelProvider.KeyedFactory ? ((ViewModelProvider.KeyedFactory) (Object) factory).b(key, cls) : factory.create(cls);
                ViewModel previous = viewModelStore.a.put(key, viewModel);
                if (previous != null) {
                    previous.onCleared();
                }
            }
            MyReviewsViewModel myReviewsViewModel2 = (MyReviewsViewModel) viewModel;
            this.viewModel = myReviewsViewModel2;
            if (myReviewsViewModel2 != null) {
                Bundle arguments = getArguments();
                if (arguments != null) {
                    arguments.getString("accountKey", App.apiKey);
                }
                Bundle arguments2 = getArguments();
                if (arguments2 != null) {
                    arguments2.getString("accountKey", App.apiKey);
                }
                // Uses the "accountKey" argument, falling back to App.apiKey when there are no
                // arguments or the key is absent.
                Bundle arguments3 = getArguments();
                String string;
                if (arguments3 == null || (string = arguments3.getString("accountKey", App.apiKey)) == null) {
                    string = App.apiKey;
                }
                Intrinsics.b(string, "accountKey");
                // A new repository replaces any earlier one on every view creation, so a reused
                // view model never keeps a list from a previous account.
                ReviewsPagedResult repository = new ReviewsPagedResult();
                myReviewsViewModel2.repository = repository;
                repository.dataSourceFactory = new ReviewsDataSourceFactory(string);
                // Pages of 15 items, prefetch 15 items ahead, no placeholders, a first load of 45
                // items (3 × 15), and no size limit.
                PagedList.Config config = new PagedList.Config(15, 15, false, 45, Integer.MAX_VALUE);
                ReviewsDataSourceFactory dataSourceFactory = repository.dataSourceFactory;
                if (dataSourceFactory == null) {
                    Intrinsics.g("dataSourceFactory");
                    throw null;
                }
                c1 scope = c1.a;
                // Paging gets the IO thread executor for loading and the main thread executor for
                // delivering results.
                Executor ioExecutor = ArchTaskExecutor.e;
                Intrinsics.b(ioExecutor, "ArchTaskExecutor.getIOThreadExecutor()");
                CoroutineDispatcher ioDispatcher = kotlinx.coroutines.ExecutorsKt.from(ioExecutor);
                y.v.t pagingSourceFactory = new y.v.t(dataSourceFactory, ioDispatcher);
                Executor mainExecutor = ArchTaskExecutor.d;
                Intrinsics.b(mainExecutor, "ArchTaskExecutor.getMainThreadExecutor()");
                CoroutineDispatcher mainDispatcher = kotlinx.coroutines.ExecutorsKt.from(mainExecutor);
                repository.pagedList = new f0_2<>(scope, null, config, pagingSourceFactory, mainDispatcher, ioDispatcher);
                // All observers are tied to the view lifecycle owner, which ends at onDestroyView.
                myReviewsViewModel2.getPagedList().g(getViewLifecycleOwner(), new ReviewsListObserver<>(this, booleanRef));
                myReviewsViewModel2.getNetworkState().g(getViewLifecycleOwner(), new ReviewsNetworkStateObserver<>(this, booleanRef));
                myReviewsViewModel2.getLoadState().g(getViewLifecycleOwner(), new ReviewsLoadStateObserver<>(this, booleanRef));
                getBinding().refreshLayout.setOnRefreshListener(new ReviewsRefreshListener(this, booleanRef));
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
