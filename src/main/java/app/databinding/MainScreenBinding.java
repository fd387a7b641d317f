/*
 * Collects the main screen's views and two nested bindings, a ToolbarBinding and a
 * LocationFragment, into one holder whose final fields the constructor sets by position. It finds
 * no views itself, so every reference, including both nested bindings, must already exist when it
 * is built.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainScreenBinding {
  /**
   * There are two separate DrawerLayout fields; the constructor stores whatever it receives, so
   * they may be distinct views or the same one.
   */
  public final DrawerLayout drawerLayout;

  public final DrawerLayout navDrawerLayout;

  public final LocationFragment navigationContentBinding;

  public final ToolbarBinding toolbarBinding;

  public final BottomNavigationView bottomNavigation;

  public final View overlayView;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * The constructor's FrameLayout argument; nothing in this class adds to or reads its children.
   */
  public final FrameLayout fragmentContainer;

  public MainScreenBinding(DrawerLayout drawerLayout, DrawerLayout navDrawerLayout,
      LocationFragment navigationContentBinding, ToolbarBinding toolbarBinding,
      BottomNavigationView bottomNavigation, View overlayView,
      CoordinatorLayout coordinatorLayout, FrameLayout fragmentContainer) {
    this.drawerLayout = drawerLayout;
    this.navDrawerLayout = navDrawerLayout;
    this.navigationContentBinding = navigationContentBinding;
    this.toolbarBinding = toolbarBinding;
    this.bottomNavigation = bottomNavigation;
    this.overlayView = overlayView;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainer = fragmentContainer;
  }
}
