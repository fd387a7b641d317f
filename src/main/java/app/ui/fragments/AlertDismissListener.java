package app.ui.fragments;

import id.ionbit.ionalert.IonAlert;

/**
 * Listener for when a dialog must be dismissed.
 */
public final class AlertDismissListener implements IonAlert.ClickListener {

  /**
   * Holds no state, so one shared instance serves every dialog.
   */
  public static final AlertDismissListener INSTANCE = new AlertDismissListener();

  @Override
  public final void onClick(final IonAlert sweetAlertDialog) {
    sweetAlertDialog.dismissWithAnimation();
  }
}
