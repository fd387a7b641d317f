/*
 * Shows the tutor dashboard: a greeting read from encrypted preferences, a two-tab pager of leads
 * and jobs, and cards that ask the host activity to open other screens by name. On every resume it
 * refreshes account info through ProfileViewModel and dashboard data through BookingViewModel,
 * creating each view model and attaching observers only while its field is null. Account info is
 * written back into the same encrypted preferences and may raise a renewal dialog, and dashboard
 * data updates the activity's unread notification count. onDestroyView clears the binding and the
 * view model fields, so the next view gets fresh observers.
 */
package app.ui.fragments;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.api.model.AccountInfoWrapper;
import app.api.model.ApiResponse2;
import app.api.model.TutorDashboard;

import app.databinding.DashboardFragTutorBinding;

import app.security.crypto.SecurePreferences;

import app.viewmodel.BookingViewModel;
import app.viewmodel.ProfileViewModel;

import ads.AppUtils;

import id.ionbit.ionalert.IonAlert;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class DashboardFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; observers and click handlers reach views
     * through it, so it is only valid while the view exists.
     */
    public DashboardFragTutorBinding binding;
    /**
     * Null until the first onResume after a view is created; while it is null, the next onResume
     * must fetch the view model and observe it.
     */
    public ProfileViewModel dashboardViewModel;
    /**
     * Has the same lifecycle as dashboardViewModel, but drives the dashboard data and the
     * notification count through its nested repository fields.
     */
    public BookingViewModel accountViewModel;
    /**
     * Encrypted store named "u_i", opened in onCreateView; showAccountInfo writes to it, and the
     * observers registered in onResume rely on it having been set by then.
     */
    public SecurePreferences preferences;

    /**
     * Receives ProfileViewModel load states and reads the status, response and failure of each
     * one, so a null state throws here.
     */
    public static void logNetworkState(ApiResponse2 networkState) {
        String str0 = "onChanged NetworkState: " + networkState.status;
        String str = "onChanged getResponse: " + networkState.response;
        String str2 = "onChanged getRequestFailure: " + networkState.requestFailure;
    }

    /**
     * Counterpart of logNetworkState for the booking repository's state; a null state throws here
     * as well.
     */
    public static void logNetworkStateDetails(ApiResponse2 networkState) {
        String str0 = "onChanged NetworkState: " + networkState.status;
        String str = "onChanged getResponse: " + networkState.response;
        String str2 = "onChanged getRequestFailure: " + networkState.requestFailure;
    }

    /**
     * Called for each account-info value. A null value stores nothing and shows nothing; otherwise
     * the five account fields are written encrypted under short keys and committed together before
     * any dialog opens.
     */
    public void showAccountInfo(AccountInfoWrapper getAccountInfoResponse) {
        StringBuilder sb = new StringBuilder();
        sb.append("onChanged getAccountInfoResponse: ");
        sb.append(getAccountInfoResponse);
        if (getAccountInfoResponse != null) {
            SecurePreferences.SecureEditor edit = this.preferences.edit();
            edit.putEncryptedString("pty", getAccountInfoResponse.accountInfo.packageType);
            edit.putEncryptedString("ptyD", getAccountInfoResponse.accountInfo.packageTypeDescr);
            edit.putEncryptedString("cpa", getAccountInfoResponse.accountInfo.canPostAnswer);
            edit.putEncryptedString("cpaD", getAccountInfoResponse.accountInfo.canPostAnswerDescr);
            edit.putEncryptedString("subm", getAccountInfoResponse.accountInfo.subscriptionMessage);
            edit.commit();
            // The renewal dialog appears only for a non-blank subscription message, and it appears
            // again for every later value that carries one.
            if (!AppUtils.isBlank(getAccountInfoResponse.accountInfo.subscriptionMessage)) {
                new IonAlert(requireContext(), 3).setTitleText("Alert!").setContentText(getAccountInfoResponse.accountInfo.subscriptionMessage).setConfirmText("Renew").setCancelText("Cancel").setCancelClickListener(new IonAlert.ClickListener() {

                    @Override
                    public void onClick(IonAlert sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).setConfirmClickListener(new IonAlert.ClickListener() {

                    // Renew opens PlansFragment in the host activity and then closes the dialog;
                    // the cast assumes the fragment is hosted by CommonMainActivity.
                    @Override
                    public void onClick(IonAlert sweetAlertDialog) {
                        ((CommonMainActivity) DashboardFragment.this.requireActivity()).openFragment("PlansFragment", null);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).show();
            }
        }
    }

    /**
     * Pushes the unread notification counter from each non-null dashboard value to the host
     * activity; a null value is ignored.
     */
    public void showDashboardInfo(TutorDashboard tutorDashboard) {
        String str = "onChanged getDashboardInfoResponseWithNotification: " + tutorDashboard;
        if (tutorDashboard != null) {
            ((CommonMainActivity) requireActivity()).resetNotificationCount(tutorDashboard.data.notificationCounter.unread);
        }
    }

    /**
     * The pages are fixed: two positions, matching the two tabs that onCreateView adds in the same
     * order.
     */
    public class DashboardPagerAdapter extends FragmentPagerAdapter {
        public DashboardPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible page reaches the resumed state.
            super(fragmentManager, 1);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int i) {
            // Position 1 gives JobsFragment, and every other position, in practice 0, gives
            // LeadsFragment; for example, the jobs tab at index 1 maps to JobsFragment.
            return i != 1 ? new LeadsFragment() : new JobsFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DashboardFragTutorBinding.inflate(layoutInflater, viewGroup, false);
        // The store is opened before the greeting because the user name is read from it under key
        // "n", with "Unknown" passed as the fallback.
        this.preferences = new SecurePreferences(App.getInstance(), "u_i");
        this.binding.dashboardUserName.setText("Hello, ".concat(AppUtils.orDefault(this.preferences.getDecryptedString("n"), "Unknown")));
        TabLayout tabLayout = this.binding.tutorDashboardTabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.leads)));
        TabLayout tabLayout2 = this.binding.tutorDashboardTabLayout;
        tabLayout2.addTab(tabLayout2.newTab().setText(getResources().getString(R.string.jobs)));
        this.binding.tutorDashboardViewPager.setAdapter(new DashboardPagerAdapter(getChildFragmentManager()));
        // With only two pages, a limit of 2 keeps both fragments attached when switching tabs
        // instead of recreating them.
        this.binding.tutorDashboardViewPager.setOffscreenPageLimit(2);
        ViewPager viewPager = this.binding.tutorDashboardViewPager;
        // Swiping the pager moves the tab selection; tab taps go to TabSelectionListener.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tutorDashboardTabLayout));
        TabLayout tabLayout3 = this.binding.tutorDashboardTabLayout;
        tabLayout3.addOnTabSelectedListener(new TabSelectionListener(this));
        // Each card asks the host activity to open a screen by name with no arguments; all four
        // casts require a CommonMainActivity host.
        this.binding.dashboardTutorsWantedCard.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                ((CommonMainActivity) DashboardFragment.this.requireActivity()).openFragment("TutorsWantedFragment", null);
            }
        });
        this.binding.dashboardMessageBoxCard.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                ((CommonMainActivity) DashboardFragment.this.requireActivity()).openFragment("ChatConvFragment", null);
            }
        });
        this.binding.dashboardRatingsReviewsCard.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                ((CommonMainActivity) DashboardFragment.this.requireActivity()).openFragment("ReviewsRatingsForTutorFragment", null);
            }
        });
        this.binding.dashboardContactsCard.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                ((CommonMainActivity) DashboardFragment.this.requireActivity()).openFragment("MyContactsFragment", null);
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing both view models makes the next onResume fetch them again and re-register
        // observers against the new view's lifecycle owner.
        this.binding = null;
        this.dashboardViewModel = null;
        this.accountViewModel = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume of this view, build the view model, start a refresh and observe its
        // results with the view's lifecycle owner, so the observers stop when the view does.
        if (this.dashboardViewModel == null) {
            Application application = requireActivity().getApplication();
            ViewModelFactory factory = new ViewModelFactory(this, application);
            ViewModelStore viewModelStore = getViewModelStore();
            String canonicalName = ProfileViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // This is the same key ViewModelProvider uses for get(Class), so the lookup returns
            // the instance that a default get of ProfileViewModel in this fragment's store would
            // return.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            // An existing instance of the right class is reused rather than rebuilt; a new one
            // stored under the key replaces any older object, and that object gets onCleared.
            ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, ProfileViewModel.class);
            ProfileViewModel profileViewModel = (ProfileViewModel) viewModel;
            this.dashboardViewModel = profileViewModel;
            // The refresh starts before the observers attach; a LiveData value that is already set
            // is still delivered once the owner is active.
            profileViewModel.refresh();
            this.dashboardViewModel.getSearchResults().observe(getViewLifecycleOwner(), new Observer<AccountInfoWrapper>() {

                @Override
                public void onChanged(AccountInfoWrapper accountInfoWrapper) {
                    DashboardFragment.this.showAccountInfo(accountInfoWrapper);
                }
            });
            this.dashboardViewModel.getLoadState().observe(getViewLifecycleOwner(), new Observer<ApiResponse2>() {

                @Override
                public void onChanged(ApiResponse2 networkState) {
                    DashboardFragment.logNetworkState(networkState);
                }
            });
        } else {
            // Later resumes only refresh; the observers from the first resume stay attached until
            // the view is destroyed.
            this.dashboardViewModel.refresh();
        }
        // Same pattern for BookingViewModel, except that loading and observing go straight through
        // its nested repository fields rather than through view model methods.
        if (this.accountViewModel == null) {
            Application application = requireActivity().getApplication();
            ViewModelFactory factory = new ViewModelFactory(this, application);
            ViewModelStore viewModelStore = getViewModelStore();
            String canonicalName = BookingViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel viewModel = new ViewModelProvider(viewModelStore, factory).get(key, BookingViewModel.class);
            BookingViewModel bookingViewModel = (BookingViewModel) viewModel;
            this.accountViewModel = bookingViewModel;
            bookingViewModel.repository.repository.loadDashboard();
            this.accountViewModel.repository.repository.dashboardData.observe(getViewLifecycleOwner(), new Observer<TutorDashboard>() {

                @Override
                public void onChanged(TutorDashboard tutorDashboard) {
                    DashboardFragment.this.showDashboardInfo(tutorDashboard);
                }
            });
            this.accountViewModel.repository.repository.state.observe(getViewLifecycleOwner(), new Observer<ApiResponse2>() {

                @Override
                public void onChanged(ApiResponse2 networkState) {
                    DashboardFragment.logNetworkStateDetails(networkState);
                }
            });
        } else {
            this.accountViewModel.repository.repository.loadDashboard();
        }
    }
}
