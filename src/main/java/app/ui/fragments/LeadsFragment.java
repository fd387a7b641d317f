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
import app.repository.MyLeadsRepository;
import app.viewmodel.MyLeadsViewModel;

import h0.u.b.Function0;
import h0.u.c.Intrinsics;
import h0.u.c.Lambda;
import h0.u.c.PropertyReference1Impl;
import h0.u.c.Reflection;
import h0.u.c.Ref;
import h0.v.ReadOnlyProperty;
import h0.y.KProperty;

import in.galrorix.R;
import in.galrorix.views.WrapContentLinearLayoutManager;

import java.util.concurrent.Executor;

import u.a.CoroutineDispatcher;
import u.a.GlobalScope;

import y.c.a.a.ArchTaskExecutor;
import y.q.ViewModelProvider;
import y.v.LivePagedList;
import y.v.PagedList;
import y.v.t;
import y.w.d.DefaultItemAnimator;

/**
 * Shows the user's leads in a paged list with pull-to-refresh. Adapter and view model are rebuilt
 * for each new view.
 */
public final class LeadsFragment extends Fragment {
    /**
     * Property metadata for the delegated binding. Index 0 is the binding property read by
     * getBinding().
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LeadsFragment.class), "binding", "getBinding()Lin/galrorix/databinding/LeadsFragmentBinding;"))};
    public LeadsAdapter adapter;
    public final ReadOnlyProperty bindingLazy;
    public MyLeadsViewModel viewModel;

    public LeadsFragment() {
        super((int) R.layout.leads_fragment);
        // Builds the binding from the fragment's view, failing on the first missing child view.
        final class ViewBinder extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = LeadsFragment.this.requireView();
                // missingId tracks the view currently being looked up, so the exception names the
                // first one not found. For example, if the swipe layout is absent, the message
                // names leads_swipe_to_refresh.
                int missingId = R.id.leads_recycler_view;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.leads_recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.leads_swipe_to_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.leads_swipe_to_refresh);
                    if (swipeRefreshLayout != null) {
                        missingId = R.id.no_leads_icon;
                        ImageView noLeadsIcon = (ImageView) view.findViewById(R.id.no_leads_icon);
                        if (noLeadsIcon != null) {
                            // The root view is cast to NestedScrollView, so the layout's root must
                            // be one.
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
        // The binder calls requireView(), so the binding can only be built while the fragment has
        // a view.
        this.bindingLazy = CoroutineUtils.viewBinding(this, new ViewBinder());
    }

    /**
     * Stops the spinner and shows the list. Also called from onDestroyView.
     */
    public final void hideLoading() {
        RecyclerView recyclerView = getBinding().leadsRecyclerView;
        Intrinsics.b(recyclerView, "binding.leadsRecyclerView");
        CoroutineUtils.show(recyclerView);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().leadsSwipeToRefresh;
        Intrinsics.b(swipeRefreshLayout, "binding.leadsSwipeToRefresh");
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Runs before super.onDestroyView(), while the view and binding can still be reached.
        hideLoading();
        // Dropping adapter and view model lets onViewCreated build fresh ones for the next view.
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
            Intrinsics.b(swipeRefreshLayout, "binding.leadsSwipeToRefresh");
            // The spinner is shown from the start. hideLoading turns it off.
            swipeRefreshLayout.setRefreshing(true);
            Context requireContext = requireContext();
            WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(requireContext, 1, false);
            RecyclerView recyclerView = getBinding().leadsRecyclerView;
            Intrinsics.b(recyclerView, "binding.leadsRecyclerView");
            recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
            this.adapter = new LeadsAdapter(new ContactActionListener(this));
            RecyclerView recyclerView2 = getBinding().leadsRecyclerView;
            Intrinsics.b(recyclerView2, "binding.leadsRecyclerView");
            recyclerView2.setAdapter(this.adapter);
            RecyclerView recyclerView3 = getBinding().leadsRecyclerView;
            Intrinsics.b(recyclerView3, "binding.leadsRecyclerView");
            recyclerView3.setItemAnimator(new DefaultItemAnimator());
            RecyclerView recyclerView4 = getBinding().leadsRecyclerView;
            Intrinsics.b(recyclerView4, "binding.leadsRecyclerView");
            CoroutineUtils.show(recyclerView4);
            // One flag shared by all observers and the refresh listener, so each sees the others'
            // updates. It starts false.
            Ref.BooleanRef booleanRef = new Ref.BooleanRef();
            booleanRef.element = false;
            // Detach the observers of a view model left over from a previous view.
            MyLeadsViewModel myLeadsViewModel = this.viewModel;
            if (myLeadsViewModel != null) {
                if (myLeadsViewModel.myLeadsPagedList().f()) {
                    myLeadsViewModel.myLeadsPagedList().removeObservers(getViewLifecycleOwner());
                }
                if (myLeadsViewModel.myLeadsNetworkState().f()) {
                    myLeadsViewModel.myLeadsNetworkState().removeObservers(getViewLifecycleOwner());
                }
                if (myLeadsViewModel.getMyLeads().f()) {
                    myLeadsViewModel.getMyLeads().removeObservers(getViewLifecycleOwner());
                }
                this.viewModel = null;
            }
            Application application = requireActivity().getApplication();
            Intrinsics.b(application, "requireActivity().application");
            // The provider is scoped to this fragment, so the same view model instance is returned
            // while the fragment lives.
            MyLeadsViewModel myLeadsViewModel2 = new ViewModelProvider(this, new MyLeadsViewModelFactory(application)).get(MyLeadsViewModel.class);
            this.viewModel = myLeadsViewModel2;
            if (myLeadsViewModel2 != null) {
                MyLeadsRepository repository = myLeadsViewModel2.repository;
                // A new data source factory is installed on every view creation, replacing any
                // from an earlier view.
                repository.dataSourceFactory = new MyLeadsFactory();
                // Pages of 15, prefetch 15 ahead, no placeholders, and a first load of 45 items
                // (three pages). Integer.MAX_VALUE puts no cap on items kept.
                PagedList.Config config = new PagedList.Config(15, 15, false, 45, Integer.MAX_VALUE);
                MyLeadsFactory dataSourceFactory = repository.dataSourceFactory;
                if (dataSourceFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                    throw null;
                }
                GlobalScope globalScope = GlobalScope.INSTANCE;
                // Pages are fetched on the IO executor, and results are delivered on the main
                // thread executor.
                Executor ioThreadExecutor = ArchTaskExecutor.getIOThreadExecutor();
                Intrinsics.b(ioThreadExecutor, "ArchTaskExecutor.getIOThreadExecutor()");
                CoroutineDispatcher fetchDispatcher = CoroutineUtils.asCoroutineDispatcher(ioThreadExecutor);
                t pagingSourceFactory = new t(dataSourceFactory, fetchDispatcher);
                Executor mainThreadExecutor = ArchTaskExecutor.getMainThreadExecutor();
                Intrinsics.b(mainThreadExecutor, "ArchTaskExecutor.getMainThreadExecutor()");
                CoroutineDispatcher notifyDispatcher = CoroutineUtils.asCoroutineDispatcher(mainThreadExecutor);
                // The paged list is built before the observers below are attached.
                repository.myLeadsPagedList = new LivePagedList<>(globalScope, null, config, pagingSourceFactory, notifyDispatcher, fetchDispatcher);
                // Observers are tied to the view lifecycle, so they stop with the view rather than
                // with the fragment.
                myLeadsViewModel2.myLeadsPagedList().observe(getViewLifecycleOwner(), new MyLeadsPagedListObserver<>(this, booleanRef));
                myLeadsViewModel2.getMyLeads().observe(getViewLifecycleOwner(), new LeadsObserver<>(this, booleanRef));
                myLeadsViewModel2.myLeadsNetworkState().observe(getViewLifecycleOwner(), new LeadsNetworkStateObserver<>(this, booleanRef));
                getBinding().leadsSwipeToRefresh.setOnRefreshListener(new LeadsRefreshListener(this, booleanRef));
                return;
            }
            return;
        }
        // A null view never gets set up, and this path always ends by throwing.
        Intrinsics.f("view");
        throw null;
    }

    public final LeadsFragmentBinding getBinding() {
        return (LeadsFragmentBinding) this.bindingLazy.getValue(this, $$delegatedProperties[0]);
    }
}
