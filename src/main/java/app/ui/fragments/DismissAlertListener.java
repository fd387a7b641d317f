/*
 * One shared, stateless IonAlert button listener that dismisses the clicked alert with its
 * animation.
 */
package app.ui.fragments;

import id.ionbit.ionalert.IonAlert;

public final class DismissAlertListener implements IonAlert.ClickListener {

    public static final DismissAlertListener instance = new DismissAlertListener();

    @Override
    public final void onClick(IonAlert alert) {
        alert.dismissWithAnimation();
    }

}
