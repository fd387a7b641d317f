/*
 * Shows the paged list of pending reviews, with pull-to-refresh, for the account named in the
 * fragment's arguments. onViewCreated wires the RecyclerView, its adapter and the spinner, and
 * detaches observers from any view model still held. It then fetches a PendingReviewsViewModel
 * from the fragment's store through ReviewsViewModelFactory, gives it a new repository, data
 * source factory and paged list, and registers three observers and a refresh listener that share a
 * first-load flag. reloadList empties the adapter and invalidates the current data source to fetch
 * again. resetList shows the list and stops the spinner; onDestroyView runs it before dropping the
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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ReviewsRatingsAdapter;
import app.data.paging.StudentPendingReviewsFactory;
import app.databinding.ReviewsRatingsPendingListingFragmentBinding;
import app.paging.PendingReviewsDataSource;
import app.ui.text.ViewTextHelper;
import app.repository.PendingReviewsPagedResult;
import app.viewmodel.PendingReviewsViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.views.WrapContentLinearLayoutManager;

public final class ReviewsRatingsFragment extends Fragment {

    /**
     * Produces the view binding; it is read only through getBinding(), using the single property
     * in bindingProperties.
     */
    public final ReadOnlyProperty bindingDelegate;
    /**
     * The view model and adapter are both set in onViewCreated and cleared in onDestroyView.
     * reloadList skips any step whose reference is null.
     */
    public PendingReviewsViewModel viewModel;
    public ReviewsRatingsAdapter reviewsAdapter;

    /**
     * Holds one Kotlin property reference for "binding", which is built once per class in the
     * static block below.
     */
    public static final KProperty[] bindingProperties;

    public ReviewsRatingsFragment() {
        super(R.layout.reviews_ratings_pending_listing_fragment);

        bindingDelegate = CoroutineUtils.viewBinding(this, new Function0() {
            @Override
            public ReviewsRatingsPendingListingFragmentBinding invoke() {
                // requireView() throws IllegalStateException when the fragment has no view, so the
                // binding exists only while a view does.
                View view = requireView();
                // id tracks the last ID looked up, so the exception names the first view missing.
                // For example, if only the swipe layout is absent, the message names
                // reviews_ratings_listings_swipe_to_refresh.
                int id = R.id.no_reviews_found;
                ImageView no_reviews_found = view.findViewById(id);
                if (no_reviews_found != null) {
                    id = R.id.reviews_ratings_listings_recycler_view;
                    RecyclerView recyclerView = view.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.reviews_ratings_listings_swipe_to_refresh;
                        SwipeRefreshLayout reviews_ratings_listings_swipe_to_refresh = view.findViewById(id);
                        if(reviews_ratings_listings_swipe_to_refresh != null) {
                            // The layout's root must be a NestedScrollView, or this cast throws
                            // ClassCastException.
                            return new ReviewsRatingsPendingListingFragmentBinding((NestedScrollView) view, no_reviews_found, recyclerView, reviews_ratings_listings_swipe_to_refresh);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
    }

    static {
        PropertyReference1Impl oVar = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReviewsRatingsFragment.class), "binding", "getBinding()Lapp/databinding/ReviewsRatingsPendingListingFragmentBinding;");
        Reflection.property1(oVar);
        bindingProperties = new KProperty[] { oVar };
    }

    public final ReviewsRatingsPendingListingFragmentBinding getBinding() {
        return (ReviewsRatingsPendingListingFragmentBinding)this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Makes the list visible at once. The spinner is stopped through post(), so
     * setRefreshing(false) runs on a later pass of the UI message queue rather than inside the
     * current call.
     */
    public final void resetList() {
        RecyclerView recyclerView = this.getBinding().reviewsRatingsListingsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.reviewsRatingsListingsRecyclerView");
        CoroutineUtils.show(recyclerView);
        final SwipeRefreshLayout refreshLayout = this.getBinding().reviewsRatingsListingsSwipeToRefresh;
        refreshLayout.post(new Runnable() {
            @Override
            public final void run() {
                Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
                refreshLayout.setRefreshing(false);
            }
        });
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
    }

    /**
     * Puts the screen back into its loading state and forces a fresh load. The spinner is turned
     * on through post(), the list is hidden, the paged list and the adapter's items are emptied,
     * and then the current data source is invalidated.
     */
    public final void reloadList() {
        final SwipeRefreshLayout refreshLayout = this.getBinding().reviewsRatingsListingsSwipeToRefresh;
        refreshLayout.post(new Runnable() {
            @Override
            public final void run() {
                Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
                refreshLayout.setRefreshing(true);
            }
        });
        RecyclerView recyclerView = this.getBinding().reviewsRatingsListingsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.reviewsRatingsListingsRecyclerView");
        CoroutineUtils.hide(recyclerView);
        ReviewsRatingsAdapter adapter = this.reviewsAdapter;
        if (adapter != null) {
            // submitList(null) drops the current PagedList. The adapter's items are cleared as
            // well, and notifyDataSetChanged() tells the RecyclerView that every row changed, so
            // no old rows are left behind.
            adapter.submitList(null);
        }

        adapter = this.reviewsAdapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }

        // A null view model skips the reload silently. A null repository or factory throws
        // UninitializedPropertyAccessException instead.
        PendingReviewsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            PendingReviewsPagedResult paging = viewModel.mRepository;
            if (paging == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRepository");
                throw null;
            } else {
                StudentPendingReviewsFactory pendingFactory = paging.dataSourceFactory;

                if (pendingFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                    throw null;
                } else {
                    PendingReviewsDataSource dataSource = pendingFactory.dataSourceLiveData.getValue();
                    // When the factory's LiveData holds no data source, nothing is invalidated.
                    // Otherwise invalidation makes the LiveData from LivePagedListBuilder ask the
                    // factory for a new data source and load from the first page.
                    if (dataSource != null) {
                        // Call invalidate() to trigger query with new data
                        dataSource.invalidate();
                    }

                }
            }
        }
    }

    /**
     * resetList() runs first, while the binding still has a view, and its posted spinner stop runs
     * later. The adapter and view model are then dropped before super.onDestroyView().
     */
    @Override
    public void onDestroyView() {
        resetList();
        this.reviewsAdapter = null;
        this.viewModel = null;
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        // Unlike in resetList and reloadList, the spinner is turned on at once here rather than
        // through post().
        SwipeRefreshLayout refreshLayout = this.getBinding().reviewsRatingsListingsSwipeToRefresh;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
        refreshLayout.setRefreshing(true);
        Context context = this.requireContext();
        final WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context, 1, false);
        final RecyclerView recyclerView = this.getBinding().reviewsRatingsListingsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.reviewsRatingsListingsRecyclerView");
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new adapter is made for every view, with a click handler bound to this fragment.
        final ApplicationItemClickListener clickHandler = new ApplicationItemClickListener(this);
        this.reviewsAdapter = new ReviewsRatingsAdapter(clickHandler);
        RecyclerView adapterRecyclerView = this.getBinding().reviewsRatingsListingsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(adapterRecyclerView, "binding.reviewsRatingsListingsRecyclerView");
        adapterRecyclerView.setAdapter(this.reviewsAdapter);
        RecyclerView animatedRecyclerView = this.getBinding().reviewsRatingsListingsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(animatedRecyclerView, "binding.reviewsRatingsListingsRecyclerView");
        animatedRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Ref.BooleanRef is a mutable box, so the three observers and the refresh listener share
        // one first-load flag. Each new view starts it at false.
        final Ref.BooleanRef firstLoad = new Ref.BooleanRef();
        firstLoad.element = false;
        // Only a view model still held in the field takes this path. Its observers under the
        // current view lifecycle owner are removed, and the field is cleared.
        final PendingReviewsViewModel oldViewModel = this.viewModel;
        if (oldViewModel != null) {

            if (oldViewModel.getMyContactsPagedList().hasObservers()) {
                oldViewModel.getMyContactsPagedList().removeObservers(this.getViewLifecycleOwner());
            }

            if (oldViewModel.getNetworkState().hasObservers()) {
                oldViewModel.getNetworkState().removeObservers(this.getViewLifecycleOwner());
            }

            if (oldViewModel.getPendingReviews().hasObservers()) {
                oldViewModel.getPendingReviews().removeObservers(this.getViewLifecycleOwner());
            }

            this.viewModel = null;
        }

        final Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        final Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        final ReviewsViewModelFactory viewModelFactory = new ReviewsViewModelFactory(application);
        // getCanonicalName() returns null for local and anonymous classes, and the default key
        // needs a name.
        final String canonicalName = PendingReviewsViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Reuse the view model kept in this fragment's store, or create and store a new one, under
        // ViewModelProvider's default key, e.g.
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.viewmodel.PendingReviewsViewModel",
        // so default-key lookups on this store share the instance.
        final String defaultKey = ViewTextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        final PendingReviewsViewModel viewModel2 = new ViewModelProvider(this.getViewModelStore(), viewModelFactory).get(defaultKey, PendingReviewsViewModel.class);

        final PendingReviewsViewModel viewModel = (PendingReviewsViewModel)viewModel2;
        this.viewModel = viewModel;

        if (viewModel != null) {
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                arguments.getString("accountKey", App.apiKey);
            }
            Bundle arguments1 = this.getArguments();
            if (arguments1 != null) {
                arguments1.getString("accountKey", App.apiKey);
            }
            // getString with a default returns App.apiKey when the key is missing. The outer test
            // also falls back to App.apiKey when there are no arguments at all. An accountKey
            // argument that is present is used as given.
            Bundle arguments2 = this.getArguments();
            String accountKey;
            if (arguments2 == null || (accountKey = arguments2.getString("accountKey", App.apiKey)) == null) {
                accountKey = App.apiKey;
            }
            // If App.apiKey itself is null, this throws a NullPointerException rather than
            // building a factory without a key.
            Intrinsics.checkNotNullExpressionValue(accountKey, "accountKey");

            // Every view gives the view model a new repository, so reloadList always reaches the
            // factory built here.
            PendingReviewsPagedResult viewModelRepo = new PendingReviewsPagedResult();
            viewModel.mRepository = viewModelRepo;
            // Each data source the factory makes is tied to this account key.
            viewModelRepo.dataSourceFactory = new StudentPendingReviewsFactory(accountKey);
            // Pages hold 15 items, and the first load asks for 45, which is three pages. The next
            // page is fetched once the loaded end is within 15 items. With placeholders off, the
            // list only counts items already loaded.
            PagedList.Config getPagingConfig = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15)
                    .setEnablePlaceholders(false).setInitialLoadSizeHint(45).build();
            StudentPendingReviewsFactory detailsDataSource = viewModelRepo.dataSourceFactory;

            if (detailsDataSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                throw null;
            }
            // Pages load on the IO executor and arrive on the main thread.
            viewModelRepo.pagedState = new LivePagedListBuilder<>(detailsDataSource, getPagingConfig).build();

            // Observers are bound to the view lifecycle owner, so LiveData drops them when the
            // view is destroyed. Each observer receives this fragment and the shared firstLoad
            // box.
            viewModel.getMyContactsPagedList().observe(this.getViewLifecycleOwner(), new ApplicationsPagedObserver<>(this, firstLoad));
            viewModel.getPendingReviews().observe(this.getViewLifecycleOwner(), new NoReviewsObserver<>(this, firstLoad));
            viewModel.getNetworkState().observe(this.getViewLifecycleOwner(), new TestimonialsNetworkObserver<>(this, firstLoad));

            // Pull-to-refresh gets the same firstLoad box as the three observers.
            this.getBinding().reviewsRatingsListingsSwipeToRefresh.setOnRefreshListener(new AnswerRefreshListener(this, firstLoad));
        }

    }
}
