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

import app.adapters.NotificationsAdapter;
import app.data.paging.NotificationsFactory;
import app.databinding.NotificationsFragmentBinding;
import app.repository.NotificationsRepository;
import app.ui.text.ViewTextHelper;
import app.viewmodel.NotificationsViewModel;

import h0.u.c.q;
import h0.u.c.u_2;
import h0.v.a;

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
 * Fragment showing notifications in a paged list with pull-to-refresh. The adapter and view model
 * are held only between onViewCreated and onDestroyView; the binding is read through
 * bindingDelegate.
 */
public final class NotificationsFragment extends Fragment {

    public final a bindingDelegate;
    public NotificationsViewModel notificationsViewModel;
    public NotificationsAdapter notificationsAdapter;

    public static final h0.y.g[] bindingProperties;
    public NotificationsFragment() {
        super(R.layout.notifications_fragment);
        // The binding is built from requireView, so it can only be read while the fragment has a
        // view; requireView throws before the view exists or after it is gone.
        bindingDelegate = CoroutineUtils.viewBinding(this, new h0.u.b.a() {
            @Override
            public NotificationsFragmentBinding invoke() {
                View view = requireView();
                // id always holds the last ID looked up, so when a view is absent the exception
                // names the first missing one, checked in the order icon, recycler view, refresh
                // layout.
                int id = R.id.no_notification_icon;
                ImageView no_notification_icon = view.findViewById(id);
                if (no_notification_icon != null) {
                    id = R.id.notifications_recycler_view;
                    RecyclerView recyclerView = view.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.notifications_swipe_to_refresh;
                        SwipeRefreshLayout notifications_swipe_to_refresh = view.findViewById(id);
                        if(notifications_swipe_to_refresh != null) {
                            // The layout root must be a NestedScrollView, otherwise this cast
                            // throws ClassCastException.
                            return new NotificationsFragmentBinding((NestedScrollView) view, no_notification_icon, recyclerView, notifications_swipe_to_refresh);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
    }

    static {
        // Describes the "binding" property; getBinding passes bindingProperties[0] to the
        // delegate, so this entry must stay at index 0.
        h0.u.c.o oVar = new h0.u.c.o(u_2.a(NotificationsFragment.class), "binding", "getBinding()Lin/galrorix/databinding/NotificationsFragmentBinding;");
        u_2.b(oVar);
        bindingProperties = new h0.y.g[] { oVar };
    }

    /**
     * Shows the spinner and halts any scroll in progress, so the list stands still while data
     * reloads.
     */
    public final void startRefresh() {
        SwipeRefreshLayout refreshLayout = getBinding().notificationsSwipeToRefresh;
        h0.u.c.i.b(refreshLayout, "binding.notificationsSwipeToRefresh");
        refreshLayout.setRefreshing(true);
        RecyclerView recyclerView = getBinding().notificationsRecyclerView;
        recyclerView.stopScroll();
    }

    /**
     * Static so code holding only the fragment can stop the spinner; it reads the binding, so it
     * must run while the view exists.
     */
    public static final void hideRefresh(NotificationsFragment fragment) {
        SwipeRefreshLayout refreshLayout = fragment.getBinding().notificationsSwipeToRefresh;
        h0.u.c.i.b(refreshLayout, "binding.notificationsSwipeToRefresh");
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // The spinner is turned off while the binding can still be read, before
        // super.onDestroyView.
        SwipeRefreshLayout refreshLayout = getBinding().notificationsSwipeToRefresh;
        h0.u.c.i.b(refreshLayout, "binding.notificationsSwipeToRefresh");
        refreshLayout.setRefreshing(false);
        // Dropping the adapter and view model keeps nothing from this view alive past it;
        // onViewCreated builds both again.
        this.notificationsAdapter = null;
        this.notificationsViewModel = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        StringBuilder builderTag = new StringBuilder();
        builderTag.append("onResume: getarg : ")
                .append(getArguments());
        builderTag.toString();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A null view ends in the NullPointerException from throw null before any setup runs.
        if(view == null) {
            h0.u.c.i.f("view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);

        Context context = this.requireContext();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context, 1, false);
        RecyclerView recyclerView = getBinding().notificationsRecyclerView;
        h0.u.c.i.b(recyclerView, "binding.notificationsRecyclerView");
        recyclerView.setLayoutManager(linearLayoutManager);

        NotificationClickHandler clickHander = new NotificationClickHandler(this);
        notificationsAdapter = new NotificationsAdapter(clickHander);

        RecyclerView recyclerView2 = getBinding().notificationsRecyclerView;
        h0.u.c.i.b(recyclerView2, "binding.notificationsRecyclerView");
        recyclerView2.setAdapter(notificationsAdapter);

        // Recycler view animation
        RecyclerView recyclerView3 = getBinding().notificationsRecyclerView;
        h0.u.c.i.b(recyclerView3, "binding.notificationsRecyclerView");
        recyclerView3.setItemAnimator(new y.w.d.i());

        // The spinner starts before any data is requested, so the first load shows as refreshing.
        startRefresh();

        // One shared firstLoad, starting false, goes to every observer and the refresh listener
        // below, so a change made by one is seen by all.
        q firstLoad = new q();
        firstLoad.a = false;

        // A view model still held from earlier is detached from this view's lifecycle owner and
        // the field cleared before it is looked up in the store again.
        NotificationsViewModel viewModel = notificationsViewModel;
        if (viewModel != null) {
            if (viewModel.getConversationPagedList().f()) {
                viewModel.getConversationPagedList().l(getViewLifecycleOwner());
            }
            if (viewModel.getNetworkState().f()) {
                viewModel.getNetworkState().l(getViewLifecycleOwner());
            }
            if (viewModel.getNotifications().f()) {
                viewModel.getNotifications().l(getViewLifecycleOwner());
            }
            notificationsViewModel = null;
        }

        // This will initialize viewmodel
        Activity activity = requireActivity();
        h0.u.c.i.b(activity, "requireActivity()");
        Application application = activity.getApplication();
        h0.u.c.i.b(application, "requireActivity().application");
        NotificationsViewModelFactory viewModelFactory = new NotificationsViewModelFactory(application);
        y.q.m0_2 viewModelStore = getViewModelStore();
        String canonicalName = NotificationsViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, which cannot be keyed in
        // the store.
        if (canonicalName == null)
        {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Reuse the view model kept in the store, or create and store a new one
        Class<NotificationsViewModel> clazz = NotificationsViewModel.class;
        // Same key scheme as ViewModelProvider, e.g.
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:app.viewmodel.NotificationsViewModel",
        // so other default-key lookups on this store get the same instance.
        String defaultKey = ViewTextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        k0_2 storedViewModel = viewModelStore.a.get(defaultKey);
        if (clazz.isInstance(storedViewModel)) {
            if ((Object) viewModelFactory instanceof l0_2.e) {
                ((l0_2.e) (Object) viewModelFactory).a(storedViewModel);
            }
        } else {
            storedViewModel = (Object) viewModelFactory instanceof l0_2.c ? ((l0_2.c) (Object) viewModelFactory).b(defaultKey, NotificationsViewModel.class)
                    : viewModelFactory.create(NotificationsViewModel.class);
            // put returns the entry it displaces; that old model gets onCleared so it can release
            // what it holds before being dropped.
            k0_2 previousViewModel = viewModelStore.a.put(defaultKey, storedViewModel);
            if (previousViewModel != null) {
                previousViewModel.onCleared();
            }
        }
        NotificationsViewModel newViewModel = (NotificationsViewModel) storedViewModel;
        this.notificationsViewModel = newViewModel;
        if (newViewModel != null) {
            NotificationsRepository viewModelRepo = newViewModel.repository;
            // A view model without a repository ends in a NullPointerException.
            if (viewModelRepo == null) {
                throw null;
            }
            // Factory and paged state are rebuilt on every view creation, so a recreated view
            // loads from a fresh source even when the view model came back from the store.
            viewModelRepo.dataSourceFactory = new NotificationsFactory("", "");
            // Same paging arguments as ReviewsRatingsFragment uses.
            f1.c getPagingConfig = new f1.c(15, 15, false, 45, Integer.MAX_VALUE);
            NotificationsFactory dataSourceFactory = viewModelRepo.dataSourceFactory;
            if (dataSourceFactory == null) {
                h0.u.c.i.g("dataSourceFactory");
                throw null;
            }
            c1 dispatcher = c1.a;
            Executor ioExecutor = y.c.a.a.a.e;
            h0.u.c.i.b(ioExecutor, "ArchTaskExecutor.getIOThreadExecutor()");
            d0_2 ioDispatcher = kotlinx.coroutines.ExecutorsKt.from(ioExecutor);
            // The provider and the paged state share one IO dispatcher instance; the main
            // dispatcher comes from the main thread executor.
            t livePagedListProvider = new t(dataSourceFactory, ioDispatcher);
            Executor mainExecutor = y.c.a.a.a.d;
            h0.u.c.i.b(mainExecutor, "ArchTaskExecutor.getMainThreadExecutor()");
            d0_2 mainDispatcher = kotlinx.coroutines.ExecutorsKt.from(mainExecutor);
            viewModelRepo.pagedState = new f0_2<>(dispatcher, null, getPagingConfig, livePagedListProvider, mainDispatcher, ioDispatcher);

            newViewModel.getConversationPagedList().g(this.getViewLifecycleOwner(), new NotificationsListObserver<>(this, firstLoad));
            newViewModel.getNotifications().g(this.getViewLifecycleOwner(), new NotificationsObserver<>(this, firstLoad));
            newViewModel.getNetworkState().g(this.getViewLifecycleOwner(), new PagedNetworkObserver<>(this, firstLoad));
            getBinding().notificationsSwipeToRefresh.setOnRefreshListener(new PagedRefreshListener(this, firstLoad));
        }
    }

    /**
     * Goes through the delegate with the "binding" property; valid only while the view exists.
     */
    public final NotificationsFragmentBinding getBinding() {
        return (NotificationsFragmentBinding)this.bindingDelegate.a(this, bindingProperties[0]);
    }

}
