/*
 * Stateless IonAlert click handler that dismisses the clicked alert; one shared instance can be
 * reused across alerts.
 */
package app.ui.fragments;

import id.ionbit.ionalert.IonAlert;

public final class CloseAlertListener implements IonAlert.ClickListener {
    public static final CloseAlertListener instance = new CloseAlertListener();

    @Override
    public final void onClick(IonAlert ionAlert) {
        ionAlert.dismissWithAnimation();
    }
}
