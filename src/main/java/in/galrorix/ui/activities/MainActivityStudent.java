/*
 * Hosts the student side of the app: it shows one screen at a time by string tag, wires the bottom
 * navigation bar and the side drawer to those tags, turns push-notification actions into screen
 * changes, and decides where the back button goes. The inherited fields currentFragmentTag,
 * previousFragmentTag and currentPosition are the shared state. openFragment sets
 * currentFragmentTag and passes a number to showFragment. onBackPressed compares currentPosition
 * against those same numbers to pick a parent screen, so a screen's number and its back rule must
 * change together. onPostCreate sets the defaults, builds the drawer, and only then opens the
 * first screen.
 */
package in.galrorix.ui.activities;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.gson.Gson;

import app.api.model.ChatMessages;
import app.security.crypto.SecurePreferences;
import app.security.crypto.SecureStringEncrypter;
import app.ui.findtutor.TutorFilterSheet;
import ads.AppUtils;
import app.ui.text.ViewTextHelper;


import in.galrorix.App;
import in.galrorix.R;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

public class MainActivityStudent extends CommonMainActivity {

    /**
     * SystemClock.elapsedRealtime() of the last bottom-navigation tap that was acted on. Any tap
     * within 500 ms of it is ignored. For example, a tap accepted at 10 000 ms blocks a tap at 10
     * 300 ms (300 < 500) but allows one at 10 600 ms. It starts at 0, so the first tap always
     * passes.
     */
    public long lastClickTime;
    /**
     * Tag that back returns to from the notifications screen. It is written only when
     * NotificationsFragment is opened, so until then back from notifications goes to the
     * dashboard.
     */
    public String previousFragment = "DashboardStudentFragment";

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Defaults are set before setupDrawerMenu and before any screen opens. 30 is both the
        // dashboard's drawer identifier and the number showDashboard passes to showFragment, and
        // onBackPressed treats it as the root.
        currentFragmentTag = "DashboardStudentFragment";
        previousFragmentTag = "";
        currentPosition = 30;
        // The drawer items must exist before openFragment calls drawerLayout.setSelection with
        // their identifiers.
        setupDrawerMenu();
        // On a fresh start, selecting the home item goes through the bottom-navigation listener,
        // if one is installed, and that listener opens the dashboard.
        if (savedInstanceState == null)
            bottomNavigation.setSelectedItemId(R.id.nav_bottom_home);
        else {
            // On recreation, the tag stored under "FRAG" in userPreferences is reopened. A null
            // value falls back to the dashboard, and any tag openFragment has no case for also
            // ends on the dashboard through its default branch.
            String savedFragment = userPreferences.getDecryptedString("FRAG");
            currentFragmentTag = savedFragment != null ? savedFragment : "DashboardStudentFragment";
            openFragment(currentFragmentTag, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The drawer writes its own state into outState first, and that Bundle is what the base
        // class saves.
        super.onSaveInstanceState(drawerLayout.saveInstanceState(outState));
    }

    @Override
    public void onFragmentShown() {
        // Prunes screens kept in the fragment manager once the tag in currentFragmentTag is shown.
        // The two root screens drop every detail screen listed here, and each other case drops
        // only the screens that open from it. Because of this, a later back press or reopen builds
        // those screens fresh instead of finding stale ones. Tags without a case remove nothing.
        switch (currentFragmentTag) {
            case "DashboardStudentFragment":
            case "ChatConvFragment":
                removeFragmentByTag("TutorsProfileDetailsFragment");
                removeFragmentByTag("PostRequirementFragment");
                removeFragmentByTag("ChatMessagesFragment");
                removeFragmentByTag("ContactTutorFragment");
                removeFragmentByTag("ProfileStudentFragment");
                removeFragmentByTag("ProfilePictureFragment");
                removeFragmentByTag("profileStudentPersonalInfoFragment");
                removeFragmentByTag("profileStudentContactAndAddressFragment");
                removeFragmentByTag("profileStudentHowToConnectFragment");
                removeFragmentByTag("profileStudentPreferenceSettingsFragment");
                removeFragmentByTag("MyContactsFragment");
                removeFragmentByTag("ChangePasswordFragment");
                removeFragmentByTag("ReviewsRatingsForStudentFragment");
                removeFragmentByTag("GalleryFragment");
                removeFragmentByTag("AllSubjectsAndExamsFragment");
                removeFragmentByTag("ReviewsRatingsForTutorFragment");
                removeFragmentByTag("TutorListingFragment");
                removeFragmentByTag("QandAListingFragment");
                removeFragmentByTag("QandAListingDetailsFragment");
                removeFragmentByTag("QandAPostQuestionFragment");
                removeFragmentByTag("TutorShortlistingFragment");
                removeFragmentByTag("NotificationsFragment");
                removeFragmentByTag("TestimonialsFragment");
                removeFragmentByTag("ContactUsFragment");
                removeFragmentByTag("PostRequirementListingsFragment");
                removeFragmentByTag("InviteReferralsFragment");
                removeFragmentByTag("AddNewAffiliateFragment");
                break;

            // Both tutor lists discard the tutor detail chain and the posting screens beneath
            // them, so the next tutor opened starts with no leftover details or reviews.
            case "TutorShortlistingFragment":
            case "TutorListingFragment":
                removeFragmentByTag("PostRequirementListingsFragment");
                removeFragmentByTag("TutorsProfileDetailsFragment");
                removeFragmentByTag("PostRequirementFragment");
                removeFragmentByTag("ReviewsRatingsForTutorFragment");
                break;

            // Tutor details drops the contact and reviews screens that open from it. onBackPressed
            // then finds no "ContactTutorFragment" or reviews screen lingering for that tutor.
            case "TutorsProfileDetailsFragment":
                removeFragmentByTag("ContactTutorFragment");
                removeFragmentByTag("ReviewsRatingsForTutorFragment");
                break;

            case "PostRequirementListingsFragment":
                removeFragmentByTag("PostRequirementFragment");
                break;

            case "QandAListingFragment":
                removeFragmentByTag("QandAListingDetailsFragment");
                removeFragmentByTag("QandAPostQuestionFragment");
                break;

            // Back on the profile overview, every profile sub-screen, including the documents
            // upload, is discarded.
            case "ProfileStudentFragment":
                removeFragmentByTag("ProfilePictureFragment");
                removeFragmentByTag("profileStudentPersonalInfoFragment");
                removeFragmentByTag("profileStudentContactAndAddressFragment");
                removeFragmentByTag("profileStudentHowToConnectFragment");
                removeFragmentByTag("profileStudentPreferenceSettingsFragment");
                removeFragmentByTag("ProfileStudentEditDocumentsUpload");
                break;
        }
    }

    @Override
    public void setBottomNavigationColors() {
        // The menu is cleared before the student menu is inflated, so calling this again does not
        // add the items a second time.
        setBottomNavigationColors(Color.parseColor("#FFFFFF"));
        bottomNavigation.getMenu().clear();
        bottomNavigation.inflateMenu(R.menu.bottom_nav_menu_student);
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();

            // Ignore taps that follow the previous one too quickly
            if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                // Returning false tells the bottom navigation not to select the tapped item, so
                // the highlight stays where it was.
                return false;
            }

            lastClickTime = SystemClock.elapsedRealtime();

            // Tabs are made checkable before handling the tap so the chosen tab shows as selected.
            // The find-tutor branch turns this off again because it opens no screen.
            bottomNavigation.getMenu().setGroupCheckable(0, true, true);
            switch (id) {
                case R.id.nav_bottom_home:
                    openFragment("DashboardStudentFragment", null);
                    break;

                case R.id.nav_bottom_find_tutor:
                    // Find tutor opens a filter sheet over the current screen rather than
                    // switching screens. It passes an empty "searchFilters" string.
                    Bundle args = new Bundle();
                    args.putString("searchFilters", "");
                    TutorFilterSheet tutorFilterSheet = new TutorFilterSheet();
                    tutorFilterSheet.setCancelable(true);
                    tutorFilterSheet.setArguments(args);
                    tutorFilterSheet.show(getSupportFragmentManager(), tutorFilterSheet.getTag());
                    // While the sheet is up no tab is checked, because the screen underneath did
                    // not change.
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);

                    // After 500 ms the home tab is rechecked, but only if the dashboard is still
                    // current. For example, from the dashboard the tabs uncheck and home is
                    // checked again half a second later; from the profile screen the tabs stay
                    // unchecked.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (currentFragmentTag.equals("DashboardStudentFragment")) {
                            bottomNavigation.getMenu().setGroupCheckable(0, true, true);
                            ViewTextHelper.setItemChecked(bottomNavigation, R.id.nav_bottom_home, true);
                        }
                    }, 500L);
                    break;

                case R.id.nav_bottom_post_jobs:
                    openFragment("PostRequirementFragment", null);
                    break;
            }
            // Returning true marks the tapped item as selected.
            return true;
        });

        // Removes the padding from each tab's large label. This assumes child 0 is the menu view
        // and that every child of it is a BottomNavigationItemView; otherwise the casts throw.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            View largeLabel = item.findViewById(R.id.largeLabel);
            if (largeLabel instanceof TextView) {
                largeLabel.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Opens the student screen registered under the given tag.
     *
     * @param tag    Tag of the fragment to show
     * @param bundle Arguments for the fragment, may be null
     */
    @Override
    public void openFragment(String tag, Bundle bundle) {
        // Every case first records the tag in currentFragmentTag. Most cases then redraw only when
        // previousFragmentTag differs from the tag; when they match, nothing is shown and only the
        // current tag changes. Each case also sets the drawer highlight, the bottom bar state and
        // the toolbar icon. A hamburger icon marks top-level screens and a back arrow marks
        // screens inside a flow.
        switch (tag) {
            case "DashboardStudentFragment":
                showDashboard(bundle);
                break;

            case "ChatConvFragment":
                currentFragmentTag = "ChatConvFragment";
                if (!previousFragmentTag.equals("ChatConvFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(3, false);
                    showBottomNavigation(bottomNavigation);
                    setToolbarScrollFlags(true);

                    // With no arguments, a Bundle parked in App.savedBundle is used once and then
                    // cleared so it is not delivered twice. onBackPressed checks that same field
                    // at position 56.
                    if (bundle == null) {
                        Bundle savedBundle = App.savedBundle;
                        if (savedBundle != null) {
                            App.savedBundle = null;
                            bundle = savedBundle;
                        }
                    }

                    showFragment(3, "ChatConvFragment", bundle,
                            getResources().getString(R.string.message_box),
                            getResources().getDrawable(R.drawable.ic_hamburger_menu_white));
                }
                break;

            case "ChatMessagesFragment":
                // A thread needs its recipient arguments. Without them the tag
                // "DashboardTutorFragment" is opened, which has no case here, so the default
                // branch shows the student dashboard.
                if (bundle == null) {
                    openFragment("DashboardTutorFragment", null);
                    break;
                }

                currentFragmentTag = "ChatMessagesFragment";
                if (!previousFragmentTag.equals("ChatMessagesFragment")) {
                    // A thread hides the bottom bar and fixes the toolbar. The title is the
                    // "recipientName" argument, or an empty string if it is absent.
                    bottomNavigation.getMenu().setGroupCheckable(0, true, true);
                    drawerLayout.setSelection(3, false);
                    hideBottomNavigation(bottomNavigation);
                    setToolbarScrollFlags(false);
                    showFragment(4, "ChatMessagesFragment", bundle, bundle.getString("recipientName", ""),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "ProfilePictureFragment":
                currentFragmentTag = "ProfilePictureFragment";
                // Profile sub-screens keep drawer item 31 highlighted and use a back arrow.
                // Bottom-bar visibility is not touched here, so it stays as the previous screen
                // left it.
                if (!previousFragmentTag.equals("ProfilePictureFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(31, false);
                    showFragment(15, "ProfilePictureFragment", bundle,
                            ViewTextHelper.getTitle(this, bottomNavigation, R.string.update_profile_picture),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "ProfileStudentFragment":
                currentFragmentTag = "ProfileStudentFragment";
                // The profile overview is a top-level screen: it shows the bottom bar, enables
                // toolbar scrolling and uses the hamburger icon. Its number 31 is where
                // onBackPressed sends the sub-screens 32 to 36 and 15 and 50 from.
                if (!previousFragmentTag.equals("ProfileStudentFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(31, false);
                    showBottomNavigation(bottomNavigation);
                    setToolbarScrollFlags(true);
                    showFragment(31, "ProfileStudentFragment", bundle, getResources().getString(R.string.profile_information),
                            getResources().getDrawable(R.drawable.ic_hamburger_menu_white));
                }
                break;

            case "profileStudentPersonalInfoFragment":
                currentFragmentTag = "profileStudentPersonalInfoFragment";
                if (!previousFragmentTag.equals("profileStudentPersonalInfoFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(31, false);
                    showFragment(32, "profileStudentPersonalInfoFragment", bundle,
                            ViewTextHelper.getTitle(this, bottomNavigation, R.string.personal_information),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "ChangePasswordFragment":
                currentFragmentTag = "ChangePasswordFragment";
                if (!previousFragmentTag.equals("ChangePasswordFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(31, false);
                    showFragment(50, "ChangePasswordFragment", bundle,
                            ViewTextHelper.getTitle(this, bottomNavigation, R.string.change_password),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "profileStudentContactAndAddressFragment":
                currentFragmentTag = "profileStudentContactAndAddressFragment";
                if (!previousFragmentTag.equals("profileStudentContactAndAddressFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(31, false);
                    showFragment(33, "profileStudentContactAndAddressFragment", bundle,
                            ViewTextHelper.getTitle(this, bottomNavigation, R.string.contact_and_address_details),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "profileStudentHowToConnectFragment":
                currentFragmentTag = "profileStudentHowToConnectFragment";
                if (!previousFragmentTag.equals("profileStudentHowToConnectFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(31, false);
                    showFragment(34, "profileStudentHowToConnectFragment", bundle,
                            ViewTextHelper.getTitle(this, bottomNavigation, R.string.how_to_contact_me),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "profileStudentPreferenceSettingsFragment":
                currentFragmentTag = "profileStudentPreferenceSettingsFragment";
                if (!previousFragmentTag.equals("profileStudentPreferenceSettingsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(31, false);
                    showFragment(35, "profileStudentPreferenceSettingsFragment", bundle,
                            ViewTextHelper.getTitle(this, bottomNavigation, R.string.preference_and_settings),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "ProfileStudentEditDocumentsUpload":
                currentFragmentTag = "ProfileStudentEditDocumentsUpload";

                if (!previousFragmentTag.equals("ProfileStudentEditDocumentsUpload")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(31, false);
                    showFragment(36, "ProfileStudentEditDocumentsUpload", bundle,
                            ViewTextHelper.getTitle(this, bottomNavigation, R.string.upload_documents),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "ReviewsRatingsForStudentFragment":
                currentFragmentTag = "ReviewsRatingsForStudentFragment";
                if (!previousFragmentTag.equals("ReviewsRatingsForStudentFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(57, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(57, "ReviewsRatingsForStudentFragment", bundle, getResources().getString(R.string.post_a_review),
                            getResources().getDrawable(R.drawable.ic_hamburger_menu_white));
                }
                break;

            case "GalleryFragment":
                currentFragmentTag = "GalleryFragment";
                if (!previousFragmentTag.equals("GalleryFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(60, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(60, "GalleryFragment", bundle, getResources().getString(R.string.free_demo_classes),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "AllSubjectsAndExamsFragment":
                currentFragmentTag = "AllSubjectsAndExamsFragment";
                if (!previousFragmentTag.equals("AllSubjectsAndExamsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(61, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(61, "AllSubjectsAndExamsFragment", bundle, getResources().getString(R.string.all_subjects_and_exams),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "NotificationsFragment":
                // The return target must be captured before currentFragmentTag is overwritten. If
                // previousFragmentTag is empty, the screen being left is used. For example, with
                // previousFragmentTag "" and currentFragmentTag "GalleryFragment", back from
                // notifications returns to "GalleryFragment". If notifications was already
                // current, the stored value is "NotificationsFragment", which onBackPressed
                // replaces with a tag that ends on the dashboard.
                previousFragment = previousFragmentTag.isEmpty() ? currentFragmentTag : previousFragmentTag;
                currentFragmentTag = "NotificationsFragment";
                if (!previousFragmentTag.equals("NotificationsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(18, false);
                    showBottomNavigation(bottomNavigation);
                    setToolbarScrollFlags(true);
                    showFragment(18, "NotificationsFragment", bundle, getResources().getString(R.string.notifications),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "TestimonialsFragment":
                currentFragmentTag = "TestimonialsFragment";
                if (!previousFragmentTag.equals("TestimonialsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(19, false);
                    showFragment(19, "TestimonialsFragment", bundle,
                            ViewTextHelper.getTitle(this, bottomNavigation, R.string.student_testimonials),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "ContactUsFragment":
                currentFragmentTag = "ContactUsFragment";
                if (!previousFragmentTag.equals("ContactUsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(20, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(20, "ContactUsFragment", bundle, getResources().getString(R.string.contact_us),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "InviteReferralsFragment":
                currentFragmentTag = "InviteReferralsFragment";
                if (!previousFragmentTag.equals("InviteReferralsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(24, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(24, "InviteReferralsFragment", bundle, getResources().getString(R.string.invite_win),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "AddNewAffiliateFragment":
                currentFragmentTag = "AddNewAffiliateFragment";
                // This screen is the only guarded case that changes neither the drawer highlight
                // nor the bottom bar.
                if (!previousFragmentTag.equals("AddNewAffiliateFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    showFragment(25, "AddNewAffiliateFragment", bundle, ViewTextHelper.getTitle(this, bottomNavigation, R.string.add_new_affiliate),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "TutorListingFragment":
                // The tutor list and both Q&A listing cases have no previous-tag guard, so each
                // call redraws the screen with the given arguments even when the tag repeats.
                currentFragmentTag = "TutorListingFragment";
                bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                showFragment(51, "TutorListingFragment", bundle, ViewTextHelper.getTitle(this, bottomNavigation, R.string.find_tutors),
                        getResources().getDrawable(R.drawable.ic_arrow_back_white));
                break;

            case "QandAListingFragment":
                currentFragmentTag = "QandAListingFragment";
                bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                showFragment(100, "QandAListingFragment", bundle, ViewTextHelper.getTitle(this, bottomNavigation, R.string.q_and_a),
                        getResources().getDrawable(R.drawable.ic_arrow_back_white));
                break;

            case "QandAListingDetailsFragment":
                currentFragmentTag = "QandAListingDetailsFragment";
                bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                showFragment(101, "QandAListingDetailsFragment", bundle, ViewTextHelper.getTitle(this, bottomNavigation, R.string.q_and_a),
                        getResources().getDrawable(R.drawable.ic_arrow_back_white));
                break;

            case "QandAPostQuestionFragment":
                currentFragmentTag = "QandAPostQuestionFragment";
                if (!previousFragmentTag.equals("QandAPostQuestionFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    showFragment(102, "QandAPostQuestionFragment", bundle, ViewTextHelper.getTitle(this, bottomNavigation, R.string.post_question),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "TutorShortlistingFragment":
                currentFragmentTag = "TutorShortlistingFragment";

                if (!previousFragmentTag.equals("TutorShortlistingFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    showFragment(52, "TutorShortlistingFragment", bundle, ViewTextHelper.getTitle(this, bottomNavigation, R.string.shortlist),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "TutorsProfileDetailsFragment":
                currentFragmentTag = "TutorsProfileDetailsFragment";
                // Unlike the other guarded cases, repeating this tag is not skipped.
                // showFragmentImmediately is called with the new arguments instead.
                if (!previousFragmentTag.equals("TutorsProfileDetailsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    showFragment(53, "TutorsProfileDetailsFragment", bundle, ViewTextHelper.getTitle(this, bottomNavigation, R.string.tutor_contact_details),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                } else {
                    showFragmentImmediately(53, "TutorsProfileDetailsFragment", bundle, getResources().getString(R.string.tutor_contact_details),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            // A tutor's reviews, opened from the tutor's profile with the tutor's accountKey.
            case "ReviewsRatingsForTutorFragment":
                currentFragmentTag = "ReviewsRatingsForTutorFragment";
                if (!previousFragmentTag.equals("ReviewsRatingsForTutorFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    // Reviews for a tutor hide the bottom bar; onBackPressed at 17 returns to the
                    // tutor's details when that screen still exists.
                    hideBottomNavigation(bottomNavigation);
                    showFragment(17, "ReviewsRatingsForTutorFragment", bundle, getResources().getString(R.string.reviews_and_ratings),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "ContactTutorFragment":
                currentFragmentTag = "ContactTutorFragment";
                if (!previousFragmentTag.equals("ContactTutorFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    showFragment(54, "ContactTutorFragment", bundle, ViewTextHelper.getTitle(this, bottomNavigation, R.string.contact_now),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "PostRequirementListingsFragment":
                currentFragmentTag = "PostRequirementListingsFragment";
                if (!previousFragmentTag.equals("PostRequirementListingsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    showFragment(55, "PostRequirementListingsFragment", bundle, ViewTextHelper.getTitle(this, bottomNavigation, R.string.my_posts),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            case "PostRequirementFragment":
                currentFragmentTag = "PostRequirementFragment";
                if (!previousFragmentTag.equals("PostRequirementFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    showFragment(56, "PostRequirementFragment", bundle, ViewTextHelper.getTitle(this, bottomNavigation, R.string.postRequirement),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;

            // Any tag without a case lands on the student dashboard.
            default:
                showDashboard(bundle);
                break;
        }
    }

    /**
     * Sets the dashboard as current and, unless it was also the previous tag, rechecks the home
     * tab, highlights drawer item 30 and shows the bottom bar before showing the screen.
     */
    public void showDashboard(Bundle bundle) {
        currentFragmentTag = "DashboardStudentFragment";
        if (!previousFragmentTag.equals("DashboardStudentFragment")) {
            bottomNavigation.getMenu().setGroupCheckable(0, true, true);
            ViewTextHelper.setItemChecked(bottomNavigation, R.id.nav_bottom_home, true);
            drawerLayout.setSelection(30, false);
            showBottomNavigation(bottomNavigation);
            setToolbarScrollFlags(true);
            showFragment(30, "DashboardStudentFragment", bundle, getResources().getString(R.string.dashboard),
                    getResources().getDrawable(R.drawable.ic_hamburger_menu_white));
        }
    }

    @Override
    public void onNotificationAction(String type, Bundle data) {
        switch (type) {
            case "2":
                if (!currentFragmentTag.equals("ProfileStudentFragment"))
                    try {
                        // Each fixed-screen open is posted 1200 ms later rather than run at once.
                        new Handler().postDelayed(() -> openFragment("ProfileStudentFragment", null), 1200);
                    } catch (Exception ignored) {
                    }
                break;

            case "4":
                if (!currentFragmentTag.equals("NotificationsFragment")) {
                    try {
                        new Handler().postDelayed(() -> openFragment("NotificationsFragment", null), 1200);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case "201":
                if (!currentFragmentTag.equals("ChatConvFragment")) {
                    try {
                        new Handler().postDelayed(() -> openFragment("ChatConvFragment", null), 1200);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case "203":
                if (!currentFragmentTag.equals("ReviewsRatingsForStudentFragment")) {
                    try {
                        new Handler().postDelayed(() -> openFragment("ReviewsRatingsForStudentFragment", null), 1200);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case "204":
                if (!currentFragmentTag.equals("PostRequirementListingsFragment")) {
                    try {
                        new Handler().postDelayed(() -> openFragment("PostRequirementListingsFragment", null), 1200);
                    } catch (Exception ignored) {
                    }
                }
                break;

            case "202":
            case "104": {
                // Only this case reads data. A missing description becomes an empty string.
                String message = data.getString("push_notification_description", "");
                // The outer brackets are stripped so a payload sent as a one-element JSON array,
                // e.g. "[{...}]", reaches Gson as the bare object "{...}" that ChatMessages.Message
                // expects.
                message = message.trim();
                if (message.startsWith("[") && message.endsWith("]")) {
                    message = message.substring(1, message.length() - 1).trim();
                }
                // An empty description, or an empty array, opens nothing.
                if (!message.isEmpty()) {
                    try {
                        // If a chat thread is open, back is pressed first so the thread is left
                        // before the chat list opens with the new sender.
                        if (currentFragmentTag.equals("ChatMessagesFragment"))
                            onBackPressed();

                        // Maps the sender fields onto the argument keys the chat screens read.
                        // Malformed JSON throws inside the try, so nothing opens.
                        ChatMessages.Message chatMessage = new Gson().fromJson(message, ChatMessages.Message.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("recipientKey", chatMessage.senderAccountKey);
                        bundle.putString("recipientImageUrl", chatMessage.senderImage);
                        bundle.putString("recipientName", chatMessage.senderName);
                        bundle.putString("jobID", chatMessage.jobId);

                        // Clears a previous tag of "ChatConvFragment" so the guard in openFragment
                        // does not skip the redraw. Without this, the chat list could stay up with
                        // its old arguments instead of the new sender's.
                        previousFragmentTag = previousFragmentTag.equals("ChatConvFragment") ? "" : previousFragmentTag;
                        openFragment("ChatConvFragment", bundle);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                break;

            }
        }
    }

    /**
     * Builds the drawer entries. Each identifier is both the key in the click switch below and,
     * for 3, 18, 19, 20, 30, 31, 57 and 61, the value openFragment passes to
     * drawerLayout.setSelection. Renumbering an item means changing all of those places.
     */
    public void setupDrawerMenu() {
        PrimaryDrawerItem dashboard = new PrimaryDrawerItem();
        dashboard.withIdentifier(30L);
        dashboard.withIcon(R.drawable.home);
        dashboard.withIconTintingEnabled(true);
        dashboard.withSelectedTextColor(getResources().getColor(R.color.primary));
        dashboard.withName(getResources().getString(R.string.dashboard));

        PrimaryDrawerItem profile = new PrimaryDrawerItem();
        profile.withIdentifier(31L);
        profile.withIcon(R.drawable.my_profile);
        profile.withIconTintingEnabled(true);
        profile.withSelectedTextColor(getResources().getColor(R.color.primary));
        profile.withName(getResources().getString(R.string.my_profile));

        PrimaryDrawerItem findTutors = new PrimaryDrawerItem();
        findTutors.withIdentifier(51L);
        findTutors.withIcon(R.drawable.ic_student_profile_device);
        findTutors.withIconTintingEnabled(true);
        // Find tutors opens a sheet rather than a screen, so it is not selectable and the
        // highlight stays on the current screen.
        findTutors.withSelectable(false);
        findTutors.withSelectedTextColor(getResources().getColor(R.color.primary));
        findTutors.withName(getResources().getString(R.string.find_tutors));

        PrimaryDrawerItem QandA = new PrimaryDrawerItem();
        QandA.withIdentifier(100L);
        QandA.withIcon(R.drawable.ic_chat);
        QandA.withIconTintingEnabled(true);
        QandA.withSelectable(true);
        QandA.withSelectedTextColor(getResources().getColor(R.color.primary));
        QandA.withName(getResources().getString(R.string.q_and_a));

        PrimaryDrawerItem allSubjects = new PrimaryDrawerItem();
        allSubjects.withIdentifier(61L);
        allSubjects.withIcon(R.drawable.ic_books);
        allSubjects.withIconTintingEnabled(true);
        allSubjects.withSelectable(true);
        allSubjects.withSelectedTextColor(getResources().getColor(R.color.primary));
        allSubjects.withName(getResources().getString(R.string.all_subjects_and_exams));

        PrimaryDrawerItem shortlist = new PrimaryDrawerItem();
        shortlist.withIdentifier(52L);
        shortlist.withIcon(R.drawable.ic_shortlist_black);
        shortlist.withIconTintingEnabled(true);
        shortlist.withSelectedTextColor(getResources().getColor(R.color.primary));
        shortlist.withName(getResources().getString(R.string.my_favourite_tutors));

        PrimaryDrawerItem reviews = new PrimaryDrawerItem();
        reviews.withIdentifier(57L);
        reviews.withIsExpanded(true);
        reviews.withIcon(R.drawable.review);
        reviews.withIconTintingEnabled(true);
        reviews.withSelectedTextColor(getResources().getColor(R.color.primary));
        reviews.withName(getResources().getString(R.string.post_a_review));

        PrimaryDrawerItem messageBox = new PrimaryDrawerItem();
        messageBox.withIdentifier(3L);
        messageBox.withIcon(R.drawable.message);
        messageBox.withIconTintingEnabled(true);
        messageBox.withSelectedTextColor(getResources().getColor(R.color.primary));
        messageBox.withName(getResources().getString(R.string.my_messages));

        PrimaryDrawerItem notifications = new PrimaryDrawerItem();
        notifications.withIdentifier(18L);
        notifications.withIcon(R.drawable.ic_notification);
        notifications.withIconTintingEnabled(true);
        notifications.withSelectedTextColor(getResources().getColor(R.color.primary));
        notifications.withName(getResources().getString(R.string.notifications));

        PrimaryDrawerItem myPosts = new PrimaryDrawerItem();
        myPosts.withIdentifier(55L);
        myPosts.withIcon(R.drawable.ic_post);
        myPosts.withIconTintingEnabled(true);
        myPosts.withSelectedTextColor(getResources().getColor(R.color.primary));
        myPosts.withName(getResources().getString(R.string.my_posts));

        PrimaryDrawerItem testimonials = new PrimaryDrawerItem();
        testimonials.withIdentifier(19L);
        testimonials.withIcon(R.drawable.ic_testimonial);
        testimonials.withIconTintingEnabled(true);
        testimonials.withSelectedTextColor(getResources().getColor(R.color.primary));
        testimonials.withName(getResources().getString(R.string.student_testimonials));

        PrimaryDrawerItem contactUs = new PrimaryDrawerItem();
        contactUs.withIdentifier(20L);
        contactUs.withIcon(R.drawable.contact_support);
        contactUs.withIconTintingEnabled(true);
        contactUs.withSelectedTextColor(getResources().getColor(R.color.primary));
        contactUs.withName(getResources().getString(R.string.contact_us));

        PrimaryDrawerItem privacyPolicy = new PrimaryDrawerItem();
        privacyPolicy.withIdentifier(203L);
        privacyPolicy.withIcon(R.drawable.ic_privacy);
        privacyPolicy.withIconTintingEnabled(true);
        // Privacy policy, terms and education tips open an external page, so like find tutors they
        // are not selectable.
        privacyPolicy.withSelectable(false);
        privacyPolicy.withSelectedTextColor(getResources().getColor(R.color.primary));
        privacyPolicy.withName(getResources().getString(R.string.privacy_policy));

        PrimaryDrawerItem termsAndConditions = new PrimaryDrawerItem();
        termsAndConditions.withIdentifier(204L);
        termsAndConditions.withIcon(R.drawable.terms_and_conditions);
        termsAndConditions.withIconTintingEnabled(true);
        termsAndConditions.withSelectable(false);
        termsAndConditions.withSelectedTextColor(getResources().getColor(R.color.primary));
        termsAndConditions.withName(getResources().getString(R.string.terms_of_condition));

        PrimaryDrawerItem educationTips = new PrimaryDrawerItem();
        educationTips.withIdentifier(205L);
        educationTips.withIcon(R.drawable.ic_edu_tips);
        educationTips.withIconTintingEnabled(true);
        educationTips.withSelectable(false);
        educationTips.withSelectedTextColor(getResources().getColor(R.color.primary));
        educationTips.withName(getResources().getString(R.string.edu_tips));

        // Each entry's withIdentifier number must match a case in the click listener below. Ids without a
        // case are ignored. The order of this array is the order handed to drawerLayout.setItems.
        IDrawerItem[] drawerItems = {
                dashboard, new DividerDrawerItem(),
                profile, new DividerDrawerItem(),
                allSubjects, new DividerDrawerItem(),
                findTutors, new DividerDrawerItem(),
                QandA, new DividerDrawerItem(),
                shortlist, new DividerDrawerItem(),
                myPosts, new DividerDrawerItem(),
                messageBox, new DividerDrawerItem(),
                reviews, new DividerDrawerItem(),
                notifications, new DividerDrawerItem(),
                testimonials, new DividerDrawerItem(),
                educationTips, new DividerDrawerItem(),
                contactUs, new DividerDrawerItem(),
                privacyPolicy, new DividerDrawerItem(),
                termsAndConditions
        };
        drawerLayout.setItems(java.util.Arrays.asList(drawerItems));

        drawerLayout.setOnDrawerItemClickListener((view, position, drawerItem) -> {

            // The identifier is narrowed to int for the switch. Every identifier set above fits in
            // an int.
            long selectedItemId = drawerItem.getIdentifier();
            switch ((int) selectedItemId) {
                case 30:
                    openFragment("DashboardStudentFragment", null);
                    break;
                case 31:
                    openFragment("ProfileStudentFragment", null);
                    break;
                case 3:
                    openFragment("ChatConvFragment", null);
                    break;
                case 24:
                    openFragment("InviteReferralsFragment", null);
                    break;
                case 51:
                    // The drawer path shows the filter sheet with no arguments, while the
                    // bottom-bar path passes an empty "searchFilters" string.
                    TutorFilterSheet fragment = new TutorFilterSheet();
                    fragment.setCancelable(true);
                    fragment.setArguments(null);
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                    // The sheet opens over the drawer, so the drawer is closed explicitly here and
                    // for the shortlist case.
                    drawerLayout.closeDrawer();
                    break;
                case 52:
                    openFragment("TutorShortlistingFragment", null);
                    drawerLayout.closeDrawer();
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
                case 200:
                    // The external pages open in a custom tab through AppUtils, and the current
                    // screen is left unchanged.
                    AppUtils.openInCustomTab(this, "https://www.studyhub.example/how-it-works");
                    break;

                case 203:
                    AppUtils.openInCustomTab(this, "https://www.studyhub.example/privacy-policy");
                    break;

                case 204:
                    AppUtils.openInCustomTab(this, "https://www.studyhub.example/terms-conditions");
                    break;

                case 205:
                    AppUtils.openInCustomTab(this, "https://blog.studyhub.example/");
                    break;

                case 55:
                    openFragment("PostRequirementListingsFragment", null);
                    break;

                case 57:
                    openFragment("ReviewsRatingsForStudentFragment", null);
                    break;

                case 61:
                    openFragment("AllSubjectsAndExamsFragment", null);
                    break;

                case 100:
                    openFragment("QandAListingFragment", null);
                    break;
            }

            return true;
        });
    }

    @Override
    public void onBackPressed() {
        try {
            // Back also dismisses any progress indicator and the keyboard before anything else.
            // Errors from hiding the progress are ignored.
            hideProgress();
        } catch (Exception ignored) {
        }
        AppUtils.hideKeyboard(this);
        // While drawerLayout.isDrawerOpen() holds, back only runs drawerLayout.closeDrawer(). There is no navigation
        // and no removal of the "lqna" entry.
        if (drawerLayout.isDrawerOpen()) {
            drawerLayout.closeDrawer();
            return;
        }

        // The "lqna" entry is removed on every back press except at positions 100, 101 and 102, so
        // it survives moving among the Q&A screens. Back from 100 still reaches the final else
        // branch, which removes it there.
        if (!(currentPosition == 101 || currentPosition == 100 || currentPosition == 102)) {
            initSecureStorage();
        }

        // Only the dashboard passes back to the base class. Every other position opens a parent
        // screen instead, so back never leaves the activity from a deeper screen.
        if (currentPosition == 30) {
            previousFragmentTag = "";
            super.onBackPressed();
        } else if (currentPosition == 4) {
            openFragment("ChatConvFragment", null);
        } else if (currentPosition == 15) {
            openFragment("ProfileStudentFragment", null);
        } else if (currentPosition == 50) {
            openFragment("ProfileStudentFragment", null);
        } else if (currentPosition == 56) {
            // When a Bundle is parked in App.savedBundle, back from posting a requirement goes to
            // the chat list, which uses that Bundle and clears it. Otherwise it goes to the list
            // of posts.
            if (App.savedBundle != null) {
                openFragment("ChatConvFragment", null);
            } else openFragment("PostRequirementListingsFragment", null);
        } else if (currentPosition == 17) {
            // Returns to the tutor's details only if that fragment is still held by the fragment
            // manager, since onFragmentShown may have removed it. Otherwise it goes to the
            // dashboard.
            if (getSupportFragmentManager().findFragmentByTag("TutorsProfileDetailsFragment") != null)
                openFragment("TutorsProfileDetailsFragment", null);
            else openFragment("DashboardStudentFragment", null);
        } else if (currentPosition == 53) {
            // The shortlist wins over the tutor list when both are still held, and the dashboard
            // is the fallback.
            if (getSupportFragmentManager().findFragmentByTag("TutorShortlistingFragment") != null)
                openFragment("TutorShortlistingFragment", null);
            else if (getSupportFragmentManager().findFragmentByTag("TutorListingFragment") != null)
                openFragment("TutorListingFragment", null);
            else openFragment("DashboardStudentFragment", null);
        } else if (currentPosition == 54) {
            openFragment("TutorsProfileDetailsFragment", null);
        } else if (currentPosition == 25) {
            openFragment("InviteReferralsFragment", null);
        } else if (currentPosition == 35 || currentPosition == 34 || currentPosition == 33 || currentPosition == 36 || currentPosition == 32) {
            openFragment("ProfileStudentFragment", null);
        } else if (currentPosition == 31) {
            openFragment("DashboardStudentFragment", null);
        } else if (currentPosition == 18) {
            // A stored "NotificationsFragment" would reopen the same screen, so it is replaced by
            // "DashboardTutorFragment". That tag has no case, so the student dashboard shows.
            if (previousFragment.equals("NotificationsFragment")) {
                openFragment("DashboardTutorFragment", null);
            } else
                openFragment(previousFragment, null);
        } else if (currentPosition == 101 || currentPosition == 102) {
            openFragment("QandAListingFragment", null);
        } else {
            // Any other position, including the dashboard's children and Q&A listing 100, returns
            // to the dashboard and removes "lqna" again.
            openFragment("DashboardStudentFragment", null);
            initSecureStorage();
        }

        // Cleared after navigating, so the next openFragment call never skips its redraw because
        // of a leftover previous tag.
        previousFragmentTag = "";
    }

    // Removes the "lqna" entry from the encrypted "u_p" preferences
    public final void initSecureStorage() {
        // Works from the application instance, not this activity, so it does not depend on the
        // activity's own context.
        Context context = App.getInstance();

        Context applicationContext = context.getApplicationContext();

        SharedPreferences mSharedPreferences = context.getSharedPreferences("u_p", Context.MODE_PRIVATE);

        SecureStringEncrypter secureStringEncrypter = new SecureStringEncrypter(context, "u_p");
        Object systemService = context.getSystemService("keyguard");

        boolean deviceSecure = false;
        // A service object that is not a KeyguardManager is turned into null so the cast below
        // cannot fail.
        if (!(systemService instanceof KeyguardManager)) {
            systemService = null;
        }

        KeyguardManager keyguardManager = (KeyguardManager) systemService;
        if (keyguardManager != null) {
            // The device counts as secure through isDeviceSecure on API 23 and up, or
            // isKeyguardSecure below that. It stays false when no KeyguardManager is available.
            // The flag is passed into SecureEditor.
            deviceSecure = Build.VERSION.SDK_INT >= 23 ? keyguardManager.isDeviceSecure() : keyguardManager.isKeyguardSecure();
        }

        SharedPreferences.Editor edit = mSharedPreferences.edit();
        SecurePreferences.SecureEditor secureEditor = new SecurePreferences.SecureEditor(edit, applicationContext, "u_p", deviceSecure, secureStringEncrypter);
        // The removal takes effect only after commit on the wrapping editor.
        secureEditor.remove("lqna");
        secureEditor.commit();
    }
}
