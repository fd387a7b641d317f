/*
 * Fragment that lists a tutor's reviews and ratings with paging and swipe-to-refresh.
 * onViewCreated builds the list and removes observers from any view model still held. It then gets
 * a MyReviewRatingViewModel through TutorViewModelFactory and initialises it with an account key
 * taken from the arguments or App.apiKey. Finally it attaches observers for the paged list, the
 * ratings response and the network state, plus a refresh listener, all sharing one listLoaded
 * flag. The binding is created through CoroutineUtils.viewBinding from the inflated view, and
 * onDestroyView calls resetViews before dropping the adapter and view model.
 */
package app.ui.fragments;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ReviewsAdapter2;
import app.databinding.ReviewsRatingsForTutorFragmentBinding;
import app.viewmodel.MyReviewRatingViewModel;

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

import app.utils.CoroutineUtils;

public final class ReviewsRatingsForTutorFragment extends Fragment {

    /**
     * One-entry property table for the binding delegate; getBinding passes its only element to the
     * delegate.
     */
    public static final KProperty[] bindingDelegates;
    public ReviewsAdapter2 adapter;
    public MyReviewRatingViewModel viewModel;

    /**
     * Delegate set in the constructor. Its bind function looks views up through requireView, which
     * throws when the fragment has no view.
     */
    public final ReadOnlyProperty bindingProperty;

    static {
        // Kotlin property reference for binding, registered through Reflection and stored in
        // bindingDelegates so the delegate receives a KProperty.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ReviewsRatingsForTutorFragment.class), "binding", "getBinding()Lin/galrorix/databinding/ReviewsRatingsForTutorFragmentBinding;");
        Reflection.property1(bindingReference);
        bindingDelegates = new KProperty[]{bindingReference};
    }

    public final ReviewsRatingsForTutorFragmentBinding getBinding() {
        return (ReviewsRatingsForTutorFragmentBinding) this.bindingProperty.getValue(this, bindingDelegates[0]);
    }

    /**
     * Shows the list and stops the refresh spinner. The stop is posted to the
     * layout's queue, so it runs after this call returns, not at once.
     */
    public final void resetViews() {
        RecyclerView recyclerView = this.getBinding().reviewsRatingsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.reviewsRatingsRecyclerView");
        CoroutineUtils.show(recyclerView);
        this.getBinding().reviewsRatingsSwipeToRefresh.post(new Runnable() {
            @Override
            public final void run() {
                SwipeRefreshLayout swipeToRefresh = ReviewsRatingsForTutorFragment.this.getBinding().reviewsRatingsSwipeToRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeToRefresh, "binding.reviewsRatingsSwipeToRefresh");
                swipeToRefresh.setRefreshing(false);
            }
        });
        SwipeRefreshLayout swipeToRefresh = this.getBinding().reviewsRatingsSwipeToRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeToRefresh, "binding.reviewsRatingsSwipeToRefresh");
    }

    @Override
    public void onDestroyView() {
        // resetViews runs while the view still exists, before super tears the view down.
        this.resetViews();
        // Once these are null, the observer clean-up in the next onViewCreated has nothing to
        // remove. The view model itself stays in the fragment's ViewModelStore.
        this.adapter = null;
        this.viewModel = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String accountKey;
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            SwipeRefreshLayout swipeToRefresh = this.getBinding().reviewsRatingsSwipeToRefresh;
            Intrinsics.checkNotNullExpressionValue(swipeToRefresh, "binding.reviewsRatingsSwipeToRefresh");
            // The spinner starts at once; within this class only the posted task in resetViews
            // stops it.
            swipeToRefresh.setRefreshing(true);
            Context context = this.requireContext();
            WrapContentLinearLayoutManager listLayoutManager2 = new WrapContentLinearLayoutManager(context, 1, false);
            RecyclerView recyclerView = this.getBinding().reviewsRatingsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.reviewsRatingsRecyclerView");
            recyclerView.setLayoutManager(listLayoutManager2);
            // Shared flag handed to every observer and to the refresh listener, so they all see
            // one loaded state; it starts false.
            final Ref.BooleanRef listLoaded = new Ref.BooleanRef();
            listLoaded.element = false;
            // Taps on ratings in this list do nothing.
            this.adapter = new ReviewsAdapter2(new EmptyRatingListener());
            recyclerView = this.getBinding().reviewsRatingsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.reviewsRatingsRecyclerView");
            recyclerView.setAdapter(this.adapter);
            recyclerView = this.getBinding().reviewsRatingsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.reviewsRatingsRecyclerView");
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // If a view model is still held, its three LiveData drop the observers tied to the
            // current view lifecycle owner. The field is then cleared before a new view model is
            // fetched, so no observer is attached twice.
            MyReviewRatingViewModel previousViewModel = this.viewModel;
            if (previousViewModel != null) {
                if (previousViewModel.getMyContactsPagedList().hasObservers()) {
                    previousViewModel.getMyContactsPagedList().removeObservers(this.getViewLifecycleOwner());
                }

                if (previousViewModel.getNetworkState().hasObservers()) {
                    previousViewModel.getNetworkState().removeObservers(this.getViewLifecycleOwner());
                }

                if (previousViewModel.getMyReviewRatings().hasObservers()) {
                    previousViewModel.getMyReviewRatings().removeObservers(this.getViewLifecycleOwner());
                }

                this.viewModel = null;
            }

            Activity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
            TutorViewModelFactory factory = new TutorViewModelFactory(application);
            // ViewModelProvider returns the instance already in this fragment's store when one
            // exists, so the factory runs only on the first request.
            this.viewModel = new ViewModelProvider(this.getViewModelStore(), factory).get(MyReviewRatingViewModel.class);
            MyReviewRatingViewModel viewModel2 = this.viewModel;
            if (viewModel2 == null) {
                return;
            }

            Bundle arguments = this.getArguments();
            if (arguments != null) {
                arguments.getString("accountKey", App.apiKey);
            }

            arguments = this.getArguments();
            if (arguments != null) {
                arguments.getString("accountKey", App.apiKey);
            }

            arguments = this.getArguments();
            // Falls back to App.apiKey when there are no arguments or the stored key is null. For
            // example, with no arguments at all, init receives App.apiKey.
            if (arguments == null || (accountKey = arguments.getString("accountKey", App.apiKey)) == null) {
                accountKey = App.apiKey;
            }

            // Throws if even the fallback App.apiKey is null.
            Intrinsics.checkNotNullExpressionValue(accountKey, "accountKey");
            // The view model is initialised with the key before any observer is attached.
            viewModel2.init(accountKey);
            viewModel2.getMyContactsPagedList().observe(this.getViewLifecycleOwner(), new MyApplicationsPagedObserver(this, listLoaded));
            viewModel2.getMyReviewRatings().observe(this.getViewLifecycleOwner(), new ReviewRatingsResponseObserver(this, listLoaded));
            viewModel2.getNetworkState().observe(this.getViewLifecycleOwner(), new TutorReviewsNetworkObserver(this, listLoaded));
            // Later pull-downs are handled by the refresh listener, which gets the same listLoaded
            // flag.
            this.getBinding().reviewsRatingsSwipeToRefresh.setOnRefreshListener(new TutorReviewsRefreshListener(this, listLoaded));
        }
    }

    public ReviewsRatingsForTutorFragment() {
        // Passing the layout id to super makes Fragment inflate the view itself; the binding then
        // wraps that inflated view.
        super(R.layout.reviews_ratings_for_tutor_fragment);
        this.bindingProperty = CoroutineUtils.viewBinding(this, new Function0() {
            @Override
            public Object invoke() {
                return this.bindView();
            }

            public final ReviewsRatingsForTutorFragmentBinding bindView() {
                View rootView = ReviewsRatingsForTutorFragment.this.requireView();
                // missingId follows the view being looked up, so the error names the first
                // required id that is absent. For example, if the icon exists but the recycler
                // view does not, the message names reviews_ratings_recycler_view.
                int missingId = R.id.no_review_rating_icon;
                ImageView icon = (ImageView) rootView.findViewById(R.id.no_review_rating_icon);
                if (icon != null) {
                    missingId = R.id.reviews_ratings_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.reviews_ratings_recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.reviews_ratings_swipe_to_refresh;
                        SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.reviews_ratings_swipe_to_refresh);
                        if (swipeToRefresh != null) {
                            // The root is cast to NestedScrollView, so a layout with a different
                            // root type throws ClassCastException here.
                            return new ReviewsRatingsForTutorFragmentBinding((NestedScrollView) rootView, icon, recyclerView, swipeToRefresh);
                        }
                    }
                }

                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
    }
}
