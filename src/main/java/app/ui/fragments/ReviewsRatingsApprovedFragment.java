/*
 * Shows the approved reviews for one account in a paged list with swipe-to-refresh. The views come
 * from a binding delegate that reads the fragment's current view. onViewCreated sets up the list
 * and adapter, detaches observers left on an earlier view model, and gets the view model. It then
 * builds a new repository for the account named in the arguments, and attaches three observers and
 * a refresh listener sharing one boolean holder. onDestroyView stops the spinner and drops the
 * adapter and view model, so every new view is rebuilt from scratch.
 */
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

import app.data.paging.StudentApprovedReviewsFactory;
import app.databinding.RecyclerRefreshBinding;
import app.adapters.ReviewsAdapter;
import app.repository.ApprovedReviewsPagedResult;
import app.viewmodel.MyReviewsViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.views.WrapContentLinearLayoutManager;

public final class ReviewsRatingsApprovedFragment extends Fragment {

    /**
     * Holds the one property reference passed to bindingDelegate.getValue to identify the binding.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Exists only between onViewCreated and onDestroyView. It is null at other times.
     */
    public ReviewsAdapter adapter;

    /**
     * Set in onViewCreated and cleared in onDestroyView. The instance itself lives on in the
     * fragment's ViewModelStore.
     */
    public MyReviewsViewModel viewModel;

    /**
     * getBinding reads through this delegate. Its factory calls requireView(), so it works only
     * while a view exists.
     */
    public final ReadOnlyProperty bindingDelegate;

    static {
        // Built once per class load, naming the binding property by its getter signature.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReviewsRatingsApprovedFragment.class), "binding",
                "getBinding()Lapp/databinding/RecyclerRefreshBinding;");
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public ReviewsRatingsApprovedFragment() {
        // Fragment inflates this layout itself, so no onCreateView override is needed.
        super(R.layout.reviews_ratings_approved_listing_fragment);
        // Binds the views of the inflated layout once the fragment's view exists
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View findViewById = ReviewsRatingsApprovedFragment.this.requireView();
                // Views are checked in order: icon, then list, then swipe layout. viewId names the
                // first one missing in the error, so a layout with no icon reports
                // no_reviews_found even if the others are also absent.
                int viewId = R.id.no_reviews_found;
                ImageView imageView = (ImageView) findViewById.findViewById(viewId);
                if (imageView != null) {
                    viewId = R.id.reviews_ratings_listings_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) findViewById.findViewById(viewId);
                    if (recyclerView != null) {
                        viewId = R.id.reviews_ratings_listings_swipe_to_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById.findViewById(viewId);
                        if (swipeRefreshLayout != null) {
                            // The layout root is cast to NestedScrollView, and any other root type
                            // fails with ClassCastException.
                            return new RecyclerRefreshBinding((NestedScrollView) findViewById, imageView, recyclerView, swipeRefreshLayout);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(viewId)));
            }

            public BindingFactory() {
                super(0);
            }
        }
        bindingDelegate = CoroutineUtils.viewBinding(this, new BindingFactory());
    }

    /**
     * The list is shown at once. Turning the spinner off is posted to the swipe layout, so it runs
     * later on the main thread, after the current call returns.
     */
    public final void stopRefreshing() {
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.reviewsRatingsListingsRecyclerView");
        CoroutineUtils.show(recyclerView);
        final SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public final void run() {
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
    }

    /**
     * Each call goes through the delegate with the stored property reference rather than caching a
     * binding here.
     */
    public final RecyclerRefreshBinding getBinding() {
        return (RecyclerRefreshBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Runs before super.onDestroyView(), while getBinding can still resolve the view.
        stopRefreshing();
        // Clearing both makes the next onViewCreated build a new adapter and look up the view
        // model again.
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
        // A null view throws a NullPointerException before any setup.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.reviewsRatingsListingsSwipeToRefresh");
        // The spinner starts on for the first load and stays on until stopRefreshing or another
        // caller turns it off.
        swipeRefreshLayout.setRefreshing(true);

        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.reviewsRatingsListingsRecyclerView");
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        // Review items are given a listener with no fragment reference.
        EmptyItemListener clickListener = new EmptyItemListener();
        adapter = new ReviewsAdapter(clickListener);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.reviewsRatingsListingsRecyclerView");
        recyclerView2.setAdapter(adapter);
        RecyclerView recyclerView3 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.reviewsRatingsListingsRecyclerView");
        recyclerView3.setItemAnimator(new DefaultItemAnimator());

        // A single mutable flag, starting false, shared by all three observers and the refresh
        // listener. A change made by any of them is seen by the rest.
        final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
        booleanRef.element = false;
        // This only runs when a view model is still referenced. removeObservers(owner) drops only
        // the observers tied to this view's lifecycle owner, so repeating setup does not stack
        // them.
        if (this.viewModel != null) {
            MyReviewsViewModel myReviewsViewModel = this.viewModel;
            if (myReviewsViewModel != null) {
                if (myReviewsViewModel.getMyContactsPagedList().hasObservers()) {
                    myReviewsViewModel.getMyContactsPagedList().removeObservers(getViewLifecycleOwner());
                }
                if (myReviewsViewModel.getApprovedReviews().hasObservers()) {
                    myReviewsViewModel.getApprovedReviews().removeObservers(getViewLifecycleOwner());
                }
                if (myReviewsViewModel.getNetworkState().hasObservers()) {
                    myReviewsViewModel.getNetworkState().removeObservers(getViewLifecycleOwner());
                }
            }
            this.viewModel = null;
        }

        Activity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Application application = requireActivity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // The factory is built from the Application.
        ReviewsViewModelFactory factory = new ReviewsViewModelFactory(application);
        Class<MyReviewsViewModel> cls = MyReviewsViewModel.class;
        // getCanonicalName() returns null for local and anonymous classes, and such a class ends
        // in the IllegalArgumentException below.
        String canonicalName = cls.getCanonicalName();
        if (canonicalName != null) {
            // Same lookup as ViewModelProvider.get() with its default key: an instance already in
            // the store is reused across view recreation.
            MyReviewsViewModel viewModel = new ViewModelProvider(getViewModelStore(), factory).get(cls);
            MyReviewsViewModel myReviewsViewModel2 = (MyReviewsViewModel) viewModel;
            // The view model is stored before the null check, so a null result leaves the field
            // null and no observers are attached.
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
                // Bundle.getString(key, default) also returns the default when the key maps to
                // null. The second branch covers a missing arguments bundle or a null App.apiKey.
                if (arguments3 == null || (string = arguments3.getString("accountKey", App.apiKey)) == null) {
                    string = App.apiKey;
                }
                // If App.apiKey is itself null and no usable argument exists, this check throws a
                // NullPointerException and the list is never set up.
                Intrinsics.checkNotNullExpressionValue(string, "accountKey");
                // A new repository replaces the view model's old one on every view creation, so
                // pages loaded for an earlier view are not reused.
                ApprovedReviewsPagedResult repository = new ApprovedReviewsPagedResult();
                myReviewsViewModel2.mRepository = repository;
                // The paging source factory is tied to this single account key. Changing accounts
                // needs a new view with new arguments.
                repository.dataSourceFactory = new StudentApprovedReviewsFactory(string);
                // Page size 15, prefetch distance 15, placeholders off, initial load hint 45, with
                // the builder's default max size. The first load asks for 45 items, three pages of
                // 15, and the next page is requested when scrolling comes within 15 items of the
                // end.
                PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15)
                        .setEnablePlaceholders(false).setInitialLoadSizeHint(45).build();
                StudentApprovedReviewsFactory dataSourceFactory = repository.dataSourceFactory;
                if (dataSourceFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                    throw null;
                }
                // Paging loads on the IO thread executor and delivers results on the main thread.
                repository.pagedState = new LivePagedListBuilder<>(dataSourceFactory, config).build();
                // Each observer is bound to the view lifecycle owner, so it is removed
                // automatically when the view is destroyed.
                myReviewsViewModel2.getMyContactsPagedList().observe(getViewLifecycleOwner(), new PagedListObserver2<>(this, booleanRef));
                myReviewsViewModel2.getNetworkState().observe(getViewLifecycleOwner(), new NetworkStateObserver9<>(this, booleanRef));
                myReviewsViewModel2.getApprovedReviews().observe(getViewLifecycleOwner(), new ReviewsEmptyObserver<>(this, booleanRef));
                // The refresh listener shares the same flag as the observers.
                getBinding().refreshLayout.setOnRefreshListener(new ReviewsRefreshListener(this, booleanRef));
                return;
            }
            return;
        }
        // Only reachable when MyReviewsViewModel has no canonical name.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
