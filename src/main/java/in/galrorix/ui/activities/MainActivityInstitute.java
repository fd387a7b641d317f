/*
 * Routes an institute user between fragment screens, with every entry point ending in
 * openFragment: notification actions, bottom-navigation taps, drawer clicks, back presses and
 * activity restore. openFragment switches on a tag string and sets several things before handing
 * the screen to the inherited showFragment: the bottom-navigation checked state, the drawer
 * selection, bar visibility and toolbar scrolling. The inherited fields currentFragmentTag,
 * previousFragmentTag and currentPosition are the shared state. openFragment usually writes
 * currentFragmentTag first and skips showing when previousFragmentTag already names the requested
 * screen. onBackPressed chooses its target from currentPosition, and onFragmentShown removes
 * leftover detail fragments once a top-level screen appears. Back presses also delete two keys
 * from an encrypted preference file unless the user is on the screens those keys belong to.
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
import android.view.ViewGroup;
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
import app.ui.text.ViewTextHelper;


import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.ExpandableDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

/**
 * The position codes that onBackPressed tests are the same numbers this class passes as the first
 * argument of showFragment. For example, 4 is the message thread, 27 the requirement details and
 * 10001 to 10005 the profile edit screens.
 */
public class MainActivityInstitute extends CommonMainActivity {
    /**
     * Elapsed-realtime milliseconds of the last bottom-navigation tap that was accepted. Taps
     * rejected by the 500 ms check do not update it, so the window is always measured from the
     * last accepted tap.
     */
    public long lastNavClickTime;
    /**
     * Tag that a back press from the notifications screen returns to. It is written only in the
     * NotificationsFragment case of openFragment and read only for position 18 in onBackPressed.
     */
    public String previousFragment = "DashboardTutorFragment";

    /**
     * Maps a notification action code to a screen. Codes 2, 3, 4, 101/102, 105, 106 and 107 each
     * open one fixed screen after a delay, unless that screen is already current. Codes 104 and
     * 202 instead open a chat conversation built from a JSON payload. "student-contact" and any
     * unknown code do nothing.
     */
    @Override
    public void onNotificationAction(String str, Bundle bundle) {
        switch (str) {
            case "2":
                if (!currentFragmentTag.equals("ProfileInstituteFragment")) {
                    try {
                        // currentFragmentTag is checked when the runnable is posted, not when it
                        // runs 1.2 s later, so a screen change by the user during the delay is
                        // still followed by the switch. new Handler() binds to the calling
                        // thread's Looper and throws when that thread has none, which the catch
                        // absorbs.
                        new Handler().postDelayed(() -> openFragment("ProfileInstituteFragment", null), 1200L);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "3":
                if (!currentFragmentTag.equals("ProfileInstituteEditDocumentsUpload")) {
                    try {
                        new Handler().postDelayed(() -> openFragment("ProfileInstituteEditDocumentsUpload", null), 1200L);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "4":
                if (!currentFragmentTag.equals("NotificationsFragment")) {
                    try {
                        new Handler().postDelayed(() -> openFragment("NotificationsFragment", null), 1200L);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "102":
            case "101":
                if (!currentFragmentTag.equals("ChatConvFragment")) {
                    try {
                        // 101 and 102 share this branch, so both codes open the conversation list
                        // without any bundle.
                        new Handler().postDelayed(() -> openFragment("ChatConvFragment", null), 1200L);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "105":
                if (!currentFragmentTag.equals("ReviewsRatingsForTutorFragment")) {
                    try {
                        new Handler().postDelayed(() -> openFragment("ReviewsRatingsForTutorFragment", null), 1200L);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "106":
                if (!currentFragmentTag.equals("PlansFragment")) {
                    try {
                        new Handler().postDelayed(() -> openFragment("PlansFragment", null), 1200L);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "107":
                if (!currentFragmentTag.equals("MyApplicationsFragment")) {
                    try {
                        new Handler().postDelayed(() -> openFragment("MyApplicationsFragment", null), 1200L);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case "202":
            case "104": {
                // The payload arrives wrapped in square brackets; only the outer pair is removed
                String replace = bundle.getString("push_notification_description", "").trim();
                // Example: " [ {\"jobId\":\"7\"} ] " is trimmed, stripped to " {\"jobId\":\"7\"} "
                // and trimmed again to the JSON object. The bracket check runs once, so "[[x]]"
                // becomes "[x]". A missing key yields "" through the getString default.
                if (replace.startsWith("[") && replace.endsWith("]")) {
                    replace = replace.substring(1, replace.length() - 1).trim();
                }
                // An empty payload, or one that was only "[]", reaches break and nothing is opened
                // or delayed for these codes.
                if (!replace.isEmpty()) {
                    try {
                        // When the thread screen is showing, onBackPressed runs first. For
                        // position 4 it reopens the conversation list and clears
                        // previousFragmentTag, so the screen change happens even if the parse
                        // below fails.
                        if (currentFragmentTag.equals("ChatMessagesFragment")) {
                            onBackPressed();
                        }
                        // Malformed JSON makes Gson throw, and a literal JSON null gives a null
                        // message that fails at the next line. Both land in the catch below, so no
                        // conversation is opened.
                        ChatMessages.Message message = new Gson().fromJson(replace, ChatMessages.Message.class);
                        Bundle bundle2 = new Bundle();
                        // The incoming message's sender is passed under the recipient keys, so the
                        // opened screen addresses the person who sent it.
                        bundle2.putString("recipientKey", message.senderAccountKey);
                        bundle2.putString("recipientImageUrl", message.senderImage);
                        bundle2.putString("recipientName", message.senderName);
                        bundle2.putString("jobID", message.jobId);
                        String logMessage = "openFragment: TAG_CHAT_CONVERSATION_FRAGMENT : " + bundle2;
                        // Clearing a matching previousFragmentTag stops the guard in the
                        // ChatConvFragment case of openFragment from skipping the show.
                        if (previousFragmentTag.equals("ChatConvFragment")) {
                            previousFragmentTag = "";
                        }
                        openFragment("ChatConvFragment", bundle2);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // After a non-empty payload the method returns whether or not opening
                    // succeeded; only an empty payload falls to break.
                    return;
                }
                break;
            }
            case "student-contact":
            default:
                break;
        }
    }

    /**
     * Each case writes currentFragmentTag, then, unless previousFragmentTag already names the same
     * screen, sets bottom-bar checkability and item, drawer selection, bar visibility and toolbar
     * scroll flags before calling showFragment. The call passes a position code, the tag, the
     * bundle, a title and a navigation icon. Tab-level screens use the hamburger icon and detail
     * screens the back arrow. Any unknown tag falls to the default case and shows the dashboard.
     */
    @Override
    public void openFragment(String str, Bundle bundle) {
        switch (str) {
            case "DashboardTutorFragment":
                openDashboard(bundle);
                break;
            case "ChatConvFragment":
                // currentFragmentTag is assigned before the guard, so it changes even when the
                // show itself is skipped.
                currentFragmentTag = "ChatConvFragment";
                // Callers that must force a redisplay clear previousFragmentTag first, as
                // onNotificationAction and onBackPressed do.
                if (!previousFragmentTag.equals("ChatConvFragment")) {
                    // Group 0 is made checkable with exclusive checking for screens that own a
                    // bottom tab. Non-tab screens pass false so no tab appears selected.
                    bottomNavigation.getMenu().setGroupCheckable(0, true, true);
                    ViewTextHelper.setMenuItemChecked(bottomNavigation, R.id.nav_bottom_message, true);
                    // The second argument false selects the drawer entry without firing the drawer
                    // click listener, which would otherwise call openFragment again. Identifier 3
                    // is the messages drawer item.
                    drawerLayout.setSelection(3L, false);
                    showBottomNavigation(bottomNavigation);
                    setToolbarScrollFlags(true);
                    showFragment(3, "ChatConvFragment", bundle, getResources().getString(R.string.message_box),
                            getResources().getDrawable(R.drawable.ic_hamburger_menu_white));
                }
                break;
            case "ChatMessagesFragment":
                // A thread cannot be shown without its recipient data, so a null bundle, as from a
                // restore or from back navigation via previousFragment, sends the user to the
                // dashboard instead.
                if (bundle == null) {
                    openFragment("DashboardTutorFragment", null);
                    break;
                }
                currentFragmentTag = "ChatMessagesFragment";
                if (!previousFragmentTag.equals("ChatMessagesFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, true, true);
                    ViewTextHelper.setMenuItemChecked(bottomNavigation, R.id.nav_bottom_message, true);
                    drawerLayout.setSelection(3L, false);
                    // This is the only case that hides the bottom bar and turns toolbar scrolling
                    // off. Any screen opened afterwards that calls showBottomNavigation restores
                    // the bar.
                    hideBottomNavigation(bottomNavigation);
                    setToolbarScrollFlags(false);
                    // The toolbar title is the recipient's name, or an empty title when the bundle
                    // lacks recipientName.
                    showFragment(4, "ChatMessagesFragment", bundle, bundle.getString("recipientName", ""),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "ProfileInstituteFragment":
                currentFragmentTag = "ProfileInstituteFragment";
                if (!previousFragmentTag.equals("ProfileInstituteFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, true, true);
                    ViewTextHelper.setMenuItemChecked(bottomNavigation, R.id.nav_bottom_my_profile, true);
                    // 1000 is both the drawer identifier of the profile item and the position
                    // code, and back from it leads to the dashboard.
                    drawerLayout.setSelection(1000L, false);
                    showBottomNavigation(bottomNavigation);
                    setToolbarScrollFlags(true);
                    showFragment(1000, "ProfileInstituteFragment", bundle, getResources().getString(R.string.profile_information),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "EditInstituteOwnerInfoFragment":
                currentFragmentTag = "EditInstituteOwnerInfoFragment";
                if (!previousFragmentTag.equals("EditInstituteOwnerInfoFragment")) {
                    // The profile sub-screens below keep the drawer on the profile entry (1000)
                    // but make the tab group non-checkable. They do not touch bar visibility or
                    // toolbar flags, so those stay as the previous screen left them.
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    ViewTextHelper.setMenuItemChecked(bottomNavigation, R.id.nav_bottom_my_profile, true);
                    drawerLayout.setSelection(1000L, false);
                    // Position codes here are not in case order: 10001 owner info, 10003 centre,
                    // 10002 coaching address, 10004 preferences and 10005 documents. onBackPressed
                    // sends all five back to the profile screen.
                    showFragment(10001, "EditInstituteOwnerInfoFragment", bundle,
                            ViewTextHelper.getInstituteString(this, bottomNavigation, R.string.owner_information),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "EditInstituteCentreFragment":
                currentFragmentTag = "EditInstituteCentreFragment";
                if (!previousFragmentTag.equals("EditInstituteCentreFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    ViewTextHelper.setMenuItemChecked(bottomNavigation, R.id.nav_bottom_my_profile, true);
                    drawerLayout.setSelection(1000L, false);
                    showFragment(10003, "EditInstituteCentreFragment", bundle,
                            ViewTextHelper.getInstituteString(this, bottomNavigation, R.string.centre_information),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "EditInstituteCoachingAddressFragment":
                currentFragmentTag = "EditInstituteCoachingAddressFragment";
                if (!previousFragmentTag.equals("EditInstituteCoachingAddressFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    ViewTextHelper.setMenuItemChecked(bottomNavigation, R.id.nav_bottom_my_profile, true);
                    drawerLayout.setSelection(1000L, false);
                    showFragment(10002, "EditInstituteCoachingAddressFragment", bundle,
                            ViewTextHelper.getInstituteString(this, bottomNavigation, R.string.coaching_teaching_address),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "ChangePasswordFragment":
                currentFragmentTag = "ChangePasswordFragment";
                if (!previousFragmentTag.equals("ChangePasswordFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    ViewTextHelper.setMenuItemChecked(bottomNavigation, R.id.nav_bottom_my_profile, true);
                    drawerLayout.setSelection(1000L, false);
                    // Position 50 is routed back to the profile screen in onBackPressed.
                    showFragment(50, "ChangePasswordFragment", bundle,
                            ViewTextHelper.getInstituteString(this, bottomNavigation, R.string.change_password),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "EditInstitutePreferenceSettingsFragment":
                currentFragmentTag = "EditInstitutePreferenceSettingsFragment";
                if (!previousFragmentTag.equals("EditInstitutePreferenceSettingsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    ViewTextHelper.setMenuItemChecked(bottomNavigation, R.id.nav_bottom_my_profile, true);
                    drawerLayout.setSelection(1000L, false);
                    showFragment(10004, "EditInstitutePreferenceSettingsFragment", bundle,
                            ViewTextHelper.getInstituteString(this, bottomNavigation, R.string.preference_and_settings),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "ProfileInstituteEditDocumentsUpload":
                currentFragmentTag = "ProfileInstituteEditDocumentsUpload";
                if (!previousFragmentTag.equals("ProfileInstituteEditDocumentsUpload")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    ViewTextHelper.setMenuItemChecked(bottomNavigation, R.id.nav_bottom_my_profile, true);
                    drawerLayout.setSelection(1000L, false);
                    showFragment(10005, "ProfileInstituteEditDocumentsUpload", bundle,
                            ViewTextHelper.getInstituteString(this, bottomNavigation, R.string.upload_documents),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "ProfilePictureFragment":
                currentFragmentTag = "ProfilePictureFragment";
                if (!previousFragmentTag.equals("ProfilePictureFragment")) {
                    // Unlike the other profile sub-screens, this one does not mark the profile
                    // tab. Its position 15 also returns to the profile screen on back.
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(1000L, false);
                    showFragment(15, "ProfilePictureFragment", bundle,
                            ViewTextHelper.getInstituteString(this, bottomNavigation, R.string.update_profile_picture),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "MyContactsFragment":
                currentFragmentTag = "MyContactsFragment";
                if (!previousFragmentTag.equals("MyContactsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    // The drawer identifiers used from here on (16, 17, 18, 19, 20, 21, 26, 28)
                    // equal the identifiers given to the items in buildNavigationItems, so the
                    // matching drawer row is highlighted.
                    drawerLayout.setSelection(16L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(16, "MyContactsFragment", bundle, getResources().getString(R.string.contacts),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "ReviewsRatingsForTutorFragment":
                currentFragmentTag = "ReviewsRatingsForTutorFragment";
                if (!previousFragmentTag.equals("ReviewsRatingsForTutorFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(17L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(17, "ReviewsRatingsForTutorFragment", bundle,
                            getResources().getString(R.string.reviews_and_ratings),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "QandAListingFragment":
                // The two Q&A cases have no previousFragmentTag guard and no drawer selection, so
                // they are shown on every call.
                currentFragmentTag = "QandAListingFragment";
                bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                showFragment(100, "QandAListingFragment", bundle,
                        ViewTextHelper.getInstituteString(this, bottomNavigation, R.string.q_and_a),
                        getResources().getDrawable(R.drawable.ic_arrow_back_white));
                break;
            case "QandAListingDetailsFragment":
                currentFragmentTag = "QandAListingDetailsFragment";
                bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                // Position 101 goes back to the Q&A list. Back from the list itself (100) falls to
                // the default branch and the dashboard.
                showFragment(101, "QandAListingDetailsFragment", bundle,
                        ViewTextHelper.getInstituteString(this, bottomNavigation, R.string.q_and_a),
                        getResources().getDrawable(R.drawable.ic_arrow_back_white));
                break;
            case "NotificationsFragment":
                // Remember where to return to when leaving the notifications screen
                previousFragment = previousFragmentTag.isEmpty() ? currentFragmentTag : previousFragmentTag;
                currentFragmentTag = "NotificationsFragment";
                if (!previousFragmentTag.equals("NotificationsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(18L, false);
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
                    drawerLayout.setSelection(19L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(19, "TestimonialsFragment", bundle, getResources().getString(R.string.student_testimonials),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "ContactUsFragment":
                currentFragmentTag = "ContactUsFragment";
                if (!previousFragmentTag.equals("ContactUsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(20L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(20, "ContactUsFragment", bundle, getResources().getString(R.string.contact_us),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "PlansFragment":
                currentFragmentTag = "PlansFragment";
                if (!previousFragmentTag.equals("PlansFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(21L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(21, "PlansFragment", bundle, getResources().getString(R.string.my_subscription),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "TutorsWantedFragment":
                // This tab screen is shown on every call with no guard, so choosing the jobs tab
                // or drawer item again always redisplays it.
                currentFragmentTag = "TutorsWantedFragment";
                bottomNavigation.getMenu().setGroupCheckable(0, true, true);
                ViewTextHelper.setMenuItemChecked(bottomNavigation, R.id.nav_bottom_jobs, true);
                drawerLayout.setSelection(26L, false);
                showBottomNavigation(bottomNavigation);
                setToolbarScrollFlags(true);
                showFragment(26, "TutorsWantedFragment", bundle, getResources().getString(R.string.tutors_wanted),
                        getResources().getDrawable(R.drawable.ic_hamburger_menu_white));
                break;
            case "TutorsWantedDetailsFragment":
                currentFragmentTag = "TutorsWantedDetailsFragment";
                // The details screen sets no drawer selection, so the drawer keeps whatever the
                // list screen selected. Back from position 27 returns to the list.
                if (!previousFragmentTag.equals("TutorsWantedDetailsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    showBottomNavigation(bottomNavigation);
                    showFragment(27, "TutorsWantedDetailsFragment", bundle,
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
                    showFragment(28, "MyApplicationsFragment", bundle, getResources().getString(R.string.my_applications),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            // Position 22 is routed back to the plans screen in onBackPressed.
            case "PaymentFragment":
                currentFragmentTag = "PaymentFragment";
                if (!previousFragmentTag.equals("PaymentFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(22L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(22, "PaymentFragment", bundle, getResources().getString(R.string.my_membership),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "PaymentStatusFragment":
                currentFragmentTag = "PaymentStatusFragment";
                // Comparing from the literal side means a null previousFragmentTag cannot throw in
                // this case; for non-null values the result matches the other cases.
                if (!"PaymentStatusFragment".equals(previousFragmentTag)) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(23L, false);
                    showFragment(23, "PaymentStatusFragment", bundle,
                            ViewTextHelper.getInstituteString(this, bottomNavigation, R.string.payment_status),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "InviteReferralsFragment":
                currentFragmentTag = "InviteReferralsFragment";
                if (!previousFragmentTag.equals("InviteReferralsFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    drawerLayout.setSelection(24L, false);
                    showBottomNavigation(bottomNavigation);
                    showFragment(24, "InviteReferralsFragment", bundle, getResources().getString(R.string.affiliate),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            case "AddNewAffiliateFragment":
                currentFragmentTag = "AddNewAffiliateFragment";
                if (!previousFragmentTag.equals("AddNewAffiliateFragment")) {
                    bottomNavigation.getMenu().setGroupCheckable(0, false, true);
                    // Position 25 returns to the referrals screen on back.
                    showFragment(25, "AddNewAffiliateFragment", bundle,
                            ViewTextHelper.getInstituteString(this, bottomNavigation, R.string.add_new_affiliate),
                            getResources().getDrawable(R.drawable.ic_arrow_back_white));
                }
                break;
            // This also covers a restored tag that matches no case, including an empty or unknown
            // saved string.
            default:
                openDashboard(bundle);
                break;
        }
    }

    /**
     * Runs after a screen is shown and removes stale fragments by tag. The local group number only
     * selects which removal set applies: tab screens (groups 0 to 3) drop every detail screen, Q&A
     * drops its details, Plans drops the payment screen. Other tags (-1) remove nothing.
     */
    @Override
    public void onFragmentShown() {
        String str = currentFragmentTag;
        int group;
        switch (str) {
            case "TutorsWantedFragment":
                group = 3;
                break;
            case "ChatConvFragment":
                group = 1;
                break;
            case "QandAListingFragment":
                group = 4;
                break;
            case "DashboardTutorFragment":
                group = 0;
                break;
            case "ProfileInstituteFragment":
                group = 2;
                break;
            case "PlansFragment":
                group = 5;
                break;
            default:
                group = -1;
                break;
        }
        // The list also contains QandAListingFragment and PlansFragment themselves. Reaching a tab
        // screen therefore discards those too. Any tag added to openFragment needs adding here, or
        // it stays attached after returning to a tab.
        if (group == 0 || group == 1 || group == 2 || group == 3) {
            // Top-level screens drop every detail screen left behind
            removeFragmentByTag("ChatMessagesFragment");
            removeFragmentByTag("EditInstituteOwnerInfoFragment");
            removeFragmentByTag("EditInstituteCoachingAddressFragment");
            removeFragmentByTag("EditInstituteCentreFragment");
            removeFragmentByTag("EditInstitutePreferenceSettingsFragment");
            removeFragmentByTag("ProfileInstituteEditDocumentsUpload");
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
        } else if (group == 4) {
            removeFragmentByTag("QandAListingDetailsFragment");
        } else if (group == 5) {
            // Example: opening Plans from the payment screen removes PaymentFragment, but the
            // payment status screen remains.
            removeFragmentByTag("PaymentFragment");
        }
    }

    /**
     * Applies white through the parent's colour overload, installs the tab listener and zeroes
     * padding on each tab's large label.
     */
    @Override
    public void setBottomNavigationColors() {
        setBottomNavigationColors(Color.parseColor("#FFFFFF"));
        bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            int itemId = menuItem.getItemId();
            // Ignore taps that follow the previous one within 500 ms
            if (SystemClock.elapsedRealtime() - lastNavClickTime < 500L) {
                return false;
            }
            lastNavClickTime = SystemClock.elapsedRealtime();
            // Detail screens turn tab checkability off. It is turned back on here before routing,
            // so the tapped tab can show as selected.
            bottomNavigation.getMenu().setGroupCheckable(0, true, true);
            switch (itemId) {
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
                    openFragment("ProfileInstituteFragment", null);
                    break;
                // Any other item id still returns true, which lets the bar mark it selected even
                // though no screen opens.
                default:
                    break;
            }
            return true;
        });
        // The first child of the bottom-navigation view is cast to the menu view, and each of its
        // children to an item view. A different child structure would throw ClassCastException.
        ViewGroup viewGroup = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
        for (int index = 0; index < viewGroup.getChildCount(); index++) {
            // largeLabel is the material library's id for the label shown on the selected tab. The
            // instanceof check skips items where no such view is found.
            View findViewById = ((BottomNavigationItemView) viewGroup.getChildAt(index)).findViewById(R.id.largeLabel);
            if (findViewById instanceof TextView) {
                findViewById.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Deletes the "lqna" entry from the "u_p" preference file (mode 0 is MODE_PRIVATE) through a
     * SecureEditor. The editor is built over the plain editor, the application context, an
     * encrypter for the same file name and a device-security flag, and the change is committed.
     * initLjsStore repeats the same steps for "ljs", so changes to how the editor is built belong
     * in both.
     */
    public final void initLqnaStore() {
        Context context = App.getInstance();
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("u_p", 0);
        SecureStringEncrypter encrypter = new SecureStringEncrypter(context, "u_p");
        // "keyguard" is the value of Context.KEYGUARD_SERVICE. The instanceof test gives null for
        // both a missing service and an unexpected type.
        Object systemService = context.getSystemService("keyguard");
        KeyguardManager keyguardManager = systemService instanceof KeyguardManager ? (KeyguardManager) systemService : null;
        // API 23 and later report isDeviceSecure, and older releases isKeyguardSecure. Without a
        // keyguard manager the flag is false.
        boolean deviceSecure = keyguardManager != null
                ? Build.VERSION.SDK_INT >= 23 ? keyguardManager.isDeviceSecure() : keyguardManager.isKeyguardSecure() : false;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        SecurePreferences.SecureEditor secureEditor = new SecurePreferences.SecureEditor(edit, applicationContext, "u_p", deviceSecure, encrypter);
        secureEditor.remove("lqna");
        secureEditor.commit();
    }

    /**
     * Same construction as initLqnaStore, but removes the "ljs" entry.
     */
    public final void initLjsStore() {
        Context context = App.getInstance();
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("u_p", 0);
        SecureStringEncrypter encrypter = new SecureStringEncrypter(context, "u_p");
        Object systemService = context.getSystemService("keyguard");
        KeyguardManager keyguardManager = systemService instanceof KeyguardManager ? (KeyguardManager) systemService : null;
        boolean deviceSecure = keyguardManager != null
                ? Build.VERSION.SDK_INT >= 23 ? keyguardManager.isDeviceSecure() : keyguardManager.isKeyguardSecure() : false;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        SecurePreferences.SecureEditor secureEditor = new SecurePreferences.SecureEditor(edit, applicationContext, "u_p", deviceSecure, encrypter);
        secureEditor.remove("ljs");
        secureEditor.commit();
    }

    /**
     * Shows the dashboard at position 1 with drawer item 1 and the home tab checked. openFragment
     * uses it both for the dashboard tag and for unknown tags.
     */
    public void openDashboard(Bundle bundle) {
        currentFragmentTag = "DashboardTutorFragment";
        if (!previousFragmentTag.equals("DashboardTutorFragment")) {
            bottomNavigation.getMenu().setGroupCheckable(0, true, true);
            ViewTextHelper.setMenuItemChecked(bottomNavigation, R.id.nav_bottom_home, true);
            drawerLayout.setSelection(1L, false);
            showBottomNavigation(bottomNavigation);
            setToolbarScrollFlags(true);
            showFragment(1, "DashboardTutorFragment", bundle, getResources().getString(R.string.dashboard),
                    getResources().getDrawable(R.drawable.ic_hamburger_menu_white));
        }
    }

    /**
     * Creates the drawer entries, installs them in display order and sets the click listener. The
     * numeric identifiers link three places: the items here, the setSelection calls in
     * openFragment and the switch in the click listener. Entries marked non-selectable (200, 203,
     * 204, 205, 504) open a web page or a bottom sheet rather than a screen, so they never stay
     * highlighted.
     */
    public final void buildNavigationItems() {
        PrimaryDrawerItem dashboardItem = new PrimaryDrawerItem();
        dashboardItem.withIdentifier(1L);
        dashboardItem.withIcon(R.drawable.home);
        dashboardItem.withIconTintingEnabled(true);
        dashboardItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        dashboardItem.withName(getResources().getString(R.string.dashboard));
        PrimaryDrawerItem profileItem = new PrimaryDrawerItem();
        profileItem.withIdentifier(1000L);
        profileItem.withIcon(R.drawable.my_profile);
        profileItem.withIconTintingEnabled(true);
        profileItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        profileItem.withName(getResources().getString(R.string.my_profile));
        PrimaryDrawerItem qandaItem = new PrimaryDrawerItem();
        // Q&A uses identifier 100, equal to its position code, though openFragment never selects
        // it in the drawer.
        qandaItem.withIdentifier(100L);
        qandaItem.withIcon(R.drawable.ic_chat);
        qandaItem.withIconTintingEnabled(true);
        qandaItem.withSelectable(true);
        qandaItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        qandaItem.withName(getResources().getString(R.string.q_and_a));
        // "My website" entry: built but never added to the drawer
        new BadgeStyle();
        int color = getResources().getColor(R.color.primary);
        ColorHolder.fromColor(color);
        getResources().getString(R.string.my_website_coming_soon);
        PrimaryDrawerItem messagesItem = new PrimaryDrawerItem();
        messagesItem.withIdentifier(3L);
        messagesItem.withIcon(R.drawable.message);
        messagesItem.withIconTintingEnabled(true);
        messagesItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        messagesItem.withName(getResources().getString(R.string.my_messages));
        PrimaryDrawerItem contactsItem = new PrimaryDrawerItem();
        contactsItem.withIdentifier(16L);
        contactsItem.withIcon(R.drawable.ic_contact2);
        contactsItem.withIconTintingEnabled(true);
        contactsItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        contactsItem.withName(getResources().getString(R.string.my_contacts));
        PrimaryDrawerItem subscriptionItem = new PrimaryDrawerItem();
        subscriptionItem.withIdentifier(21L);
        subscriptionItem.withIcon(R.drawable.ic_plans);
        subscriptionItem.withIconTintingEnabled(true);
        subscriptionItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        subscriptionItem.withName(getResources().getString(R.string.my_subscription));
        PrimaryDrawerItem reviewsItem = new PrimaryDrawerItem();
        reviewsItem.withIdentifier(17L);
        reviewsItem.withIcon(R.drawable.ic_review);
        reviewsItem.withIconTintingEnabled(true);
        reviewsItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        reviewsItem.withName(getResources().getString(R.string.my_reviews_rating));
        PrimaryDrawerItem tutorsWantedItem = new PrimaryDrawerItem();
        tutorsWantedItem.withIdentifier(26L);
        tutorsWantedItem.withIcon(R.drawable.ic_tutors_wanted);
        tutorsWantedItem.withIconTintingEnabled(true);
        tutorsWantedItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        tutorsWantedItem.withName(getResources().getString(R.string.tutors_wanted));
        PrimaryDrawerItem applicationsItem = new PrimaryDrawerItem();
        applicationsItem.withIdentifier(28L);
        applicationsItem.withIcon(R.drawable.ic_my_applications);
        applicationsItem.withIconTintingEnabled(true);
        applicationsItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        applicationsItem.withName(getResources().getString(R.string.my_applications));
        PrimaryDrawerItem notificationsItem = new PrimaryDrawerItem();
        notificationsItem.withIdentifier(18L);
        notificationsItem.withIcon(R.drawable.ic_notification);
        notificationsItem.withIconTintingEnabled(true);
        notificationsItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        notificationsItem.withName(getResources().getString(R.string.notifications));
        PrimaryDrawerItem testimonialsItem = new PrimaryDrawerItem();
        testimonialsItem.withIdentifier(19L);
        testimonialsItem.withIcon(R.drawable.ic_testimonial);
        testimonialsItem.withIconTintingEnabled(true);
        testimonialsItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        testimonialsItem.withName(getResources().getString(R.string.student_testimonials));
        // "Invite & earn" group: built but never added to the drawer
        ExpandableDrawerItem inviteEarnItem = new ExpandableDrawerItem();
        inviteEarnItem.withIcon(R.drawable.ic_invite_earn);
        inviteEarnItem.withIsExpanded(false);
        inviteEarnItem.withIconTintingEnabled(true);
        inviteEarnItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        inviteEarnItem.withIsExpanded(false);
        inviteEarnItem.withName(getResources().getString(R.string.invite_earn_coming_soon));
        inviteEarnItem.withSelectable(false);
        // Holds the two sub-items of the expandable entry: identifier 24 for referrals and 200 for
        // the web page.
        IDrawerItem[] subItems = new IDrawerItem[2];
        SecondaryDrawerItem affiliateItem = new SecondaryDrawerItem();
        affiliateItem.withIdentifier(24L);
        affiliateItem.withLevel(4);
        affiliateItem.withIcon(R.drawable.affiliate);
        affiliateItem.withIconTintingEnabled(true);
        affiliateItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        affiliateItem.withName(getResources().getString(R.string.invite_earn));
        subItems[0] = affiliateItem;
        SecondaryDrawerItem howItWorksItem = new SecondaryDrawerItem();
        howItWorksItem.withIdentifier(200L);
        howItWorksItem.withLevel(4);
        howItWorksItem.withIcon(R.drawable.how_it_works);
        howItWorksItem.withIconTintingEnabled(true);
        howItWorksItem.withSelectable(false);
        howItWorksItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        howItWorksItem.withName(getResources().getString(R.string.how_it_works));
        subItems[1] = howItWorksItem;
        inviteEarnItem.withSubItems(subItems);
        // "E-learning" entry: built but never added to the drawer
        new BadgeStyle();
        int color1 = getResources().getColor(R.color.primary);
        ColorHolder.fromColor(color1);
        getResources().getString(R.string.e_learning_coming_soon);
        PrimaryDrawerItem contactUsItem = new PrimaryDrawerItem();
        contactUsItem.withIdentifier(20L);
        contactUsItem.withIcon(R.drawable.contact_support);
        contactUsItem.withIconTintingEnabled(true);
        contactUsItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        contactUsItem.withName(getResources().getString(R.string.contact_us));
        PrimaryDrawerItem mockTestItem = new PrimaryDrawerItem();
        mockTestItem.withIdentifier(504L);
        mockTestItem.withIcon(R.drawable.ic_training);
        mockTestItem.withIconTintingEnabled(true);
        mockTestItem.withSelectable(false);
        mockTestItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        mockTestItem.withName(getResources().getString(R.string.mock_test));
        PrimaryDrawerItem privacyPolicyItem = new PrimaryDrawerItem();
        privacyPolicyItem.withIdentifier(203L);
        privacyPolicyItem.withIcon(R.drawable.ic_privacy_policy);
        privacyPolicyItem.withIconTintingEnabled(true);
        privacyPolicyItem.withSelectable(false);
        privacyPolicyItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        privacyPolicyItem.withName(getResources().getString(R.string.privacy_policy));
        PrimaryDrawerItem termsItem = new PrimaryDrawerItem();
        termsItem.withIdentifier(204L);
        termsItem.withIcon(R.drawable.terms_and_conditions);
        termsItem.withIconTintingEnabled(true);
        termsItem.withSelectable(false);
        termsItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        termsItem.withName(getResources().getString(R.string.terms_of_condition));
        PrimaryDrawerItem eduTipsItem = new PrimaryDrawerItem();
        eduTipsItem.withIdentifier(205L);
        eduTipsItem.withIcon(R.drawable.ic_edu_tips);
        eduTipsItem.withIconTintingEnabled(true);
        eduTipsItem.withSelectable(false);
        eduTipsItem.withSelectedTextColor(getResources().getColor(R.color.primary));
        eduTipsItem.withName(getResources().getString(R.string.edu_tips));
        // Sixteen entries separated by fifteen fresh DividerDrawerItem instances, with no divider
        // after the last. Only items placed in this array appear in the drawer.
        IDrawerItem[] drawerItems = {dashboardItem, new DividerDrawerItem(), profileItem, new DividerDrawerItem(), subscriptionItem, new DividerDrawerItem(),
                tutorsWantedItem, new DividerDrawerItem(), applicationsItem, new DividerDrawerItem(), mockTestItem, new DividerDrawerItem(), qandaItem, new DividerDrawerItem(),
                messagesItem, new DividerDrawerItem(), contactsItem, new DividerDrawerItem(), reviewsItem, new DividerDrawerItem(), notificationsItem, new DividerDrawerItem(),
                testimonialsItem, new DividerDrawerItem(), eduTipsItem, new DividerDrawerItem(), contactUsItem, new DividerDrawerItem(), privacyPolicyItem,
                new DividerDrawerItem(), termsItem};
        drawerLayout.setItems(java.util.Arrays.asList(drawerItems));
        // Drawer clicks are dispatched on the item identifier
        Drawer.OnDrawerItemClickListener itemClickListener = (view, position, drawerItem) -> {
            drawerItem.getIdentifier();
            switch ((int) drawerItem.getIdentifier()) {
                case 1:
                    openFragment("DashboardTutorFragment", null);
                    break;
                case 3:
                    openFragment("ChatConvFragment", null);
                    break;
                case 16:
                    openFragment("MyContactsFragment", null);
                    break;
                // The reviews screen is given the logged-in account's key from App.apiKey, so it
                // lists that account's own reviews.
                case 17: {
                    Bundle bundle = new Bundle();
                    bundle.putString("accountKey", App.apiKey);
                    openFragment("ReviewsRatingsForTutorFragment", bundle);
                    break;
                }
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
                    // Identifiers 200 and 203 to 205 open a web page in a custom tab through
                    // AppUtils. currentFragmentTag and the drawer selection are left unchanged.
                    AppUtils.openInCustomTab(this, "https://www.learnhub.example/how-it-works");
                    break;
                case 203:
                    AppUtils.openInCustomTab(this, "https://www.learnhub.example/privacy-policy");
                    break;
                case 204:
                    AppUtils.openInCustomTab(this, "https://www.learnhub.example/terms-conditions");
                    break;
                case 205:
                    AppUtils.openInCustomTab(this, "https://blog.learnhub.example/");
                    break;
                case 504:
                    // No fragment switch happens for the mock-test sheet, so the drawer is closed
                    // explicitly here after the sheet is shown.
                    new MockTestBottomSheet().show(getSupportFragmentManager(), "MockTestBottomSheet");
                    if (drawerLayout.isDrawerOpen()) {
                        drawerLayout.closeDrawer();
                    }
                    break;
                case 1000:
                    openFragment("ProfileInstituteFragment", null);
                    break;
                default:
                    break;
            }
            // Every click, including unknown identifiers, is reported as consumed to the drawer
            // library.
            return true;
        };
        drawerLayout.setOnDrawerItemClickListener(itemClickListener);
    }

    /**
     * Forwards a successful payment result (resultCode -1 is Activity.RESULT_OK, with a non-null
     * intent) to the fragment tagged "PaymentFragment". Cancelled or failed results, and results
     * arriving when that fragment is absent, go no further than super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == -1 && intent != null) {
            try {
                Fragment paymentFragment = getSupportFragmentManager().findFragmentByTag("PaymentFragment");
                if (paymentFragment != null) {
                    paymentFragment.onActivityResult(requestCode, resultCode, intent);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Order matters: the progress view and keyboard are dismissed first. An open drawer is closed
     * and consumes the press. Then the two preference keys are cleared by position, the target
     * screen is chosen from currentPosition, and previousFragmentTag is reset.
     */
    @Override
    public void onBackPressed() {
        try {
            hideProgress();
        } catch (Exception ignored) {
        }
        AppUtils.hideKeyboard(this);
        if (drawerLayout != null && drawerLayout.isDrawerOpen()) {
            drawerLayout.closeDrawer();
            return;
        }
        // Example: back from the requirement details (27) keeps "ljs", while back from Plans (21)
        // deletes it.
        if (currentPosition != 26 && currentPosition != 27) {
            initLjsStore();
        }
        // The "lqna" entry survives only a back press from positions 100, 101 or 102.
        if (currentPosition != 101 && currentPosition != 100 && currentPosition != 102) {
            initLqnaStore();
        }
        int position = currentPosition;
        // Only the dashboard position hands the press to the platform's default back handling.
        if (position == 1) {
            previousFragmentTag = "";
            super.onBackPressed();
        } else {
            String str = previousFragment;
            if (position == 4) {
                openFragment("ChatConvFragment", null);
            } else if (position == 15) {
                openFragment("ProfileInstituteFragment", null);
            } else if (position == 18) {
                // previousFragment equal to the notifications tag would reopen the same screen, so
                // the dashboard is used instead.
                if (str.equals("NotificationsFragment")) {
                    openFragment("DashboardTutorFragment", null);
                } else {
                    // Any tag may be stored, and it is opened without a bundle. A stored
                    // "ChatMessagesFragment" therefore lands on the dashboard through that case's
                    // null-bundle check.
                    openFragment(previousFragment, null);
                }
            } else if (position == 22) {
                openFragment("PlansFragment", null);
            } else if (position == 25) {
                openFragment("InviteReferralsFragment", null);
            } else if (position == 27) {
                openFragment("TutorsWantedFragment", null);
            } else if (position == 50) {
                openFragment("ProfileInstituteFragment", null);
            } else if (position == 1000) {
                openFragment("DashboardTutorFragment", null);
            } else if (position == 101 || position == 102) {
                // Both Q&A detail positions return to the Q&A list, which has position 100.
                openFragment("QandAListingFragment", null);
            } else {
                switch (position) {
                    case 10001:
                    case 10002:
                    case 10003:
                    case 10004:
                    case 10005:
                        openFragment("ProfileInstituteFragment", null);
                        break;
                    // Every other position, including 3, 21, 26 and 100, goes to the dashboard and
                    // deletes both keys. For 26 and 100 the deletion happens here even though the
                    // checks above skipped it.
                    default:
                        openFragment("DashboardTutorFragment", null);
                        initLjsStore();
                        initLqnaStore();
                        break;
                }
            }
        }
        // Reset after routing so the next openFragment call is never skipped by a leftover tag.
        previousFragmentTag = "";
    }

    /**
     * Resets the navigation state, sets currentPosition to 1 so a back press before any screen
     * behaves as on the dashboard, and builds the drawer. It then picks the first screen. On a
     * fresh start the home tab is selected, which goes through the tab listener to openFragment;
     * lastNavClickTime starts at 0, so the 500 ms check lets it through. On recreation the tag
     * saved under "FRAG" is decrypted and reopened, with the dashboard tag used when none is
     * stored.
     */
    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        String str = "DashboardTutorFragment";
        currentFragmentTag = "DashboardTutorFragment";
        previousFragmentTag = "";
        currentPosition = 1;
        buildNavigationItems();
        if (bundle == null) {
            bottomNavigation.setSelectedItemId(R.id.nav_bottom_home);
        } else {
            String savedTag = userPreferences.getDecryptedString("FRAG");
            if (savedTag != null) {
                str = savedTag;
            }
            currentFragmentTag = str;
            // The restored screen opens with a null bundle, so a saved message thread falls back
            // to the dashboard.
            openFragment(str, null);
        }
    }
}
