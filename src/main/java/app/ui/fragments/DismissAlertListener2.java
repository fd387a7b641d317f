/*
 * Stateless IonAlert click handler that dismisses the clicked alert; one shared instance can be
 * reused across alerts.
 */
package app.ui.fragments;

import id.ionbit.ionalert.IonAlert;

public final class DismissAlertListener2 implements IonAlert.ClickListener {
    public static final DismissAlertListener2 instance = new DismissAlertListener2();

    @Override
    public final void onClick(IonAlert ionAlert) {
        ionAlert.dismissWithAnimation();
    }
}
