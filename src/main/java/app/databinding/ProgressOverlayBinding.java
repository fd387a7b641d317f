/*
 * Wraps a RelativeLayout that holds a progress bar. bind checks for the bar by id and reuses the
 * root itself as both rootView and containerLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import in.galrorix.R;

public final class ProgressOverlayBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout containerLayout;

  public final ProgressBar progressBar;

  /**
   * The argument order is root, bar, container, which differs from the field order.
   */
  public ProgressOverlayBinding(RelativeLayout rootView, ProgressBar progressBar,
      RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.containerLayout = containerLayout;
  }

  public static ProgressOverlayBinding bind(View rootView) {
    ProgressBar progressBar = rootView.findViewById(R.id.progressBar1);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.progressBar1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs only after the bar is found, so a missing bar is reported before a wrong root
    // class; the same root object then fills two fields.
    RelativeLayout containerLayout = (RelativeLayout) rootView;
    return new ProgressOverlayBinding(containerLayout, progressBar, containerLayout);
  }
}
