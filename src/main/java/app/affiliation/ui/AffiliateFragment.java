/*
 * Shows the affiliate list: onCreateView binds the layout, calls setupViewModel to start an
 * AffiliateLoader and observe its affiliates and network state, then builds the adapter and shows
 * the terms bottom sheet. The affiliates LiveData feeds the adapter, while network states drive
 * the swipe-refresh spinner, the shimmer placeholder and the failure or empty toasts through
 * onNetworkStateChanged and stopLoading. A swipe reloads through the same loader. All view access
 * goes through binding, which exists only between onCreateView and onDestroyView.
 */
package app.affiliation.ui;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.adapters.AffiliateAdapter;

import app.api.model.ApiResponse2;

import app.databinding.ShimmerBinding;
import app.databinding.TutorListBinding;

import app.paging.AffiliateLoader;

import app.qanda.editreport.AffiliateTermsBottomSheet;

import app.repository.AffiliateLoaderHolder;

import app.viewmodel.JobsViewModel;

import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.views.WrapContentLinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public class AffiliateFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; every method that reads it must run while
     * the view exists.
     */
    public TutorListBinding binding;
    public AffiliateAdapter adapter;
    /**
     * Clearing this in onDestroyView drops only the reference; the instance stays in the
     * fragment's ViewModelStore and is returned again by setupViewModel.
     */
    public JobsViewModel viewModel;
    /**
     * Either the sheet found under tag "AffiliateBottomSheet" or a newly shown one.
     */
    public AffiliateTermsBottomSheet bottomSheet;

    /**
     * Ends the spinner and hides the shimmer (8 is View.GONE); when z2 is true it also scrolls the
     * list to its first item 500 ms later.
     */
    public final void stopLoading(boolean z2) {
        this.binding.refreshLayout.setRefreshing(false);
        this.binding.emptyState.shimmerLayout.setVisibility(8);
        if (z2) {
            new Handler().postDelayed(() -> {
                // The delayed task reads binding only when it runs; if the view was destroyed in
                // the meantime binding is null, and the resulting exception is caught and dropped.
                try {
                    this.binding.tutorRecycler.scrollToPosition(0);
                } catch (Exception e) {
                    e.getMessage();
                }
            }, 500);
        }
    }

    /**
     * Maps status ordinals to the UI: 0 shows the spinner and stops any scroll in progress, 1 ends
     * loading and scrolls to the top, 2 ends loading with a "No Content" toast, and 3 ends loading
     * with a "REQUEST FAILED" toast; null states and other ordinals change nothing.
     */
    public void onNetworkStateChanged(ApiResponse2 apiResponse2) {
        if (apiResponse2 != null) {
            String log = "onChanged NetworkState: " + apiResponse2.status + "onChanged getResponse: " + apiResponse2.response + "onChanged getRequestFailure: " + apiResponse2.metadata;
            int ordinal = apiResponse2.status.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    stopLoading(true);
                } else if (ordinal != 2) {
                    if (ordinal == 3) {
                        stopLoading(false);
                        Toast.makeText(getContext(), "REQUEST FAILED", 0).show();
                    }
                } else {
                    stopLoading(false);
                    Toast.makeText(getContext(), "No Content", 0).show();
                }
            } else {
                this.binding.refreshLayout.setRefreshing(true);
                this.binding.tutorRecycler.stopScroll();
            }
        }
    }

    /**
     * Bound to the swipe gesture by setupViewModel; reloads through the loader held in the view
     * model's repository, and throws Kotlin's uninitialized-property exception naming
     * "messagesLiveDataSource" if no loader was set.
     */
    public void onRefresh() {
        AffiliateLoaderHolder serviceHolderB = this.viewModel.repository;
        AffiliateLoader affiliateLoader = serviceHolderB.service;
        if (affiliateLoader != null) {
            affiliateLoader.loadAffiliates();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("messagesLiveDataSource");
            throw null;
        }
    }

    /**
     * Gets the JobsViewModel of this fragment's store, installs a fresh loader, and
     * connects its LiveData to the list and the state handler.
     */
    public final void setupViewModel() {
        // get returns the JobsViewModel already in this fragment's store if one exists, so the
        // factory is used only when none has been created yet.
        Application application = requireActivity().getApplication();
        ViewModelProvider.Factory factory = new AffiliateViewModelFactory(this, application);
        ViewModelStore viewModelStore = getViewModelStore();
        JobsViewModel jobsViewModel = new ViewModelProvider(viewModelStore, factory).get(JobsViewModel.class);
        this.viewModel = jobsViewModel;
        AffiliateLoaderHolder serviceHolderB = jobsViewModel.repository;
        // Each call installs a new loader and starts a load at once, so every view creation
        // triggers a fresh load even when the view model is reused.
        serviceHolderB.service = new AffiliateLoader();
        serviceHolderB.service.loadAffiliates();
        if (serviceHolderB.service != null) {
            // The view model exposes the loader's own LiveData, so the observers below receive
            // exactly what this loader posts.
            jobsViewModel.items = serviceHolderB.service.affiliates;
            if (serviceHolderB.service != null) {
                jobsViewModel.networkState = serviceHolderB.service.networkState;
                // Both observers are tied to the view lifecycle, so LiveData delivers values only
                // once that lifecycle is started, after onCreateView has created adapter, and
                // drops them when the view is destroyed.
                this.viewModel.items.observe(getViewLifecycleOwner(), list -> {
                    if (list != null) {
                        list.size();
                        this.adapter.submitList(list);
                    }
                });
                this.viewModel.networkState.observe(getViewLifecycleOwner(), this::onNetworkStateChanged);
                // Registered here because binding already exists; setupViewModel must therefore be
                // called only after binding is assigned.
                this.binding.refreshLayout.setOnRefreshListener(this::onRefresh);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("messagesLiveDataSource");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagesLiveDataSource");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.affiliate_fragment, viewGroup, false);
        // id of the view checked last, reported if it is missing
        int missingId = R.id.affiliate_id;
        TextView affiliateId = (TextView) view.findViewById(R.id.affiliate_id);
        if (affiliateId != null) {
            missingId = R.id.affiliation_add_new_affiliate_button;
            MaterialButton addButton = (MaterialButton) view.findViewById(R.id.affiliation_add_new_affiliate_button);
            if (addButton != null) {
                missingId = R.id.linearLayout4;
                LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.linearLayout4);
                if (headerLayout != null) {
                    missingId = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
                    if (recyclerView != null) {
                        missingId = R.id.shimmer_effect_view;
                        View shimmerView = view.findViewById(R.id.shimmer_effect_view);
                        if (shimmerView != null) {
                            ShimmerBinding shimmerBinding = ShimmerBinding.bind(shimmerView);
                            missingId = R.id.swipe_to_refresh;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_to_refresh);
                            if (refreshLayout != null) {
                                this.binding = new TutorListBinding((NestedScrollView) view, affiliateId, addButton, headerLayout,
                                        recyclerView, shimmerBinding, refreshLayout);
                                setupViewModel();
                                // Looking the sheet up by tag reuses one the child fragment
                                // manager restored, so recreating the view does not stack a second
                                // copy.
                                AffiliateTermsBottomSheet affiliateTermsBottomSheet = (AffiliateTermsBottomSheet) getChildFragmentManager().findFragmentByTag("AffiliateBottomSheet");
                                // Shown on view creation unless already present, and cannot be
                                // dismissed by back press or an outside touch.
                                if (affiliateTermsBottomSheet == null) {
                                    affiliateTermsBottomSheet = new AffiliateTermsBottomSheet();
                                    affiliateTermsBottomSheet.show(getChildFragmentManager(), "AffiliateBottomSheet");
                                }
                                this.bottomSheet = affiliateTermsBottomSheet;
                                this.bottomSheet.setCancelable(false);
                                // The shimmer (0 is View.VISIBLE) and spinner stay on until a
                                // network state reaches stopLoading.
                                this.binding.emptyState.shimmerLayout.setVisibility(0);
                                WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(requireContext(), 1, false);
                                this.binding.tutorRecycler.setLayoutManager(wrapContentLinearLayoutManager);
                                this.adapter = new AffiliateAdapter(item -> { });
                                this.binding.tutorRecycler.setAdapter(this.adapter);
                                this.binding.tutorRecycler.setItemAnimator(new DefaultItemAnimator());
                                this.binding.refreshLayout.setRefreshing(true);
                                this.binding.tutorRecycler.stopScroll();
                                // The cast assumes the host activity is CommonMainActivity; any
                                // other host makes this click throw ClassCastException.
                                this.binding.retryButton.setOnClickListener(clicked -> ((CommonMainActivity) requireActivity())
                                        .openFragment("AddNewAffiliateFragment", null));
                                return this.binding.scrollView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if recycler_view is absent,
        // missingId is R.id.recycler_view and its resource name is reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // stopLoading runs first because it reads binding; the fields are cleared afterwards so no
        // views outlive this fragment's view.
        stopLoading(false);
        this.binding = null;
        this.bottomSheet = null;
        this.adapter = null;
        this.viewModel = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
