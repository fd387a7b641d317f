package app.ui.fragments;

import id.ionbit.ionalert.IonAlert;

/**
 * Listener for when a dialog must be dismissed.
 */
public final class AlertDismissListener2 implements IonAlert.ClickListener {

  public static final AlertDismissListener2 INSTANCE = new AlertDismissListener2();

  @Override
  public final void onClick(final IonAlert sweetAlertDialog) {
    // Each tap closes only the dialog that was clicked.
    sweetAlertDialog.dismissWithAnimation();
  }
}
