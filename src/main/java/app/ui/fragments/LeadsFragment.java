/*
 * Shows the user's leads as a paged list with pull-to-refresh. The constructor installs a lazily
 * built view binding. onViewCreated wires the recycler view and adapter, gets the leads view model
 * through MyLeadsViewModelFactory, and gives its repository a fresh data source factory and paged
 * LiveData. It then registers three observers and a refresh listener, and all four share one
 * boolean flag. onDestroyView stops the spinner and drops the fragment's references to the adapter
 * and view model.
 */
package app.ui.fragments;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.LeadsAdapter;
import app.utils.CoroutineUtils;
import app.data.paging.MyLeadsFactory;
import app.databinding.LeadsFragmentBinding;
import app.repository.MyLeadsPagedResult;
import app.viewmodel.MyLeadsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import in.galrorix.R;
import in.galrorix.views.WrapContentLinearLayoutManager;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;

public final class LeadsFragment extends Fragment {
    /**
     * Kotlin property metadata for the binding delegate. getBinding passes its single entry to the
     * delegate on every read.
     */
    public static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LeadsFragment.class), "binding", "getBinding()Lin/galrorix/databinding/LeadsFragmentBinding;"))};
    /**
     * Created in onViewCreated and set to null in onDestroyView, so it is non-null only while a
     * view exists.
     */
    public LeadsAdapter adapter;
    /**
     * Delegate from CoroutineUtils.viewBinding that builds the binding with the ViewBinder lambda.
     * Code reads it only through getBinding.
     */
    public final ReadOnlyProperty bindingLazy;
    /**
     * Replaced on each onViewCreated and cleared in onDestroyView. Any observers left on an
     * earlier instance are removed before it is replaced.
     */
    public MyLeadsViewModel viewModel;

    public LeadsFragment() {
        // Passing the layout id to Fragment lets the superclass inflate the view, so no
        // onCreateView override is needed.
        super((int) R.layout.leads_fragment);
        // Builds the binding from the fragment's view, failing on the first missing child view.
        final class ViewBinder extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireView throws IllegalStateException when no view exists, so the binding can
                // only be built between view creation and destruction.
                View view = LeadsFragment.this.requireView();
                // missingId is advanced just before each lookup, so on failure it names the first
                // view not found. For example, if the recycler view exists but the swipe layout
                // does not, the message names leads_swipe_to_refresh.
                int missingId = R.id.leads_recycler_view;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.leads_recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.leads_swipe_to_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.leads_swipe_to_refresh);
                    if (swipeRefreshLayout != null) {
                        missingId = R.id.no_leads_icon;
                        ImageView noLeadsIcon = (ImageView) view.findViewById(R.id.no_leads_icon);
                        if (noLeadsIcon != null) {
                            // The root is cast to NestedScrollView, so the layout's root must be
                            // that type or a ClassCastException follows.
                            return new LeadsFragmentBinding((NestedScrollView) view, recyclerView, swipeRefreshLayout, noLeadsIcon);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public ViewBinder() {
                super(0);
            }
        }
        this.bindingLazy = CoroutineUtils.viewBinding(this, new ViewBinder());
    }

    /**
     * Stops the spinner and shows the list. Also called from onDestroyView.
     */
    public final void hideLoading() {
        // Both views are reached through getBinding, so this needs a live view.
        RecyclerView recyclerView = getBinding().leadsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.leadsRecyclerView");
        CoroutineUtils.show(recyclerView);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().leadsSwipeToRefresh;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.leadsSwipeToRefresh");
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the binding can still reach the views.
        hideLoading();
        // With both references cleared, the next onViewCreated builds a new adapter and looks up
        // the view model again.
        this.adapter = null;
        this.viewModel = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            SwipeRefreshLayout swipeRefreshLayout = getBinding().leadsSwipeToRefresh;
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.leadsSwipeToRefresh");
            // The spinner shows from the start and stays on until something calls
            // setRefreshing(false), such as hideLoading.
            swipeRefreshLayout.setRefreshing(true);
            Context requireContext = requireContext();
            // Orientation 1 is vertical and reverseLayout is false, which gives a top-down list.
            WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(requireContext, 1, false);
            RecyclerView recyclerView = getBinding().leadsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.leadsRecyclerView");
            recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
            // ContactActionListener receives the fragment so that actions on list items can reach
            // it.
            this.adapter = new LeadsAdapter(new ContactActionListener(this));
            RecyclerView recyclerView2 = getBinding().leadsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.leadsRecyclerView");
            recyclerView2.setAdapter(this.adapter);
            RecyclerView recyclerView3 = getBinding().leadsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.leadsRecyclerView");
            recyclerView3.setItemAnimator(new DefaultItemAnimator());
            RecyclerView recyclerView4 = getBinding().leadsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.leadsRecyclerView");
            CoroutineUtils.show(recyclerView4);
            // A single mutable flag, starting false, is passed by reference to all three observers
            // and to the refresh listener. A change made by any one of them is seen by the others.
            Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            booleanRef.element = false;
            // Detach the observers of a view model left over from a previous view.
            MyLeadsViewModel myLeadsViewModel = this.viewModel;
            if (myLeadsViewModel != null) {
                if (myLeadsViewModel.getMyLeadsPagedList().hasObservers()) {
                    myLeadsViewModel.getMyLeadsPagedList().removeObservers(getViewLifecycleOwner());
                }
                if (myLeadsViewModel.getMyLeadsNetworkState().hasObservers()) {
                    myLeadsViewModel.getMyLeadsNetworkState().removeObservers(getViewLifecycleOwner());
                }
                if (myLeadsViewModel.getMyLeads().hasObservers()) {
                    myLeadsViewModel.getMyLeads().removeObservers(getViewLifecycleOwner());
                }
                this.viewModel = null;
            }
            Application application = requireActivity().getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
            // A provider scoped to this fragment returns the MyLeadsViewModel already stored for
            // it, if there is one. Otherwise the factory creates one with the application.
            MyLeadsViewModel myLeadsViewModel2 = new ViewModelProvider(this, new MyLeadsViewModelFactory(application)).get(MyLeadsViewModel.class);
            this.viewModel = myLeadsViewModel2;
            if (myLeadsViewModel2 != null) {
                MyLeadsPagedResult repository = myLeadsViewModel2.repository;
                // A new data source factory is installed on every call, replacing any earlier one,
                // and the paged LiveData is then built from it.
                repository.dataSourceFactory = new MyLeadsFactory();
                // Page size 15, prefetch distance 15, no placeholders, an initial load of 45 items
                // (three pages) and no upper limit on the number of items kept.
                PagedList.Config config = new PagedList.Config(15, 15, false, 45, Integer.MAX_VALUE);
                MyLeadsFactory dataSourceFactory = repository.dataSourceFactory;
                if (dataSourceFactory == null) {
                    // Mirrors Kotlin's lateinit check: reading the property while it is null
                    // throws UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                    throw null;
                }
                // Pages are fetched on the architecture components IO executor instead of the main
                // thread.
                Executor ioThreadExecutor = ArchTaskExecutor.getIOThreadExecutor();
                Intrinsics.checkNotNullExpressionValue(ioThreadExecutor, "ArchTaskExecutor.getIOThreadExecutor()");
                // The paged LiveData is stored on the repository before any observer is
                // registered.
                repository.pagedState = new LivePagedListBuilder<>(dataSourceFactory, config).setFetchExecutor(ioThreadExecutor).build();
                // The observers are bound to the view lifecycle owner, so they stop receiving
                // updates and are removed once the view is destroyed.
                myLeadsViewModel2.getMyLeadsPagedList().observe(getViewLifecycleOwner(), new MyLeadsPagedListObserver<>(this, booleanRef));
                myLeadsViewModel2.getMyLeads().observe(getViewLifecycleOwner(), new LeadsObserver<>(this, booleanRef));
                myLeadsViewModel2.getMyLeadsNetworkState().observe(getViewLifecycleOwner(), new LeadsNetworkStateObserver<>(this, booleanRef));
                // The pull-to-refresh listener gets the same shared flag as the observers.
                getBinding().leadsSwipeToRefresh.setOnRefreshListener(new LeadsRefreshListener(this, booleanRef));
                return;
            }
            return;
        }
        // A null view is rejected by Kotlin's parameter check, which throws NullPointerException.
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /**
     * Each call goes through the delegate, and the ViewBinder lambda is what builds the binding
     * from the fragment's view.
     */
    public final LeadsFragmentBinding getBinding() {
        return (LeadsFragmentBinding) this.bindingLazy.getValue(this, $$delegatedProperties[0]);
    }
}
