/*
 * Supplies IonAlert click listeners as shared constants, one per int code, so callers can pass a
 * ready listener instead of building one. onClick dispatches on the code: codes 0 and 1 run a
 * handler that clears the confirm listener and then dismisses with animation, and codes 2 through
 * 8 only dismiss. The instances hold no state but the code, so one constant can serve any number
 * of alerts at once.
 */
package unnamed;

import id.ionbit.ionalert.IonAlert;

// Shared alert button handlers; instances 0 and 1 also clear the confirm listener before dismissing.
public final class AlertDismissListener implements IonAlert.ClickListener {
    /**
     * Code fixed at construction that picks the handler in onClick; only 0 through 8 have one.
     */
    public final int switchingField;

    /**
     * Nine constants cover codes 0 to 8; the public constructor also allows other codes, and those
     * fail on the first click.
     */
    public static final AlertDismissListener ALERT_INSTANCE_0 = new AlertDismissListener(0);
    public static final AlertDismissListener ALERT_INSTANCE_1 = new AlertDismissListener(1);
    public static final AlertDismissListener DISMISS_ONLY_1 = new AlertDismissListener(2);
    public static final AlertDismissListener DISMISS_ONLY_2 = new AlertDismissListener(3);
    public static final AlertDismissListener DISMISS_ONLY_3 = new AlertDismissListener(4);
    public static final AlertDismissListener DISMISS_ONLY_4 = new AlertDismissListener(5);
    public static final AlertDismissListener DISMISS_ONLY_5 = new AlertDismissListener(6);
    public static final AlertDismissListener DISMISS_ONLY_6 = new AlertDismissListener(7);
    public static final AlertDismissListener DISMISS_ONLY_7 = new AlertDismissListener(8);

    /**
     * Handlers 0 and 1 have the same body, as do handlers 2 through 8, so constants within one
     * group behave identically.
     */
    private void onClick0(final IonAlert ionAlert) {
        ionAlert.setConfirmClickListener(null);
        ionAlert.dismissWithAnimation();
    }

    private void onClick1(final IonAlert ionAlert) {
        ionAlert.setConfirmClickListener(null);
        ionAlert.dismissWithAnimation();
    }

    private void onClick2(final IonAlert ionAlert) {
        ionAlert.dismissWithAnimation();
    }

    private void onClick3(final IonAlert ionAlert) {
        ionAlert.dismissWithAnimation();
    }

    private void onClick4(final IonAlert ionAlert) {
        ionAlert.dismissWithAnimation();
    }

    private void onClick5(final IonAlert ionAlert) {
        ionAlert.dismissWithAnimation();
    }

    private void onClick6(final IonAlert ionAlert) {
        ionAlert.dismissWithAnimation();
    }

    private void onClick7(final IonAlert ionAlert) {
        ionAlert.dismissWithAnimation();
    }

    private void onClick8(final IonAlert ionAlert) {
        ionAlert.dismissWithAnimation();
    }

    @Override
    public final void onClick(final IonAlert p0) {
        switch (this.switchingField) {
            case 0:
                onClick0(p0);
                break;
            case 1:
                onClick1(p0);
                break;
            case 2:
                onClick2(p0);
                break;
            case 3:
                onClick3(p0);
                break;
            case 4:
                onClick4(p0);
                break;
            case 5:
                onClick5(p0);
                break;
            case 6:
                onClick6(p0);
                break;
            case 7:
                onClick7(p0);
                break;
            case 8:
                onClick8(p0);
                break;
            default:
                // Codes outside 0 to 8 land here; throw null raises a NullPointerException at
                // click time, not at construction.
                throw null;
        }
    }

    public AlertDismissListener(final int switchingField0) {
        this.switchingField = switchingField0;
    }
}
