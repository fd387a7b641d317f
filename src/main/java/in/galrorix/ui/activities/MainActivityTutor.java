/*
 * Runs the tutor side of the main screen. It fills the side drawer and bottom bar, and turns each
 * tap, back press, restored state and push notification into an openFragment call with a string
 * tag. openFragment stores that tag in currentFragmentTag, marks the matching bottom item and
 * drawer entry, shows or hides the bottom bar, and calls showFragment with a position number.
 * onBackPressed compares currentPosition with those same numbers to pick the screen to return to.
 * onFragmentShown then drops fragments the new screen no longer leads back to. The tag fields are
 * shared by all of these, so tag strings must match exactly across methods.
 */
package in.galrorix.ui.activities;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.gson.Gson;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import app.api.model.ChatMessages;
import app.security.crypto.SecurePreferences;
import app.security.crypto.SecureStringEncrypter;
import app.qanda.editreport.MockTestBottomSheet;
import ads.AppUtils;

import in.galrorix.App;
import in.galrorix.R;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

public class MainActivityTutor extends CommonMainActivity {

    /**
     * Time of the last accepted bottom bar tap, taken from SystemClock.elapsedRealtime(). The
     * listener rejects any tap that comes less than 500 ms after it.
     */
    public long lastNavClickTime;
    /**
     * Screen to return to when backing out of NotificationsFragment (position 18). openFragment's
     * NotificationsFragment case overwrites it each time that screen opens, so this dashboard
     * default only matters if position 18 is reached some other way.
     */
    public String previousFragmentTag2 = "DashboardTutorFragment";

    /**
     * Installs the bottom bar listener and strips the padding from each item's large label. Every
     * accepted tap goes through openFragment, so the bar shares its state handling with drawer
     * clicks and notifications.
     */
    @Override
    public void setupBottomNavigation() {
        setBottomNavigationColors(Color.parseColor("#FFFFFF"));
        bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            int itemId = menuItem.getItemId();
            // Debounce. With an accepted tap at 10,000 ms, a tap at 10,300 ms gives 300 < 500 and
            // returns false, so the item is not selected and lastNavClickTime stays 10,000. A tap
            // at 10,600 ms gives 600 and passes.
            if (SystemClock.elapsedRealtime() - lastNavClickTime < 500) {
                return false;
            }
            // The time is stamped before the switch, so even a tap whose id matches no case
            // restarts the 500 ms window.
            lastNavClickTime = SystemClock.elapsedRealtime();
            // Many openFragment cases switch menu group 0 to non-checkable. This turns checking
            // back on, in exclusive mode, so the tapped item can show as selected.
            bottomNavigation.getMenu().setGroupCheckable(0, true, true);
            switch (itemId) {
                // The four bottom items open the same tags as drawer identifiers 1, 26, 3 and 2.
                case R.id.nav_bottom_home:
                    openFragment("DashboardTutorFragment", null);
                    break;
                case R.id.nav_bottom_jobs:
                    openFragment("TutorsWantedFragment", null);
                    break;
                case R.id.nav_bottom_message:
                    openFragment("ChatConvFragment", null);
                    break;
                case R.id.nav_bottom_my_profile:
                    openFragment("ProfileTutorFragment", null);
                    break;
            }
            // Returned for every id that passes the debounce, including ids with no case, so the
            // bar marks the tapped item as selected.
            return true;
        });
        // Relies on the material library's view layout: child 0 of the bar must be the menu view,
        // and each of its children must be an item view. findViewById returns null when an item
        // has no largeLabel, and the instanceof test skips that item.
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
        for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
            View view = ((BottomNavigationItemView) bottomNavigationMenuView
                    .getChildAt(i))
                    .findViewById(R.id.largeLabel);
            if (view instanceof TextView) {
                view.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Removes the "lqna" entry from the encrypted "u_p" preferences.
     */
    public final void configureLqnaStore() {
        // Each call builds its own plain editor on the "u_p" file and wraps it in a SecureEditor
        // with a fresh SecureStringEncrypter, so nothing is cached between calls.
        Context context = App.getInstance();
        String PREFERENCES_NAME = "u_p";
        Context applicationContext = context.getApplicationContext();
        // MODE_PRIVATE is the inherited Context constant, so the "u_p" file is open only to this
        // app.
        SharedPreferences delegate = context.getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
        String DATABSE_FILENAME = "lqna";
        // The encrypter is created under the same "u_p" name as the preferences file it is paired
        // with.
        SecureStringEncrypter oSecureStringEncrypter = new SecureStringEncrypter(context, PREFERENCES_NAME);
        // getSystemService can hand back null, in which case keyguardManager is null and
        // masterKeySecured stays false.
        Object keyguardService = context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager keyguardManager =
                keyguardService instanceof KeyguardManager ? (KeyguardManager) keyguardService : null;
        boolean masterKeySecured = false;
        if (keyguardManager != null) {
            // From API 23 (M), isDeviceSecure reports any PIN, pattern or password. Older releases
            // only have isKeyguardSecure, which also counts a locked SIM. The result goes to
            // SecureEditor as its masterKeySecured argument.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                masterKeySecured = keyguardManager.isDeviceSecure();
            } else {
                masterKeySecured = keyguardManager.isKeyguardSecure();
            }
        }
        SharedPreferences.Editor mSharedPreferences = delegate.edit();
        SecurePreferences.SecureEditor oEditor = new SecurePreferences.SecureEditor(mSharedPreferences, applicationContext, PREFERENCES_NAME, masterKeySecured, oSecureStringEncrypter);
        oEditor.remove(DATABSE_FILENAME);
        oEditor.commit();
    }

    /**
     * Removes the "ljs" entry from the encrypted "u_p" preferences.
     */
    public final void configureLjsStore() {
        // Same steps as configureLqnaStore, but with the key "ljs". onBackPressed calls both, so
        // any change to how the editor is built has to be made in both methods.
        Context context = App.getInstance();
        String PREFERENCES_NAME = "u_p";
        Context applicationContext = context.getApplicationContext();
        SharedPreferences delegate = context.getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
        String DATABSE_FILENAME = "ljs";
        SecureStringEncrypter oSecureStringEncrypter = new SecureStringEncrypter(context, PREFERENCES_NAME);
        Object keyguardService = context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager keyguardManager =
                keyguardService instanceof KeyguardManager ? (KeyguardManager) keyguardService : null;
        boolean masterKeySecured = false;
        if (keyguardManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                masterKeySecured = keyguardManager.isDeviceSecure();
            } else {
                masterKeySecured = keyguardManager.isKeyguardSecure();
            }
        }
        SharedPreferences.Editor mSharedPreferences = delegate.edit();
        SecurePreferences.SecureEditor oEditor =
                new SecurePreferences.SecureEditor(mSharedPreferences, applicationContext, PREFERENCES_NAME, masterKeySecured, oSecureStringEncrypter);
        oEditor.remove(DATABSE_FILENAME);
        oEditor.commit();
    }

    /**
     * Shows the dashboard at position 1 with the hamburger icon, checking the home bottom item and
     * drawer entry 1, which is the home item's withIdentifier. currentFragmentTag is set before
     * the guard, so it reads "DashboardTutorFragment" even when the guard skips the redraw because
     * previousFragmentTag already names the dashboard.
     */
    public void showDashboard(Bundle extras) {
        currentFragmentTag = "DashboardTutorFragment";
        if (!"DashboardTutorFragment".equals(previousFragmentTag)) {
            bottomNavigation.getMenu().setGroupCheckable(0, true, true);
            bottomNavigation.getMenu().findItem(R.id.nav_bottom_home).setChecked(true);
            drawerLayout.setSelection(1L, false);
            showBottomNavigation(bottomNavigation);
            setToolbarScrollFlags(true);
            showFragment(1,
                    "DashboardTutorFragment",
                    extras,
                    getResources().getString(R.string.dashboard),

                    getResources().getDrawable(R.drawable.ic_hamburger_menu_white));
        }
    }

    /**
     * Builds the drawer entries and wires their click handling. The withIdentifier numbers are the
     * identifiers that the click listener and the drawerLayout.setSelection(...) calls in openFragment both
     * use; change all three together.
     */
    public final void buildNavigationItems() {
        // Each PrimaryDrawerItem here follows the same chain: identifier, icon, tinting, selected
        // text colour from R.color.primary, and a name from a string resource. Entries without
        // withSelectable(false) stay highlighted after a click.
        PrimaryDrawerItem home = new PrimaryDrawerItem();
        home.withIdentifier(1L); home.withIcon(R.drawable.home); home.withIconTintingEnabled(true); home.withSelectedTextColor(getResources().getColor(R.color.primary)); home.withName(getResources().getString(R.string.dashboard));
        PrimaryDrawerItem myProfile = new PrimaryDrawerItem();
        myProfile.withIdentifier(2L); myProfile.withIcon(R.drawable.my_profile); myProfile.withIconTintingEnabled(true); myProfile.withSelectedTextColor(getResources().getColor(R.color.primary)); myProfile.withName(getResources().getString(R.string.my_profile));
        PrimaryDrawerItem qna = new PrimaryDrawerItem();
        // Identifier 100 equals the showFragment position of QandAListingFragment. onBackPressed
        // keeps the "lqna" entry for positions 100 to 102.
        qna.withIdentifier(100L); qna.withIcon(R.drawable.ic_chat); qna.withIconTintingEnabled(true); qna.withSelectable(true); qna.withSelectedTextColor(getResources().getColor(R.color.primary)); qna.withName(getResources().getString(R.string.q_and_a));
        new BadgeStyle();
        int websiteColor = getResources().getColor(R.color.primary);
        ColorHolder.fromColor(websiteColor);
        getResources().getString(R.string.my_website_coming_soon);
        PrimaryDrawerItem messages = new PrimaryDrawerItem();
        messages.withIdentifier(3L); messages.withIcon(R.drawable.message); messages.withIconTintingEnabled(true); messages.withSelectedTextColor(getResources().getColor(R.color.primary)); messages.withName(getResources().getString(R.string.my_messages));
        PrimaryDrawerItem myContacts = new PrimaryDrawerItem();
        myContacts.withIdentifier(16L); myContacts.withIcon(R.drawable.ic_contact2); myContacts.withIconTintingEnabled(true); myContacts.withSelectedTextColor(getResources().getColor(R.color.primary)); myContacts.withName(getResources().getString(R.string.my_contacts));
        PrimaryDrawerItem mySubscription = new PrimaryDrawerItem();
        mySubscription.withIdentifier(21L); mySubscription.withIcon(R.drawable.ic_plans); mySubscription.withIconTintingEnabled(true); mySubscription.withSelectedTextColor(getResources().getColor(R.color.primary)); mySubscription.withName(getResources().getString(R.string.my_subscription));
        PrimaryDrawerItem myReviewsRating = new PrimaryDrawerItem();
        myReviewsRating.withIdentifier(17L); myReviewsRating.withIcon(R.drawable.ic_review); myReviewsRating.withIconTintingEnabled(true); myReviewsRating.withSelectedTextColor(getResources().getColor(R.color.primary)); myReviewsRating.withName(getResources().getString(R.string.my_reviews_rating));
        PrimaryDrawerItem tutorsWanted = new PrimaryDrawerItem();
        tutorsWanted.withIdentifier(26L); tutorsWanted.withIcon(R.drawable.ic_tutors_wanted); tutorsWanted.withIconTintingEnabled(true); tutorsWanted.withSelectedTextColor(getResources().getColor(R.color.primary)); tutorsWanted.withName(getResources().getString(R.string.tutors_wanted));
        PrimaryDrawerItem myApplicaitons = new PrimaryDrawerItem();
        myApplicaitons.withIdentifier(28L); myApplicaitons.withIcon(R.drawable.ic_my_applications); myApplicaitons.withIconTintingEnabled(true); myApplicaitons.withSelectedTextColor(getResources().getColor(R.color.primary)); myApplicaitons.withName(getResources().getString(R.string.my_applications));
        PrimaryDrawerItem notifications = new PrimaryDrawerItem();
        notifications.withIdentifier(18L); notifications.withIcon(R.drawable.ic_notification); notifications.withIconTintingEnabled(true); notifications.withSelectedTextColor(getResources().getColor(R.color.primary)); notifications.withName(getResources().getString(R.string.notifications));
        PrimaryDrawerItem testimonials = new PrimaryDrawerItem();
        testimonials.withIdentifier(19L); testimonials.withIcon(R.drawable.ic_testimonial); testimonials.withIconTintingEnabled(true); testimonials.withSelectedTextColor(getResources().getColor(R.color.primary)); testimonials.withName(getResources().getString(R.string.student_testimonials));
        // This parent entry has no withIdentifier and uses withSelectable(false), so its clicks
        // match none of the listener's cases. Its two sub items carry the identifiers that do
        // something.
        ExpandableDrawerItem inviteAndEarn = new ExpandableDrawerItem();
        inviteAndEarn.withIcon(R.drawable.ic_invite_earn);
        inviteAndEarn.withIsExpanded(false);
        inviteAndEarn.withIconTintingEnabled(true);
        inviteAndEarn.withSelectedTextColor(getResources().getColor(R.color.primary));
        inviteAndEarn.withIsExpanded(false);
        inviteAndEarn.withName(getResources().getString(R.string.invite_earn_coming_soon));
        inviteAndEarn.withSelectable(false);
        SecondaryDrawerItem inviteAndEarnLevel1 = new SecondaryDrawerItem();
        inviteAndEarnLevel1.withIdentifier(24L);
        // Level 4 indents both sub items under the expandable parent. Identifier 24 opens
        // InviteReferralsFragment. Identifier 200 is not selectable because it opens a web page in
        // a custom tab and leaves no screen in this activity to highlight.
        inviteAndEarnLevel1.withLevel(4);
        inviteAndEarnLevel1.withIcon(R.drawable.affiliate);
        inviteAndEarnLevel1.withIconTintingEnabled(true);
        inviteAndEarnLevel1.withSelectedTextColor(getResources().getColor(R.color.primary));
        inviteAndEarnLevel1.withName(getResources().getString(R.string.invite_earn));
        SecondaryDrawerItem inviteAndEarnLevel2 = new SecondaryDrawerItem();
        inviteAndEarnLevel2.withIdentifier(200L);
        inviteAndEarnLevel2.withLevel(4);
        inviteAndEarnLevel2.withIcon(R.drawable.how_it_works);
        inviteAndEarnLevel2.withIconTintingEnabled(true);
        inviteAndEarnLevel2.withSelectable(false);
        inviteAndEarnLevel2.withSelectedTextColor(getResources().getColor(R.color.primary));
        inviteAndEarnLevel2.withName(getResources().getString(R.string.how_it_works));
        inviteAndEarn.withSubItems(new IDrawerItem[]{inviteAndEarnLevel1, inviteAndEarnLevel2});
        new BadgeStyle();
        int eLearningColor = getResources().getColor(R.color.primary);
        ColorHolder.fromColor(eLearningColor);
        getResources().getString(R.string.e_learning_coming_soon);
        PrimaryDrawerItem contactUs = new PrimaryDrawerItem();
        contactUs.withIdentifier(20L);
        contactUs.withIcon(R.drawable.contact_support);
        contactUs.withIconTintingEnabled(true);
        contactUs.withSelectedTextColor(getResources().getColor(R.color.primary));
        contactUs.withName(getResources().getString(R.string.contact_us));
        // Not selectable because identifier 504 shows a bottom sheet over the current screen
        // instead of calling openFragment, so the drawer highlight stays on the screen behind the
        // sheet.
        PrimaryDrawerItem MockTest = new PrimaryDrawerItem();
        MockTest.withIdentifier(504L);
        MockTest.withIcon(R.drawable.ic_training);
        MockTest.withIconTintingEnabled(true);
        MockTest.withSelectable(false);
        MockTest.withSelectedTextColor(getResources().getColor(R.color.primary));
        MockTest.withName(getResources().getString(R.string.mock_test));

        // Identifiers 203, 204 and 205 all open web pages through AppUtils.openInCustomTab, so,
        // like 200, they are not selectable.
        PrimaryDrawerItem privacyPolicy = new PrimaryDrawerItem();
        privacyPolicy.withIdentifier(203L);
        privacyPolicy.withIcon(R.drawable.ic_privacy_policy);
        privacyPolicy.withIconTintingEnabled(true);
        privacyPolicy.withSelectable(false);
        privacyPolicy.withSelectedTextColor(getResources().getColor(R.color.primary));
        privacyPolicy.withName(getResources().getString(R.string.privacy_policy));

        PrimaryDrawerItem termsAndCondition = new PrimaryDrawerItem();
        termsAndCondition.withIdentifier(204L);
        termsAndCondition.withIcon(R.drawable.terms_and_conditions);
        termsAndCondition.withIconTintingEnabled(true);
        termsAndCondition.withSelectable(false);
        termsAndCondition.withSelectedTextColor(getResources().getColor(R.color.primary));
        termsAndCondition.withName(getResources().getString(R.string.terms_of_condition));

        PrimaryDrawerItem edutips = new PrimaryDrawerItem();
        edutips.withIdentifier(205L);
        edutips.withIcon(R.drawable.ic_edu_tips);
        edutips.withIconTintingEnabled(true);
        edutips.withSelectable(false);
        edutips.withSelectedTextColor(getResources().getColor(R.color.primary));
        edutips.withName(getResources().getString(R.string.edu_tips));
        Drawer drawer = this.drawerLayout;
        // The entries appear in this array order, with a new DividerDrawerItem() between each pair.
        IDrawerItem[] drawerItems = new IDrawerItem[]{home, new DividerDrawerItem(), myProfile, new DividerDrawerItem(),

                mySubscription, new DividerDrawerItem(),
                tutorsWanted, new DividerDrawerItem(),
                myApplicaitons, new DividerDrawerItem(), MockTest, new DividerDrawerItem(), qna, new DividerDrawerItem(),


                messages, new DividerDrawerItem(),

                myContacts, new DividerDrawerItem(),
                myReviewsRating, new DividerDrawerItem(),
                notifications, new DividerDrawerItem(),
                testimonials, new DividerDrawerItem(),

                edutips, new DividerDrawerItem(),

                contactUs, new DividerDrawerItem(), privacyPolicy, new DividerDrawerItem(), termsAndCondition};

        // setItems replaces whatever the drawer held. The list is built straight from the array
        // above, so reordering the array reorders the drawer.
        drawer.setItems(java.util.Arrays.asList(drawerItems));
        drawer = this.drawerLayout;

        // The case values are the same numbers given to withIdentifier above. An entry whose number has no
        // case here does nothing when clicked, but the listener still returns true.
        Drawer.OnDrawerItemClickListener drawerItemClickListener = (v, position, drawerItem) -> {
            // The long identifier is narrowed to int for the switch. Every identifier set above is
            // at most 504, so the narrowing loses nothing; for example, 504L becomes 504.
            long identifier = drawerItem.getIdentifier();
            switch ((int) identifier) {
                case 1:
                    openFragment("DashboardTutorFragment", null);
                    break;
                case 2:
                    openFragment("ProfileTutorFragment", null);
                    break;
                case 3:
                    openFragment("ChatConvFragment", null);
                    break;
                case 16:
                    openFragment("MyContactsFragment", null);
                    break;
                case 17:
                    // Only this drawer path passes App.apiKey as "accountKey". The notification
                    // route for type "105" opens the same tag with null extras.
                    Bundle bundle17 = new Bundle();
                    bundle17.putString("accountKey", App.apiKey);
                    openFragment("ReviewsRatingsForTutorFragment", bundle17);
                    break;
                case 18:
                    openFragment("NotificationsFragment", null);
                    break;
                case 19:
                    openFragment("TestimonialsFragment", null);
                    break;
                case 20:
                    openFragment("ContactUsFragment", null);
                    break;
                case 21:
                    openFragment("PlansFragment", null);
                    break;
                case 24:
                    openFragment("InviteReferralsFragment", null);
                    break;
                case 26:
                    openFragment("TutorsWantedFragment", null);
                    break;
                case 28:
                    openFragment("MyApplicationsFragment", null);
                    break;

                case 100:
                    openFragment("QandAListingFragment", null);
                    break;
                case 200:
                    AppUtils.openInCustomTab(this, "https://www.learning-portal.example/how-it-works");
                    break;
                case 504:
                    // The sheet is shown through the support fragment manager under the tag
                    // "MockTestBottomSheet". currentFragmentTag, the bottom bar and
                    // currentPosition are left as they are.
                    MockTestBottomSheet sheet = new MockTestBottomSheet();
                    sheet.show(getSupportFragmentManager(), "MockTestBottomSheet");
                    // isDrawerOpen is checked first, so closeDrawer only runs when the drawer is
                    // showing.
                    if (this.drawerLayout.isDrawerOpen()) {
                        this.drawerLayout.closeDrawer();
                    }
                    break;
                case 203:
                    AppUtils.openInCustomTab(this, "https://www.learning-portal.example/privacy-policy");
                    break;
                case 204:
                    AppUtils.openInCustomTab(this, "https://www.learning-portal.example/terms-conditions");
                    break;
                case 205:
                    AppUtils.openInCustomTab(this, "https://blog.learning-portal.example/");
                    break;
            }
            // True is returned for every identifier, including the expandable parent and any
            // identifier with no case.
            return true;
        };
        drawer.setOnDrawerItemClickListener(drawerItemClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK
                && data != null) {
            try {
                Fragment f = getSupportFragmentManager()
                        .findFragmentByTag("PaymentFragment");
                if (f != null) {
                    f.onActivityResult(requestCode, resultCode, data);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            hideProgress();
        } catch (Exception ignored) {
        }
        AppUtils.hideKeyboard(this);
        if (drawerLayout.isDrawerOpen()) {
            drawerLayout.closeDrawer();
            return;
        }
        // "ljs" survives only at positions 26 and 27. Back from 27 keeps it and opens
        // TutorsWantedFragment. Back from 26 keeps it here but then falls into the default branch,
        // which opens the dashboard and clears it there.
        if (currentPosition != 26 && currentPosition != 27) {
            configureLjsStore();
        }
        // "lqna" survives only at positions 100 to 102. Back from 101 keeps it and opens
        // QandAListingFragment. Back from 100 keeps it here but reaches the default branch, where
        // it is cleared after the dashboard opens.
        if (currentPosition != 101 && currentPosition != 100 && currentPosition != 102) {
            configureLqnaStore();
        }
        // Position 1 is the dashboard, so back leaves through the superclass's handling.
        // previousFragmentTag is cleared first.
        if (currentPosition == 1) {
            previousFragmentTag = "";
            super.onBackPressed();
        } else if (currentPosition == 2) {
            openFragment("DashboardTutorFragment", null);
        } else if (currentPosition == 15) {
            openFragment("ProfileTutorFragment", null);
        } else if (currentPosition == 4) {
            openFragment("ChatConvFragment", null);
        } else if (currentPosition == 18) {
            // Guards against NotificationsFragment reopening itself. For example, opening
            // notifications from PlansFragment while previousFragmentTag is empty sets
            // previousFragmentTag2 to "PlansFragment", so back here opens PlansFragment.
            if (previousFragmentTag2.equals("NotificationsFragment")) {
                openFragment("DashboardTutorFragment", null);
            } else {
                openFragment(previousFragmentTag2, null);
            }
        } else if (currentPosition == 25) {
            openFragment("InviteReferralsFragment", null);
        } else if (currentPosition == 27) {
            openFragment("TutorsWantedFragment", null);
        } else if (currentPosition == 50) {
            openFragment("ProfileTutorFragment", null);
        } else if (currentPosition == 22) {
            openFragment("PlansFragment", null);
        } else if (currentPosition == 101 || currentPosition == 102) {
            openFragment("QandAListingFragment", null);
        } else {
            // Positions 5 to 10 are the profile edit screens and return to ProfileTutorFragment.
            // Any other position, such as 3, 16, 21, 23, 26 or 100, returns to the dashboard and
            // clears both stored entries.
            switch (currentPosition) {
                case 5:
                case 10:
                case 6:
                case 7:
                case 8:
                case 9:
                    openFragment("ProfileTutorFragment", null);
                    break;
                default:
                    openFragment("DashboardTutorFragment", null);
                    configureLqnaStore();
                    configureLjsStore();
                    break;
            }
        }
        // Every path that does not return early ends with previousFragmentTag empty, so the next
        // openFragment call is not skipped by its same-as-previous guard.
        previousFragmentTag = "";
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        currentFragmentTag = "DashboardTutorFragment";
        previousFragmentTag = "";
        currentPosition = 1;
        buildNavigationItems();
        // On a fresh start, setSelectedItemId runs the bottom bar listener, which opens the
        // dashboard. lastNavClickTime is still 0 here, so the debounce compares against boot time
        // and does not block this call in practice.
        if (savedInstanceState == null) {
            bottomNavigation.setSelectedItemId(R.id.nav_bottom_home);
        } else {
            // On restore, the tag saved under "FRAG" in userPreferences is read back, with the
            // dashboard as the fallback when it is null.
            String tag = userPreferences.getDecryptedString("FRAG");
            if (tag == null) {
                tag = "DashboardTutorFragment";
            }
            currentFragmentTag = tag;
            openFragment(tag, null);
        }
    }

    @Override
    public void onNotificationAction(String notificationType, Bundle extras) {
        switch (notificationType) {
            case "105":
                if (!currentFragmentTag.equals("ReviewsRatingsForTutorFragment")) {
                    try {
                        // new Handler() binds to the calling thread's Looper and throws a
                        // RuntimeException on a thread without one. The catch then drops this
                        // notification without opening anything.
                        Handler handler = new Handler();
                        handler.postDelayed(() -> openFragment("ReviewsRatingsForTutorFragment", null), 1200);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "106":
                if (!currentFragmentTag.equals("PlansFragment")) {
                    try {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> openFragment("PlansFragment", null), 1200);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "107":
                if (!currentFragmentTag.equals("MyApplicationsFragment")) {
                    try {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> openFragment("MyApplicationsFragment", null), 1200);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "4":
                if (!currentFragmentTag.equals("NotificationsFragment")) {
                    try {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> openFragment("NotificationsFragment", null), 1200);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "2":
                if (!currentFragmentTag.equals("ProfileTutorFragment")) {
                    try {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> openFragment("ProfileTutorFragment", null), 1200);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "3":
                if (!currentFragmentTag.equals("ProfileTutorEditDocumentsUpload")) {
                    try {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> openFragment("ProfileTutorEditDocumentsUpload", null), 1200);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case "101":
            // Codes 101 and 102 both open the chat list, with no extras.
            case "102":
                if (!currentFragmentTag.equals("ChatConvFragment")) {
                    try {
                        Handler handler = new Handler();
                        handler.postDelayed(() -> openFragment("ChatConvFragment", null), 1200);
                    } catch (Exception ignored) {
                    }
                }
                break;


            case "202":
            case "104":
                // Codes 202 and 104 read a message from the extras key
                // "push_notification_description", with an empty default when the key is absent.
                // This branch reads extras, so extras must be non-null here.
                String chatMessageData = extras.getString("push_notification_description", "");
                // The outer '[' and ']' are removed, so a one-element JSON array becomes the bare
                // object Gson expects. For example, [{"senderName":"A"}] becomes
                // {"senderName":"A"}. An empty payload, or an empty array, opens nothing.
                chatMessageData = chatMessageData.trim();
                if (chatMessageData.startsWith("[") && chatMessageData.endsWith("]")) {
                    chatMessageData = chatMessageData.substring(1, chatMessageData.length() - 1).trim();
                }
                if (!chatMessageData.isEmpty()) {
                    try {
                        // When the message screen is showing, onBackPressed runs first. For
                        // position 4 it opens ChatConvFragment and leaves previousFragmentTag
                        // empty.
                        if (currentFragmentTag.equals("ChatMessagesFragment")) {
                            onBackPressed();
                        }
                        // The sender's key, image and name become the recipient fields in the
                        // bundle for ChatConvFragment. A payload Gson cannot parse throws, and the
                        // catch drops the notification.
                        ChatMessages.Message message = new Gson().fromJson(chatMessageData, ChatMessages.Message.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("recipientKey", message.senderAccountKey);
                        bundle.putString("recipientImageUrl", message.senderImage);
                        bundle.putString("recipientName", message.senderName);
                        bundle.putString("jobID", message.jobId);
                        String logMessage = "openFragment: TAG_CHAT_CONVERSATION_FRAGMENT : " + bundle;
                        // ChatConvFragment's case only redraws when previousFragmentTag differs
                        // from its tag, so clearing it here lets the bundle reach a showFragment
                        // call.
                        if (previousFragmentTag.equals("ChatConvFragment")) {
                            previousFragmentTag = "";
                        }
                        openFragment("ChatConvFragment", bundle);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                break;
        }
    }

    @Override
    public void openFragment(String fragmentTag, Bundle extras) {
        switch (fragmentTag) {
            case "DashboardTutorFragment":
                showDashboard(extras);
                break;

            case "ChatConvFragment":
                // prevTag is a copy of previousFragmentTag taken before currentFragmentTag
                // changes. The guard compares against it, not against the tag being replaced.
                String prevTag = previousFragmentTag;
                currentFragmentTag = "ChatConvFragment";
                if (!prevTag.equals("ChatConvFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, true, true);
                    bottomNavigation.getMenu().findItem(R.id.nav_bottom_message).setChecked(true);
                    // Drawer entry 3 and position 3 belong to the chat list. The bottom bar stays
                    // visible and the hamburger icon marks it as a top-level screen.
                    drawerLayout.setSelection(3L, false);
                    showBottomNavigation(bottomNavigation);
                    setToolbarScrollFlags(true);
                    showFragment(3,
                            "ChatConvFragment",
                            extras,
                            getResources().getString(R.string.message_box),

                            getResources().getDrawable(R.drawable.ic_hamburger_menu_white));
                }
                break;
            case "ChatMessagesFragment":
                // The title comes from the "recipientName" extra, so when no bundle is given the
                // dashboard opens instead.
                if (extras == null) {
                    openFragment("DashboardTutorFragment", null);
                    break;
                }
                currentFragmentTag = "ChatMessagesFragment";
                if (!previousFragmentTag.equals("ChatMessagesFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, true, true);
                    bottomNavigation.getMenu().findItem(R.id.nav_bottom_message).setChecked(true);
                    drawerLayout.setSelection(3L, false);
                    hideBottomNavigation(bottomNavigation);
                    setToolbarScrollFlags(false);
                    // Position 4 is the one onBackPressed maps back to ChatConvFragment. The
                    // bottom bar is hidden, and setToolbarScrollFlags gets false here, unlike the
                    // list screens.
                    showFragment(4,
                            "ChatMessagesFragment",
                            extras,
                            extras.getString("recipientName", ""),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "ProfileTutorFragment":
                currentFragmentTag = "ProfileTutorFragment";
                if (!previousFragmentTag.equals("ProfileTutorFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, true, true);
                    bottomNavigation.getMenu().findItem(R.id.nav_bottom_my_profile).setChecked(true);
                    drawerLayout.setSelection(2L, false);
                    showBottomNavigation(bottomNavigation);
                    setToolbarScrollFlags(true);
                    showFragment(2,
                            "ProfileTutorFragment",
                            extras,
                            getResources().getString(R.string.profile_information),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            // The edit screens keep the profile bottom item checked and drawer entry 2 selected
            // while hiding the bottom bar. Their positions 5 to 10 all lead back to
            // ProfileTutorFragment on back.
            case "EditTutorPersonalInfoFragment":
                currentFragmentTag = "EditTutorPersonalInfoFragment";
                if (!previousFragmentTag.equals("EditTutorPersonalInfoFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    bottomNavigation.getMenu().findItem(R.id.nav_bottom_my_profile).setChecked(true);
                    drawerLayout.setSelection(2L, false);
                    hideBottomNavigation(bottomNavigation);
                    showFragment(5,
                            "EditTutorPersonalInfoFragment",
                            extras,
                            getResources().getString(R.string.personal_information),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "EditTutorCoachingAddressFragment":
                currentFragmentTag = "EditTutorCoachingAddressFragment";
                if (!previousFragmentTag.equals("EditTutorCoachingAddressFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    bottomNavigation.getMenu().findItem(R.id.nav_bottom_my_profile).setChecked(true);
                    drawerLayout.setSelection(2L, false);
                    hideBottomNavigation(bottomNavigation);
                    showFragment(6,
                            "EditTutorCoachingAddressFragment",
                            extras,
                            getResources().getString(R.string.coaching_teaching_address),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "EditTutorQualificationFragment":
                currentFragmentTag = "EditTutorQualificationFragment";
                if (!previousFragmentTag.equals("EditTutorQualificationFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    bottomNavigation.getMenu().findItem(R.id.nav_bottom_my_profile).setChecked(true);
                    drawerLayout.setSelection(2L, false);
                    hideBottomNavigation(bottomNavigation);
                    showFragment(7,
                            "EditTutorQualificationFragment",
                            extras,
                            getResources().getString(R.string.qualification_information),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "EditTutorExperienceFragment":
                currentFragmentTag = "EditTutorExperienceFragment";
                if (!previousFragmentTag.equals("EditTutorExperienceFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    bottomNavigation.getMenu().findItem(R.id.nav_bottom_my_profile).setChecked(true);
                    drawerLayout.setSelection(2L, false);
                    hideBottomNavigation(bottomNavigation);
                    showFragment(8,
                            "EditTutorExperienceFragment",
                            extras,
                            getResources().getString(R.string.experience_information),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "EditTutorPreferenceSettingsFragment":
                currentFragmentTag = "EditTutorPreferenceSettingsFragment";
                if (!previousFragmentTag.equals("EditTutorPreferenceSettingsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    bottomNavigation.getMenu().findItem(R.id.nav_bottom_my_profile).setChecked(true);
                    drawerLayout.setSelection(2L, false);
                    hideBottomNavigation(bottomNavigation);
                    showFragment(9,
                            "EditTutorPreferenceSettingsFragment",
                            extras,
                            getResources().getString(R.string.preference_and_settings),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "ProfileTutorEditDocumentsUpload":
                currentFragmentTag = "ProfileTutorEditDocumentsUpload";
                if (!previousFragmentTag.equals("ProfileTutorEditDocumentsUpload")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    bottomNavigation.getMenu().findItem(R.id.nav_bottom_my_profile).setChecked(true);
                    drawerLayout.setSelection(2L, false);
                    hideBottomNavigation(bottomNavigation);
                    showFragment(10,
                            "ProfileTutorEditDocumentsUpload",
                            extras,
                            getResources().getString(R.string.upload_documents),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            // Position 15 returns to ProfileTutorFragment on back. Unlike the edit screens, this
            // case checks no bottom item.
            case "ProfilePictureFragment":
                currentFragmentTag = "ProfilePictureFragment";
                if (!previousFragmentTag.equals("ProfilePictureFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(2L, false);
                    hideBottomNavigation(bottomNavigation);
                    showFragment(15,
                            "ProfilePictureFragment",
                            extras,
                            getResources().getString(R.string.update_profile_picture),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "ChangePasswordFragment":
                currentFragmentTag = "ChangePasswordFragment";
                if (!previousFragmentTag.equals("ChangePasswordFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    bottomNavigation.getMenu().findItem(R.id.nav_bottom_my_profile).setChecked(true);
                    drawerLayout.setSelection(2L, false);
                    hideBottomNavigation(bottomNavigation);
                    showFragment(50,
                            "ChangePasswordFragment",
                            extras,
                            getResources().getString(R.string.change_password),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            // Contacts, reviews, notifications, testimonials, contact us, plans and my
            // applications keep the bottom bar visible but non-checkable. Each selects the drawer
            // entry whose identifier equals its position, for example 16 here.
            case "MyContactsFragment":
                currentFragmentTag = "MyContactsFragment";
                if (!previousFragmentTag.equals("MyContactsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(16L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(16,
                            "MyContactsFragment",
                            extras,
                            getResources().getString(R.string.contacts),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "ReviewsRatingsForTutorFragment":
                currentFragmentTag = "ReviewsRatingsForTutorFragment";
                if (!previousFragmentTag.equals("ReviewsRatingsForTutorFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(17L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(17,
                            "ReviewsRatingsForTutorFragment",
                            extras,
                            getResources().getString(R.string.reviews_and_ratings),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            // The two Q&A cases have no same-as-previous guard, so they redraw every time. Their
            // positions, 100 and 101, keep the "lqna" entry on back.
            case "QandAListingFragment":
                currentFragmentTag = "QandAListingFragment";
                bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                hideBottomNavigation(bottomNavigation);
                showFragment(100,
                        "QandAListingFragment",
                        extras,
                        getResources().getString(R.string.q_and_a),

                        getResources().getDrawable(R.drawable.ic_arrow_back_white));
                break;
            case "QandAListingDetailsFragment":
                currentFragmentTag = "QandAListingDetailsFragment";
                bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                hideBottomNavigation(bottomNavigation);
                showFragment(101,
                        "QandAListingDetailsFragment",
                        extras,
                        getResources().getString(R.string.q_and_a),

                        getResources().getDrawable(R.drawable.ic_arrow_back_white));
                break;
            case "NotificationsFragment":
                // Must run before currentFragmentTag is overwritten. Coming from
                // ProfileTutorFragment with previousFragmentTag empty, previousFragmentTag2
                // becomes "ProfileTutorFragment". With previousFragmentTag set to "PlansFragment",
                // it becomes "PlansFragment".
                previousFragmentTag2 = previousFragmentTag.isEmpty() ? currentFragmentTag : previousFragmentTag;
                currentFragmentTag = "NotificationsFragment";
                if (!previousFragmentTag.equals("NotificationsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(18L, false);
                    showBottomNavigation(bottomNavigation);
                    setToolbarScrollFlags(true);
                    showFragment(18,
                            "NotificationsFragment",
                            extras,
                            getResources().getString(R.string.notifications),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "TestimonialsFragment":
                currentFragmentTag = "TestimonialsFragment";
                if (!previousFragmentTag.equals("TestimonialsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(19L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(19,
                            "TestimonialsFragment",
                            extras,
                            getResources().getString(R.string.student_testimonials),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "ContactUsFragment":
                currentFragmentTag = "ContactUsFragment";
                if (!previousFragmentTag.equals("ContactUsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(20L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(20,
                            "ContactUsFragment",
                            extras,
                            getResources().getString(R.string.contact_us),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "PlansFragment":
                currentFragmentTag = "PlansFragment";
                if (!previousFragmentTag.equals("PlansFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(21L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(21,
                            "PlansFragment",
                            extras,
                            getResources().getString(R.string.my_subscription),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            // Treated like the dashboard: hamburger icon, jobs bottom item checked, and no guard,
            // so it always redraws. Position 26 keeps "ljs" on back.
            case "TutorsWantedFragment":
                currentFragmentTag = "TutorsWantedFragment";
                bottomNavigation.getMenu().setGroupCheckable(0, true, true);
                bottomNavigation.getMenu().findItem(R.id.nav_bottom_jobs).setChecked(true);
                drawerLayout.setSelection(26L, false);
                showBottomNavigation(bottomNavigation);
                setToolbarScrollFlags(true);
                showFragment(26,
                        "TutorsWantedFragment",
                        extras,
                        getResources().getString(R.string.tutors_wanted),

                        getResources().getDrawable(R.drawable.ic_hamburger_menu_white));
                break;
            // Position 27 returns to TutorsWantedFragment on back. This case selects no drawer
            // entry.
            case "TutorsWantedDetailsFragment":
                currentFragmentTag = "TutorsWantedDetailsFragment";
                if (!previousFragmentTag.equals("TutorsWantedDetailsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    showBottomNavigation(bottomNavigation);
                    showFragment(27,
                            "TutorsWantedDetailsFragment",
                            extras,
                            getResources().getString(R.string.student_requirement_details),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "MyApplicationsFragment":
                currentFragmentTag = "MyApplicationsFragment";
                if (!previousFragmentTag.equals("MyApplicationsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(28L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(28,
                            "MyApplicationsFragment",
                            extras,
                            getResources().getString(R.string.my_applications),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            // Position 22 returns to PlansFragment on back, and onActivityResult forwards payment
            // results to the fragment under this tag.
            case "PaymentFragment":
                currentFragmentTag = "PaymentFragment";
                if (!previousFragmentTag.equals("PaymentFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(22L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(22,
                            "PaymentFragment",
                            extras,
                            getResources().getString(R.string.my_membership),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            // Position 23 has no branch of its own in onBackPressed, so back goes to the dashboard
            // and clears both stored entries.
            case "PaymentStatusFragment":
                currentFragmentTag="PaymentStatusFragment";
                if(!"PaymentStatusFragment".equals(previousFragmentTag))
                {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(23L, false);
                    hideBottomNavigation(bottomNavigation);
                    showFragment(23,
                            "PaymentStatusFragment",
                            extras,
                            getResources().getString(R.string.payment_status),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            // Position and drawer entry 24 match the invite sub item built in
            // buildNavigationItems.
            case "InviteReferralsFragment":
                currentFragmentTag = "InviteReferralsFragment";
                if (!previousFragmentTag.equals("InviteReferralsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(24L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(24,
                            "InviteReferralsFragment",
                            extras,
                            getResources().getString(R.string.affiliate),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            // Position 25 returns to InviteReferralsFragment on back.
            case "AddNewAffiliateFragment":
                currentFragmentTag = "AddNewAffiliateFragment";
                if (!previousFragmentTag.equals("AddNewAffiliateFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    hideBottomNavigation(bottomNavigation);
                    showFragment(25,
                            "AddNewAffiliateFragment",
                            extras,
                            getResources().getString(R.string.add_new_affiliate),

                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

           // Any tag with no case, including an unknown "FRAG" value read on restore, falls back
           // to the dashboard.
           default:
                showDashboard(extras);
                break;
        }
    }

    /**
     * Drops the fragments that can no longer be reached from the screen now shown.
     */
    @Override
    public void onFragmentShown() {
        // The first switch maps currentFragmentTag to a group: 0 to 3 for the four bottom bar
        // screens, 4 for the Q&A list, 5 for plans, and -1 for everything else. For example, back
        // from PaymentFragment opens PlansFragment, so pos is 5 and only PaymentFragment is
        // removed.
        int pos = -1;
        switch (currentFragmentTag) {
            case "DashboardTutorFragment":
                pos = 0;
                break;
            case "ChatConvFragment":
                pos = 1;
                break;
            case "ProfileTutorFragment":
                pos = 2;
                break;
            case "TutorsWantedFragment":
                pos = 3;
                break;
            case "QandAListingFragment":
                pos = 4;
                break;
            case "PlansFragment":
                pos = 5;
                break;

            default:
                pos = -1;
                break;
        }
        switch (pos) {
            // A bottom bar screen removes each secondary screen by the same tag strings
            // openFragment uses, including QandAListingFragment and PlansFragment. The four bottom
            // bar tags are not in the list.
            case 0:
            case 1:
            case 2:
            case 3:
                removeFragmentByTag("ChatMessagesFragment");
                removeFragmentByTag("EditTutorPersonalInfoFragment");
                removeFragmentByTag("EditTutorCoachingAddressFragment");
                removeFragmentByTag("EditTutorQualificationFragment");
                removeFragmentByTag("EditTutorExperienceFragment");
                removeFragmentByTag("EditTutorPreferenceSettingsFragment");
                removeFragmentByTag("ProfileTutorEditDocumentsUpload");
                removeFragmentByTag("ProfilePictureFragment");
                removeFragmentByTag("ChangePasswordFragment");
                removeFragmentByTag("MyContactsFragment");
                removeFragmentByTag("ReviewsRatingsForTutorFragment");
                removeFragmentByTag("QandAListingFragment");
                removeFragmentByTag("QandAListingDetailsFragment");
                removeFragmentByTag("NotificationsFragment");
                removeFragmentByTag("TestimonialsFragment");
                removeFragmentByTag("ContactUsFragment");
                removeFragmentByTag("PlansFragment");
                removeFragmentByTag("TutorsWantedDetailsFragment");
                removeFragmentByTag("MyApplicationsFragment");
                removeFragmentByTag("PaymentFragment");
                removeFragmentByTag("PaymentStatusFragment");
                removeFragmentByTag("InviteReferralsFragment");
                removeFragmentByTag("AddNewAffiliateFragment");
                break;
            // The Q&A list drops only its detail screen, and plans drops only the payment screen.
            case 4:
                removeFragmentByTag("QandAListingDetailsFragment");
                break;
            case 5:
                removeFragmentByTag("PaymentFragment");
                break;

            // Any other tag, such as ChatMessagesFragment or an edit screen, removes nothing.
            case -1:
            default:
                break;
        }
    }
}
