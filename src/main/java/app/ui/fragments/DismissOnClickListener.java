/*
 * Shared, stateless click handler for IonAlert buttons that only closes the alert with its dismiss
 * animation.
 */
package app.ui.fragments;

import id.ionbit.ionalert.IonAlert;

public final class DismissOnClickListener implements IonAlert.ClickListener {
    public static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

    @Override
    public final void onClick(IonAlert ionAlert) {
        ionAlert.dismissWithAnimation();
    }
}
