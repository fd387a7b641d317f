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
import app.repository.PendingReviewsRepository;
import app.ui.text.ViewTextHelper;
import app.viewmodel.PendingReviewsViewModel;

import h0.u.c.q;
import h0.u.c.u_2;
import h0.v.a;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.views.WrapContentLinearLayoutManager;

import java.util.concurrent.Executor;

import u.a.c1;
import u.a.d0_2;

import y.q.k0_2;
import y.q.l0_2;
import y.v.f0_2;
import y.v.f1;
import y.v.t;

/**
 * Fragment listing pending reviews with pull-to-refresh. The adapter and view model are held only
 * between onViewCreated and onDestroyView; the account key comes from the "accountKey" argument.
 */
public final class ReviewsRatingsFragment extends Fragment {

    public final a bindingDelegate;
    public PendingReviewsViewModel viewModel;
    public ReviewsRatingsAdapter reviewsAdapter;

    public static final h0.y.g[] bindingProperties;

    public ReviewsRatingsFragment() {
        super(R.layout.reviews_ratings_pending_listing_fragment);

        // The binding is built from requireView, so it is readable only while the fragment has a
        // view.
        bindingDelegate = CoroutineUtils.viewBinding(this, new h0.u.b.a() {
            @Override
            public ReviewsRatingsPendingListingFragmentBinding invoke() {
                View view = requireView();
                // id tracks the last lookup, so the exception names the first missing view,
                // checked in the order icon, recycler view, refresh layout.
                int id = R.id.no_reviews_found;
                ImageView no_reviews_found = view.findViewById(id);
                if (no_reviews_found != null) {
                    id = R.id.reviews_ratings_listings_recycler_view;
                    RecyclerView recyclerView = view.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.reviews_ratings_listings_swipe_to_refresh;
                        SwipeRefreshLayout reviews_ratings_listings_swipe_to_refresh = view.findViewById(id);
                        if(reviews_ratings_listings_swipe_to_refresh != null) {
                            // The layout root must be a NestedScrollView or this cast throws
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
        // bindingProperties[0] is the "binding" property getBinding passes to the delegate, so it
        // must stay at index 0.
        h0.u.c.o oVar = new h0.u.c.o(u_2.a(ReviewsRatingsFragment.class), "binding", "getBinding()Lin/galrorix/databinding/ReviewsRatingsPendingListingFragmentBinding;");
        u_2.b(oVar);
        bindingProperties = new h0.y.g[] { oVar };
    }

    public final ReviewsRatingsPendingListingFragmentBinding getBinding() {
        return (ReviewsRatingsPendingListingFragmentBinding)this.bindingDelegate.a(this, bindingProperties[0]);
    }

    /**
     * Resets the list view and stops the spinner. The spinner change is posted to the refresh
     * layout, so it runs on the UI thread after the current message rather than at once.
     */
    public final void resetList() {
        RecyclerView recyclerView = this.getBinding().reviewsRatingsListingsRecyclerView;
        h0.u.c.i.b(recyclerView, "binding.reviewsRatingsListingsRecyclerView");
        CoroutineUtils.show(recyclerView);
        this.getBinding().reviewsRatingsListingsSwipeToRefresh.post(new Runnable() {
            @Override
            public final void run() {
                SwipeRefreshLayout refreshLayout = ReviewsRatingsFragment.this.getBinding().reviewsRatingsListingsSwipeToRefresh;
                h0.u.c.i.b(refreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
                refreshLayout.setRefreshing(false);
            }
        });
        SwipeRefreshLayout refreshLayout = this.getBinding().reviewsRatingsListingsSwipeToRefresh;
        h0.u.c.i.b(refreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
    }

    /**
     * Clears what the list shows and asks the current paging source to reload. Starting the
     * spinner is posted, so it runs after the current message.
     */
    public final void reloadList() {
        this.getBinding().reviewsRatingsListingsSwipeToRefresh.post(new Runnable() {
            @Override
            public final void run() {
                SwipeRefreshLayout refreshLayout = ReviewsRatingsFragment.this.getBinding().reviewsRatingsListingsSwipeToRefresh;
                h0.u.c.i.b(refreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
                refreshLayout.setRefreshing(true);
            }
        });
        RecyclerView recyclerView = this.getBinding().reviewsRatingsListingsRecyclerView;
        h0.u.c.i.b(recyclerView, "binding.reviewsRatingsListingsRecyclerView");
        CoroutineUtils.hide(recyclerView);
        // submitList(null) empties the paged list; the adapter's own items are cleared separately
        // and the whole list redrawn, so no old row stays until new data arrives.
        ReviewsRatingsAdapter adapter = this.reviewsAdapter;
        if (adapter != null) {
            adapter.submitList(null);
        }

        adapter = this.reviewsAdapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }

        // With no view model the list is cleared but nothing reloads.
        PendingReviewsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            PendingReviewsRepository paging = viewModel.mRepository;
            // A view model without a repository, or a repository without a factory, ends in a
            // NullPointerException.
            if (paging == null) {
                h0.u.c.i.g("mRepository");
                throw null;
            } else {
                StudentPendingReviewsFactory pendingFactory = paging.dataSourceFactory;

                if (pendingFactory == null) {
                    h0.u.c.i.g("dataSourceFactory");
                    throw null;
                } else {
                    // No current source means nothing has loaded yet, so there is nothing to
                    // reload.
                    PendingReviewsDataSource dataSource = (PendingReviewsDataSource)pendingFactory.dataSourceLiveData.d();
                    if (dataSource != null) {
                        // Call invalidate() to trigger query with new data
                        dataSource.b();
                    }

                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // resetList reads the binding, so it runs first, while the view still exists.
        resetList();
        // Dropping the adapter and view model keeps nothing from this view alive past it;
        // onViewCreated builds both again.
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
        // A null view ends in the NullPointerException from throw null before any setup runs.
        if(view == null) {
            h0.u.c.i.f("view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        SwipeRefreshLayout refreshLayout = this.getBinding().reviewsRatingsListingsSwipeToRefresh;
        h0.u.c.i.b(refreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
        // The spinner shows from the start, before any data is requested.
        refreshLayout.setRefreshing(true);
        Context context = this.requireContext();
        final WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context, 1, false);
        final RecyclerView recyclerView = this.getBinding().reviewsRatingsListingsRecyclerView;
        h0.u.c.i.b(recyclerView, "binding.reviewsRatingsListingsRecyclerView");
        recyclerView.setLayoutManager(linearLayoutManager);
        final ItemClickListener clickHandler = new ItemClickListener(this);
        this.reviewsAdapter = new ReviewsRatingsAdapter(clickHandler);
        RecyclerView adapterRecyclerView = this.getBinding().reviewsRatingsListingsRecyclerView;
        h0.u.c.i.b(adapterRecyclerView, "binding.reviewsRatingsListingsRecyclerView");
        adapterRecyclerView.setAdapter(this.reviewsAdapter);
        RecyclerView animatedRecyclerView = this.getBinding().reviewsRatingsListingsRecyclerView;
        h0.u.c.i.b(animatedRecyclerView, "binding.reviewsRatingsListingsRecyclerView");
        animatedRecyclerView.setItemAnimator(new y.w.d.i());
        // One shared firstLoad, starting false, goes to all three observers and the refresh
        // listener, so they see each other's changes.
        final q firstLoad = new q();
        firstLoad.a = false;
        // A view model still held is detached from this view's lifecycle owner and the field
        // cleared before the store lookup.
        final PendingReviewsViewModel oldViewModel = this.viewModel;
        if (oldViewModel != null) {

            if (oldViewModel.getMyContactsPagedList().f()) {
                oldViewModel.getMyContactsPagedList().l(this.getViewLifecycleOwner());
            }

            if (oldViewModel.getNetworkState().f()) {
                oldViewModel.getNetworkState().l(this.getViewLifecycleOwner());
            }

            if (oldViewModel.getPendingReviews().f()) {
                oldViewModel.getPendingReviews().l(this.getViewLifecycleOwner());
            }

            this.viewModel = null;
        }

        final Activity activity = this.requireActivity();
        h0.u.c.i.b(activity, "requireActivity()");
        final Application application = activity.getApplication();
        h0.u.c.i.b(application, "requireActivity().application");
        final ReviewsViewModelFactory viewModelFactory = new ReviewsViewModelFactory(application);
        final y.q.m0_2 viewModelStore = this.getViewModelStore();
        final String canonicalName = PendingReviewsViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which cannot be keyed in the
        // store.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Reuse the view model kept in the store, or create and store a new one
        final Class<PendingReviewsViewModel> classType = PendingReviewsViewModel.class;
        // Matches ViewModelProvider's default key, e.g.
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.viewmodel.PendingReviewsViewModel",
        // so default-key lookups on this store share the instance.
        final String defaultKey = ViewTextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        k0_2 viewModel2 = viewModelStore.a.get(defaultKey);
        if (classType.isInstance(viewModel2)) {
            if ((Object) viewModelFactory instanceof l0_2.e) {
                ((l0_2.e) (Object) viewModelFactory).a(viewModel2);
            }
        } else {
            viewModel2 = (Object) viewModelFactory instanceof l0_2.c ? ((l0_2.c) (Object) viewModelFactory).b(defaultKey, PendingReviewsViewModel.class) : viewModelFactory.create(PendingReviewsViewModel.class);
            // The displaced entry, if any, gets onCleared before being dropped.
            k0_2 previousViewModel = viewModelStore.a.put(defaultKey, viewModel2);
            if (previousViewModel != null) {
                previousViewModel.onCleared();
            }
        }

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
            Bundle arguments2 = this.getArguments();
            String accountKey;
            // Bundle.getString returns the default when the key is absent or maps to null, and
            // with no arguments at all App.apiKey is used too, so accountKey is null only if
            // App.apiKey is.
            if (arguments2 == null || (accountKey = arguments2.getString("accountKey", App.apiKey)) == null) {
                accountKey = App.apiKey;
            }
            h0.u.c.i.b(accountKey, "accountKey");

            // A new repository is made on every view creation, so a reused view model still pages
            // from a fresh source keyed by the current accountKey.
            PendingReviewsRepository viewModelRepo = new PendingReviewsRepository();
            viewModel.mRepository = viewModelRepo;
            viewModelRepo.dataSourceFactory = new StudentPendingReviewsFactory(accountKey);
            // Same paging arguments as NotificationsFragment uses.
            f1.c getPagingConfig = new f1.c(15, 15, false, 45, Integer.MAX_VALUE);
            StudentPendingReviewsFactory detailsDataSource = viewModelRepo.dataSourceFactory;

            if (detailsDataSource == null) {
                h0.u.c.i.g("dataSourceFactory");
                throw null;
            }
            c1 dispatcher = c1.a;
            Executor ioExecutor = y.c.a.a.a.e;
            h0.u.c.i.b(ioExecutor, "ArchTaskExecutor.getIOThreadExecutor()");
            d0_2 ioDispatcher = kotlinx.coroutines.ExecutorsKt.from(ioExecutor);
            // The provider and the paged state share one IO dispatcher instance.
            t livePagedListProvider = new t(detailsDataSource, ioDispatcher);
            Executor mainExecutor = y.c.a.a.a.d;
            h0.u.c.i.b(mainExecutor, "ArchTaskExecutor.getMainThreadExecutor()");
            d0_2 mainDispatcher = kotlinx.coroutines.ExecutorsKt.from(mainExecutor);
            viewModelRepo.pagedState = new f0_2<>(dispatcher, null, getPagingConfig, livePagedListProvider, mainDispatcher, ioDispatcher);

            viewModel.getMyContactsPagedList().g(this.getViewLifecycleOwner(), new MyContactsPagedObserver<>(this, firstLoad));
            viewModel.getPendingReviews().g(this.getViewLifecycleOwner(), new NoReviewsObserver<>(this, firstLoad));
            viewModel.getNetworkState().g(this.getViewLifecycleOwner(), new TestimonialsNetworkObserver<>(this, firstLoad));

            // The refresh listener shares firstLoad with the observers above.
            this.getBinding().reviewsRatingsListingsSwipeToRefresh.setOnRefreshListener(new AnswerRefreshListener(this, firstLoad));
        }

    }
}
