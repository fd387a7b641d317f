package in.galrorix.ui.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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
     * Passes a tapped notification's payload to onNotificationAction once; the extra is removed so
     * a recreated activity does not act on it again.
     */
    public void handlePushData(Intent intent) {
        Bundle pushData = intent == null ? null : intent.getBundleExtra(EXTRA_PUSH_DATA);
        if (pushData == null) return;
        intent.removeExtra(EXTRA_PUSH_DATA);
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
        if (any) hideOthers.commitAllowingStateLoss();
    }

    /**
     * The screen for each tag. A tag whose screen has not joined the build shows an empty screen.
     */
    public Fragment createFragment(String tag) {
        switch (tag) {
            default:
                return new Fragment();
        }
    }

    public void removeFragmentByTag(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Shows the signed-in user's name and email in the drawer header.
     */
    public void populateUserHeader() {
        ((TextView) drawerHeader.findViewById(R.id.nav_header_userName)).setText(App.accountName);
        ((TextView) drawerHeader.findViewById(R.id.nav_header_userEmail)).setText(App.email);
    }
}
