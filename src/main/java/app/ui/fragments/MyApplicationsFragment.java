/*
 * Shows a pageable list of the user's applications with swipe-to-refresh. The views are resolved
 * lazily through a binding delegate that reads the fragment's current view. onViewCreated builds
 * the list and its adapter and detaches any observers left on an earlier view model. It then gets
 * the view model from the fragment's store, gives its repository a fresh paging source and paged
 * LiveData, and attaches three observers and a refresh listener. These all share one boolean
 * holder. onDestroyView stops the spinner and drops the adapter and view model, so each new view
 * starts from a full rebuild.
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

import app.adapters.ApplicationsAdapter;
import app.data.paging.MyApplicationsFactory;
import app.databinding.RefreshListScreenBinding;
import app.repository.MyApplicationsPagedResult;
import app.viewmodel.MyApplicationsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import in.galrorix.R;
import in.galrorix.views.WrapContentLinearLayoutManager;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DefaultItemAnimator;

public final class MyApplicationsFragment extends Fragment {

    /**
     * Holds the single property reference passed to bindingDelegate.getValue. It identifies the
     * binding property to the delegate.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Created in onViewCreated and set back to null in onDestroyView, so it is non-null only while
     * a view exists.
     */
    public ApplicationsAdapter adapter;

    /**
     * Set from the ViewModelProvider in onViewCreated and cleared in onDestroyView. The instance
     * itself stays in the fragment's ViewModelStore.
     */
    public MyApplicationsViewModel viewModel;

    /**
     * getBinding reads through this delegate. Its factory calls requireView(), so a binding can
     * only be produced while the fragment has a view.
     */
    public final ReadOnlyProperty bindingDelegate;

    static {
        // Builds, once per class load, the reference for the binding property, named by its getter
        // signature.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyApplicationsFragment.class), "binding",
                "getBinding()Lin/galrorix/databinding/MyApplicationsFragmentBinding;");
        Reflection.property1(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    public MyApplicationsFragment() {
        // Passing the layout id makes Fragment inflate that layout itself in onCreateView, so no
        // onCreateView override is needed.
        super(R.layout.my_applications_fragment);
        // Binds the views of the inflated layout once the fragment's view exists
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireView() throws IllegalStateException if no view exists yet or it has
                // already been destroyed.
                View findViewById = MyApplicationsFragment.this.requireView();
                // viewId always holds the id of the lookup in progress. On a failure the exception
                // names the first missing view: if the swipe layout is absent, it reports
                // my_applications_swipe_to_refresh.
                int viewId = R.id.my_applications_recycler_view;
                RecyclerView recyclerView = (RecyclerView) findViewById.findViewById(viewId);
                if (recyclerView != null) {
                    viewId = R.id.my_applications_swipe_to_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById.findViewById(viewId);
                    if (swipeRefreshLayout != null) {
                        viewId = R.id.no_applications_icon;
                        ImageView imageView = (ImageView) findViewById.findViewById(viewId);
                        if (imageView != null) {
                            // The layout root is cast to NestedScrollView, so a root of any other
                            // type fails with ClassCastException rather than the missing-view
                            // error.
                            return new RefreshListScreenBinding((NestedScrollView) findViewById, recyclerView, swipeRefreshLayout, imageView);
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
     * Makes the list visible and turns the spinner off at once, on the calling thread. Callers
     * must be on the main thread and must have a view, because getBinding needs one.
     */
    public final void stopRefreshing() {
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.myApplicationsRecyclerView");
        CoroutineUtils.show(recyclerView);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.myApplicationsSwipeToRefresh");
        swipeRefreshLayout.setRefreshing(false);
    }

    public final RefreshListScreenBinding getBinding() {
        // Each call goes through the delegate with the stored property reference rather than
        // caching a binding in this class.
        return (RefreshListScreenBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Called before super.onDestroyView() while the view is still present, because getBinding
        // resolves views through requireView().
        stopRefreshing();
        // Dropping both references makes onViewCreated create a new adapter and look up the view
        // model again for the next view.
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
        // A null view throws a NullPointerException before any setup runs.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.myApplicationsSwipeToRefresh");
        // The spinner starts on for the first load and stays on until stopRefreshing or another
        // caller turns it off.
        swipeRefreshLayout.setRefreshing(true);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.myApplicationsRecyclerView");
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        // Item actions are sent back to this fragment through the listener.
        ApplicationActionListener clickListener = new ApplicationActionListener(this);
        adapter = new ApplicationsAdapter(clickListener);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.myApplicationsRecyclerView");
        recyclerView2.setAdapter(adapter);
        RecyclerView recyclerView3 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.myApplicationsRecyclerView");
        recyclerView3.setItemAnimator(new DefaultItemAnimator());

        // A single mutable flag, starting false, handed to all three observers and the refresh
        // listener. A change made by one is seen by the others.
        final BooleanRef booleanRef = new BooleanRef();
        booleanRef.element = false;
        // This only runs when a view model is still referenced. removeObservers(owner) drops the
        // observers tied to this view's lifecycle owner, so repeating setup does not stack
        // duplicate observers.
        if (this.viewModel != null) {
            MyApplicationsViewModel myApplicationsViewModel = this.viewModel;
            if (myApplicationsViewModel != null) {
                if (myApplicationsViewModel.getMyApplicationsPagedList().hasObservers()) {
                    myApplicationsViewModel.getMyApplicationsPagedList().removeObservers(getViewLifecycleOwner());
                }
                if (myApplicationsViewModel.getMyApplications().hasObservers()) {
                    myApplicationsViewModel.getMyApplications().removeObservers(getViewLifecycleOwner());
                }
                if (myApplicationsViewModel.getMyApplicationsNetworkState().hasObservers()) {
                    myApplicationsViewModel.getMyApplicationsNetworkState().removeObservers(getViewLifecycleOwner());
                }
            }
            this.viewModel = null;
        }

        Activity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Application application = requireActivity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // The factory receives the Application, so the view model it builds holds the application
        // and not the activity.
        ReviewsViewModelFactory2 factory = new ReviewsViewModelFactory2(application);
        ViewModelStore viewModelStore = getViewModelStore();
        Class<MyApplicationsViewModel> cls = MyApplicationsViewModel.class;
        String canonicalName = cls.getCanonicalName();
        // getCanonicalName() returns null for local and anonymous classes, and such a class ends
        // in the IllegalArgumentException below.
        if (canonicalName != null) {
            // Same lookup as ViewModelProvider.get() with its default key
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            // An instance already in the store is reused, so the view model outlives view
            // recreation within the same store. A view model replaced under the same key gets
            // onCleared().
            ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, cls);
            MyApplicationsViewModel myApplicationsViewModel2 = (MyApplicationsViewModel) viewModel;
            this.viewModel = myApplicationsViewModel2;
            if (myApplicationsViewModel2 != null) {
                // A null repository throws a NullPointerException, and no observers are attached.
                MyApplicationsPagedResult repository = myApplicationsViewModel2.repository;
                if (repository == null) {
                    throw null;
                }
                // A new paging source factory is installed on every view creation, replacing the
                // one left on the repository by an earlier view.
                repository.dataSourceFactory = new MyApplicationsFactory();
                // The arguments are page size 15, prefetch distance 15, placeholders off, initial
                // load hint 45, and max size Integer.MAX_VALUE. So the first load asks for 45
                // items, three pages of 15. The next page is requested once scrolling comes within
                // 15 items of the end, and with the maximum at Integer.MAX_VALUE loaded pages are
                // effectively never dropped.
                PagedList.Config config = new PagedList.Config(15, 15, false, 45, Integer.MAX_VALUE);
                MyApplicationsFactory dataSourceFactory = repository.dataSourceFactory;
                if (dataSourceFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                    throw null;
                }
                // Page fetches run on the shared IO thread executor, while the built LiveData
                // delivers lists to observers on the main thread.
                Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                Intrinsics.checkNotNullExpressionValue(ioExecutor, "ArchTaskExecutor.getIOThreadExecutor()");
                // pagedState is replaced with a new LiveData each time, so a new view pages from
                // the start rather than reusing earlier pages.
                repository.pagedState = new LivePagedListBuilder<>(dataSourceFactory, config).setFetchExecutor(ioExecutor).build();
                // Every observer is bound to the view lifecycle owner, so it is removed
                // automatically when this view is destroyed.
                myApplicationsViewModel2.getMyApplicationsPagedList().observe(getViewLifecycleOwner(), new PagedListObserver3<>(this, booleanRef));
                myApplicationsViewModel2.getMyApplicationsNetworkState().observe(getViewLifecycleOwner(), new MyApplicationsNetworkStateObserver<>(this, booleanRef));
                myApplicationsViewModel2.getMyApplications().observe(getViewLifecycleOwner(), new ApplicationsResponseObserver<>(this, booleanRef));
                // The refresh listener gets the same flag as the observers, so a swipe and the
                // data callbacks act on shared state.
                getBinding().refreshLayout.setOnRefreshListener(new MyApplicationsRefreshListener(this, booleanRef));
                return;
            }
            return;
        }
        // Only reachable when MyApplicationsViewModel has no canonical name.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
}
