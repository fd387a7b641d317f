package in.galrorix.ui.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;

import android.content.res.ColorStateList;

import app.security.crypto.SecurePreferences;
import app.ui.account.AddFragmentTask;
import app.ui.account.ShowOrAddFragmentTask;

import in.galrorix.App;
import in.galrorix.BaseActivity;
import in.galrorix.R;

/**
 * The home shell that MainActivityTutor, MainActivityStudent and MainActivityInstitute build on:
 * activity_main's toolbar and bottom navigation, the drawer, and the screens shown by tag in
 * main_frame_container. A subclass fills the bottom bar and the drawer, maps each tag to its
 * position, title and navigation icon in openFragment, and drops unreachable screens in
 * onFragmentShown.
 */
public abstract class CommonMainActivity extends BaseActivity {

    /**
     * The key under which a push notification's payload rides on the tap intent (see
     * ads.NotificationJob).
     */
    public static final String EXTRA_PUSH_DATA = "push notification data_bundle";

    public BottomNavigationView bottomNavigation;
    public Drawer drawerLayout;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public View drawerHeader;
    /**
     * The "u_p" store (tokens and screen state) and the "u_i" store (the signed-in user).
     */
    public SecurePreferences userPreferences;
    public SecurePreferences userInfoPreferences;
    public String currentFragmentTag = "";
    /**
     * The tag last shown. openFragment skips a screen whose tag equals it, and back presses clear
     * it.
     */
    public String previousFragmentTag = "";
    /**
     * The number the current screen was shown under; onBackPressed decides from it.
     */
    public int currentPosition;
    /**
     * The tag of the screen prepareScreen showed last.
     */
    private String shownFragmentTag = "";
    /**
     * True while the navigation icon opens the drawer, false while it goes back.
     */
    public boolean navigationOpensDrawer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        userPreferences = new SecurePreferences(this, "u_p");
        userInfoPreferences = new SecurePreferences(this, "u_i");
        toolbar = findViewById(R.id.main_toolbar);
        toolbarTitle = findViewById(R.id.main_toolbar_title);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        drawerHeader = getLayoutInflater().inflate(R.layout.nav_header, null);
        drawerLayout = new DrawerBuilder()
                .withActivity(this)
                .withHeader(drawerHeader)
                .withSavedInstance(savedInstanceState)
                .build();
        toolbar.setNavigationOnClickListener(v -> {
            if (navigationOpensDrawer) {
                drawerLayout.openDrawer();
            } else {
                onBackPressed();
            }
        });
        populateUserHeader();
        drawerHeader.findViewById(R.id.nav_header_userLogout).setOnClickListener(new app.ui.account.LogoutClickListener(this));
        // The stored user info is refreshed from the server's account details.
        new app.ui.account.AccountDetailsLoader(this).getUserAccountDetails();
        setBottomNavigationColors();
        setupBottomNavigation();
        // Runs after the subclass's onPostCreate has opened its first screen.
        Intent intent = getIntent();
        new Handler(Looper.getMainLooper()).post(() -> handlePushData(intent));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handlePushData(intent);
    }

    /**
     * While the home is in front, a chat push (types 104 and 202, which MyFirebaseMessagingService
     * broadcasts instead of notifying) is handed on to the open chat thread as "chatMessage".
     */
    private final android.content.BroadcastReceiver pushReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(android.content.Context context, Intent intent) {
            Bundle pushData = intent.getBundleExtra("notificationReceived");
            String type = pushData == null ? null : pushData.getString("push_notification_type");
            if ("104".equals(type) || "202".equals(type)) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(
                        new Intent("chatNotificationFromMainActivityBroadcastIntent").putExtra("chatMessage", pushData));
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
                .registerReceiver(pushReceiver, new android.content.IntentFilter("notificationReceivedBroadcastIntent"));
    }

    @Override
    protected void onPause() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        super.onPause();
    }

    /**
     * Marks a tapped notification read and passes its payload to onNotificationAction once; the
     * extra is removed so a recreated activity does not act on it again.
     */
    public void handlePushData(Intent intent) {
        Bundle pushData = intent == null ? null : intent.getBundleExtra(EXTRA_PUSH_DATA);
        if (pushData == null) return;
        intent.removeExtra(EXTRA_PUSH_DATA);
        // The tapped notification is read now.
        in.galrorix.data.api.NotificationWorkManager.enqueue(this, pushData.getString("notification-id"));
        String type = pushData.getString("push_notification_type");
        if (type != null) onNotificationAction(type, pushData);
    }

    /**
     * Opens the screen registered under fragmentTag; each home activity maps its tags.
     */
    public abstract void openFragment(String fragmentTag, Bundle extras);

    /**
     * Acts on a tapped push notification of the given type.
     */
    public void onNotificationAction(String notificationType, Bundle extras) {
    }

    /**
     * Called after a screen is shown, to drop the screens that can no longer be reached.
     */
    public void onFragmentShown() {
    }

    /**
     * Hooks for the bottom navigation, both called once from onCreate: a home activity overrides
     * the one it uses to set its menu and listener.
     */
    public void setupBottomNavigation() {
    }

    public void setBottomNavigationColors() {
    }

    /**
     * Colours the bar: the given background, the selected item in the primary colour and the
     * others in grey.
     */
    public void setBottomNavigationColors(int backgroundColor) {
        bottomNavigation.setBackgroundColor(backgroundColor);
        ColorStateList itemColors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{getResources().getColor(R.color.primary), getResources().getColor(R.color.color_gray)});
        bottomNavigation.setItemIconTintList(itemColors);
        bottomNavigation.setItemTextColor(itemColors);
    }

    public void showBottomNavigation(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hideBottomNavigation(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Hides the progress indicator; the payment screens call it before acting on a reply
     * (dismissLoader) and when they leave (exitToMain).
     */
    public void dismissLoader() {
        hideProgress();
    }

    public void exitToMain() {
        hideProgress();
    }

    /**
     * With scrolling on, the toolbar slides away while the screen scrolls and comes back on the
     * first scroll up; off keeps it fixed.
     */
    public void setToolbarScrollFlags(boolean scrolling) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(scrolling
                ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                : 0);
        toolbar.setLayoutParams(params);
    }

    /**
     * Shows the screen for tag in main_frame_container, reusing the one already made for that tag.
     * position becomes currentPosition; title and navIcon go to the toolbar, and the hamburger
     * icon opens the drawer while any other icon goes back.
     */
    public void showFragment(int position, String tag, Bundle arguments, String title, Drawable navIcon) {
        prepareScreen(position, tag, title, navIcon);
        new ShowOrAddFragmentTask(this, tag, arguments).run();
        onFragmentShown();
    }

    /**
     * Like showFragment, but always makes a new screen for tag, so the same screen can open again
     * on top of itself (a tutor's profile from a similar tutor).
     */
    public void showFragmentImmediately(int position, String tag, Bundle arguments, String title, Drawable navIcon) {
        prepareScreen(position, tag, title, navIcon);
        new AddFragmentTask(this, tag, arguments).run();
        onFragmentShown();
    }

    private void prepareScreen(int position, String tag, String title, Drawable navIcon) {
        currentPosition = position;
        previousFragmentTag = tag;
        // A drawer item's listener keeps the drawer open; the screen it opens closes it.
        if (drawerLayout.isDrawerOpen()) {
            drawerLayout.closeDrawer();
        }
        toolbarTitle.setText(title);
        toolbar.setNavigationIcon(navIcon);
        Drawable.ConstantState menuIcon = getResources().getDrawable(R.drawable.ic_hamburger_menu_white).getConstantState();
        navigationOpensDrawer = navIcon != null && navIcon.getConstantState() == menuIcon;
        // Only the screen being shown stays visible; the others keep their state behind it.
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction hideOthers = manager.beginTransaction();
        boolean any = false;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getId() == R.id.main_frame_container && !tag.equals(fragment.getTag()) && !fragment.isHidden()) {
                hideOthers.hide(fragment);
                any = true;
            }
        }
        // The screen shown until now pauses, so the screen ShowOrAddFragmentTask brings back
        // RESUMED (the same one too) runs onResume again.
        Fragment shown = manager.findFragmentByTag(shownFragmentTag);
        if (shown != null) {
            hideOthers.setMaxLifecycle(shown, Lifecycle.State.STARTED);
            any = true;
        }
        if (any) hideOthers.commitAllowingStateLoss();
        // The message box filters its conversations by the search bar, which leaves with it.
        boolean leavingMessageBox = "ChatConvFragment".equals(shownFragmentTag);
        shownFragmentTag = tag;
        if ("ChatConvFragment".equals(tag)) {
            showSearchBar();
        } else if (leavingMessageBox) {
            hideSearchBar();
        }
    }

    /**
     * The screen for each tag. A tag whose screen has not joined the build shows an empty screen.
     */
    public Fragment createFragment(String tag) {
        switch (tag) {
            case "QandAListingFragment":
                return new app.ui.fragments.QAndAListingFragment();
            case "QandAListingDetailsFragment":
                return new app.ui.fragments.QuestionDetailsFragment();
            case "QandAPostQuestionFragment":
                return new app.ui.fragments.QuestionPostFragment();
            case "DashboardTutorFragment":
                return new app.ui.fragments.DashboardFragment();
            case "MyContactsFragment":
                return new app.ui.fragments.ContactsFragment();
            case "MyApplicationsFragment":
                return new app.ui.fragments.MyApplicationsFragment();
            case "ReviewsRatingsForTutorFragment":
                return new app.ui.fragments.ReviewsRatingsForTutorFragment();
            case "TutorsWantedFragment":
                return new app.ui.fragments.TutorsWantedFragment();
            case "TutorsWantedDetailsFragment":
                return new app.ui.fragments.TutorsWantedDetailsFragment();
            case "PostRequirementListingsFragment":
                return new app.ui.fragments.PostRequirementListingFragment();
            case "PostRequirementFragment":
                return new app.ui.fragments.PostRequirementFragment();
            case "ChangePasswordFragment":
                return new app.ui.fragments.PasswordChangeFragment();
            case "PlansFragment":
                return new app.ui.fragments.SubscriptionPlansFragment();
            case "PaymentFragment":
                return new app.ui.fragments.PaymentFragment();
            case "PaymentStatusFragment":
                return new app.ui.fragments.PaymentStatusFragment();
            case "ContactUsFragment":
                return new app.ui.fragments.ContactUsFragment();
            case "InviteReferralsFragment":
                return new app.affiliation.ui.AffiliateFragment();
            case "AddNewAffiliateFragment":
                return new app.affiliation.ui.AffiliationAddNewFragment();
            case "ChatConvFragment":
                return new app.ui.fragments.ChatConversationFragment();
            case "ChatMessagesFragment":
                return new app.ui.fragments.ChatMessagesFragment();
            case "NotificationsFragment":
                return new app.ui.fragments.NotificationsFragment();
            case "DashboardStudentFragment":
                return new app.ui.fragments.DashboardStudentFragment();
            case "TutorListingFragment":
                return new app.ui.fragments.TutorsListingFragment();
            case "TutorShortlistingFragment":
                return new app.ui.fragments.TutorsListingFragment2();
            case "TutorsProfileDetailsFragment":
                return new app.ui.fragments.TutorProfileDetailsFragment();
            case "ContactTutorFragment":
                return new app.ui.fragments.ContactTutorFragment();
            case "ProfileTutorFragment":
                return new app.affiliation.observers.ProfileTutorFragment();
            case "EditTutorPersonalInfoFragment":
                return new app.affiliation.observers.EditPersonalInfoFragment();
            case "EditTutorCoachingAddressFragment":
                return new app.affiliation.observers.CoachingAddressFragment();
            case "EditTutorQualificationFragment":
                return new app.affiliation.observers.EditQualificationFragment();
            case "EditTutorExperienceFragment":
                return new app.affiliation.observers.TutorExperienceFragment();
            case "EditTutorPreferenceSettingsFragment":
                return new app.affiliation.observers.TutorPreferenceEditFragment();
            case "ProfileTutorEditDocumentsUpload":
                return new app.affiliation.observers.UploadDocumentsFragment();
            case "ProfileInstituteFragment":
                return new app.institute.coaching.address.ProfileInstituteFragment();
            case "EditInstituteOwnerInfoFragment":
                return new app.institute.coaching.address.OwnerInfoFragment();
            case "EditInstituteCentreFragment":
                return new app.institute.coaching.address.CentreInfoFragment();
            case "EditInstituteCoachingAddressFragment":
                return new app.institute.coaching.address.EditCoachingAddressFragment();
            case "EditInstitutePreferenceSettingsFragment":
                return new app.institute.coaching.address.EditPreferenceFragment();
            case "ProfileInstituteEditDocumentsUpload":
                return new app.institute.coaching.address.DocumentUploadFragment();
            case "ProfilePictureFragment":
                return new app.ui.fragments.ProfilePictureFragment();
            case "AllSubjectsAndExamsFragment":
                return new in.galrorix.ui.fragments.AllSubjectExamFragment();
            case "ProfileStudentFragment":
                return new app.profile.contactedit.ProfileStudentFragment();
            case "profileStudentPersonalInfoFragment":
                return new app.profile.contactedit.EditPersonalInfoFragment();
            case "profileStudentContactAndAddressFragment":
                return new app.profile.contactedit.ContactAddressFragment();
            case "profileStudentHowToConnectFragment":
                return new app.profile.contactedit.StudentConnectFragment();
            case "profileStudentPreferenceSettingsFragment":
                return new app.profile.contactedit.StudentPreferenceFragment();
            case "ProfileStudentEditDocumentsUpload":
                return new app.profile.contactedit.UploadDocumentsFragment();
            case "ReviewsRatingsForStudentFragment":
                return new app.ui.fragments.ReviewsRatingsForStudentFragment();
            case "TestimonialsFragment":
                return new app.ui.fragments.TestimonialsFragment();
            case "GalleryFragment":
                return new app.ui.fragments.RecommendedVideosFragment();
            default:
                return new Fragment();
        }
    }

    /**
     * The unread notifications count the dashboard last loaded, shown as the badge of the drawer's
     * Notifications item (identifier 18).
     */
    public void resetNotificationCount(String count) {
        if (drawerLayout != null) {
            drawerLayout.updateBadge(18L, new com.mikepenz.materialdrawer.holder.StringHolder(count));
        }
    }

    /**
     * Opens the screen for tag; the name the profile and Q&A screens use for openFragment.
     */
    public void loadFragment(String tag, Bundle arguments) {
        openFragment(tag, arguments);
    }

    /**
     * The navigation-graph call of the tutor listing's actions, fitted to the screens shown by
     * tag: follows the action only while its starting screen is the current one, and only to a
     * screen this app has. The booking and demo-joining destinations have no screen here.
     */
    public void navigateSafely(int currentDestination, int action, Bundle arguments) {
        if (currentDestination != R.id.tutorsListingFragment || !"TutorListingFragment".equals(currentFragmentTag)) {
            return;
        }
        if (action == R.id.action_tutorsListingFragment_to_shortListedFragment) {
            openFragment("TutorShortlistingFragment", arguments);
        } else if (action == R.id.action_tutorsListingFragment_to_tutorProfileFragment) {
            openFragment("TutorsProfileDetailsFragment", arguments);
        } else if (action == R.id.action_tutorsListingFragment_to_myReviewFragment) {
            openFragment("ReviewsRatingsForTutorFragment", arguments);
        }
    }

    /**
     * The toolbar's search box for screens that filter their list by a typed keyword; what is
     * typed goes to CommonMainActivityViewModel.searchKeyword, and on the message box to
     * SearchViewModel.search.
     */
    public android.widget.EditText searchBar;

    public void showSearchBar() {
        if (searchBar == null) {
            searchBar = new android.widget.EditText(this);
            searchBar.setId(R.id.main_search_bar);
            searchBar.setSingleLine(true);
            searchBar.setTextColor(getResources().getColor(R.color.white));
            searchBar.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    new androidx.lifecycle.ViewModelProvider(CommonMainActivity.this)
                            .get(in.galrorix.ui.viewmodels.CommonMainActivityViewModel.class)
                            .getSearchKeyword().setValue(s.toString());
                    if ("ChatConvFragment".equals(shownFragmentTag)) {
                        new androidx.lifecycle.ViewModelProvider(CommonMainActivity.this)
                                .get(app.viewmodel.SearchViewModel.class).search.setValue(s.toString());
                    }
                }
            });
            toolbar.addView(searchBar, new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT));
        }
        searchBar.setText("");
        searchBar.setVisibility(View.VISIBLE);
        toolbarTitle.setVisibility(View.GONE);
    }

    public void hideSearchBar() {
        // The message box keeps its bar when a screen it replaced hides the bar on its way out.
        if ("ChatConvFragment".equals(shownFragmentTag)) return;
        if (searchBar != null) {
            searchBar.setVisibility(View.GONE);
        }
        toolbarTitle.setVisibility(View.VISIBLE);
    }

    /**
     * A screen reports that the work it started behind the progress indicator has ended (e.g.
     * Tutors wanted after fetching a requirement's details): the indicator is hidden.
     */
    public void onFragmentInteraction() {
        hideProgress();
    }

    /**
     * A text search a screen passes up: shown as the toolbar's title.
     */
    public void search(String query) {
        toolbarTitle.setText(query);
    }

    public void removeFragmentByTag(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Keeps the account details the server gave (AccountDetailsLoader) in the "u_i" store under
     * the keys App and the profile screens read, reloads App from it and refreshes the drawer
     * header. name is the display name (an institute's or tutor's); without one "n" is the first
     * and last name. The student's name, how-to-contact and sign-up values have no key here.
     */
    public void saveUserInfo(String name, String firstName, String lastName, String mobileNumber, String email,
                             String stateId, String city, String studentName, String howToContact,
                             String imageUrl, String smallImageUrl, String emailVerified, String mobileVerified,
                             String status, String profileComplete, String signupDate, String signupInfo,
                             String affiliateId) {
        userInfoPreferences.edit()
                .putEncryptedString("n", name == null || name.isEmpty() ? firstName + " " + lastName : name)
                .putEncryptedString("fn", firstName)
                .putEncryptedString("ln", lastName)
                .putEncryptedString("mNo", mobileNumber)
                .putEncryptedString("em", email)
                .putEncryptedString("s_t_a", stateId)
                .putEncryptedString("c_t", city)
                .putEncryptedString("imU", imageUrl)
                .putEncryptedString("simU", smallImageUrl)
                .putEncryptedString("eV", emailVerified)
                .putEncryptedString("mV", mobileVerified)
                .putEncryptedString("st", status)
                .putEncryptedString("ipc", profileComplete)
                .putEncryptedString("u_a_i", affiliateId)
                .commit();
        App.loadSavedPreferences();
        populateUserHeader();
    }

    /**
     * Shows the signed-in user's picture, name and email in the drawer header; without a picture
     * the placeholder stays.
     */
    public void populateUserHeader() {
        Glide.with(this).load(App.userImageUrl.isEmpty() ? null : App.userImageUrl)
                .placeholder(R.drawable.user_withbg).error(R.drawable.user_withbg)
                .into((ImageView) drawerHeader.findViewById(R.id.nav_header_userImage));
        ((TextView) drawerHeader.findViewById(R.id.nav_header_userName)).setText(App.accountName);
        ((TextView) drawerHeader.findViewById(R.id.nav_header_userEmail)).setText(App.email);
    }
}
