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

import app.data.repository.MyApplicationsPagedResult;
import app.data.sources.remote.paging.MyApplicationsDataSourceFactory;
import app.databinding.RefreshListScreenBinding;
import app.ui.adapters.MyApplicationsAdapter;
import app.viewmodel.MyApplicationsViewModel;

import h0.u.b.Function0;
import h0.u.c.BooleanRef;
import h0.u.c.Intrinsics;
import h0.u.c.Lambda;
import h0.u.c.Reflection;
import h0.y.KProperty;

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
 * Shows the user's applications as a paged list with swipe-to-refresh; the view model and adapter
 * are rebuilt every time the view is created.
 */
public final class MyApplicationsFragment extends Fragment {

    /**
     * Holds the single "binding" property; getBinding() always passes index 0, so this array and
     * the delegate must stay in step.
     */
    public static final KProperty[] delegatedProperties;

    public MyApplicationsAdapter adapter;

    public MyApplicationsViewModel viewModel;

    public final h0.v.a bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        h0.u.c.o property = new h0.u.c.o(Reflection.a(MyApplicationsFragment.class), "binding",
                "getBinding()Lin/galrorix/databinding/MyApplicationsFragmentBinding;");
        Reflection.b(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    /**
     * The layout passed to super must contain all three ids the binding factory looks up, or the
     * first getBinding() call throws.
     */
    public MyApplicationsFragment() {
        super(R.layout.my_applications_fragment);
        // Binds the views of the inflated layout once the fragment's view exists
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireView() throws outside the view's lifetime, so the binding can only be
                // used between onViewCreated and onDestroyView.
                View findViewById = MyApplicationsFragment.this.requireView();
                int viewId = R.id.my_applications_recycler_view;
                RecyclerView recyclerView = (RecyclerView) findViewById.findViewById(viewId);
                if (recyclerView != null) {
                    viewId = R.id.my_applications_swipe_to_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById.findViewById(viewId);
                    if (swipeRefreshLayout != null) {
                        viewId = R.id.no_applications_icon;
                        ImageView imageView = (ImageView) findViewById.findViewById(viewId);
                        if (imageView != null) {
                            return new RefreshListScreenBinding((NestedScrollView) findViewById, recyclerView, swipeRefreshLayout, imageView);
                        }
                    }
                }
                // viewId still holds the id of the first view not found, so the message names
                // exactly the missing one.
                throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(viewId)));
            }

            public BindingFactory() {
                super(0);
            }
        }
        bindingDelegate = CoroutineUtils.viewBinding(this, new BindingFactory());
    }

    /**
     * Ends the refresh spinner at once. It is called from onDestroyView and needs the view still
     * attached to resolve the binding.
     */
    public final void stopRefreshing() {
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.b(recyclerView, "binding.myApplicationsRecyclerView");
        CoroutineUtils.show(recyclerView);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        Intrinsics.b(swipeRefreshLayout, "binding.myApplicationsSwipeToRefresh");
        swipeRefreshLayout.setRefreshing(false);
    }

    public final RefreshListScreenBinding getBinding() {
        return (RefreshListScreenBinding) bindingDelegate.a(this, delegatedProperties[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Runs before super.onDestroyView so the views can still be reached. Clearing the adapter
        // and view model makes the next onViewCreated build new ones.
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
        Intrinsics.b(swipeRefreshLayout, "binding.myApplicationsSwipeToRefresh");
        // The spinner is shown before any data is requested, so the first load already appears in
        // progress.
        swipeRefreshLayout.setRefreshing(true);
        // Orientation 1 is vertical, and false keeps items in their normal, unreversed order.
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.b(recyclerView, "binding.myApplicationsRecyclerView");
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        MyApplicationClickListener clickListener = new MyApplicationClickListener(this);
        adapter = new MyApplicationsAdapter(clickListener);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        Intrinsics.b(recyclerView2, "binding.myApplicationsRecyclerView");
        recyclerView2.setAdapter(adapter);
        RecyclerView recyclerView3 = getBinding().recyclerView;
        Intrinsics.b(recyclerView3, "binding.myApplicationsRecyclerView");
        recyclerView3.setItemAnimator(new DefaultItemAnimator());

        // One shared flag is handed to all three observers and the refresh listener, so they all
        // see the same value. It starts false on every view creation.
        final BooleanRef booleanRef = new BooleanRef();
        booleanRef.a = false;
        // Runs only when a reference survived from an earlier view. onDestroyView nulls it, so on
        // a normal recreation this block is skipped.
        if (this.viewModel != null) {
            MyApplicationsViewModel myApplicationsViewModel = this.viewModel;
            if (myApplicationsViewModel != null) {
                if (myApplicationsViewModel.getPagedList().f()) {
                    myApplicationsViewModel.getPagedList().l(getViewLifecycleOwner());
                }
                if (myApplicationsViewModel.getLoadState().f()) {
                    myApplicationsViewModel.getLoadState().l(getViewLifecycleOwner());
                }
                if (myApplicationsViewModel.getNetworkState().f()) {
                    myApplicationsViewModel.getNetworkState().l(getViewLifecycleOwner());
                }
            }
            this.viewModel = null;
        }

        Activity requireActivity = requireActivity();
        Intrinsics.b(requireActivity, "requireActivity()");
        Application application = requireActivity.getApplication();
        Intrinsics.b(application, "requireActivity().application");
        MyApplicationsViewModelFactory factory = new MyApplicationsViewModelFactory(application);
        ViewModelStore viewModelStore = getViewModelStore();
        Class<MyApplicationsViewModel> cls = MyApplicationsViewModel.class;
        String canonicalName = cls.getCanonicalName();
        // getCanonicalName() is null for local and anonymous classes, and only those reach the
        // exception at the end.
        if (canonicalName != null) {
            // Same lookup as ViewModelProvider.get() with its default key
            String key = z.c.a.a.a.y("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = viewModelStore.a.get(key);
            // An instance already in the store is reused, so the view model outlives view
            // recreation within the same store.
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
            MyApplicationsViewModel myApplicationsViewModel2 = (MyApplicationsViewModel) viewModel;
            this.viewModel = myApplicationsViewModel2;
            if (myApplicationsViewModel2 != null) {
                // The view model must already hold a repository; a null one fails here before any
                // paging is set up.
                MyApplicationsPagedResult repository = myApplicationsViewModel2.repository;
                if (repository == null) {
                    throw null;
                }
                // A new data source factory and paged list are built on every onViewCreated, even
                // for a reused view model, so paging restarts from the beginning.
                repository.dataSourceFactory = new MyApplicationsDataSourceFactory();
                // Pages of 15 items, prefetch 15 items ahead, no placeholders, a first load of 45
                // items (3 × 15), and no limit on total size.
                PagedList.Config config = new PagedList.Config(15, 15, false, 45, Integer.MAX_VALUE);
                MyApplicationsDataSourceFactory dataSourceFactory = repository.dataSourceFactory;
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
                // All observers are tied to the view lifecycle owner, which ends at onDestroyView,
                // not to the fragment itself.
                myApplicationsViewModel2.getPagedList().g(getViewLifecycleOwner(), new MyApplicationsListObserver<>(this, booleanRef));
                myApplicationsViewModel2.getNetworkState().g(getViewLifecycleOwner(), new MyApplicationsNetworkStateObserver<>(this, booleanRef));
                myApplicationsViewModel2.getLoadState().g(getViewLifecycleOwner(), new MyApplicationsLoadStateObserver<>(this, booleanRef));
                getBinding().refreshLayout.setOnRefreshListener(new MyApplicationsRefreshListener(this, booleanRef));
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
