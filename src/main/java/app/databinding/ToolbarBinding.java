/*
 * Keeps two AppBarLayouts, a Toolbar and a TextView together as final fields set by position in
 * the constructor; MainScreenBinding nests it as toolbarBinding.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarBinding {
  public final AppBarLayout appBar;

  public final AppBarLayout secondAppBar;

  public final Toolbar toolbar;

  public final TextView titleText;

  public ToolbarBinding(AppBarLayout appBar, AppBarLayout secondAppBar, Toolbar toolbar,
      TextView titleText) {
    this.appBar = appBar;
    this.secondAppBar = secondAppBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
