/*
 * Shows the paged notifications list with pull-to-refresh. Views are reached through a binding
 * built by a delegate from the layout's three views. onViewCreated sets up the RecyclerView and
 * its adapter, starts the spinner, detaches observers from any view model still held, and fetches
 * the view model from the fragment's store. It then gives the view model's repository a new data
 * source factory and paged list, and registers three observers and a refresh listener that share
 * one first-load flag. onDestroyView stops the spinner and drops the adapter and view model, which
 * every onViewCreated builds again.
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

import app.adapters.NotificationsAdapter;
import app.data.paging.NotificationsFactory;
import app.databinding.NotificationsFragmentBinding;
import app.ui.text.ViewTextHelper;
import app.repository.NotificationsPagedResult;
import app.viewmodel.NotificationsViewModel2;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import in.galrorix.R;
import in.galrorix.views.WrapContentLinearLayoutManager;


public final class NotificationsFragment extends Fragment {

    /**
     * Produces the view binding; it is read only through getBinding(), which passes the single
     * property held in bindingProperties.
     */
    public final ReadOnlyProperty bindingDelegate;
    /**
     * Both this field and the adapter are set in onViewCreated and cleared in onDestroyView, so
     * they are null whenever the fragment has no view.
     */
    public NotificationsViewModel2 notificationsViewModel;
    public NotificationsAdapter notificationsAdapter;

    /**
     * Holds one Kotlin property reference for "binding", which the delegate's getValue call needs.
     */
    public static final KProperty[] bindingProperties;
    public NotificationsFragment() {
        super(R.layout.notifications_fragment);
        bindingDelegate = CoroutineUtils.viewBinding(this, new Function0() {
            @Override
            public NotificationsFragmentBinding invoke() {
                // requireView() throws IllegalStateException when the fragment has no view, so the
                // binding can only be built while a view exists.
                View view = requireView();
                // id always holds the last ID looked up, so the exception below names the first
                // missing view. For example, if the icon is found but the recycler view is not,
                // the message names notifications_recycler_view.
                int id = R.id.no_notification_icon;
                ImageView no_notification_icon = view.findViewById(id);
                if (no_notification_icon != null) {
                    id = R.id.notifications_recycler_view;
                    RecyclerView recyclerView = view.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.notifications_swipe_to_refresh;
                        SwipeRefreshLayout notifications_swipe_to_refresh = view.findViewById(id);
                        if(notifications_swipe_to_refresh != null) {
                            // The layout's root must be a NestedScrollView, or this cast throws
                            // ClassCastException.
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
        // Built once per class rather than per instance, because every fragment uses the same
        // property reference.
        PropertyReference1Impl oVar = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NotificationsFragment.class), "binding", "getBinding()Lapp/databinding/NotificationsFragmentBinding;");
        Reflection.property1(oVar);
        bindingProperties = new KProperty[] { oVar };
    }

    /**
     * Turns the spinner on and halts any scroll in progress in the list.
     */
    public final void startRefresh() {
        SwipeRefreshLayout refreshLayout = getBinding().notificationsSwipeToRefresh;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.notificationsSwipeToRefresh");
        refreshLayout.setRefreshing(true);
        RecyclerView recyclerView = getBinding().notificationsRecyclerView;
        recyclerView.stopScroll();
    }

    /**
     * Static helper that takes the fragment explicitly; it reads the binding, so it needs the
     * fragment's view to exist.
     */
    public static final void hideRefresh(NotificationsFragment fragment) {
        SwipeRefreshLayout refreshLayout = fragment.getBinding().notificationsSwipeToRefresh;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.notificationsSwipeToRefresh");
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // Everything here runs before super.onDestroyView(), while getBinding() still has a view
        // to read the swipe layout from.
        SwipeRefreshLayout refreshLayout = getBinding().notificationsSwipeToRefresh;
        Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.notificationsSwipeToRefresh");
        refreshLayout.setRefreshing(false);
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
        if(view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);

        Context context = this.requireContext();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(context, 1, false);
        RecyclerView recyclerView = getBinding().notificationsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.notificationsRecyclerView");
        recyclerView.setLayoutManager(linearLayoutManager);

        // A new adapter is made for every view, with a click handler bound to this fragment.
        NotificationClickHandler clickHander = new NotificationClickHandler(this);
        notificationsAdapter = new NotificationsAdapter(clickHander);

        RecyclerView recyclerView2 = getBinding().notificationsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.notificationsRecyclerView");
        recyclerView2.setAdapter(notificationsAdapter);

        // Recycler view animation
        RecyclerView recyclerView3 = getBinding().notificationsRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.notificationsRecyclerView");
        recyclerView3.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        // The spinner is shown from the start of the first load.
        startRefresh();

        // Ref.BooleanRef is a mutable box, so the three observers and the refresh listener all
        // read and change one first-load flag. Each new view starts it at false.
        Ref.BooleanRef firstLoad = new Ref.BooleanRef();
        firstLoad.element = false;

        // Only a view model still held in the field takes this path. Observers it has under the
        // current view lifecycle owner are removed, and the field is cleared before the new
        // lookup.
        NotificationsViewModel2 viewModel = notificationsViewModel;
        if (viewModel != null) {
            if (viewModel.getConversationPagedList().hasObservers()) {
                viewModel.getConversationPagedList().removeObservers(getViewLifecycleOwner());
            }
            if (viewModel.getNetworkState().hasObservers()) {
                viewModel.getNetworkState().removeObservers(getViewLifecycleOwner());
            }
            if (viewModel.getNotifications().hasObservers()) {
                viewModel.getNotifications().removeObservers(getViewLifecycleOwner());
            }
            notificationsViewModel = null;
        }

        // This will initialize viewmodel
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        NotificationsViewModelFactory viewModelFactory = new NotificationsViewModelFactory(application);
        // getCanonicalName() returns null for local and anonymous classes, and the default key
        // cannot be formed without it.
        String canonicalName = NotificationsViewModel2.class.getCanonicalName();
        if (canonicalName == null)
        {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Reuse the view model kept in this fragment's store, or create and store a new one, under
        // ViewModelProvider's default key.
        String defaultKey = ViewTextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        NotificationsViewModel2 storedViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(defaultKey, NotificationsViewModel2.class);
        NotificationsViewModel2 newViewModel = storedViewModel;
        this.notificationsViewModel = newViewModel;
        if (newViewModel != null) {
            NotificationsPagedResult viewModelRepo = newViewModel.repository;
            // A view model whose repository is null fails here with a NullPointerException.
            if (viewModelRepo == null) {
                throw null;
            }
            // Each new view installs a new data source factory in place of any earlier one, so the
            // paged list built below loads from its first page.
            viewModelRepo.dataSourceFactory = new NotificationsFactory("", "");
            // Pages hold 15 items, and the first load asks for 45, which is three pages. The next
            // page is requested once the loaded end is within 15 items. With placeholders off, the
            // list size equals the number of items loaded so far.
            PagedList.Config getPagingConfig = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15)
                    .setEnablePlaceholders(false).setInitialLoadSizeHint(45).build();
            NotificationsFactory dataSourceFactory = viewModelRepo.dataSourceFactory;
            if (dataSourceFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                throw null;
            }
            // Pages load on the IO executor and arrive on the main thread.
            viewModelRepo.pagedState = new LivePagedListBuilder<>(dataSourceFactory, getPagingConfig).build();

            // Every observer is bound to the view lifecycle owner, so LiveData drops it when the
            // view is destroyed. Each observer receives this fragment and the shared firstLoad
            // box.
            newViewModel.getConversationPagedList().observe(this.getViewLifecycleOwner(), new NotificationsListObserver<>(this, firstLoad));
            newViewModel.getNotifications().observe(this.getViewLifecycleOwner(), new NotificationsObserver<>(this, firstLoad));
            newViewModel.getNetworkState().observe(this.getViewLifecycleOwner(), new PagedNetworkObserver<>(this, firstLoad));
            // Pull-to-refresh gets the same firstLoad box as the three observers.
            getBinding().notificationsSwipeToRefresh.setOnRefreshListener(new PagedRefreshListener(this, firstLoad));
        }
    }

    /**
     * Each call goes through the delegate, passing the one stored property reference.
     */
    public final NotificationsFragmentBinding getBinding() {
        return (NotificationsFragmentBinding)this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

}
